/*
 * Parses and builds a one-byte smartcard reply: a single fCacheChecked bit followed by seven
 * padding bits, with the same lazy packing and size caching as its sibling classes.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPExtAuthSmartcardReply extends TvPacket implements TvGenstructRead, TvGenstructWrite {
	
	private boolean validflag;
	private byte fCacheChecked_;
	private void isValid(boolean b) { validflag = b; }
	public final boolean isValid() { return validflag; }
	
	public final byte fCacheChecked( ) { return fCacheChecked_; }
	/**
	 * The field is one bit inside a fixed byte, so the cached size stays valid and only the packed
	 * flag is cleared.
	 */
	public final void fCacheChecked( byte v ) { fCacheChecked_ = v; is_packed_flag = false; }
	
	public LAIPExtAuthSmartcardReply( TvPacket from ) { isValid(read(from)); }
	public final boolean read( TvPacket from ) {
		isValid(false); is_packed_flag=false; howbig = -1;
		// One byte is required because the bit and its padding together take a whole byte.
		if( from.togo() < 1 ) return false;
		fCacheChecked_ = from.bitGetintel(1);
		from.advanceBits(7);
		validflag = true;
		return isValid();
	}

	private boolean is_packed_flag, is_packing_flag;
	private int howbig = -1;
	public LAIPExtAuthSmartcardReply() { }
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
		// bits_ becomes 1 after the single flag, which only triggers the one byte added below, so
		// the result is always 1.
		int bits_ = 0;
		{ int bit_ = 0; bit_ ++; if( bit_ > 0 ) { if( 0 != (bits_ % 8) ) bits_ = ((bits_/8)+1)*8; bits_ += bit_; } } // fCacheChecked
		if( bits_ > 0 ) { ret += 1; if( 0 != (bits_ % 8) ) { bits_ = ((bits_/8)+1)*8; } }; // fCacheChecked
		howbig = ret;
		return ret;
	}
	@Override
	public final synchronized void write(TvPacket to) {
		if( is_packed_flag ) { super.write(to); return; }
		// The seven padding bits are advanced over, not written.
		to.bitSetintel(fCacheChecked(),1); to.advanceBits(7);
	}
}
