/*
 * Packs and unpacks a request made of two nested records, an AsadName for the parent followed by
 * an AsadObject, and each of them handles its own encoding. read builds both from the same packet
 * in that order and counts as valid only when both nested reads succeed. howBig and write chain
 * the two nested records. where packs on demand into this instance, with a flag that guards
 * against starting a second pack while one is running.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvPacket;

/** This struct is the management function necessary to create a param */
public class AsadCreateParamRequest  extends com.jalnotor.cid.genstruct.TvPacket implements com.jalnotor.cid.genstruct.WriteablePacketWithFields, com.jalnotor.cid.genstruct.TvGenstructRead, com.jalnotor.cid.genstruct.TvGenstructWrite {
    private boolean validflag;
    private int howbig;
    /**
     * Both parts start as empty instances marked as set, so a new request can print and pack them
     * before any setter is called.
     */
    private AsadName parent_ = new AsadName();
    private AsadObject object_ = new AsadObject();
    private boolean parent_CHK = true;
    private boolean object_CHK = true;
    public final boolean isValid () {
	return validflag;
    }
    public final AsadName parent () {
	return parent_;
    }
    /**
     * Replacing a part also clears the cached size, because the new part may encode to a different
     * length.
     */
    public final void parent (AsadName value) {
	this.parent_CHK = true;
	this.parent_ = value;
	this.is_packed_flag = false;
	this.howbig = -1;
    }
    public final AsadObject object () {
	return object_;
    }
    public final void object (AsadObject value) {
	this.object_CHK = true;
	this.object_ = value;
	this.is_packed_flag = false;
	this.howbig = -1;
    }
    // this is where is access construction is via an existing TvPacket
    public AsadCreateParamRequest (com.jalnotor.cid.genstruct.TvPacket p) {
	validflag = read(p);
    }
    // this is where it is read from an existing packet
    public final boolean read (com.jalnotor.cid.genstruct.TvPacket p) {
	validflag = false;
	this.is_packed_flag = false;
	this.howbig = -1;
// The flags are cleared before the nested reads. The object is parsed only after the parent read
// succeeds, so a bad parent leaves object_CHK false.
parent_CHK = false;
object_CHK = false;
parent_ = new AsadName (p);
parent_CHK = true;
if (!parent().isValid()) { return false; }
object_ = new AsadObject (p);
object_CHK = true;
if (!object().isValid()) { return false; }
	validflag = true;
	return isValid();
    }
    //this is where it is empty, or new.
    public AsadCreateParamRequest () {
	this.howbig = -1;
	this.is_packed_flag = this.is_packing_flag = false;
    }
    // returns a plain TvPacket holding the packed data
    public final com.jalnotor.cid.genstruct.TvPacket copy () {
	return new com.jalnotor.cid.genstruct.TvPacket(getData());
    }
    public final byte [] getData () {
	where();
	return super.getData();
    }
    // make sure the thingy is packed
    public synchronized final com.jalnotor.cid.genstruct.TvPacket where () {
	if (!this.is_packed_flag) {
	    if (!this.is_packing_flag) {
		this.is_packing_flag = true; //recursion check
		alloc(howBig());
		this.write(this);
		this.is_packing_flag = false;
		this.is_packed_flag = true;
	    }
	}
	return super.where();
    }
    // some gets operate on the TvPacket superclass
    private boolean is_packed_flag;
    private boolean is_packing_flag;
    /**
     * The size is the sum of the two nested sizes, cached until a setter clears it.
     */
    public synchronized final int howBig () {
	if (howbig >= 0) {return howbig;}
	int i = 0;
i += parent().howBig();
i += object().howBig();
	this.howbig = i;
	return i;
    }
    /**
     * Writes the parent and then the object, the order read expects.
     */
    public synchronized final void write (TvPacket dest) {
	if (is_packed_flag) { super.write(dest); return; }
parent().write(dest);
object().write(dest);
    }
    /**
     * A null list lets every field through; otherwise only the names in the list are printed.
     */
    private boolean containsField (String [] a, String key, boolean dflt) {
	if (a == null) {return !dflt;}
	for (int i = 0; i < a.length; ++i) {
	    if (key.equals(a[i])) {return true;}
	}
	return dflt;
    }
    public final String getName () {
	return "AsadCreateParamRequest";
    }
    public final void printTo (com.jalnotor.cid.genstruct.PacketWriter writer) {
	this.printTo(writer, null);
    }
    public final void printTo (com.jalnotor.cid.genstruct.PacketWriter writer, String [] field_names) {
if (parent_CHK && containsField(field_names, "parent", false)) writer.userfield("AsadName", "parent", parent_);
if (object_CHK && containsField(field_names, "object", false)) writer.userfield("AsadObject", "object", object_);
    }
    /**
     * Stops at the first unset part and prints it as <NOT SET>, so the object appears only when
     * the parent is set.
     */
    public void printToStructurally (PacketWriter writer) {
	if (parent_CHK)  {
	writer.userfield("AsadName", "parent",parent());
	if (object_CHK)  {
	writer.userfield("AsadObject", "object",object());
    } else {
      writer.field (0, "AsadObject", "object", "<NOT SET>");return;
    }
	} else {
	  writer.field (0, "AsadName", "parent", "<NOT SET>");return;
	}
}
}
