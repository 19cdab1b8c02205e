/*
 * Encodes and decodes a login parameter response. Its fields travel in a fixed order: a count and
 * a list of names, a 32-bit credentials value with a binary blob, a count and a list of
 * attributes, an actor, and a 32-bit flag that is followed by a feature list only when the flag is
 * nonzero. read() fills the fields from an incoming TvPacket. Setters mark a field as set and
 * clear the packed state, so that where(), reached through getData() or copy(), rebuilds the bytes
 * by sizing them with howBig() and encoding them with write(). The *_CHK flags record which fields
 * hold a read or assigned value and control both print methods, while howbig caches the encoded
 * size until a size-changing setter resets it to -1.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadLoginParamResponse extends TvPacket implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite
{
    /**
     * Count written as the 32-bit value ahead of names_; read() passes it to the AsadList
     * constructor as the number of AsadName entries to decode.
     */
    private int names_length_;
    private AsadList names_ = new AsadList("com.jalnotor.tta.common.asad.AsadName");
    private int extra_credentials_;
    private AsadBinary extra_credentials_info_ = new AsadBinary();
    private int disambiguation_length_;
    private AsadList disambiguation_ = new AsadList("com.jalnotor.tta.common.asad.AsadAttribute");
    private AsadActor actor_ = new AsadActor();
    private int has_features_;
    private AsadFeatureList features_ = new AsadFeatureList();
    /**
     * Per-field set flags: the 32-bit fields start false until a setter or read() assigns them,
     * while object fields start true because they already hold default-constructed objects.
     */
    private boolean names_length_CHK = false;
    private boolean names_CHK = true;
    private boolean extra_credentials_CHK = false;
    private boolean extra_credentials_info_CHK = true;
    private boolean disambiguation_length_CHK = false;
    private boolean disambiguation_CHK = true;
    private boolean actor_CHK = true;
    private boolean has_features_CHK = true;
    private boolean features_CHK = true;
    /**
     * Result of the most recent read(); it stays false for an instance built with the no-argument
     * constructor.
     */
    private boolean validflag = false;
    /**
     * True when the base packet already holds the encoding of the current fields; setters clear it
     * so the next where() re-encodes.
     */
    private boolean is_packed_flag = false;
    /**
     * True only while where() is encoding, which stops a nested where() from starting a second
     * pack.
     */
    private boolean is_packing_flag = false;
    /**
     * Cached result of howBig(); -1 means it must be recomputed.
     */
    private int howbig = -1;
    private void isValid(boolean b) { validflag = b; }
    @Override
    public final boolean isValid() { return validflag; }
    public final int names_length() { return names_length_; }
    /**
     * Unlike the object setters, this leaves howbig alone, because the count takes 4 bytes
     * whatever its value, so changing it cannot change the encoded size.
     */
    public final void names_length(int v) {
        names_length_CHK = true;
        names_length_ = v;
        is_packed_flag = false;
    }
    public final AsadList names() { return names_; }
    /**
     * Stores the given reference and resets howbig, since the list's own size feeds into howBig().
     */
    public final void names(AsadList v) { names_CHK = true; names_ = v; is_packed_flag = false; howbig = -1; }
    public final int extra_credentials() { return extra_credentials_; }
    public final void extra_credentials(int v) {
        extra_credentials_CHK = true;
        extra_credentials_ = v;
        is_packed_flag = false;
    }
    public final AsadBinary extra_credentials_info() { return extra_credentials_info_; }
    public final void extra_credentials_info(AsadBinary v) { extra_credentials_info_CHK = true; extra_credentials_info_ = v; is_packed_flag = false; howbig = -1; }
    public final int disambiguation_length() { return disambiguation_length_; }
    public final void disambiguation_length(int v) {
        disambiguation_length_CHK = true;
        disambiguation_length_ = v;
        is_packed_flag = false;
    }
    public final AsadList disambiguation() { return disambiguation_; }
    public final void disambiguation(AsadList v) { disambiguation_CHK = true; disambiguation_ = v; is_packed_flag = false; howbig = -1; }
    public final AsadActor actor() { return actor_; }
    public final void actor(AsadActor v) { actor_CHK = true; actor_ = v; is_packed_flag = false; howbig = -1; }
    public final int has_features() { return has_features_; }
    /**
     * Also resets howbig, because a zero value drops the feature list from both howBig() and
     * write().
     */
    public final void has_features(int v) {
        has_features_CHK = true;
        has_features_ = v;
        is_packed_flag = false;
        howbig = -1;
    }
    public final AsadFeatureList features() { return features_; }
    public final void features(AsadFeatureList v) { features_CHK = true; features_ = v; is_packed_flag = false; howbig = -1; }
    /**
     * Decoding happens here, but a bad packet does not throw, so callers must check isValid()
     * afterwards.
     */
    public AsadLoginParamResponse(TvPacket packet) {
        isValid(read(packet));
    }
    /**
     * Decodes the fields in the same order write() emits them. It returns false at the first field
     * that is short or invalid, leaving validflag false and the _CHK flags of all later fields
     * false.
     */
    @Override
    public final boolean read(TvPacket packet) { isValid(false); 
        //If there are any previously read buffers, discard them
        is_packed_flag=false;
        howbig=-1;
        //Table of Contents
        names_length_CHK = false;
        names_CHK = false;
        extra_credentials_CHK = false;
        extra_credentials_info_CHK = false;
        disambiguation_length_CHK = false;
        disambiguation_CHK = false;
        actor_CHK = false;
        has_features_CHK = false;
        features_CHK = false;
        //Body
        if(packet.togo()<4) return(false);
        names_length_ = packet.byteGetintel32();
        names_length_CHK =true;
        // The count just read sets how many AsadName entries this list decodes from the packet.
        names_ = new AsadList(new AsadName(),packet,names_length());
        names_CHK =true;
        if(!names_.isValid()) return(false);
        if(packet.togo()<4) return(false);
        extra_credentials_ = packet.byteGetintel32();
        extra_credentials_CHK =true;
        extra_credentials_info_ = new AsadBinary(packet);
        extra_credentials_info_CHK =true;
        if(!extra_credentials_info_.isValid()) return(false);
        if(packet.togo()<4) return(false);
        disambiguation_length_ = packet.byteGetintel32();
        disambiguation_length_CHK =true;
        disambiguation_ = new AsadList(new AsadAttribute(),packet,disambiguation_length());
        disambiguation_CHK =true;
        if(!disambiguation_.isValid()) return(false);
        actor_ = new AsadActor(packet);
        actor_CHK =true;
        if(!actor_.isValid()) return(false);
        if(packet.togo()<4) return(false);
        has_features_ = packet.byteGetintel32();
        has_features_CHK =true;
        // When has_features is zero, no feature list is decoded, features_CHK stays false, and
        // features_ keeps whatever object it held before.
        if(has_features()!=0) {
            features_ = new AsadFeatureList(packet);
            features_CHK =true;
            if(!features_.isValid()) return(false);
        }
        isValid(true);
        return(isValid());
    }
    public AsadLoginParamResponse() {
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
        // When the fields are already packed, or packing is under way, this skips encoding and
        // returns the base where() unchanged.
        if(!is_packed_flag && !is_packing_flag){
            is_packing_flag=true;
            // The buffer is sized by howBig() before write(this) fills it, so the two must agree
            // field for field.
            alloc(howBig());
            write(this);
            is_packing_flag=false;
            is_packed_flag=true;
        } 
        return(super.where());
    }
    @Override
    public final synchronized int howBig() {
        // Adds 4 bytes for each 32-bit value plus each nested object's own size. For example,
        // names 10, extra_credentials_info 6, disambiguation 0, actor 20 and has_features 0 give
        // 4+10+4+6+4+0+20+4 = 52.
        if(howbig>=0) { return(howbig); }
        int start = 0;
        int spare=0;
        {
            spare=0;
            spare+=4;
            start+=spare;
        }
        start+=names().howBig();
        spare=4;
        start+=spare;
        start+=extra_credentials_info().howBig();
        spare=4;
        start+=spare;
        start+=disambiguation().howBig();
        start+=actor().howBig();
        spare=4;
        start+=spare;
        if(has_features()!=0) {
            start+=features().howBig();
        }
        howbig=start;
        return( howbig );
    }
    @Override
    public final synchronized void write(TvPacket packet) {
        // Once packed, the existing bytes are emitted through TvPacket.write instead of
        // re-encoding the fields.
        if(is_packed_flag) { super.write(packet); return; } 
        packet.byteSetintel32(names_length());
        names().write(packet);
        packet.byteSetintel32(extra_credentials());
        extra_credentials_info().write(packet);
        packet.byteSetintel32(disambiguation_length());
        disambiguation().write(packet);
        actor().write(packet);
        packet.byteSetintel32(has_features());
        // This must test has_features() the same way read() and howBig() do, or the encoded length
        // and the parsed layout would disagree.
        if(has_features()!=0) {
            features().write(packet);
        }
    }
    /**
     * A null lst returns !ptr. Every caller passes false for ptr, so a null list selects every
     * field; otherwise only names present in lst are selected.
     */
    private final boolean containsField(String[] lst, String nm, boolean ptr) {
        if(lst==null) return(!ptr);
        for(int i=0;i<lst.length;++i) if(nm.equals(lst[i])) return(true);
        return(ptr);
    }
    @Override
    public final String getName() { return("AsadLoginParamResponse"); }
    @Override
    public final void printTo(PacketWriter pw) { printTo(pw,null); }
    /**
     * Prints each field whose _CHK flag is set and whose name passes containsField; the
     * one-argument form passes null and so prints every set field.
     */
    public final void printTo(PacketWriter pw,String[]lst) {
        if(names_length_CHK && containsField(lst,"names_length",false))
            pw.field(32,"Uint32","names_length",Integer.toString(names_length()));
        if(names_CHK && containsField(lst,"names",false))
            pw.userfield("AsadList<AsadName>","names",names());
        if(extra_credentials_CHK && containsField(lst,"extra_credentials",false))
            pw.field(32,"Uint32","extra_credentials",AsadValues.stringOfAuthentication(extra_credentials()));
        if(extra_credentials_info_CHK && containsField(lst,"extra_credentials_info",false))
            pw.userfield("AsadBinary","extra_credentials_info",extra_credentials_info());
        if(disambiguation_length_CHK && containsField(lst,"disambiguation_length",false))
            pw.field(32,"Uint32","disambiguation_length",Integer.toString(disambiguation_length()));
        if(disambiguation_CHK && containsField(lst,"disambiguation",false))
            pw.userfield("AsadList<AsadAttribute>","disambiguation",disambiguation());
        if(actor_CHK && containsField(lst,"actor",false))
            pw.userfield("AsadActor","actor",actor());
        if(has_features_CHK && containsField(lst,"has_features",false))
            pw.field(32,"Uint32","has_features",Integer.toString(has_features()));
        if(features_CHK && containsField(lst,"features",false))
            pw.userfield("AsadFeatureList","features",features());
    }
    /**
     * Walks the fields in wire order and returns right after printing "<NOT SET>" for the first
     * unset field, so the output ends where a failed read() stopped; features is considered only
     * when has_features is nonzero.
     */
    @Override
    public void printToStructurally(PacketWriter pw) {
        int spare=0;
        int level=0;
        spare=0;
        {
            if(names_length_CHK){ pw.field(32,"Uint32","names_length",Integer.toString(names_length())); } else { pw.field(0,"Uint32","names_length","<NOT SET>"); return; }
            if(names_CHK){ pw.userfield("AsadList<AsadName>","names",names()); } else { pw.field(0,"AsadList<AsadName>","names","<NOT SET>"); return; }
            if(extra_credentials_CHK){ pw.field(32,"Uint32","extra_credentials",AsadValues.stringOfAuthentication(extra_credentials())); } else { pw.field(0,"Uint32","extra_credentials","<NOT SET>"); return; }
            if(extra_credentials_info_CHK){ pw.userfield("AsadBinary","extra_credentials_info",extra_credentials_info()); } else { pw.field(0,"AsadBinary","extra_credentials_info","<NOT SET>"); return; }
            if(disambiguation_length_CHK){ pw.field(32,"Uint32","disambiguation_length",Integer.toString(disambiguation_length())); } else { pw.field(0,"Uint32","disambiguation_length","<NOT SET>"); return; }
            if(disambiguation_CHK){ pw.userfield("AsadList<AsadAttribute>","disambiguation",disambiguation()); } else { pw.field(0,"AsadList<AsadAttribute>","disambiguation","<NOT SET>"); return; }
            if(actor_CHK){ pw.userfield("AsadActor","actor",actor()); } else { pw.field(0,"AsadActor","actor","<NOT SET>"); return; }
            if(has_features_CHK){ pw.field(32,"Uint32","has_features",Integer.toString(has_features())); } else { pw.field(0,"Uint32","has_features","<NOT SET>"); return; }
            if(has_features()!=0) {
                if(features_CHK){ pw.userfield("AsadFeatureList","features",features()); } else { pw.field(0,"AsadFeatureList","features","<NOT SET>"); return; }
            }
        }
    }
}
