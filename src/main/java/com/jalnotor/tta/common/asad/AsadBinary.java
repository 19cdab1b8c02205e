package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.common.StringUtils;
import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacket;

import java.io.Serializable;

/**
 * Holds a byte buffer whose wire form is a 4-byte little-endian length followed by the bytes. A
 * null binBuf is treated as zero length everywhere except equals, where null and an empty array
 * differ.
 */
public class AsadBinary implements TvGenstructRead, TvGenstructWrite, WriteablePacket, Serializable {
	private static final long serialVersionUID = -962459161992497933L;

	@Override
	public void printTo(PacketWriter writer) {

		// Offsets print with 8 hex digits once the buffer exceeds 0xffff bytes, otherwise with 4.
		// For example, 70000 bytes gives 8 digits.
		int currentbyte = 0,
				binbuflen = (binBuf == null ? 0 : binBuf.length),
				digits = binbuflen > 0xffff ? 8 : 4,
				chunk_size = 0;

		while(currentbyte < binbuflen) {
			chunk_size = binbuflen - currentbyte;
			// The last row may be short. For example, 40 bytes give rows of 16, 16 and 8 bytes,
			// with field widths 128, 128 and 64 bits.
			chunk_size = chunk_size < 16 ? chunk_size : 16;
			writer.field(chunk_size*8,"AsadBinary",
					StringUtils.hexDumpNumber(currentbyte, digits),
					StringUtils.hexDumpLine(binBuf, currentbyte, binbuflen, 0));
			currentbyte+=16;
		}
	}

	@Override
	public void printToStructurally(PacketWriter writer) {
		// 32 bits for the length.
		writer.skip(32);

		// Then the data.
		printTo(writer);
	}

	@Override
	public String getName() {
		return "AsadBinary";
	}

	AsadBinary() {
	}

	AsadBinary(final TvPacket p) {
		read(p);
	}

	/**
	 * Creates a binary from an existing binary
	 * @param binary The AsadBinary to copy
	 */
	public AsadBinary(final AsadBinary binary) {
		// The buffer is copied through toByteArray, so a null buffer stays null.
		binBuf = binary.toByteArray();
	}

	/**
	 * Creates a new AsadBinary from the specified byte[].
	 * The byte[] has already been properly formatted into UTF8
	 * @param _new the bytes to be copied
	 */
	public AsadBinary(final byte[] _new) {
		if (_new == null) {
			// Make this has some data length zero. There is ambiguity
			// here since we don't make any distinction between
			// binary data and a zero length string.
			binBuf = null;
		} else {
			final int datalen = _new.length;
			binBuf = new byte[datalen];
			System.arraycopy(_new, 0, binBuf, 0, datalen);
		}
	}

	/**
	 * Creates a new AsadBinary from the specified String.
	 * The binary data will be in UTF8 format
	 * @param str the string to be converted into UTF8 binary
	 */
	public AsadBinary(final String str) {
		// Null or empty input gives a zero-length array, not null. Under equals it therefore
		// differs from an instance built from a null byte[].
		if (str == null || str.length() == 0) {
			// no string. Make this be a zero length.
			binBuf = new byte[0];
		} else {
			binBuf = stringToUTF8binary(str);
		}
	}

	/**
	 * Creates a new AsadBinary from the specified AsadString.
	 * The binary data will be in UTF8 format
	 * @param str the string to be converted into UTF8 binary
	 */
	public AsadBinary(final AsadString str) {
		// The cast selects the copy constructor, so the bytes are copied rather than shared.
		this((AsadBinary) str);
	}

	public AsadBinary(final AsadName n) {
		this((AsadBinary) n);
	}


	public AsadBinary(final long v) {
		// The number is stored as its decimal text. For example, -42 becomes the three bytes of
		// "-42".
		binBuf = stringToUTF8binary(String.valueOf(v));
	}

