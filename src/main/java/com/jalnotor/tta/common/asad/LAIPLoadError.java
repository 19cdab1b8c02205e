/*
 * Wraps one AsadString error and converts it to and from a TvPacket. read parses the string from a
 * source packet. where packs it once into this object's own buffer, sized by howBig and filled by
 * write, so getData and copy return encoded bytes. Replacing or rereading the string drops both
 * the packed state and the cached size.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPLoadError extends TvPacket implements TvGenstructRead,
		TvGenstructWrite {

	private boolean validflag;
	private AsadString error_ = new AsadString();
	private boolean is_packed_flag;
	private boolean is_packing_flag;
	private int howbig;

	private void isValid(boolean flag) {
		validflag = flag;
	}

	public final boolean isValid() {
		return validflag;
	}

	public final AsadString error() {
		return error_;
	}

	public final void error(AsadString o) {
		error_ = o;
		is_packed_flag = false;
		howbig = -1;
	}

	public LAIPLoadError() {
		howbig = -1;
	}

	public final boolean read(TvPacket p) {
		isValid(false);
		is_packed_flag = false;
		howbig = -1;

		// The field is replaced even when parsing fails, so after a false return error() holds the
		// invalid string.
		error_ = new AsadString(p);
		if (!error_.isValid())
			return false;

		validflag = true;
		return isValid();
	}

	public LAIPLoadError(TvPacket p) {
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
		// is_packing_flag stops a nested where() during write(this) from packing a second time;
		// is_packed_flag makes later calls reuse the buffer.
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
		sz += i;
		sz += error().howBig();
		howbig = sz;
		return sz;
	}

	public final synchronized void write(TvPacket p) {
		if (is_packed_flag == true) {
			super.write(p);
			return;
		}
		error().write(p);

	}

};
