/*
 * Encodes and decodes a lookup parameter response made of a 32-bit infolevel, a parent AsadName
 * and an AsadObject, in that order both when reading and when writing. read() fills them from a
 * TvPacket and records in the *_CHK flags which ones were decoded. Setters mark a field set and
 * clear the packed state, so where(), reached through getData() or copy(), rebuilds the bytes
 * sized by howBig() and encoded by write(). The print methods report only fields whose flags are
 * set.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadLookupParamResponse extends TvPacket implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite
{
    private int infolevel_;
    private AsadName parentname_ = new AsadName();
    private AsadObject obj_ = new AsadObject();
    /**
     * infolevel starts unset, while the object fields start marked set because they hold
     * default-constructed objects.
     */
    private boolean infolevel_CHK = false;
    private boolean parentname_CHK = true;
    private boolean obj_CHK = true;
    private boolean validflag = false;
    private boolean is_packed_flag = false;
    private boolean is_packing_flag = false;
    private int howbig = -1;
    private void isValid(boolean b) { validflag = b; }
    @Override
    public final boolean isValid() { return validflag; }
    public final int infolevel() { return infolevel_; }
    /**
     * Leaves howbig alone because infolevel takes 4 bytes whatever its value and selects no
     * optional fields here.
     */
    public final void infolevel(int v) {
        infolevel_CHK = true;
        infolevel_ = v;
        is_packed_flag = false;
    }
    public final AsadName parentname() { return parentname_; }
    public final void parentname(AsadName v) { parentname_CHK = true; parentname_ = v; is_packed_flag = false; howbig = -1; }
    public final AsadObject obj() { return obj_; }
    public final void obj(AsadObject v) { obj_CHK = true; obj_ = v; is_packed_flag = false; howbig = -1; }
    /**
     * Decoding failures do not throw, so callers must check isValid() after construction.
     */
    public AsadLookupParamResponse(TvPacket packet) {
        isValid(read(packet));
    }
    /**
     * Needs togo() to report at least 4 for infolevel, then decodes the parent name and the object
     * in turn, returning false at the first failure with the later flags left false.
     */
    @Override
    public final boolean read(TvPacket packet) { isValid(false); 
        //If there are any previously read buffers, discard them
        is_packed_flag=false;
        howbig=-1;
        //Table of Contents
        infolevel_CHK = false;
        parentname_CHK = false;
        obj_CHK = false;
        //Body
        if(packet.togo()<4) return(false);
        infolevel_ = packet.byteGetintel32();
        infolevel_CHK =true;
        parentname_ = new AsadName(packet);
        parentname_CHK =true;
        if(!parentname_.isValid()) return(false);
        obj_ = new AsadObject(packet);
        obj_CHK =true;
        if(!obj_.isValid()) return(false);
        isValid(true);
        return(isValid());
    }
    public AsadLookupParamResponse() {
    };
    //Returns a new TvPacket built from the packed data
    @Override
    public final TvPacket copy() {
    	return( new TvPacket(getData()) );
    }
    //getData() makes sure the written form of the fields are updated by calling the where() routine 
    @Override
    public final byte[] getData() { where(); return(super.getData()); }
    @Override
    public final synchronized TvPacket where() {
        // Encodes into a buffer sized by howBig() only when not already packed; is_packing_flag
        // stops a nested where() during write(this) from packing again.
        if(!is_packed_flag && !is_packing_flag){
            is_packing_flag=true;
            alloc(howBig());
            write(this);
            is_packing_flag=false;
            is_packed_flag=true;
        } 
        return(super.where());
    }
    @Override
    public final synchronized int howBig() {
        // Sums 4 bytes for infolevel plus the two objects' sizes; for example, a 12-byte parent
        // name and a 30-byte object give 4+12+30 = 46.
        if(howbig>=0) { return(howbig); }
        int start = 0;
        int spare=0;
        spare+=4;
        start+=spare;
        start+=parentname().howBig();
        start+=obj().howBig();
        howbig=start;
        return( howbig );
    }
    @Override
    public final synchronized void write(TvPacket packet) {
        // Once packed, emits the stored bytes through TvPacket.write instead of re-encoding,
        // otherwise writes in the order read() expects.
        if(is_packed_flag) { super.write(packet); return; } 
        packet.byteSetintel32(infolevel());
        parentname().write(packet);
        obj().write(packet);
    }
    /**
     * Every caller passes false for ptr, so a null lst selects every field and a non-null one
     * selects only the names it lists.
     */
    private final boolean containsField(String[] lst, String nm, boolean ptr) {
        if(lst==null) return(!ptr);
        for(int i=0;i<lst.length;++i) if(nm.equals(lst[i])) return(true);
        return(ptr);
    }
    @Override
    public final String getName() { return("AsadLookupParamResponse"); }
    @Override
    public final void printTo(PacketWriter pw) { printTo(pw,null); }
    /**
     * Prints each field whose flag is set and whose name passes containsField.
     */
    public final void printTo(PacketWriter pw,String[]lst) {
        if(infolevel_CHK && containsField(lst,"infolevel",false))
            pw.field(32,"Uint32","infolevel",AsadValues.stringOfInfolevelObject(infolevel()));
        if(parentname_CHK && containsField(lst,"parentname",false))
            pw.userfield("AsadName","parentname",parentname());
        if(obj_CHK && containsField(lst,"obj",false))
            pw.userfield("AsadObject","obj",obj());
    }
    /**
     * Prints in wire order and stops after the first "<NOT SET>", so a partially read packet shows
     * where decoding ended.
     */
    @Override
    public void printToStructurally(PacketWriter pw) {
        int spare=0;
        int level=0;
        spare=0;
        {
            if(infolevel_CHK){ pw.field(32,"Uint32","infolevel",AsadValues.stringOfInfolevelObject(infolevel())); } else { pw.field(0,"Uint32","infolevel","<NOT SET>"); return; }
            if(parentname_CHK){ pw.userfield("AsadName","parentname",parentname()); } else { pw.field(0,"AsadName","parentname","<NOT SET>"); return; }
            if(obj_CHK){ pw.userfield("AsadObject","obj",obj()); } else { pw.field(0,"AsadObject","obj","<NOT SET>"); return; }
        }
    }
}
