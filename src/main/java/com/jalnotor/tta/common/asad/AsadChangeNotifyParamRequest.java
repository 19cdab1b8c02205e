/*
 * Holds the parameters of a change-notification request and converts them to and from a packed
 * byte form. read decodes fields in wire order from a TvPacket. Which fields follow the leading
 * notify level depends on that level and on infolevel, and howBig and write follow the same
 * branches so the computed size and the written bytes match what read expects. Setters record a
 * per-field set flag and mark the packed bytes stale, and where packs lazily by allocating
 * howBig() bytes and writing into the packet itself; getData and copy both go through it. printTo
 * and printToStructurally render the set fields through a PacketWriter.
 */
package com.jalnotor.tta.common.asad;

public class AsadChangeNotifyParamRequest extends com.jalnotor.cid.genstruct.TvPacket
    implements com.jalnotor.cid.genstruct.WriteablePacketWithFields,
               com.jalnotor.cid.genstruct.TvGenstructRead,
               com.jalnotor.cid.genstruct.TvGenstructWrite
{
    /**
     * Field values in wire order; howBig counts 4 bytes for each int field, and the object fields
     * report their own sizes.
     */
    private int notifylevel_;
    private int scope_;
    private int interest_;
    private AsadName name_;
    private int infolevel_;
    private AsadString search_spec_;
    private int search_values_length_;
    private AsadList search_values_;
    private int attributes_length_;
    private AsadList attributes_;
    private int suggested_refresh_ttl_;

    /**
     * One set flag per field, raised when read decodes the field or its setter runs; the print
     * methods show only flagged fields.
     */
    private boolean notifylevel_CHK;
    private boolean scope_CHK;
    private boolean interest_CHK;
    private boolean name_CHK;
    private boolean infolevel_CHK;
    private boolean search_spec_CHK;
    private boolean search_values_length_CHK;
    private boolean search_values_CHK;
    private boolean attributes_length_CHK;
    private boolean attributes_CHK;
    private boolean suggested_refresh_ttl_CHK;

    /**
     * Result of the last read; the bytes constructor stores it, so callers check isValid() after
     * construction rather than catching an error.
     */
    private boolean validflag;
    private void isValid(boolean x) { validflag = x; }
    public final boolean isValid() { return validflag; }
 
    /**
     * is_packed_flag means the inherited buffer holds the current field values, is_packing_flag
     * guards where() while write(this) runs, and howbig caches the byte size with -1 meaning not
     * yet computed.
     */
    private boolean is_packed_flag;
    private boolean is_packing_flag;
    private int howbig = -1;
    public final int notifylevel() { return notifylevel_; }
    /**
     * The level decides which fields are encoded, so setting it clears the cached size as well as
     * the packed flag.
     */
    public final void notifylevel(int x) { notifylevel_CHK = true; notifylevel_ = x; is_packed_flag = false; howbig = -1; }
    public final int scope() { return scope_; }
    /**
     * Fixed 4-byte fields like this one leave howbig alone because the encoded size cannot change;
     * only the packed bytes become stale.
     */
    public final void scope(int x) { scope_CHK = true; scope_ = x; is_packed_flag = false; }
    public final int interest() { return interest_; }
    public final void interest(int x) { interest_CHK = true; interest_ = x; is_packed_flag = false; }
    public final AsadName name() { return name_; }
    /**
     * Variable-size fields clear howbig because their own howBig() feeds the total.
     */
    public final void name(AsadName x) { name_CHK = true; name_ = x; is_packed_flag = false; howbig = -1; }
    public final int infolevel() { return infolevel_; }
    /**
     * infolevel decides whether the attributes pair is encoded, so it clears the size cache too.
     */
    public final void infolevel(int x) { infolevel_CHK = true; infolevel_ = x; is_packed_flag = false; howbig = -1; }
    public final AsadString search_spec() { return search_spec_; }
    public final void search_spec(AsadString x) { search_spec_CHK = true; search_spec_ = x; is_packed_flag = false; howbig = -1; }
    public final int search_values_length() { return search_values_length_; }
    /**
     * Stored and written as given, independently of search_values; on decode, read passes the
     * decoded length to the list constructor.
     */
    public final void search_values_length(int x) { search_values_length_CHK = true; search_values_length_ = x; is_packed_flag = false; }
    public final AsadList search_values() { return search_values_; }
    public final void search_values(AsadList x) { search_values_CHK = true; search_values_ = x; is_packed_flag = false; howbig = -1; }
    public final int attributes_length() { return attributes_length_; }
    public final void attributes_length(int x) { attributes_length_CHK = true; attributes_length_ = x; is_packed_flag = false; }
    public final AsadList attributes() { return attributes_; }
    public final void attributes(AsadList x) { attributes_CHK = true; attributes_ = x; is_packed_flag = false; howbig = -1; }
    public final int suggested_refresh_ttl() { return suggested_refresh_ttl_; }
    public final void suggested_refresh_ttl(int x) { suggested_refresh_ttl_CHK = true; suggested_refresh_ttl_ = x; is_packed_flag = false; }
 
    /**
     * Decodes bits at once; the three object fields get empty defaults first so they stay non-null
     * if read stops early or skips them, and read clears the flags set here.
     */
    public AsadChangeNotifyParamRequest(com.jalnotor.cid.genstruct.TvPacket bits)
    {
        name_ = new AsadName();
        search_values_ = new AsadList("com.jalnotor.tta.common.asad.AsadValue");
        attributes_ = new AsadList("com.jalnotor.tta.common.asad.AsadString");
        name_CHK = true;
        search_values_CHK = true;
        attributes_CHK = true;
        isValid(read(bits));
    }
 
    public final boolean read(com.jalnotor.cid.genstruct.TvPacket rb)
    {
        // Clears validity, the packed state, the size cache and every set flag first, so after a
        // partial or failed read only the fields actually decoded are flagged.
        isValid(false); is_packed_flag = false; howbig = -1;
        notifylevel_CHK = false;
        scope_CHK = false;
        interest_CHK = false;
        name_CHK = false;
        infolevel_CHK = false;
        search_spec_CHK = false;
        search_values_length_CHK = false;
        search_values_CHK = false;
        attributes_length_CHK = false;
        attributes_CHK = false;
        suggested_refresh_ttl_CHK = false;
        // Each read of a 4-byte int is preceded by a togo() check; too few bytes returns false
        // with isValid() still false.
        if( rb.togo() < 4 ) return false;
        notifylevel_ = rb.byteGetintel32(); notifylevel_CHK = true;
        // Only the two register levels carry a body; any other level ends after the 4-byte level
        // and is still valid.
        if( notifylevel() == AsadValues.ChangeNotifyLevelRegister || notifylevel() == AsadValues.ChangeNotifyLevelRegisterAndSearch )
        {
            // One check covers both scope and interest, 8 bytes in all.
            if( rb.togo() < 8 ) return false;
            scope_ = rb.byteGetintel32(); scope_CHK = true;
            interest_ = rb.byteGetintel32(); interest_CHK = true;
            // Nested types decode themselves from rb and report their own validity; a false result
            // aborts the whole read.
            name_ = new AsadName(rb); name_CHK = true; if( !name_.isValid() ) return false;
            if( rb.togo() < 4 ) return false;
            infolevel_ = rb.byteGetintel32(); infolevel_CHK = true;
            search_spec_ = new AsadString(rb); search_spec_CHK = true; if( !search_spec_.isValid() ) return false;
            if( rb.togo() < 4 ) return false;
            search_values_length_ = rb.byteGetintel32(); search_values_length_CHK = true;
            // The decoded length goes to the list constructor together with an AsadValue
            // prototype.
            search_values_ = new AsadList( new AsadValue(), rb, search_values_length() ); search_values_CHK = true; if( !search_values_.isValid() ) return false;
            // The attributes pair appears only for InfoObjNamedAttributes; otherwise attributes_
            // keeps its previous object with its flag false, so printing skips it.
            if( infolevel() == AsadValues.InfoObjNamedAttributes )
            {
                if( rb.togo() < 4 ) return false;
                attributes_length_ = rb.byteGetintel32(); attributes_length_CHK = true;
                attributes_ = new AsadList( new AsadString(), rb, attributes_length() ); attributes_CHK = true; if( !attributes_.isValid() ) return false;
            }
            if( rb.togo() < 4 ) return false;
            suggested_refresh_ttl_ = rb.byteGetintel32(); suggested_refresh_ttl_CHK = true;
        }
        if( notifylevel() == AsadValues.ChangeNotifyLevelUnregister )
        {
        }
        isValid(true);
        return isValid();
    }
    /**
     * Builds an empty request for encoding; the three object fields start as empty instances
     * flagged set, so printTo shows them before assignment, while the int fields stay unflagged.
     */
    public AsadChangeNotifyParamRequest()
    {
        name_ = new AsadName();
        search_values_ = new AsadList("com.jalnotor.tta.common.asad.AsadValue");
        attributes_ = new AsadList("com.jalnotor.tta.common.asad.AsadString");
        name_CHK = true;
        search_values_CHK = true;
        attributes_CHK = true;
 
    }
 
    /**
     * Returns a separate TvPacket built from the packed bytes, reflecting the fields at the moment
     * of the call.
     */
    public final com.jalnotor.cid.genstruct.TvPacket copy()
    {
        return new com.jalnotor.cid.genstruct.TvPacket(getData());
    }
 
    /**
     * Packs through where() first so the inherited bytes match the current fields.
     */
    public final byte[] getData()
    {
        where();
        return super.getData();
    }
 
    public final synchronized com.jalnotor.cid.genstruct.TvPacket where()
    {
        // Packs only when stale; is_packing_flag stops a nested where() during write(this) from
        // starting a second pack.
        if( (!is_packed_flag) && (!is_packing_flag) )
        {
            is_packing_flag = true;
            // Allocates exactly howBig() bytes, then writes the fields into this packet.
            alloc(howBig());
    
            write(this);
            is_packing_flag = false; is_packed_flag = true;
        }
        return super.where();
    }
 
    /**
     * Sums the encoded size along the same branches as read and write and caches it. Example: a
     * Register request whose infolevel is not InfoObjNamedAttributes gives 4 + 8 + 4 + 4 + 4 = 24
     * bytes plus the sizes of name, search_spec and search_values; InfoObjNamedAttributes adds
     * another 4 plus the size of attributes; any other level gives just 4.
     */
    public final synchronized int howBig()
    {
        if( howbig >= 0 ) { return howbig; }
        int r = 0;
        int len;
        r += 4;
        if( notifylevel() == AsadValues.ChangeNotifyLevelRegister || notifylevel() == AsadValues.ChangeNotifyLevelRegisterAndSearch )
        {
            r += 8;
            r += name().howBig();
            r += 4;
            r += search_spec().howBig();
            r += 4;
            r += search_values().howBig();
            if( infolevel() == AsadValues.InfoObjNamedAttributes )
            {
                r += 4;
                r += attributes().howBig();
            }
            r += 4;
        }
        if( notifylevel() == AsadValues.ChangeNotifyLevelUnregister )
        {
        }
        return (howbig = r);
    }
 
    /**
     * When already packed, copies the existing bytes through the superclass; otherwise emits each
     * field in the order read consumes them. Inside where() the packed flag is still false, so
     * this path writes the fields.
     */
    public final synchronized void write(com.jalnotor.cid.genstruct.TvPacket rb)
    {
        if( is_packed_flag )
        {
            super.write(rb);
            return;
        }
 
        rb.byteSetintel32(notifylevel());
        if( notifylevel() == AsadValues.ChangeNotifyLevelRegister || notifylevel() == AsadValues.ChangeNotifyLevelRegisterAndSearch )
        {
            rb.byteSetintel32(scope());
            rb.byteSetintel32(interest());
            name().write(rb);
            rb.byteSetintel32(infolevel());
            search_spec().write(rb);
            rb.byteSetintel32(search_values_length());
            search_values().write(rb);
            if( infolevel() == AsadValues.InfoObjNamedAttributes )
            {
                rb.byteSetintel32(attributes_length());
                attributes().write(rb);
            }
            rb.byteSetintel32(suggested_refresh_ttl());
        }
        if( notifylevel() == AsadValues.ChangeNotifyLevelUnregister )
        {
        }
    }
 
    /**
     * With what null and defaultanswer false, as printTo(p) passes, every field is selected;
     * otherwise only names in what return true, and absent names get defaultanswer. Example: what
     * = {"scope"} gives true for scope and false for name.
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
 
    public final String getName() { return "AsadChangeNotifyParamRequest"; }
 
    public final void printTo(com.jalnotor.cid.genstruct.PacketWriter p) { printTo(p, null); }
 
    public final void printTo(com.jalnotor.cid.genstruct.PacketWriter p, String[] onfields)
    {
        // A field prints only when it is flagged and selected; coded ints go through AsadValues
        // name lookups, while lengths and the TTL print as decimal.
        if( notifylevel_CHK && containsField(onfields, "notifylevel", false) ) { p.field(32, "Uint32", "notifylevel", AsadValues.stringOfChangeNotifyLevel(notifylevel_)); }
        if( scope_CHK && containsField(onfields, "scope", false) ) { p.field(32, "Uint32", "scope", AsadValues.stringOfChangeNotifyScope(scope_)); }
        if( interest_CHK && containsField(onfields, "interest", false) ) { p.field(32, "Uint32", "interest", AsadValues.stringOfEvent(interest_)); }
        if( name_CHK && containsField(onfields, "name", false) ) { p.userfield("AsadName", "name", this.name_); }
        if( infolevel_CHK && containsField(onfields, "infolevel", false) ) { p.field(32, "Uint32", "infolevel", AsadValues.stringOfInfolevelObject(infolevel_)); }
        if( search_spec_CHK && containsField(onfields, "search_spec", false) ) { p.userfield("AsadString", "search_spec", this.search_spec_); }
        if( search_values_length_CHK && containsField(onfields, "search_values_length", false) ) { p.field(32, "Uint32", "search_values_length", Integer.toString(search_values_length_)); }
        if( search_values_CHK && containsField(onfields, "search_values", false) ) { p.userfield("AsadList<AsadValue>", "search_values", this.search_values_); }
        if( attributes_length_CHK && containsField(onfields, "attributes_length", false) ) { p.field(32, "Uint32", "attributes_length", Integer.toString(attributes_length_)); }
        if( attributes_CHK && containsField(onfields, "attributes", false) ) { p.userfield("AsadList<AsadString>", "attributes", this.attributes_); }
        if( suggested_refresh_ttl_CHK && containsField(onfields, "suggested_refresh_ttl", false) ) { p.field(32, "Uint32", "suggested_refresh_ttl", Integer.toString(suggested_refresh_ttl_)); }
    }
    /**
     * Prints fields in wire order along the same level and infolevel branches, and stops after the
     * first unflagged field, which is shown as <NOT SET> with width 0.
     */
    public void printToStructurally(com.jalnotor.cid.genstruct.PacketWriter p)
    {
        int len = 0;
        int n = 0;
        if( notifylevel_CHK ) { p.field(32, "Uint32", "notifylevel", AsadValues.stringOfChangeNotifyLevel(notifylevel_)); } else { p.field(0, "Uint32", "notifylevel", "<NOT SET>"); return; }
        if( notifylevel() == AsadValues.ChangeNotifyLevelRegister || notifylevel() == AsadValues.ChangeNotifyLevelRegisterAndSearch )
        {
            if( scope_CHK ) { p.field(32, "Uint32", "scope", AsadValues.stringOfChangeNotifyScope(scope_)); } else { p.field(0, "Uint32", "scope", "<NOT SET>"); return; }
            if( interest_CHK ) { p.field(32, "Uint32", "interest", AsadValues.stringOfEvent(interest_)); } else { p.field(0, "Uint32", "interest", "<NOT SET>"); return; }
            if( name_CHK ) { p.userfield("AsadName", "name", this.name_); } else { p.field(0, "AsadName", "name", "<NOT SET>"); return; }
            if( infolevel_CHK ) { p.field(32, "Uint32", "infolevel", AsadValues.stringOfInfolevelObject(infolevel_)); } else { p.field(0, "Uint32", "infolevel", "<NOT SET>"); return; }
            if( search_spec_CHK ) { p.userfield("AsadString", "search_spec", this.search_spec_); } else { p.field(0, "AsadString", "search_spec", "<NOT SET>"); return; }
            if( search_values_length_CHK ) { p.field(32, "Uint32", "search_values_length", Integer.toString(search_values_length_)); } else { p.field(0, "Uint32", "search_values_length", "<NOT SET>"); return; }
            if( search_values_CHK ) { p.userfield("AsadList<AsadValue>", "search_values", this.search_values_); } else { p.field(0, "AsadList<AsadValue>", "search_values", "<NOT SET>"); return; }
            if( infolevel() == AsadValues.InfoObjNamedAttributes )
            {
                if( attributes_length_CHK ) { p.field(32, "Uint32", "attributes_length", Integer.toString(attributes_length_)); } else { p.field(0, "Uint32", "attributes_length", "<NOT SET>"); return; }
                if( attributes_CHK ) { p.userfield("AsadList<AsadString>", "attributes", this.attributes_); } else { p.field(0, "AsadList<AsadString>", "attributes", "<NOT SET>"); return; }
            }
            if( suggested_refresh_ttl_CHK ) { p.field(32, "Uint32", "suggested_refresh_ttl", Integer.toString(suggested_refresh_ttl_)); } else { p.field(0, "Uint32", "suggested_refresh_ttl", "<NOT SET>"); return; }
        }
        if( notifylevel() == AsadValues.ChangeNotifyLevelUnregister )
        {
        }
    }
}
