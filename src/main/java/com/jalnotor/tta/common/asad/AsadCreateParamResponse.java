/*
 * Packs and unpacks a reply made of an AsadName followed by an AsadObject, and each of them
 * encodes itself. read parses both from one packet in that order and is valid only if both nested
 * reads succeed. howBig and write chain the two parts, while where packs on demand into this
 * instance, using is_packing_flag to keep a nested call from starting a second pack.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvPacket;

/** This is the reply to the create param request */
public class AsadCreateParamResponse  extends com.jalnotor.cid.genstruct.TvPacket implements com.jalnotor.cid.genstruct.WriteablePacketWithFields, com.jalnotor.cid.genstruct.TvGenstructRead, com.jalnotor.cid.genstruct.TvGenstructWrite {
    private boolean validflag;
    private int howbig;
    /**
     * Both parts start as empty instances flagged as set, so a new reply can print and pack them
     * before any setter is called.
     */
    private AsadName name_ = new AsadName(); // holds create param name
    private AsadObject object_ = new AsadObject();
    private boolean name_CHK = true;
    private boolean object_CHK = true;
    public final boolean isValid () {
	return validflag;
    }
    public final AsadName name () {
	return name_;
    }
    /**
     * Replacing a part clears the cached size, because the new part may have a different encoded
     * length.
     */
    public final void name (AsadName value) {
	this.name_CHK = true;
	this.name_ = value;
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
    public AsadCreateParamResponse (com.jalnotor.cid.genstruct.TvPacket p) {
	validflag = read(p);
    }
    // this is where it is read from an existing packet
    public final boolean read (com.jalnotor.cid.genstruct.TvPacket p) {
	validflag = false;
	this.is_packed_flag = false;
	this.howbig = -1;
// The flags drop before parsing. The object is tried only after the name reads as valid, so a bad
// name leaves object_CHK false.
name_CHK = false;
object_CHK = false;
name_ = new AsadName (p);
name_CHK = true;
if (!name().isValid()) { return false; }
object_ = new AsadObject (p);
object_CHK = true;
if (!object().isValid()) { return false; }
	validflag = true;
	return isValid();
    }
    //this is where it is empty, or new.
    public AsadCreateParamResponse () {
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
     * Adds the two nested sizes and caches the total until a setter clears it.
     */
    public synchronized final int howBig () {
	if (howbig >= 0) {return howbig;}
	int i = 0;
i += name().howBig();
i += object().howBig();
	this.howbig = i;
	return i;
    }
    /**
     * Emits the name and then the object, matching the order read uses.
     */
    public synchronized final void write (TvPacket dest) {
	if (is_packed_flag) { super.write(dest); return; }
name().write(dest);
object().write(dest);
    }
    /**
     * A null list prints every field; a non-null list prints only the names it contains.
     */
    private boolean containsField (String [] a, String key, boolean dflt) {
	if (a == null) {return !dflt;}
	for (int i = 0; i < a.length; ++i) {
	    if (key.equals(a[i])) {return true;}
	}
	return dflt;
    }
    public final String getName () {
	return "AsadCreateParamResponse";
    }
    public final void printTo (com.jalnotor.cid.genstruct.PacketWriter writer) {
	this.printTo(writer, null);
    }
    public final void printTo (com.jalnotor.cid.genstruct.PacketWriter writer, String [] field_names) {
if (name_CHK && containsField(field_names, "name", false)) writer.userfield("AsadName", "name", name_);
if (object_CHK && containsField(field_names, "object", false)) writer.userfield("AsadObject", "object", object_);
    }
    /**
     * Prints the parts in wire order and stops at the first unset one, which it shows as <NOT
     * SET>.
     */
    public void printToStructurally (PacketWriter writer) {
	if (name_CHK)  {
	writer.userfield("AsadName", "name",name());
	if (object_CHK)  {
	writer.userfield("AsadObject", "object",object());
    } else {
      writer.field (0, "AsadObject", "object", "<NOT SET>");return;
    }
	} else {
	  writer.field (0, "AsadName", "name", "<NOT SET>");return;
	}
}
}
