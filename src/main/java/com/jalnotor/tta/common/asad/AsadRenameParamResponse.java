/*
 * Response counterpart carrying one AsadName, encoded and decoded with the same lazy scheme as the
 * rename request. read decodes the name from a TvPacket, and name(...) clears the packed flag and
 * size cache. where, getData and copy pack the name into this packet's own buffer on first use.
 * printTo and printToStructurally print the name through a PacketWriter.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadRenameParamResponse extends TvPacket implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite {

	private AsadName name_;
	private boolean validflag;
	private boolean name_CHK;
	private boolean is_packed_flag;
	private boolean is_packing_flag;
	private int howbig;

	private void isValid(boolean validflag) {
		this.validflag = validflag;
	}

	public final boolean isValid() {
		return validflag;
	}

	public final AsadName name() {
		return name_;
	}

	public final void name(AsadName inval) {
		name_CHK = true;
		name_ = inval;
		is_packed_flag = false;
		howbig = -1;
	}

	public AsadRenameParamResponse(TvPacket sb) {
		howbig = -1;
		name_ = new AsadName();
		name_CHK = true;
		isValid(read(sb));
	}

	/**
	 * Succeeds only when the name decodes validly. name_CHK is set either way, so a failed read
	 * still prints the decoded name.
	 */
	public final boolean read(TvPacket sb) {
		isValid(false);
		is_packed_flag = false;
		howbig = -1;
		name_CHK = false;
		name_ = new AsadName(sb);
		name_CHK = true;
		if (!name_.isValid()) {
			return false;
		} else {
			validflag = true;
			return isValid();
		}
	}

	public AsadRenameParamResponse() {
		name_CHK = false;
		is_packed_flag = false;
		is_packing_flag = false;
		howbig = -1;
		name_ = new AsadName();
		name_CHK = true;
	}

	public final TvPacket copy() {
		return new TvPacket(getData());
	}

	public final byte[] getData() {
		where();
		return super.getData();
	}

	/**
	 * Packs lazily: allocates exactly howBig bytes, writes the name into this packet, then marks
	 * it packed so later calls skip encoding until the name changes.
	 */
	public final synchronized TvPacket where() {
		if (!is_packed_flag && !is_packing_flag) {
			is_packing_flag = true;
			alloc(howBig());
			write(this);
			is_packing_flag = false;
			is_packed_flag = true;
		}
		return super.where();
	}

	/**
	 * The encoded size is just the name's own howBig, cached until name(...) or read resets it to
	 * -1.
	 */
	public final synchronized int howBig() {
		if (howbig >= 0) {
			return howbig;
		}
		int i = 0;
		i += name().howBig();
		howbig = i;
		return i;
	}

	public final synchronized void write(TvPacket _sb) {
		if (is_packed_flag) {
			super.write(_sb);
			return;
		}
		name().write(_sb);
	}

	private final boolean containsField(String asbringnames[], String s, boolean fieldboolincase) {
		if (asbringnames == null) return !fieldboolincase;
		for (int i = 0; i < asbringnames.length; i++)
			if (s.equals(asbringnames[i])) return true;

		return fieldboolincase;
	}

	public final String getName() {
		return "AsadRenameParamResponse";
	}

	public final void printTo(PacketWriter pw) {
		printTo(pw, null);
	}

	/**
	 * A null names array prints the name; a non-null array prints it only if the array contains
	 * "name".
	 */
	public final void printTo(PacketWriter pw, String names[]) {
		if (name_CHK && containsField(names, "name", false)) {
			pw.userfield("AsadName", "name", name());
		}
	}

	public void printToStructurally(PacketWriter pw) {
		int i = 0;
		int j = 0;
		if (name_CHK) {
			pw.userfield("AsadName", "name", name());
		} else {
			pw.field(0, "AsadName", "name", "<NOT SET>");
		}
	}
}
