/*
 * Encodes and decodes a resource login request made of a resource AsadString, an AsadName, a
 * 32-bit credential_type and an AsadBinary credential_value, in that order. read consumes these
 * fields in sequence from a TvPacket and fails at the first one that is invalid or too short.
 * where, getData and copy lazily pack the fields into this packet's own buffer, using the size
 * from howBig. Setters mark their field as set and drop the packed state, so the next access
 * encodes again. printTo renders credential_type as text through
 * AsadValues.stringOfAuthentication.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadResourceLoginRequest extends TvPacket implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite {

	private AsadString resource_;
	private AsadName name_;
	/**
	 * Kept as a plain int and written as four bytes through byteSetintel32, so its size never
	 * depends on its value.
	 */
	private int credential_type_;
	private AsadBinary credential_value_;
	private boolean validflag;
	private boolean resource_CHK;
	private boolean name_CHK;
	private boolean credential_type_CHK;
	private boolean credential_value_CHK;
	private boolean is_packed_flag;
	private boolean is_packing_flag;
	private int howbig;

	private void isValid(boolean validflag) {
		this.validflag = validflag;
	}

	public final boolean isValid() {
		return validflag;
	}

	public final AsadString resource() {
		return resource_;
	}

	public final void resource(AsadString inval) {
		resource_CHK = true;
		resource_ = inval;
		is_packed_flag = false;
		howbig = -1;
	}

	public final AsadName name() {
		return name_;
	}

	public final void name(AsadName inval) {
		name_CHK = true;
		name_ = inval;
		is_packed_flag = false;
		howbig = -1;
	}

	public final int credential_type() {
		return credential_type_;
	}

	/**
	 * Unlike the other setters, this one leaves howbig alone, because the four-byte slot for the
	 * int keeps the encoded length the same.
	 */
	public final void credential_type(int inval) {
		credential_type_CHK = true;
		credential_type_ = inval;
		is_packed_flag = false;
	}

	public final AsadBinary credential_value() {
		return credential_value_;
	}

	public final void credential_value(AsadBinary inval) {
		credential_value_CHK = true;
		credential_value_ = inval;
		is_packed_flag = false;
		howbig = -1;
	}

	/**
	 * resource_ is not created here; read assigns it before any other field.
	 */
	public AsadResourceLoginRequest(TvPacket sb) {
		howbig = -1;
		name_ = new AsadName();
		credential_value_ = new AsadBinary();
		name_CHK = true;
		credential_value_CHK = true;
		isValid(read(sb));
	}

	public final boolean read(TvPacket sb) {
		isValid(false);
		is_packed_flag = false;
		howbig = -1;
		resource_CHK = false;
		name_CHK = false;
		credential_type_CHK = false;
		credential_value_CHK = false;
		resource_ = new AsadString(sb);
		resource_CHK = true;
		if (!resource_.isValid()) {
			return false;
		}
		name_ = new AsadName(sb);
		name_CHK = true;
		if (!name_.isValid()) {
			return false;
		}
		// The int needs four bytes. If togo reports fewer, read returns false before touching
		// credential_type_, and that field's _CHK flag stays false.
		if (sb.togo() < 4) {
			return false;
		}
		credential_type_ = sb.byteGetintel32();
		credential_type_CHK = true;
		credential_value_ = new AsadBinary(sb);
		credential_value_CHK = true;
		if (!credential_value_.isValid()) {
			return false;
		} else {
			validflag = true;
			return isValid();
		}
	}

	/**
	 * resource_ and credential_type keep their _CHK flags false until they are set. printTo
	 * therefore omits them, and printToStructurally prints resource as <NOT SET> and stops.
	 */
	public AsadResourceLoginRequest() {
		resource_CHK = false;
		name_CHK = false;
		credential_type_CHK = false;
		credential_value_CHK = false;
		is_packed_flag = false;
		is_packing_flag = false;
		howbig = -1;
		name_ = new AsadName();
		credential_value_ = new AsadBinary();
		name_CHK = true;
		credential_value_CHK = true;
	}

	public final TvPacket copy() {
		return new TvPacket(getData());
	}

	public final byte[] getData() {
		where();
		return super.getData();
	}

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
	 * Adds 4 for credential_type between the variable-length parts. With a 12-byte resource, a
	 * 9-byte name and a 20-byte credential_value, the cached total is 12+9+4+20 = 45.
	 */
	public final synchronized int howBig() {
		if (howbig >= 0) {
			return howbig;
		}
		int i = 0;
		i += resource().howBig();
		i += name().howBig();
		i += 4;
		i += credential_value().howBig();
		howbig = i;
		return i;
	}

	public final synchronized void write(TvPacket _sb) {
		if (is_packed_flag) {
			super.write(_sb);
			return;
		}
		resource().write(_sb);
		name().write(_sb);
		// This order must match read: resource, name, the 32-bit type, then the binary value.
		_sb.byteSetintel32(credential_type());
		credential_value().write(_sb);
	}

	private final boolean containsField(String asbringnames[], String s, boolean fieldboolincase) {
		if (asbringnames == null) return !fieldboolincase;
		for (int i = 0; i < asbringnames.length; i++)
			if (s.equals(asbringnames[i])) return true;

		return fieldboolincase;
	}

	public final String getName() {
		return "AsadResourceLoginRequest";
	}

	public final void printTo(PacketWriter pw) {
		printTo(pw, null);
	}

	public final void printTo(PacketWriter pw, String names[]) {
		if (resource_CHK && containsField(names, "resource", false)) {
			pw.userfield("AsadString", "resource", resource());
		}
		if (name_CHK && containsField(names, "name", false)) {
			pw.userfield("AsadName", "name", name());
		}
		if (credential_type_CHK && containsField(names, "credential_type", false)) {
			String s = AsadValues.stringOfAuthentication(credential_type());
			pw.field(32, "Uint32", "credential_type", s);
		}
		if (credential_value_CHK && containsField(names, "credential_value", false)) {
			pw.userfield("AsadBinary", "credential_value", credential_value());
		}
	}

	/**
	 * Each field is printed only if every earlier field is set. The first unset field shows as
	 * <NOT SET> and the rest are skipped.
	 */
	public void printToStructurally(PacketWriter pw) {
		int i = 0;
		int j = 0;
		if (resource_CHK) {
			pw.userfield("AsadString", "resource", resource());
			if (name_CHK) {
				pw.userfield("AsadName", "name", name());
				if (credential_type_CHK) {
					pw.field(32, "Uint32", "credential_type", AsadValues.stringOfAuthentication(credential_type()));
					if (credential_value_CHK) {
						pw.userfield("AsadBinary", "credential_value", credential_value());
					} else {
						pw.field(0, "AsadBinary", "credential_value", "<NOT SET>");
					}
				} else {
					pw.field(0, "Uint32", "credential_type", "<NOT SET>");
				}
			} else {
				pw.field(0, "AsadName", "name", "<NOT SET>");
			}
		} else {
			pw.field(0, "AsadString", "resource", "<NOT SET>");
		}
	}
}
