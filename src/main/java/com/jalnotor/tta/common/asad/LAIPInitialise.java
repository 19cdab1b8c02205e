/*
 * Parses and builds an initialise message: a version pair majorid and minorid, a session id, a
 * 4-byte credential type, a username, a binary credential value, three strings (external name,
 * peer name, client IP address) and, when the major is non-negative and the minor is 3 or more, a
 * 4-byte param_length followed by a list of LAIPParameter entries. read, howBig and write walk the
 * fields in this same order and apply the same version test, so the three must be changed
 * together.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPInitialise extends TvPacket implements TvGenstructRead, TvGenstructWrite {
	
	private boolean validflag;
	private byte majorid_;
	private byte minorid_;
	private AsadName session_id_ = new AsadName();
	private int credential_type_;
	private AsadName username_ = new AsadName();
	private AsadBinary credential_value_ = new AsadBinary();
	private AsadString external_name_ = new AsadString();
	private AsadString peer_name_ = new AsadString();
	private AsadString client_ip_address_ = new AsadString();
	private int param_length_;
	/**
	 * The default list is created from the parameter class name; read replaces it with one built
	 * from the source.
	 */
	private AsadList params_ = new AsadList("com.jalnotor.tta.common.asad.LAIPParameter");
	private void isValid(boolean b) { validflag = b; }
	public final boolean isValid() { return validflag; }
	
	public final byte majorid( ) { return majorid_; }
	/**
	 * Both version setters reset the cached size because they decide whether the parameter block
	 * is counted.
	 */
	public final void majorid( byte v ) { majorid_ = v; is_packed_flag = false; howbig = -1; }
	public final byte minorid( ) { return minorid_; }
	public final void minorid( byte v ) { minorid_ = v; is_packed_flag = false; howbig = -1; }
	public final AsadName session_id() { return session_id_; }
	public final void session_id( AsadName v ) { session_id_ = v; is_packed_flag = false; howbig = -1; }
	public final int credential_type( ) { return credential_type_; }
	/**
	 * A fixed 4-byte field, so the cached size is kept.
	 */
	public final void credential_type( int v ) { credential_type_ = v; is_packed_flag = false; }
	public final AsadName username() { return username_; }
	public final void username( AsadName v ) { username_ = v; is_packed_flag = false; howbig = -1; }
	public final AsadBinary credential_value() { return credential_value_; }
	public final void credential_value( AsadBinary v ) { credential_value_ = v; is_packed_flag = false; howbig = -1; }
	public final AsadString external_name() { return external_name_; }
	public final void external_name( AsadString v ) { external_name_ = v; is_packed_flag = false; howbig = -1; }
	public final AsadString peer_name() { return peer_name_; }
	public final void peer_name( AsadString v ) { peer_name_ = v; is_packed_flag = false; howbig = -1; }
	public final AsadString client_ip_address() { return client_ip_address_; }
	public final void client_ip_address( AsadString v ) { client_ip_address_ = v; is_packed_flag = false; howbig = -1; }
	public final int param_length( ) { return param_length_; }
	/**
	 * param_length is written exactly as stored and is not recomputed from params, so keep the two
	 * in step when building a message; its value does not affect howBig.
	 */
	public final void param_length( int v ) { param_length_ = v; is_packed_flag = false; }
	public final AsadList params() { return params_; }
	public final void params( AsadList v ) { params_ = v; is_packed_flag = false; howbig = -1; }
	
	public LAIPInitialise( TvPacket from ) { isValid(read(from)); }
	public final boolean read( TvPacket from ) {
		isValid(false); is_packed_flag=false; howbig = -1;
		// Each fixed-width field has a togo() check just before it: 2 bytes for the version pair
		// here, 4 each for credential_type and param_length below.
		if( from.togo() < 2 ) return false;
		majorid_ = from.byteGetintel8();
		minorid_ = from.byteGetintel8();
		session_id_ = new AsadName(from);
		if( ! session_id_.isValid() ) return false;
		if( from.togo() < 4 ) return false;
		credential_type_ = from.byteGetintel32();
		username_ = new AsadName(from);
		if( ! username_.isValid() ) return false;
		credential_value_ = new AsadBinary(from);
		if( ! credential_value_.isValid() ) return false;
		external_name_ = new AsadString(from);
		if( ! external_name_.isValid() ) return false;
		peer_name_ = new AsadString(from);
		if( ! peer_name_.isValid() ) return false;
		client_ip_address_ = new AsadString(from);
		if( ! client_ip_address_.isValid() ) return false;
		// majorid and minorid are signed bytes, so raw values 128 to 255 read as negative and fail
		// this test; for example version 1.2 has no parameter block, while 1.3 and 0.3 do.
		if( majorid() >= 0 && minorid() >= 3 ) {
			if( from.togo() < 4 ) return false;
			param_length_ = from.byteGetintel32();
			// param_length is passed to the list constructor together with the source and a new
			// LAIPParameter.
			params_ = new AsadList(new LAIPParameter(),from,param_length());
			if( ! params_.isValid() ) return false;
		}
		validflag = true;
		return isValid();
	}

	private boolean is_packed_flag, is_packing_flag;
	private int howbig = -1;
	public LAIPInitialise() { }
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
		// Fixed parts: 2 bytes for majorid and minorid, then 4 for credential_type; the variable
		// parts add their own howBig values.
		ret += 2;
		ret += session_id().howBig();
		ret += 4;
		ret += username().howBig();
		ret += credential_value().howBig();
		ret += external_name().howBig();
		ret += peer_name().howBig();
		ret += client_ip_address().howBig();
		if( majorid() >= 0 && minorid() >= 3 ) {
			ret += 4;
			ret += params().howBig();
		};
		howbig = ret;
		return ret;
	}
	@Override
	public final synchronized void write(TvPacket to) {
		if( is_packed_flag ) { super.write(to); return; }
		to.byteSetintel8(majorid());
		to.byteSetintel8(minorid());
		session_id().write(to);
		to.byteSetintel32(credential_type());
		username().write(to);
		credential_value().write(to);
		external_name().write(to);
		peer_name().write(to);
		client_ip_address().write(to);
		if( majorid() >= 0 && minorid() >= 3 ) {
			to.byteSetintel32(param_length());
			params().write(to);
		};
	}
}
