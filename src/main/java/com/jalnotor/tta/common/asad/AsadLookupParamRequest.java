/*
 * Encodes and decodes a lookup parameter request made of an AsadName, a 32-bit infolevel and, only
 * when infolevel equals AsadValues.InfoObjNamedAttributes, a 32-bit count followed by that many
 * AsadString entries. read() decodes these from a TvPacket. Setters mark a field set and clear the
 * packed state, so where(), reached through getData() or copy(), sizes the buffer with howBig()
 * and fills it with write(). The *_CHK flags drive both print methods, and howbig caches the
 * encoded size until a setter that can change it resets it to -1.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadLookupParamRequest extends TvPacket implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite
{
    private AsadName name_ = new AsadName();
    private int infolevel_;
    private int attributes_length_;
    private AsadList attributes_ = new AsadList("com.jalnotor.tta.common.asad.AsadString");
    /**
     * Object fields start marked set because they hold default objects, while the 32-bit fields
     * start unset until assigned.
     */
    private boolean name_CHK = true;
    private boolean infolevel_CHK = false;
    private boolean attributes_length_CHK = false;
    private boolean attributes_CHK = true;
    private boolean validflag = false;
    private boolean is_packed_flag = false;
    private boolean is_packing_flag = false;
    private int howbig = -1;
    private void isValid(boolean b) { validflag = b; }
    @Override
    public final boolean isValid() { return validflag; }
    public final AsadName name() { return name_; }
    public final void name(AsadName v) { name_CHK = true; name_ = v; is_packed_flag = false; howbig = -1; }
    public final int infolevel() { return infolevel_; }
    /**
     * Resets howbig because infolevel decides whether the count and the attributes list are
     * encoded at all.
     */
    public final void infolevel(int v) {
        infolevel_CHK = true;
        infolevel_ = v;
        is_packed_flag = false;
        howbig = -1;
    }
    public final int attributes_length() { return attributes_length_; }
    /**
     * Leaves howbig alone, since the count takes 4 bytes whenever it is present regardless of its
     * value.
     */
    public final void attributes_length(int v) {
        attributes_length_CHK = true;
        attributes_length_ = v;
        is_packed_flag = false;
    }
    public final AsadList attributes() { return attributes_; }
    public final void attributes(AsadList v) { attributes_CHK = true; attributes_ = v; is_packed_flag = false; howbig = -1; }
    /**
     * A failed decode leaves the object constructed but invalid, so callers must check isValid().
     */
    public AsadLookupParamRequest(TvPacket packet) {
        isValid(read(packet));
    }
    /**
     * Reads in write() order and returns false at the first short or invalid field; the name comes
     * first and only its isValid() result is tested before the infolevel is read.
     */
    @Override
    public final boolean read(TvPacket packet) { isValid(false); 
        //If there are any previously read buffers, discard them
        is_packed_flag=false;
        howbig=-1;
        //Table of Contents
        name_CHK = false;
        infolevel_CHK = false;
        attributes_length_CHK = false;
        attributes_CHK = false;
        //Body
        name_ = new AsadName(packet);
        name_CHK =true;
        if(!name_.isValid()) return(false);
        if(packet.togo()<4) return(false);
        infolevel_ = packet.byteGetintel32();
        infolevel_CHK =true;
        // For any other infolevel, attributes_length_ and attributes_ are not read, their flags
        // stay false, and they keep their earlier values.
        if(infolevel()==AsadValues.InfoObjNamedAttributes) {
            if(packet.togo()<4) return(false);
            attributes_length_ = packet.byteGetintel32();
            attributes_length_CHK =true;
            attributes_ = new AsadList(new AsadString(),packet,attributes_length());
            attributes_CHK =true;
            if(!attributes_.isValid()) return(false);
        }
        isValid(true);
        return(isValid());
    }
    public AsadLookupParamRequest() {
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
        // is_packing_flag stops a nested where() made during write(this) from packing again; once
        // packed, the base where() is returned unchanged.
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
        // For example, a 12-byte name with infolevel equal to InfoObjNamedAttributes and an 8-byte
        // attributes list gives 12+4+4+8 = 28, while any other infolevel gives 12+4 = 16.
        if(howbig>=0) { return(howbig); }
        int start = 0;
        int spare=0;
        start+=name().howBig();
        spare+=4;
        start+=spare;
        if(infolevel()==AsadValues.InfoObjNamedAttributes) {
            spare=4;
            start+=spare;
            start+=attributes().howBig();
        }
        howbig=start;
        return( howbig );
    }
    @Override
    public final synchronized void write(TvPacket packet) {
        // Once packed, emits the stored bytes through TvPacket.write rather than re-encoding the
        // fields.
        if(is_packed_flag) { super.write(packet); return; } 
        name().write(packet);
        packet.byteSetintel32(infolevel());
        // This condition must match the one in read() and howBig() to keep the size and layout
        // consistent.
        if(infolevel()==AsadValues.InfoObjNamedAttributes) {
            packet.byteSetintel32(attributes_length());
            attributes().write(packet);
        }
    }
    /**
     * With the false ptr every caller passes, a null lst yields true and selects all fields;
     * otherwise only the listed names are selected.
     */
    private final boolean containsField(String[] lst, String nm, boolean ptr) {
        if(lst==null) return(!ptr);
        for(int i=0;i<lst.length;++i) if(nm.equals(lst[i])) return(true);
        return(ptr);
    }
    @Override
    public final String getName() { return("AsadLookupParamRequest"); }
    @Override
    public final void printTo(PacketWriter pw) { printTo(pw,null); }
    /**
     * Prints only fields whose flag is set and that pass containsField; the one-argument form
     * passes null to print every set field.
     */
    public final void printTo(PacketWriter pw,String[]lst) {
        if(name_CHK && containsField(lst,"name",false))
            pw.userfield("AsadName","name",name());
        if(infolevel_CHK && containsField(lst,"infolevel",false))
            pw.field(32,"Uint32","infolevel",AsadValues.stringOfInfolevelObject(infolevel()));
        if(attributes_length_CHK && containsField(lst,"attributes_length",false))
            pw.field(32,"Uint32","attributes_length",Integer.toString(attributes_length()));
        if(attributes_CHK && containsField(lst,"attributes",false))
            pw.userfield("AsadList<AsadString>","attributes",attributes());
    }
    /**
     * Prints in wire order, ending after the first "<NOT SET>", and shows the count and attributes
     * only for the InfoObjNamedAttributes infolevel.
     */
    @Override
    public void printToStructurally(PacketWriter pw) {
        int spare=0;
        int level=0;
        if(name_CHK){ pw.userfield("AsadName","name",name()); } else { pw.field(0,"AsadName","name","<NOT SET>"); return; }
        spare=0;
        {
            if(infolevel_CHK){ pw.field(32,"Uint32","infolevel",AsadValues.stringOfInfolevelObject(infolevel())); } else { pw.field(0,"Uint32","infolevel","<NOT SET>"); return; }
            if(infolevel()==AsadValues.InfoObjNamedAttributes) {
                if(attributes_length_CHK){ pw.field(32,"Uint32","attributes_length",Integer.toString(attributes_length())); } else { pw.field(0,"Uint32","attributes_length","<NOT SET>"); return; }
                if(attributes_CHK){ pw.userfield("AsadList<AsadString>","attributes",attributes()); } else { pw.field(0,"AsadList<AsadString>","attributes","<NOT SET>"); return; }
            }
        }
    }
}