	public AsadBinary(final boolean b) {
		binBuf = new byte[1];
		if (b) {
			binBuf[0] = 1;
		} else {
			binBuf[0] = 0;
		}
	}

	/** Test equality of two Asad values.  Note that Java guidelines for equals(x) (x == this) imply (x.equals(this)) doesn't work.  It's ugly, but thems the facts.
	 * @param x the object to compare this object with
	 * @return true if the object to compare with is an Asad value, and it's equal to this
	 */
	@Override
	public boolean equals(final Object x) {
		// An exact class match is required, so an AsadBinary never equals a subclass instance
		// holding the same bytes.
		return (x != null) && (x.getClass() == this.getClass()) && (this.equals((AsadBinary)x));
	}

	@Override
	public int hashCode() {
		// Instances cannot serve as keys in hash-based collections.
		throw new UnsupportedOperationException();
	}

	/** Test equality of two Asad values.
	 * @param x
	 * @return If x matches.
	 */
	public boolean equals(final AsadBinary x) {
		if (binBuf == null) {
			if (x.binBuf == null) {
				// we are both zero length.
				return true;
			}
			// we are zero but they are not.
			return false;
		}
		if (x.binBuf == null) {
			// we are not zero but they are.
			return false;
		}

		int datalen = binBuf.length;
		if (datalen != x.binBuf.length) {
			return false;
		}

		for (int i=0; i< datalen; i++) {
			if (binBuf[i] != x.binBuf[i]) {
				return false;
			}
		}
		return true;
	}


	@Override
	public boolean isValid() {
		return validflag;
	}

	@Override
	public int howBig() {
		// The 4-byte length prefix plus the data, matching what write produces.
		return 4 + length();
	}


	public int length() {
		return binBuf == null ? 0 : binBuf.length;
	}

	/***
	 * Read an AsadBinary from a TvPacket.
	 * You must supply a pointer to a packet.	Upon completion the packet will
	 * be advanced to the next object if any.
	 * @param p The packet
	 * @return true if successful.
	 */
	@Override
	public boolean read(final TvPacket p) {
		// assume that the read will fail
		validflag = false;

		p.resetBits();
		if (p.togo() < 4) {
			// clearly the read failed.
			return false;
		}

		// Get the length.	We are little endian order so the highest byte is top.
		final int len = p.getByte(0) | (p.getByte(1) << 8) | (p.getByte(2) << 16) | (p.getByte(3) << 24);
		// From here on, a failed read leaves the packet already advanced past the length.
		p.advance(4);
		if (p.togo() < len) {
			// clearly the read failed.
			// we can't use that length value because it would cause a read past the end of the packet.
			return false;
		}

		// allocate our own copy of this.
		binBuf = new byte[len];
		if (len > 0) {
			System.arraycopy(p.getData(), p.offset(), binBuf, 0, len);
			p.advance(len);
		}
		validflag = true;
		return true;
	}

	/***
	 * Writes an AsadBinary object into a TvPacket.
	 * @param p The packet to write in
	 */
	@Override
	public void write(final TvPacket p) {

		// write the length first. We are little endian order so the highest byte should be top.
		final byte[] lenbuf = new byte[4];
		// A null buffer is written as length 0 with no data bytes.
		int len = binBuf == null ? 0 : binBuf.length;
		lenbuf[ 0 ] =	(byte)( len & 0xff);
		lenbuf[ 1 ] =	(byte)((len & 0xff00) >> 8);
		lenbuf[ 2 ] =	(byte)((len & 0xff0000) >> 16);
		lenbuf[ 3 ] =	(byte)((len & 0xff000000) >> 24);
		// The packet must have room for howBig() bytes from its current offset.
		System.arraycopy(lenbuf, 0, p.getData(), p.offset(), 4);
		p.advance(4);

		if (len > 0) {
			// write the data.
			System.arraycopy(binBuf, 0, p.getData(), p.offset(), binBuf.length);
			p.advance(binBuf.length);
		}
	}

