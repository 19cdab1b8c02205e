/*
 * Holds a change-notification response and converts it to and from packed bytes: a 4-byte notify
 * level and a 4-byte ttl, followed by an embedded AsadSearchParamResponse only when the level is
 * ChangeNotifyLevelRegisterAndSearch. read, howBig and write branch on that same level, so the
 * decoded layout, the computed size and the written output agree. Setters flag the field and mark
 * the packed bytes stale, and where, reached from getData and copy, packs lazily into the packet's
 * own buffer. printTo and printToStructurally render the flagged fields through a PacketWriter.
 */
package com.jalnotor.tta.common.asad;

public class AsadChangeNotifyParamResponse extends com.jalnotor.cid.genstruct.TvPacket
    implements com.jalnotor.cid.genstruct.WriteablePacketWithFields,
               com.jalnotor.cid.genstruct.TvGenstructRead,
               com.jalnotor.cid.genstruct.TvGenstructWrite
{
    private int notifylevel_;
    private int ttl_;
    private AsadSearchParamResponse search_results_;

    private boolean notifylevel_CHK;
    private boolean ttl_CHK;
    private boolean search_results_CHK;

    private boolean validflag;
    private void isValid(boolean x) { validflag = x; }
    public final boolean isValid() { return validflag; }
 
    private boolean is_packed_flag;
    private boolean is_packing_flag;
    private int howbig = -1;
    public final int notifylevel() { return notifylevel_; }
    /**
     * The level decides whether search_results is encoded, so it clears the size cache; the fixed
     * 4-byte ttl does not.
     */
    public final void notifylevel(int x) { notifylevel_CHK = true; notifylevel_ = x; is_packed_flag = false; howbig = -1; }
    public final int ttl() { return ttl_; }
    public final void ttl(int x) { ttl_CHK = true; ttl_ = x; is_packed_flag = false; }
    public final AsadSearchParamResponse search_results() { return search_results_; }
    public final void search_results(AsadSearchParamResponse x) { search_results_CHK = true; search_results_ = x; is_packed_flag = false; howbig = -1; }
 
    /**
     * The default search_results keeps the field non-null when read leaves it out; read clears its
     * flag again.
     */
    public AsadChangeNotifyParamResponse(com.jalnotor.cid.genstruct.TvPacket bits)
    {
        search_results_ = new AsadSearchParamResponse();
        search_results_CHK = true;
        isValid(read(bits));
    }
 
    public final boolean read(com.jalnotor.cid.genstruct.TvPacket rb)
    {
        // Resets validity, packed state, size cache and all flags so only fields decoded by this
        // call end up flagged.
        isValid(false); is_packed_flag = false; howbig = -1;
        notifylevel_CHK = false;
        ttl_CHK = false;
        search_results_CHK = false;
        // Both leading ints are checked together; fewer than 8 bytes fails the read with nothing
        // flagged.
        if( rb.togo() < 8 ) return false;
        notifylevel_ = rb.byteGetintel32(); notifylevel_CHK = true;
        ttl_ = rb.byteGetintel32(); ttl_CHK = true;
        // For any other level search_results_ keeps its previous object but stays unflagged, so
        // the print methods omit it.
        if( notifylevel() == AsadValues.ChangeNotifyLevelRegisterAndSearch )
        {
            search_results_ = new AsadSearchParamResponse(rb); search_results_CHK = true; if( !search_results_.isValid() ) return false;
        }
        isValid(true);
        return isValid();
    }
    public AsadChangeNotifyParamResponse()
    {
        search_results_ = new AsadSearchParamResponse();
        search_results_CHK = true;
 
    }
 
    public final com.jalnotor.cid.genstruct.TvPacket copy()
    {
        return new com.jalnotor.cid.genstruct.TvPacket(getData());
    }
 
    public final byte[] getData()
    {
        where();
        return super.getData();
    }
 
    /**
     * Packs lazily: allocate howBig() bytes, write into this packet, then mark it packed;
     * is_packing_flag blocks re-entry during write(this).
     */
    public final synchronized com.jalnotor.cid.genstruct.TvPacket where()
    {
        if( (!is_packed_flag) && (!is_packing_flag) )
        {
            is_packing_flag = true;
            alloc(howBig());
    
            write(this);
            is_packing_flag = false; is_packed_flag = true;
        }
        return super.where();
    }
 
    /**
     * Example: 8 bytes for a response at any level but RegisterAndSearch, and 8 plus
     * search_results().howBig() for RegisterAndSearch.
     */
    public final synchronized int howBig()
    {
        if( howbig >= 0 ) { return howbig; }
        int r = 0;
        int len;
        r += 8;
        if( notifylevel() == AsadValues.ChangeNotifyLevelRegisterAndSearch )
        {
            r += search_results().howBig();
        }
        return (howbig = r);
    }
 
    /**
     * Reuses the packed bytes when current; otherwise writes level, ttl and, for
     * RegisterAndSearch, the search results.
     */
    public final synchronized void write(com.jalnotor.cid.genstruct.TvPacket rb)
    {
        if( is_packed_flag )
        {
            super.write(rb);
            return;
        }
 
        rb.byteSetintel32(notifylevel());
        rb.byteSetintel32(ttl());
        if( notifylevel() == AsadValues.ChangeNotifyLevelRegisterAndSearch )
        {
            search_results().write(rb);
        }
    }
 
    /**
     * A null what selects every field when printTo(p) calls through; otherwise only listed names
     * return true.
     */
    private final boolean containsField(String[] what, String fieldname, boolean defaultanswer)
    {
        if( what == null ) return (! defaultanswer);
        for( int i = 0 ; i < what.length ; i++ )
        {
            if( fieldname.equals(what[i]) )
            {
                return true;
            }
        }
        return (defaultanswer);
    }
 
    public final String getName() { return "AsadChangeNotifyParamResponse"; }
 
    public final void printTo(com.jalnotor.cid.genstruct.PacketWriter p) { printTo(p, null); }
 
    public final void printTo(com.jalnotor.cid.genstruct.PacketWriter p, String[] onfields)
    {
        if( notifylevel_CHK && containsField(onfields, "notifylevel", false) ) { p.field(32, "Uint32", "notifylevel", AsadValues.stringOfChangeNotifyLevel(notifylevel_)); }
        if( ttl_CHK && containsField(onfields, "ttl", false) ) { p.field(32, "Uint32", "ttl", Integer.toString(ttl_)); }
        if( search_results_CHK && containsField(onfields, "search_results", false) ) { p.userfield("AsadSearchParamResponse", "search_results", this.search_results_); }
    }
    /**
     * Walks the fields in wire order and stops at the first unflagged one, printing it as <NOT
     * SET> with width 0.
     */
    public void printToStructurally(com.jalnotor.cid.genstruct.PacketWriter p)
    {
        int len = 0;
        int n = 0;
        if( notifylevel_CHK ) { p.field(32, "Uint32", "notifylevel", AsadValues.stringOfChangeNotifyLevel(notifylevel_)); } else { p.field(0, "Uint32", "notifylevel", "<NOT SET>"); return; }
        if( ttl_CHK ) { p.field(32, "Uint32", "ttl", Integer.toString(ttl_)); } else { p.field(0, "Uint32", "ttl", "<NOT SET>"); return; }
        if( notifylevel() == AsadValues.ChangeNotifyLevelRegisterAndSearch )
        {
            if( search_results_CHK ) { p.userfield("AsadSearchParamResponse", "search_results", this.search_results_); } else { p.field(0, "AsadSearchParamResponse", "search_results", "<NOT SET>"); return; }
        }
    }
}
