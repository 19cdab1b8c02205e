/*
 * Encodes one configuration parameter: a name with its 32-bit length, 32-bit access and type
 * words, then a value whose form depends on the type. read, howBig and write branch on config_type
 * in the same way, so only the matching value part is parsed, counted or emitted: the Int/Bool
 * word, the Unicode buffer or the counted LAIPString list. where packs the result once into this
 * object's buffer for getData and copy. Setters that can change the encoded size also reset the
 * howbig cache; the others only clear the packed flag.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPParameter extends TvPacket implements TvGenstructRead,
		TvGenstructWrite {

	private int name_length_;
	private TvPacket name_ = new TvPacket();
	private int access_;
	private int config_type_;
	private int word_value_;
	private LAIPUnicodeBuffer unicode_value_ = new LAIPUnicodeBuffer();
	private int list_length_;
	/**
	 * The default list names its element class as a string; read replaces it with a list built
	 * from an LAIPString prototype.
	 */
	private AsadList list_value_ = new AsadList("com.jalnotor.tta.common.asad.LAIPString");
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

	public final int name_length() {
		return name_length_;
	}

	public final void name_length(int o) {
		name_length_ = o;
		is_packed_flag = false;
	}

	public final TvPacket name() {
		return name_;
	}

	public final void name(TvPacket o) {
		name_ = o;
		is_packed_flag = false;
		howbig = -1;
	}

	public final int access() {
		return access_;
	}

	public final void access(int o) {
		access_ = o;
		is_packed_flag = false;
	}

	public final int config_type() {
		return config_type_;
	}

	public final void config_type(int o) {
		config_type_ = o;
		is_packed_flag = false;
		// Changing the type switches which value part is counted, so the cached size has to be
		// recomputed.
		howbig = -1;
	}

	public final int word_value() {
		return word_value_;
	}

	public final void word_value(int o) {
		word_value_ = o;
		is_packed_flag = false;
	}

	public final LAIPUnicodeBuffer unicode_value() {
		return unicode_value_;
	}

	public final void unicode_value(LAIPUnicodeBuffer o) {
		unicode_value_ = o;
		is_packed_flag = false;
		howbig = -1;
	}

	public final int list_length() {
		return list_length_;
	}

	public final void list_length(int o) {
		list_length_ = o;
		is_packed_flag = false;
	}

	public final AsadList list_value() {
		return list_value_;
	}

	public final void list_value(AsadList o) {
		list_value_ = o;
		is_packed_flag = false;
		howbig = -1;
	}

	public LAIPParameter() {
		howbig = -1;
	}

	public final boolean read(TvPacket p) {
		isValid(false);
		is_packed_flag = false;
		howbig = -1;

		if (p.togo() < 4)
			return false;
		name_length_ = p.byteGetintel32();
		name_ = new TvPacket(p, name_length());
		if (!name_.isValid())
			return false;
		// These 8 bytes cover access and config_type.
		if (p.togo() < 8)
			return false;
		access_ = p.byteGetintel32();
		config_type_ = p.byteGetintel32();
		// A type that matches none of the three branches reads no value bytes and still yields a
		// valid parameter.
		if ((config_type() == LAIPValues.ParameterTypeInt) || (config_type() == LAIPValues.ParameterTypeBool)) {
			if (p.togo() < 4)
				return false;
			word_value_ = p.byteGetintel32();
		} else if (config_type() == LAIPValues.ParameterTypeUnicode) {
			unicode_value_ = new LAIPUnicodeBuffer(p);
			if (!unicode_value_.isValid())
				return false;
		} else if (config_type() == LAIPValues.ParameterTypeUnicodeList) {
			if (p.togo() < 4)
				return false;
			list_length_ = p.byteGetintel32();
			// The list is parsed with an LAIPString prototype and the 32-bit value read just
			// before it.
			list_value_ = new AsadList(new LAIPString(), p, list_length());
			if (!list_value_.isValid())
				return false;
		}

		validflag = true;
		return isValid();
	}

	public LAIPParameter(TvPacket p) {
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
		i += 4;
		sz += i;
		i = 0;
		i += name().howBig();
		sz += i;
		i = 0;
		i += 8;
		sz += i;
		// Worked example: an Int parameter whose name().howBig() is 5 gives 4 + 5 + 8 + 4 = 21
		// bytes.
		if ((config_type() == LAIPValues.ParameterTypeInt) || (config_type() == LAIPValues.ParameterTypeBool)) {
			sz += 4;
		} else if (config_type() == LAIPValues.ParameterTypeUnicode) {
			sz += unicode_value().howBig();
		} else if (config_type() == LAIPValues.ParameterTypeUnicodeList) {
			// The list form adds 4 for list_length plus the list's own size.
			i = 0;
			i += 4;
			i += list_value().howBig();
			sz += i;
		}
		howbig = sz;
		return sz;
	}

	public final synchronized void write(TvPacket p) {
		if (is_packed_flag == true) {
			super.write(p);
			return;
		}
		// name_length and list_length are written as stored; nothing here makes them match name()
		// or list_value().
		p.byteSetintel32(name_length());
		name().write(p);
		p.byteSetintel32(access());
		p.byteSetintel32(config_type());
		// Value fields that do not match config_type stay in memory but are not emitted.
		if ((config_type() == LAIPValues.ParameterTypeInt) || (config_type() == LAIPValues.ParameterTypeBool)) {
			p.byteSetintel32(word_value());
		} else if (config_type() == LAIPValues.ParameterTypeUnicode) {
			unicode_value().write(p);
		} else if (config_type() == LAIPValues.ParameterTypeUnicodeList) {
			p.byteSetintel32(list_length());
			list_value().write(p);
		}

	}

};