	/**
	 * Converts a string into UTF8 format.	If we need to do something
	 * different from the default character conversion when converting
	 * from a string into bytes, then put the correct code in here.
	 * @param str the string to be converted
	 * @return the UTF8 byte array
	 */
	public static byte[] stringToUTF8binary(final String str) {
		byte buf[];
		int char_idx, buf_idx;

		if (str == null)
			return null;

		final int strlen = str.length();

		if (strlen == 0)
			return null;

		// under java strings are Unicode, which is 16 bits/char.
		// We're going UTF8, which is anywhere from 1..3 bytes per unicode char
		// so worst case we need strlen*3
		buf = new byte[strlen * 3];

		buf_idx = 0;
		for (char_idx = 0; char_idx < strlen; char_idx++) {
			// compose into utf-8.

			final char c = str.charAt(char_idx);
			if (c < 0x80) { // just one byte needed
				buf[buf_idx++] = (byte) c;
			} else if (c < 0x800) { // two bytes needed
				// For example, 0xE9 gives 0xC0+3 = 0xC3 and 0x80+41 = 0xA9.
				buf[buf_idx++] = (byte) (0xc0 + c / 64);
				buf[buf_idx++] = (byte) (0x80 + c % 64);
			} else if (Character.isHighSurrogate(c) && char_idx + 1 < strlen
					&& Character.isLowSurrogate(str.charAt(char_idx + 1))) { // four bytes for a surrogate pair
				// The pre-increment consumes the low surrogate. For example, U+1F600 (128512)
				// gives F0 9F 98 80.
				final int cp = Character.toCodePoint(c, str.charAt(++char_idx));
				buf[buf_idx++] = (byte) (0xf0 + cp / 64 / 64 / 64);
				buf[buf_idx++] = (byte) (0x80 + cp / 64 / 64 % 64);
				buf[buf_idx++] = (byte) (0x80 + cp / 64 % 64);
				buf[buf_idx++] = (byte) (0x80 + cp % 64);
			} else { // three bytes needed
				buf[buf_idx++] = (byte) (0xe0 + c / 64 / 64);
				buf[buf_idx++] = (byte) (0x80 + c / 64 % 64);
				buf[buf_idx++] = (byte) (0x80 + c % 64);
			}
		}

		// Now if the size of buf doesn't match buf_idx then trim it.
		final byte[] trimmed_buf = new byte[buf_idx];
		System.arraycopy(buf, 0, trimmed_buf, 0, buf_idx);
		buf = trimmed_buf;
		return buf;
	}

	/**
	 * Returns the data as a byte array. If there is no binary data it will return
	 * a null pointer.
	 * @return a newly allocated byte[] of data.
	 */
	public byte[] toByteArray() {
		// Null is preserved; otherwise a copy is returned so callers cannot alter binBuf.
		if (binBuf == null) {
			return null;
		}

		final int len = binBuf.length;
		final byte[] ret = new byte[len];
		System.arraycopy(binBuf, 0, ret, 0, len);
		return ret;
	}

	public String toUTF8String() {
		return (new AsadString(this)).toUTF8String();
	}

	public int toInteger() {
		return (new AsadString(this)).toInteger();
	}

	public long toLong() {
		return (new AsadString(this)).toLong();
	}

	public boolean toBoolean() {
		// Only the first byte counts. Text from the long constructor, such as "0" (byte 0x30),
		// therefore reads as true.
		if (binBuf == null || binBuf.length == 0 || binBuf[0] == 0) {
			return false;
		}
		return true;
	}
	public AsadName toAsadName() {
		return new AsadName(this);
	}
	public String toURL() {
		// Null gives an empty string.
		return (binBuf == null) ? "" : new String(binBuf, java.nio.charset.StandardCharsets.UTF_8);
	}

	public int toAtomClass() {
		return toInteger();
	}


	protected byte binBuf[];
	protected boolean validflag;
}
