/*
 * Holds two one-byte flags and two 16-bit values for a local launch request and converts them to
 * and from a TvPacket. read pulls the four fields from a source packet in a fixed order, and write
 * emits them in that same order. where packs them once into this object's own buffer, sized by
 * howBig, so getData and copy return encoded bytes. Each setter clears only the packed flag,
 * because the encoded size never changes.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPLocalLaunch extends TvPacket implements TvGenstructRead,
		TvGenstructWrite {

	private short root_;
	private short user_;
	private byte start_flag_;
	private byte abort_flag_;
	private boolean validflag;
	private boolean is_packed_flag;
	private boolean is_packing_flag;
	private int howbig;

	private void isValid(boolean flag) {
		validflag = flag;
	}

	public final boolean isValid() {
		return validflag;
	}

	public final byte start_flag() {
		return start_flag_;
	}

	public final void start_flag(byte o) {
		start_flag_ = o;
		is_packed_flag = false;
	}

	public final byte abort_flag() {
		return abort_flag_;
	}

	public final void abort_flag(byte o) {
		abort_flag_ = o;
		is_packed_flag = false;
	}

	public final short root() {
		return root_;
	}

	public final void root(short o) {
		root_ = o;
		is_packed_flag = false;
	}

	public final short user() {
		return user_;
	}

	public final void user(short o) {
		user_ = o;
		is_packed_flag = false;
	}

	public LAIPLocalLaunch() {
		howbig = -1;
	}

	public final boolean read(TvPacket p) {
		isValid(false);
		is_packed_flag = false;
		howbig = -1;

		// Six bytes are needed, one for each flag and two each for root and user; if fewer remain,
		// nothing is consumed and the object stays invalid.
		if (p.togo() < 6)
			return false;
		start_flag_ = p.byteGetintel8();
		abort_flag_ = p.byteGetintel8();
		root_ = p.byteGetintel16();
		user_ = p.byteGetintel16();

		validflag = true;
		return isValid();
	}

	public LAIPLocalLaunch(TvPacket p) {
		isValid(read(p));
	}

	public final TvPacket copy() {
		return new TvPacket(getData());
	}

	public final byte[] getData() {
		where();
		return super.getData();
	}

	public final synchronized TvPacket where() {
		// is_packing_flag blocks a nested where() while write(this) runs; is_packed_flag lets
		// later calls skip re-encoding until a setter clears it.
		if ((is_packed_flag == false) && (is_packing_flag == false)) {
			is_packing_flag = true;
			alloc(howBig());
			write(this);
			is_packing_flag = false;
			is_packed_flag = true;
		}
		return super.where();
	}

	public final synchronized int howBig() {
		if (howbig >= 0)
			return howbig; // calculus already done

		int sz = 0;
		int i = 0;
		i = 0;
		sz += (6 + i);
		howbig = sz;
		return sz;
	}

	public final synchronized void write(TvPacket p) {
		if (is_packed_flag == true) {
			super.write(p);
			return;
		}
		p.byteSetintel8(start_flag());
		p.byteSetintel8(abort_flag());
		p.byteSetintel16(root());
		p.byteSetintel16(user());

	}

};
