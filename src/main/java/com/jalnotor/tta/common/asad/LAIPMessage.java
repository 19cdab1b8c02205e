/*
 * Frames a message as a 32-bit magic, a 32-bit total length, a 16-bit opcode, a 16-bit parameter
 * length and then the parameter bytes. read checks the magic and slices param_length bytes as the
 * parameter. write emits the header followed by the parameter, and where packs that once into this
 * object's buffer for getData and copy.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPMessage extends TvPacket implements TvGenstructRead,
		TvGenstructWrite {

	private short opcode_;
	private short param_length_;
	private TvPacket param_;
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

	public final short opcode() {
		return opcode_;
	}

	public final void opcode(short o) {
		opcode_ = o;
		is_packed_flag = false;
	}

	public final short param_length() {
		return param_length_;
	}

	public final void param_length(short o) {
		param_length_ = o;
		is_packed_flag = false;
	}

	public final TvPacket param() {
		return param_;
	}

	public final void param(TvPacket o) {
		param_ = o;
		is_packed_flag = false;
		howbig = -1;
	}

	public LAIPMessage() {
		howbig = -1;
	}

	public final boolean read(TvPacket p) {
		isValid(false);
		is_packed_flag = false;
		howbig = -1;

		// 12 is the fixed header: 4 bytes of magic, 4 of length, 2 of opcode and 2 of parameter
		// length.
		if (p.togo() < 12)
			return false;
		if ((p.byteGetintel32()) != 0x5049414C)
			return false; // magic
		// The length field is skipped rather than checked, so the parameter slice is sized by
		// param_length alone.
		p.advance(4);
		opcode_ = p.byteGetintel16();
		param_length_ = p.byteGetintel16();
		param_ = new TvPacket(p, param_length());
		if (!param_.isValid())
			return false;

		validflag = true;
		return isValid();
	}

	public LAIPMessage(TvPacket p) {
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
		sz += 12;
		sz += param().howBig();
		howbig = sz;
		return sz;
	}

	public final synchronized void write(TvPacket p) {
		if (is_packed_flag == true) {
			super.write(p);
			return;
		}
		p.byteSetintel32(0x5049414C); // magic
		// The length written is the whole encoded size, e.g. 12 + 8 = 20 for a parameter whose
		// howBig() is 8. param_length below is written exactly as set and is not derived from
		// param().
		p.byteSetintel32(howBig());
		p.byteSetintel16(opcode());
		p.byteSetintel16(param_length());
		param().write(p);

	}

};
