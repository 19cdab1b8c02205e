/*
 * Encodes and decodes an 8-byte command record: a 32-bit command code, then a 32-bit word that
 * holds one-bit flags chosen by that code and padding out to 4 bytes. read fills the fields from a
 * TvPacket and sets validflag, and each setter marks its field as set and drops the packed state.
 * where, getData and copy pack on demand by sizing the buffer with howBig and then calling write
 * on this same instance. printTo and printToStructurally report the fields to a PacketWriter,
 * using the _CHK flags to tell which fields hold a value.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvPacket;

/** This struct is the directory access command */
public class AsadCommand  extends com.jalnotor.cid.genstruct.TvPacket implements com.jalnotor.cid.genstruct.WriteablePacketWithFields, com.jalnotor.cid.genstruct.TvGenstructRead, com.jalnotor.cid.genstruct.TvGenstructWrite {
    /**
     * True only after read has consumed every byte the command code calls for; an instance built
     * empty keeps the default false.
     */
    private boolean validflag;
    /**
     * Cached encoded size, where -1 means not yet computed; howBig fills it in.
     */
    private int howbig;
    private int command_; // an enumerated int for bind etc
    private byte lookup_follow_alias_; // only used if command_ == 4
    private byte lookup_literal_only_; // only used if command_ == 4
    private byte lookup_object_urls_; // only used if command_ == 4
    private byte search_up_;	   // only used if command_ == 5 or 10
    private byte paged_results_;	   // only used if command_ == 5 or 10
    private byte cancel_;		   // only used if command_ == 5 or 10
    private byte retobj_;		   // only used if command_ == 5 or 10
    private byte deref_;		   // only used if command_ == 5 or 10
    private byte rebind_;		   // only used if command_ == 6
    private byte short_response_expected_; // only used if command_ == 6
    /**
     * Each _CHK flag records that its field was read from a packet or given through a setter; the
     * print methods skip such a field, or show it as <NOT SET>, while its flag is false.
     */
    private boolean command_CHK;
    private boolean lookup_follow_alias_CHK;
    private boolean lookup_literal_only_CHK;
    private boolean lookup_object_urls_CHK;
    private boolean search_up_CHK;
    private boolean paged_results_CHK;
    private boolean cancel_CHK;
    private boolean retobj_CHK;
    private boolean deref_CHK;
    private boolean rebind_CHK;
    private boolean short_response_expected_CHK;
    public final boolean isValid () {
	return validflag;
    }
    public final int command () {
	return command_;
    }
    /**
     * This setter and every one below clear is_packed_flag, so the next where() encodes again from
     * the fields instead of reusing bytes packed earlier.
     */
    public final void command (int value) {
	this.command_CHK = true;
	this.command_ = value;
	this.is_packed_flag = false;
    }
    public final byte lookup_follow_alias () {
	return lookup_follow_alias_;
    }
    public final void lookup_follow_alias (byte value) {
	this.lookup_follow_alias_CHK = true;
	this.lookup_follow_alias_ = value;
	this.is_packed_flag = false;
    }
    public final byte lookup_literal_only () {
	return lookup_literal_only_;
    }
    public final void lookup_literal_only (byte value) {
	this.lookup_literal_only_CHK = true;
	this.lookup_literal_only_ = value;
	this.is_packed_flag = false;
    }
    public final byte lookup_object_urls () {
	return lookup_object_urls_;
    }
    public final void lookup_object_urls (byte value) {
	this.lookup_object_urls_CHK = true;
	this.lookup_object_urls_ = value;
	this.is_packed_flag = false;
    }
    public final byte search_up () {
	return search_up_;
    }
    public final void search_up (byte value) {
	this.search_up_CHK = true;
	this.search_up_ = value;
	this.is_packed_flag = false;
    }
    public final byte paged_results () {
	return paged_results_;
    }
    public final void paged_results (byte value) {
	this.paged_results_CHK = true;
	this.paged_results_ = value;
	this.is_packed_flag = false;
    }
    public final byte cancel () {
	return cancel_;
    }
    public final void cancel (byte value) {
	this.cancel_CHK = true;
	this.cancel_ = value;
	this.is_packed_flag = false;
    }
    public final byte retobj () {
	return retobj_;
    }
    public final void retobj (byte value) {
	this.retobj_CHK = true;
	this.retobj_ = value;
	this.is_packed_flag = false;
    }
    public final byte deref () {
	return deref_;
    }
    public final void deref (byte value) {
	this.deref_CHK = true;
	this.deref_ = value;
	this.is_packed_flag = false;
    }
    public final byte rebind () {
	return rebind_;
    }
    public final void rebind (byte value) {
	this.rebind_CHK = true;
	this.rebind_ = value;
	this.is_packed_flag = false;
    }
    public final byte short_response_expected () {
	return short_response_expected_;
    }
    public final void short_response_expected (byte value) {
	this.short_response_expected_CHK = true;
	this.short_response_expected_ = value;
	this.is_packed_flag = false;
    }
    // this is where is access construction is via an existing TvPacket
    public AsadCommand (com.jalnotor.cid.genstruct.TvPacket p) {
	validflag = read(p);
    }
    // this is where it is read from an existing packet
    public final boolean read (com.jalnotor.cid.genstruct.TvPacket p) {
	// Every flag is reset first, so a read that fails part way leaves validflag false and marks
	// only the fields decoded before the failure as set.
	validflag = false;
	this.is_packed_flag = false;
	this.howbig = -1;
command_CHK = false;
lookup_follow_alias_CHK = false;
lookup_literal_only_CHK = false;
lookup_object_urls_CHK = false;
search_up_CHK = false;
paged_results_CHK = false;
cancel_CHK = false;
retobj_CHK = false;
deref_CHK = false;
rebind_CHK = false;
short_response_expected_CHK = false;
	// The command code needs 4 bytes, so a shorter packet fails at once.
	if (p.togo() < 4) { return false; }
command_ = p.byteGetintel32();
command_CHK = true;
 // Each branch needs another 4 bytes. For a lookup, 3 flag bits plus 5 skipped bits fill one byte
 // and advance(3) passes the other 3, so p moves 8 bytes in all.
 if (command() == AsadValues.CmdLookup) {
  if (p.togo() < 4) { return false; }
lookup_follow_alias_ = p.bitGetintel(1);
lookup_follow_alias_CHK = true;
lookup_literal_only_ = p.bitGetintel(1);
lookup_literal_only_CHK = true;
lookup_object_urls_ = p.bitGetintel(1);
lookup_object_urls_CHK = true;
p.advanceBits(5);
p.advance(3);
} else if  (command() == AsadValues.CmdSearch || command() == AsadValues.CmdChangeNotify) {
  if (p.togo() < 4) { return false; }
search_up_ = p.bitGetintel(1);
search_up_CHK = true;
paged_results_ = p.bitGetintel(1);
paged_results_CHK = true;
cancel_ = p.bitGetintel(1);
cancel_CHK = true;
retobj_ = p.bitGetintel(1);
retobj_CHK = true;
deref_ = p.bitGetintel(1);
deref_CHK = true;
p.advanceBits(3);
p.advance(3);
} else if  (command() == AsadValues.CmdCreate) {
  if (p.togo() < 4) { return false; }
rebind_ = p.bitGetintel(1);
rebind_CHK = true;
short_response_expected_ = p.bitGetintel(1);
short_response_expected_CHK = true;
p.advanceBits(6);
p.advance(3);
} else {
  if (p.togo() < 4) { return false; }
p.advance(4);
}
	validflag = true;
	return isValid();
    }
    //this is where it is empty, or new.
    public AsadCommand () {
command_CHK = false;
lookup_follow_alias_CHK = false;
lookup_literal_only_CHK = false;
lookup_object_urls_CHK = false;
search_up_CHK = false;
paged_results_CHK = false;
cancel_CHK = false;
retobj_CHK = false;
deref_CHK = false;
rebind_CHK = false;
short_response_expected_CHK = false;

lookup_object_urls_CHK = true;
retobj_CHK = true;
deref_CHK = true;
	this.howbig = -1;
	this.is_packed_flag = this.is_packing_flag = false;
    }
    // returns a plain TvPacket holding the packed data
    public final com.jalnotor.cid.genstruct.TvPacket copy () {
	return new com.jalnotor.cid.genstruct.TvPacket(getData());
    }
    /**
     * Packs through where first, so the returned bytes match the current field values.
     */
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
    /**
     * True only while where is writing the fields into this instance.
     */
    private boolean is_packing_flag;
    /**
     * Every branch adds 4 to the 4 bytes of the command code, so the size is 8 for any command. It
     * is cached in howbig after the first call.
     */
    public synchronized final int howBig () {
	if (howbig >= 0) {return howbig;}
	int i = 0;
	int vn_justprinted = 0;
i += 4;
 if (command() == AsadValues.CmdLookup) {
i += 4;
} else  if  (command() == AsadValues.CmdSearch || command() == AsadValues.CmdChangeNotify) {
i += 4;
} else  if  (command() == AsadValues.CmdCreate) {
i += 4;
} else {
i += 4;
}
 if (vn_justprinted > 0) {
   i += 1;
 }
	this.howbig = i;
	return i;
    }
    /**
     * Encodes the same layout that read decodes, in the same order, moving dest forward as it
     * goes. Once the instance is packed, the superclass write is used instead of encoding the
     * fields again.
     */
    public synchronized final void write (TvPacket dest) {
	if (is_packed_flag) { super.write(dest); return; }
	dest.byteSetintel32(command());
 if (command() == AsadValues.CmdLookup) {
dest.bitSetintel(lookup_follow_alias(), 1);
dest.bitSetintel(lookup_literal_only(), 1);
dest.bitSetintel(lookup_object_urls(), 1);
// The skips pad the flag bits to a byte boundary and then to 4 bytes, the same bytes read steps
// over.
dest.advanceBits(5);
dest.advance(3);
} else  if  (command() == AsadValues.CmdSearch || command() == AsadValues.CmdChangeNotify) {
dest.bitSetintel(search_up(), 1);
dest.bitSetintel(paged_results(), 1);
dest.bitSetintel(cancel(), 1);
dest.bitSetintel(retobj(), 1);
dest.bitSetintel(deref(), 1);
dest.advanceBits(3);
dest.advance(3);
} else  if  (command() == AsadValues.CmdCreate) {
dest.bitSetintel(rebind(), 1);
dest.bitSetintel(short_response_expected(), 1);
dest.advanceBits(6);
dest.advance(3);
} else {
// Other codes write a zero 32-bit word in the place of the flag word.
dest.byteSetintel32(0);
}
    }
    /**
     * With a null list the result is !dflt, so printTo, which passes false, prints every field.
     * Otherwise a key counts only if it appears in the list, and unlisted keys get dflt; for
     * example {"command"} prints the command and drops every flag.
     */
    private boolean containsField (String [] a, String key, boolean dflt) {
	if (a == null) {return !dflt;}
	for (int i = 0; i < a.length; ++i) {
	    if (key.equals(a[i])) {return true;}
	}
	return dflt;
    }
    public final String getName () {
	return "AsadCommand";
    }
    public final void printTo (com.jalnotor.cid.genstruct.PacketWriter writer) {
	this.printTo(writer, null);
    }
    /**
     * Prints each set field that the name filter lets through, in declaration order, without
     * checking which command a flag belongs to.
     */
    public final void printTo (com.jalnotor.cid.genstruct.PacketWriter writer, String [] field_names) {
if (command_CHK && containsField(field_names, "command", false)) {
  writer.field(32, "Uint32", "command", AsadValues.stringOfCommand(command_));
}
if (lookup_follow_alias_CHK && containsField(field_names, "lookup_follow_alias", false)) {
  writer.field(1, "Uint1", "lookup_follow_alias", Integer
.toString((int)lookup_follow_alias_));
}
if (lookup_literal_only_CHK && containsField(field_names, "lookup_literal_only", false)) {
  writer.field(1, "Uint1", "lookup_literal_only", Integer
.toString((int)lookup_literal_only_));
}
if (lookup_object_urls_CHK && containsField(field_names, "lookup_object_urls", false)) {
  writer.field(1, "Uint1", "lookup_object_urls", Integer
.toString((int)lookup_object_urls_));
}
if (search_up_CHK && containsField(field_names, "search_up", false)) {
  writer.field(1, "Uint1", "search_up", Integer
.toString((int)search_up_));
}
if (paged_results_CHK && containsField(field_names, "paged_results", false)) {
  writer.field(1, "Uint1", "paged_results", Integer
.toString((int)paged_results_));
}
if (cancel_CHK && containsField(field_names, "cancel", false)) {
  writer.field(1, "Uint1", "cancel", Integer
.toString((int)cancel_));
}
if (retobj_CHK && containsField(field_names, "retobj", false)) {
  writer.field(1, "Uint1", "retobj", Integer
.toString((int)retobj_));
}
if (deref_CHK && containsField(field_names, "deref", false)) {
  writer.field(1, "Uint1", "deref", Integer
.toString((int)deref_));
}
if (rebind_CHK && containsField(field_names, "rebind", false)) {
  writer.field(1, "Uint1", "rebind", Integer
.toString((int)rebind_));
}
if (short_response_expected_CHK && containsField(field_names, "short_response_expected", false)) {
  writer.field(1, "Uint1", "short_response_expected", Integer
.toString((int)short_response_expected_));
}
    }
    /**
     * Walks the fields in wire order for the current command and stops at the first unset one,
     * which it prints as <NOT SET> with width 0. The skip widths bring each branch to 32 bits: 3
     * flag bits plus 29, 5 plus 27, 2 plus 30, or 32 for a code with no flags.
     */
    public void printToStructurally (PacketWriter writer) {
	    int vn_justprinted = 0;
    if (command_CHK)  {
	writer.field (32, "Uint32", "command", AsadValues.stringOfCommand(command_));
      if (command() == AsadValues.CmdLookup) {
	if (!lookup_follow_alias_CHK)  {
	   writer.field (0, "Uint1", "lookup_follow_alias", "<NOT SET>");
 return;
	} else {
	writer.field (1, "Uint1", "lookup_follow_alias", Integer
.toString((int)lookup_follow_alias_));
	if (!lookup_literal_only_CHK)  {
	   writer.field (0, "Uint1", "lookup_literal_only", "<NOT SET>");
 return;
	} else {
	writer.field (1, "Uint1", "lookup_literal_only", Integer
.toString((int)lookup_literal_only_));
	if (!lookup_object_urls_CHK)  {
	   writer.field (0, "Uint1", "lookup_object_urls", "<NOT SET>");
 return;
	} else {
	writer.field (1, "Uint1", "lookup_object_urls", Integer
.toString((int)lookup_object_urls_));
	writer.skip(29);
      }
      }
      }
      } else  if  (command() == AsadValues.CmdSearch || command() == AsadValues.CmdChangeNotify) {
	if (!search_up_CHK)  {
	   writer.field (0, "Uint1", "search_up", "<NOT SET>");
 return;
	} else {
	writer.field (1, "Uint1", "search_up", Integer
.toString((int)search_up_));
	if (!paged_results_CHK)  {
	   writer.field (0, "Uint1", "paged_results", "<NOT SET>");
 return;
	} else {
	writer.field (1, "Uint1", "paged_results", Integer
.toString((int)paged_results_));
	if (!cancel_CHK)  {
	   writer.field (0, "Uint1", "cancel", "<NOT SET>");
 return;
	} else {
	writer.field (1, "Uint1", "cancel", Integer
.toString((int)cancel_));
	if (!retobj_CHK)  {
	   writer.field (0, "Uint1", "retobj", "<NOT SET>");
 return;
	} else {
	writer.field (1, "Uint1", "retobj", Integer
.toString((int)retobj_));
	if (!deref_CHK)  {
	   writer.field (0, "Uint1", "deref", "<NOT SET>");
 return;
	} else {
	writer.field (1, "Uint1", "deref", Integer
.toString((int)deref_));
	writer.skip(27);
      }
      }
      }
      }
      }
      } else  if  (command() == AsadValues.CmdCreate) {
	if (!rebind_CHK)  {
	   writer.field (0, "Uint1", "rebind", "<NOT SET>");
 return;
	} else {
	writer.field (1, "Uint1", "rebind", Integer
.toString((int)rebind_));
	if (!short_response_expected_CHK)  {
	   writer.field (0, "Uint1", "short_response_expected", "<NOT SET>");
 return;
	} else {
	writer.field (1, "Uint1", "short_response_expected", Integer
.toString((int)short_response_expected_));
	writer.skip(30);
    }
    }
      } else {
	writer.skip(32);
      }
    } else {
      // Without a command code no other field can be placed, so printing ends here.
      writer.field (0, "Uint32", "command", "<NOT SET>");return;
    }
}
}
