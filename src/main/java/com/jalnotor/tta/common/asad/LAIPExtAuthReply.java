/*
 * Parses and builds a reply made of a 6-byte header (type, two skipped bytes, length) and one body
 * picked by type: 0 password, 1 smartcard, 2 SSH keys, any other value a raw packet. Setters clear
 * is_packed_flag, and those that can change the size also reset the cached howbig. where() then
 * repacks on demand by allocating howBig() bytes and writing the object into itself.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPExtAuthReply extends TvPacket implements TvGenstructRead, TvGenstructWrite {
	
	private boolean validflag;
	private short type_;
	private short length_;
	private LAIPExtAuthPasswordReply password_ = new LAIPExtAuthPasswordReply();
	private LAIPExtAuthSmartcardReply smartcard_ = new LAIPExtAuthSmartcardReply();
	private LAIPExtAuthSSHKeysReply sshkeys_ = new LAIPExtAuthSSHKeysReply();
	private TvPacket unknown_ = new TvPacket();
	private void isValid(boolean b) { validflag = b; }
	public final boolean isValid() { return validflag; }
	
	public final short type( ) { return type_; }
	/**
	 * Resets howbig as well, because the type picks which body is sized and written.
	 */
	public final void type( short v ) { type_ = v; is_packed_flag = false; howbig = -1; }
	public final short length( ) { return length_; }
	/**
	 * The header size is fixed, so only the packed flag is cleared; length is written as stored
	 * and is not recomputed from the body.
	 */
	public final void length( short v ) { length_ = v; is_packed_flag = false; }
	public final LAIPExtAuthPasswordReply password() { return password_; }
	public final void password( LAIPExtAuthPasswordReply v ) { password_ = v; is_packed_flag = false; howbig = -1; }
	public final LAIPExtAuthSmartcardReply smartcard() { return smartcard_; }
	public final void smartcard( LAIPExtAuthSmartcardReply v ) { smartcard_ = v; is_packed_flag = false; howbig = -1; }
	public final LAIPExtAuthSSHKeysReply sshkeys() { return sshkeys_; }
	public final void sshkeys( LAIPExtAuthSSHKeysReply v ) { sshkeys_ = v; is_packed_flag = false; howbig = -1; }
	public final TvPacket unknown() { return unknown_; }
	public final void unknown( TvPacket v ) { unknown_ = v; is_packed_flag = false; howbig = -1; }
	
	public LAIPExtAuthReply( TvPacket from ) { isValid(read(from)); }
	public final boolean read( TvPacket from ) {
		isValid(false); is_packed_flag=false; howbig = -1;
		// Six bytes is the whole header, matching the 6 counted in howBig.
		if( from.togo() < 6 ) return false;
		type_ = from.byteGetintel16();
		from.advance(2);
		length_ = from.byteGetintel16();
		// Only the body for the read type is replaced; the other body fields keep what they held.
		if( 0 == type() ) {
			password_ = new LAIPExtAuthPasswordReply(from);
			if( ! password_.isValid() ) return false;
		} else if( 1 == type() ) {
			smartcard_ = new LAIPExtAuthSmartcardReply(from);
			if( ! smartcard_.isValid() ) return false;
		} else if( 2 == type() ) {
			sshkeys_ = new LAIPExtAuthSSHKeysReply(from);
			if( ! sshkeys_.isValid() ) return false;
		} else {
			// For an unrecognised type, the header's length is handed to the raw packet
			// constructor along with the source.
			unknown_ = new TvPacket( from, length() );
			if( ! unknown_.isValid() ) return false;
		}
		validflag = true;
		return isValid();
	}

	private boolean is_packed_flag, is_packing_flag;
	private int howbig = -1;
	public LAIPExtAuthReply() { }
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
		// A cached size of 0 or more is returned as is; replacing a body through this class's
		// setters resets it, while changing a body through its own setters does not.
		if( howbig >= 0 ) return howbig;
		ret += 6;
		if( 0 == type() ) ret += password().howBig();
		else if( 1 == type() ) ret += smartcard().howBig();
		else if( 2 == type() ) ret += sshkeys().howBig();
		else ret += unknown().howBig();
		howbig = ret;
		return ret;
	}
	@Override
	public final synchronized void write(TvPacket to) {
		if( is_packed_flag ) { super.write(to); return; }
		to.byteSetintel16(type());
		to.advance(2);
		to.byteSetintel16(length());
		if( 0 == type() ) password().write(to);
		else if( 1 == type() ) smartcard().write(to);
		else if( 2 == type() ) sshkeys().write(to);
		else unknown().write(to);
	}
}
