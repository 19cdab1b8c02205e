/*
 * An empty response packet with no fields. Reading always succeeds without consuming anything, the
 * encoded size is zero, and packing allocates a zero-length buffer through the same lazy
 * where/getData/copy path as the other Asad packets.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadResourceLoginResponse extends TvPacket implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite {

	private boolean validflag;
	private boolean is_packed_flag;
	private boolean is_packing_flag;
	private int howbig;

	private void isValid(boolean validflag) {
		this.validflag = validflag;
	}

	public final boolean isValid() {
		return validflag;
	}

	public AsadResourceLoginResponse(TvPacket sb) {
		howbig = -1;
		isValid(read(sb));
	}

	/**
	 * Consumes nothing from sb and always ends with validflag true, so the TvPacket constructor
	 * always yields a valid object.
	 */
	public final boolean read(TvPacket sb) {
		isValid(false);
		is_packed_flag = false;
		howbig = -1;
		validflag = true;
		return isValid();
	}

	public AsadResourceLoginResponse() {
		is_packed_flag = false;
		is_packing_flag = false;
		howbig = -1;
	}

	public final TvPacket copy() {
		return new TvPacket(getData());
	}

	public final byte[] getData() {
		where();
		return super.getData();
	}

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
	 * Always caches and returns 0, since there are no fields to size.
	 */
	public final synchronized int howBig() {
		if (howbig >= 0) {
			return howbig;
		}
		int i = 0;
		howbig = i;
		return i;
	}

	/**
	 * With no fields, an unpacked write adds nothing; only an already packed object delegates to
	 * TvPacket's write.
	 */
	public final synchronized void write(TvPacket _sb) {
		if (is_packed_flag) {
			super.write(_sb);
			return;
		}
	}

	private final boolean containsField(String asbringnames[], String s, boolean fieldboolincase) {
		if (asbringnames == null) return !fieldboolincase;
		for (int i = 0; i < asbringnames.length; i++)
			if (s.equals(asbringnames[i])) return true;

		return fieldboolincase;
	}

	public final String getName() {
		return "AsadResourceLoginResponse";
	}

	public final void printTo(PacketWriter pw) {
		printTo(pw, null);
	}

	/**
	 * Prints nothing whatever names holds, as there are no fields.
	 */
	public final void printTo(PacketWriter pw, String names[]) {
	}

	public void printToStructurally(PacketWriter pw) {
		int i = 0;
		int j = 0;
	}
}
