/*
 * Parses and builds a launch-complete message laid out as a 2-byte code, an AsadString message and
 * a 4-byte flags value. read checks the remaining bytes before each fixed field and stops at the
 * first failure, leaving the object invalid; howBig and write follow the same order.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPLaunchComplete extends TvPacket implements TvGenstructRead, TvGenstructWrite {
	
	private boolean validflag;
	private short code_;
	private AsadString message_ = new AsadString();
	private int flags_;
	private void isValid(boolean b) { validflag = b; }
	public final boolean isValid() { return validflag; }
	
	public final short code( ) { return code_; }
	/**
	 * code and flags have fixed widths, so their setters leave the cached size alone; only
	 * replacing the message resets it.
	 */
	public final void code( short v ) { code_ = v; is_packed_flag = false; }
	public final AsadString message() { return message_; }
	public final void message( AsadString v ) { message_ = v; is_packed_flag = false; howbig = -1; }
	public final int flags( ) { return flags_; }
	public final void flags( int v ) { flags_ = v; is_packed_flag = false; }
	
	public LAIPLaunchComplete( TvPacket from ) { isValid(read(from)); }
	public final boolean read( TvPacket from ) {
		isValid(false); is_packed_flag=false; howbig = -1;
		if( from.togo() < 2 ) return false;
		code_ = from.byteGetintel16();
		message_ = new AsadString(from);
		if( ! message_.isValid() ) return false;
		// This check comes after the message is parsed, because the string's length decides where
		// flags start.
		if( from.togo() < 4 ) return false;
		flags_ = from.byteGetintel32();
		validflag = true;
		return isValid();
	}

	private boolean is_packed_flag, is_packing_flag;
	private int howbig = -1;
	public LAIPLaunchComplete() { }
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
		if( howbig >= 0 ) return howbig;
		// Example: a message whose howBig is 10 gives 2 + 10 + 4 = 16 bytes.
		ret += 2;
		ret += message().howBig();
		ret += 4;
		howbig = ret;
		return ret;
	}
	@Override
	public final synchronized void write(TvPacket to) {
		if( is_packed_flag ) { super.write(to); return; }
		to.byteSetintel16(code());
		message().write(to);
		to.byteSetintel32(flags());
	}
}
