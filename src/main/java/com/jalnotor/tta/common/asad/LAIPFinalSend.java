/*
 * Represents a final-send message with no body: read takes nothing from the source and always
 * marks it valid, howBig is 0, and write emits nothing unless already packed.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPFinalSend extends TvPacket implements TvGenstructRead, TvGenstructWrite {
	
	private boolean validflag;
	private void isValid(boolean b) { validflag = b; }
	public final boolean isValid() { return validflag; }
	
	public LAIPFinalSend( TvPacket from ) { isValid(read(from)); }
	public final boolean read( TvPacket from ) {
		// Reading still clears the packed flag and cached size, so the next where() allocates a
		// zero-byte buffer again.
		isValid(false); is_packed_flag=false; howbig = -1;
		validflag = true;
		return isValid();
	}

	private boolean is_packed_flag, is_packing_flag;
	private int howbig = -1;
	public LAIPFinalSend() { }
	public final TvPacket copy() { return new TvPacket(this.getData()); }
	@Override
	public final byte[] getData() { where(); return super.getData(); }
	@Override
	public final synchronized TvPacket where() {
		if( !is_packed_flag && !is_packing_flag ) {
			is_packing_flag = true;
			alloc(howBig());
			write(this);
			is_packing_flag = false;
			is_packed_flag = true;
		}
		return super.where();
	}
	@Override
	public final synchronized int howBig() {
		int ret = 0;
		// With no fields, the computed size stays 0 and is cached on the first call.
		if( howbig >= 0 ) return howbig;
		howbig = ret;
		return ret;
	}
	@Override
	public final synchronized void write(TvPacket to) {
		if( is_packed_flag ) { super.write(to); return; }
	}
}
