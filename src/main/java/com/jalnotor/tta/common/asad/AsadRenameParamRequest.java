/*
 * Holds the three AsadName values of a rename request (from, tobase, toparent) and converts them
 * to and from TvPacket bytes. Decoding runs through read, called from the TvPacket constructor or
 * directly, and takes the three names in that fixed order. Encoding is lazy: getData, copy and
 * where pack the fields into this packet's own buffer on first use, sized by howBig. Each setter
 * clears the packed flag and the cached size, so the next access encodes again.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadRenameParamRequest extends TvPacket implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite {

	private AsadName from_;
	private AsadName tobase_;
	private AsadName toparent_;
	/**
	 * Result of the last read; it becomes true only once all three names have decoded validly.
	 */
	private boolean validflag;
	private boolean from_CHK;
	private boolean tobase_CHK;
	private boolean toparent_CHK;
	private boolean is_packed_flag;
	/**
	 * Stops where from starting a second pack while write(this) is already filling the buffer.
	 */
	private boolean is_packing_flag;
	/**
	 * Cached encoded length, where -1 means not yet computed; read and every setter reset it.
	 */
	private int howbig;

	private void isValid(boolean validflag) {
		this.validflag = validflag;
	}

	public final boolean isValid() {
		return validflag;
	}

	public final AsadName from() {
		return from_;
	}

	public final void from(AsadName inval) {
		from_CHK = true;
		from_ = inval;
		is_packed_flag = false;
		howbig = -1;
	}

	public final AsadName tobase() {
		return tobase_;
	}

	public final void tobase(AsadName inval) {
		tobase_CHK = true;
		tobase_ = inval;
		is_packed_flag = false;
		howbig = -1;
	}

	public final AsadName toparent() {
		return toparent_;
	}

	public final void toparent(AsadName inval) {
		toparent_CHK = true;
		toparent_ = inval;
		is_packed_flag = false;
		howbig = -1;
	}

	public AsadRenameParamRequest(TvPacket sb) {
		howbig = -1;
		from_ = new AsadName();
		tobase_ = new AsadName();
		toparent_ = new AsadName();
		from_CHK = true;
		tobase_CHK = true;
		toparent_CHK = true;
		isValid(read(sb));
	}

	/**
	 * Stops at the first name that fails to decode and returns false with validflag still false.
	 * That name's _CHK flag is already true, so printTo still shows it.
	 */
	public final boolean read(TvPacket sb) {
		isValid(false);
		is_packed_flag = false;
		howbig = -1;
		from_CHK = false;
		tobase_CHK = false;
		toparent_CHK = false;
		from_ = new AsadName(sb);
		from_CHK = true;
		if (!from_.isValid()) {
			return false;
		}
		tobase_ = new AsadName(sb);
		tobase_CHK = true;
		if (!tobase_.isValid()) {
			return false;
		}
		toparent_ = new AsadName(sb);
		toparent_CHK = true;
		if (!toparent_.isValid()) {
			return false;
		} else {
			validflag = true;
			return isValid();
		}
	}

	public AsadRenameParamRequest() {
		from_CHK = false;
		tobase_CHK = false;
		toparent_CHK = false;
		is_packed_flag = false;
		is_packing_flag = false;
		howbig = -1;
		from_ = new AsadName();
		tobase_ = new AsadName();
		toparent_ = new AsadName();
		from_CHK = true;
		tobase_CHK = true;
		toparent_CHK = true;
	}

	public final TvPacket copy() {
		return new TvPacket(getData());
	}

	public final byte[] getData() {
		where();
		return super.getData();
	}

	/**
	 * Allocates howBig bytes and writes the fields into this packet itself, then marks it packed
	 * so later calls skip encoding until a setter runs.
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
	 * Sums the three encoded name lengths and caches the total. For names of 10, 6 and 8 bytes it
	 * stores and returns 24 until a setter resets the cache.
	 */
	public final synchronized int howBig() {
		if (howbig >= 0) {
			return howbig;
		}
		int i = 0;
		i += from().howBig();
		i += tobase().howBig();
		i += toparent().howBig();
		howbig = i;
		return i;
	}

	public final synchronized void write(TvPacket _sb) {
		// Once packed, the stored bytes go out through TvPacket's write instead of the names being
		// encoded again.
		if (is_packed_flag) {
			super.write(_sb);
			return;
		}
		from().write(_sb);
		tobase().write(_sb);
		toparent().write(_sb);
	}

	/**
	 * A null list matches every field, because the method returns !false. Otherwise only names
	 * listed exactly match, and the callers pass false so that unlisted names are skipped.
	 */
	private final boolean containsField(String asbringnames[], String s, boolean fieldboolincase) {
		if (asbringnames == null) return !fieldboolincase;
		for (int i = 0; i < asbringnames.length; i++)
			if (s.equals(asbringnames[i])) return true;

		return fieldboolincase;
	}

	public final String getName() {
		return "AsadRenameParamRequest";
	}

	public final void printTo(PacketWriter pw) {
		printTo(pw, null);
	}

	public final void printTo(PacketWriter pw, String names[]) {
		if (from_CHK && containsField(names, "from", false)) {
			pw.userfield("AsadName", "from", from());
		}
		if (tobase_CHK && containsField(names, "tobase", false)) {
			pw.userfield("AsadName", "tobase", tobase());
		}
		if (toparent_CHK && containsField(names, "toparent", false)) {
			pw.userfield("AsadName", "toparent", toparent());
		}
	}

	/**
	 * Nested so that output stops at the first unset field: that field prints as <NOT SET> and the
	 * fields after it are not printed.
	 */
	public void printToStructurally(PacketWriter pw) {
		int i = 0;
		int j = 0;
		if (from_CHK) {
			pw.userfield("AsadName", "from", from());
			if (tobase_CHK) {
				pw.userfield("AsadName", "tobase", tobase());
				if (toparent_CHK) {
					pw.userfield("AsadName", "toparent", toparent());
				} else {
					pw.field(0, "AsadName", "toparent", "<NOT SET>");
				}
			} else {
				pw.field(0, "AsadName", "tobase", "<NOT SET>");
			}
		} else {
			pw.field(0, "AsadName", "from", "<NOT SET>");
		}
	}
}
