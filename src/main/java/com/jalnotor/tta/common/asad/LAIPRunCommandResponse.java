/*
 * Encodes the reply to a run-command request: a 64-bit session id, then 32-bit flags, error code
 * and error string length, then the error string bytes. read fills the fields from a source packet
 * and slices error_string_length bytes as the string. write emits them in the same order, and
 * where packs them once into this object's buffer so getData and copy return encoded bytes. Scalar
 * setters clear only the packed flag, while replacing the error string also drops the cached size.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPRunCommandResponse extends TvPacket implements TvGenstructRead,
		TvGenstructWrite {

	private long session_id_;
	private int flags_;
	private int error_code_;
	private int error_string_length_;
	private TvPacket error_string_ = new TvPacket();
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

	public final long session_id() {
		return session_id_;
	}

	public final void session_id(long o) {
		session_id_ = o;
		is_packed_flag = false;
	}

	public final int flags() {
		return flags_;
	}

	public final void flags(int o) {
		flags_ = o;
		is_packed_flag = false;
	}

	public final int error_code() {
		return error_code_;
	}

	public final void error_code(int o) {
		error_code_ = o;
		is_packed_flag = false;
	}

	public final int error_string_length() {
		return error_string_length_;
	}

	public final void error_string_length(int o) {
		error_string_length_ = o;
		is_packed_flag = false;
	}

	public final TvPacket error_string() {
		return error_string_;
	}

	public final void error_string(TvPacket o) {
		error_string_ = o;
		is_packed_flag = false;
		howbig = -1;
	}

	public LAIPRunCommandResponse() {
		howbig = -1;
	}

	public final boolean read(TvPacket p) {
		isValid(false);
		is_packed_flag = false;
		howbig = -1;

		// 20 bytes are 8 for session_id plus 4 each for flags, error_code and error_string_length.
		if (p.togo() < 20)
			return false;
		session_id_ = p.byteGetintel64();
		flags_ = p.byteGetintel32();
		error_code_ = p.byteGetintel32();
		error_string_length_ = p.byteGetintel32();
		// The string is a slice sized by the length just read; if the slice reports itself
		// invalid, read returns false.
		error_string_ = new TvPacket(p, error_string_length());
		if (!error_string_.isValid())
			return false;

		validflag = true;
		return isValid();
	}

	public LAIPRunCommandResponse(TvPacket p) {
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
		// E.g. an error string whose howBig() is 10 gives 20 + 10 = 30.
		sz += (20 + i);
		sz += error_string().howBig();
		howbig = sz;
		return sz;
	}

	public final synchronized void write(TvPacket p) {
		if (is_packed_flag == true) {
			super.write(p);
			return;
		}
		p.byteSetintel64(session_id());
		p.byteSetintel32(flags());
		p.byteSetintel32(error_code());
		// The length is written as stored and is not taken from error_string().
		p.byteSetintel32(error_string_length());
		error_string().write(p);

	}

};
