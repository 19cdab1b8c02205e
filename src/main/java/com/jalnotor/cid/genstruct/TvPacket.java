package com.jalnotor.cid.genstruct;

import com.jalnotor.cid.common.StringUtils;

/**
*     A "network packet", with ability to read off/write into it.
*     Usage:
*     TvPacket p;
*     obj1.write(p);
*     obj2.write(p);
*/
public class TvPacket implements TvGenstructRead, java.io.Serializable, WriteablePacket
{
  /**
   * Stays null until alloc or a byte-array constructor; buffer() puts an empty array in its place.
   */
  private byte[] buf;

  /**
  *     The byte in the buffer where data should be retrieved from.
  */
  private int byteoffset;
  /**
  *     The bit within the byte in the buffer where data should be retrieved from.
  */
  private int bitoffset;
  /**
  *     How many bytes we have left...
  */
  private int togo;

  private boolean validflag;

  /**
  *     @return number of bytes remaining to read.
  */
  public final int togo()
  {
     return togo;
  }

  /** returns the byte array for this packet */
  public byte[] getData() { return buffer(); }

  /** returns the byte array for this packet, allocating an empty one if there is none */
  private byte[] buffer()
  {
     if (buf == null)
        return buf = new byte[0];
     return buf;
  }

  /**
  *     @return "current offset": the offset that client will attempt to read
  *     from next.
  *
  *     This is amount of data that has already been retrieved from this object.
  */
  public final int offset()
  {
    return byteoffset;
  }
  public final int bitOffset()
  {
    return bitoffset;
  }

  public final void setBitOffset( int offset)
  {
     bitoffset = offset;
  }

  /**
   * No bounds check; byteoffset + togo stays the same.
   */
  public final void advance (int nbytes)
  {
    byteoffset += nbytes;
    togo -= nbytes;
  }
  public final void advanceBits (int nbits)
  {
    bitoffset += nbits;
    if (bitoffset >= 8) {
      // E.g. bitoffset 3 plus 13 bits is 16, so it moves 2 bytes and bitoffset becomes 0.
      advance(bitoffset / 8);
      bitoffset &= 0X7;
    }
  }
  public final void resetBits()
  {
    // Skips the rest of a partly read byte; an aligned position is left alone.
    if (bitoffset != 0) {
      byteoffset++;
      togo--;
      bitoffset = 0x0;
    }
  }
  /**
  *     A TvPacket cannot be read from another packet;
  *     this always marks the packet invalid and fails.
  */
  public boolean read(TvPacket p)
  {
    // we have no place to put it.
    validflag = false;
    return false;
  }
  public TvPacket copy()
  {
    // The copy shares the same byte array but starts at offset 0.
    return (buf == null ? new TvPacket() : new TvPacket(buf));
  }
  /**
  *     Creates a sub-packet holding the next n bytes of p
  *     and advances p past them.
  *     If p has fewer than n bytes left, the new packet is invalid.
  */
  public TvPacket(TvPacket p, int n)
  {
    // Otherwise this packet is empty and invalid, and p is not advanced.
    if (p.togo >= n) {
      buf = new byte[n];
      togo = n;
      System.arraycopy (p.getData(), p.offset(), buf, 0, n);
      p.advance(n);
      validflag = true;
    }
  }
  public TvPacket(TvPacket p)
  {
    this(p, p.togo());
  }
  public TvPacket(byte[] b)
  {
    // Keeps the caller's array without copying; a null array throws.
    buf = b;
    togo = b.length;
    validflag = true; // we don't tell who made it
  }
  /**
  * For a custodial instance of TvPacket.
  */
  public TvPacket(byte b[], int n)
  {
    // An equal length shares the array, a longer one copies the first n bytes, and a shorter one
    // gives an invalid empty packet.
    if (b.length == n) {
      this.buf = b;
      this.togo = buf.length;
      this.validflag = true; // we don't know who made it
    }
    else if (b.length > n) {
      buf = new byte[n];
      togo = n;
      System.arraycopy (b, 0, buf, 0, n);
      validflag = true; // we don't know who made it
    }
    else {
      validflag = false; // we don't know who made it
    }
  }

  /**
   * Create an empty packet.
   */
  public TvPacket()
  {
  }

  /**
   * Defined in TvGenstructRead interface.
   */
  public boolean isValid()
  {
    return validflag;
  }

  /**
  *     How big is this TvPacket?
  *     This is obviously a question which can be asked
  *     of all members of this interface; however, for TvPacket
  *     it is a generic question which does not have a lot
  *     of meaning.
  */
  public int howBig()
  {
    return buf != null ? buf.length : 0;
  }
  /**
  *     Returns this packet.
  */
  public TvPacket where()
  {
    return this;
  }
  public void alloc(int amount)
  {
    // A buffer of the same size is reused without clearing its bytes.
    if (buf == null || amount != buf.length) {
      buf = null; //for gc
      buf = new byte[amount];
    }
    togo = amount;
    byteoffset = 0x0;
    bitoffset = 0x0;
  }

  // this is TO a SPECIFIC, but, unknown TvPacket p.
  public void write(TvPacket p)
  {
    // Copies the whole buffer, not only the unread part, into p at p's offset, then moves p past
    // it.
    System.arraycopy( buffer(), 0, p.getData(), p.offset(), howBig());
    p.advance(howBig());
  }

  //Methods for bit manipulation on Intel machine..
  public final byte bitGetintel(int numofbits)
  {
    short theData;
    // A field that crosses into the next byte takes that byte as the high byte. E.g. bit offset 6
    // with 4 bits takes bits 6-7, then bits 0-1 of the next byte.
    if (bitOffset() + numofbits > 8)
       theData =(short)( getByte(0) |( getByte(1) << 8));
    else
       theData = getByte(0);

    short bitData = (short)(theData >>> bitOffset());
    short mask = (short) ((1 << numofbits) - 1);
    bitData = (short) (bitData & mask);

    // A field that ends exactly on the byte boundary also moves to the next byte.
    if (bitOffset() + numofbits >= 8)
       advance(1);
    setBitOffset((bitOffset() + numofbits) & 0x7);

    return (byte) bitData;
  }
  public final void bitSetintel(int value, int numofbits)
  {
    short theData;
    int maskData;

    theData = (short)((1 << numofbits) - 1 << bitOffset());
    maskData = value << bitOffset();

    // Only the bits under the mask change in the current byte.
    buffer()[offset()] =(byte) ((getByte(0) & ~theData) | (maskData & theData));

    theData = (short)(theData >>> 8);
    maskData = (maskData >>> 8);

    if (bitOffset() + numofbits > 7)
       advance(1);

    // Bits past bit 7 go into the low bits of the following byte.
    if (bitOffset() + numofbits > 8)
    {
       buffer()[offset()] = (byte)(getByte(0) & ~theData | (maskData & theData));
    }
    setBitOffset((bitOffset() + numofbits) & 0x7);
  }

  public final void byteSetintel8(byte x)
  {
    // Setters neither check bounds nor clear bitoffset; buf must already be allocated.
    buf[byteoffset++] = x;
    togo --;
  }
  public final void byteSetnetwork8(byte x)
  {
    buf[byteoffset++] = x;
    togo --;
  }
  public final void byteSetintel16(short x)
  {
    buf[byteoffset++] = (byte) (x);
    buf[byteoffset++] = (byte) (x >>> 8);
    togo -= 2;
  }
  public final void byteSetnetwork16(short x)
  {
    // Network order puts the high byte first: 0x1234 becomes 12 34, and intel order gives 34 12.
    buf[byteoffset++] = (byte) (x >>> 8);
    buf[byteoffset++] = (byte) (x);
    togo -= 2;
  }
  public final void byteSetintel32(int x)
  {
    buf[byteoffset++] = (byte) (x);
    buf[byteoffset++] = (byte) (x >>> 8);
    buf[byteoffset++] = (byte) (x >>> 16);
    buf[byteoffset++] = (byte) (x >>> 24);
    togo -= 4;
  }
  public final void byteSetnetwork32(int x)
  {
    buf[byteoffset++] = (byte) (x >>> 24);
    buf[byteoffset++] = (byte) (x >>> 16);
    buf[byteoffset++] = (byte) (x >>> 8);
    buf[byteoffset++] = (byte) (x);
    togo -= 4;
  }
  public final void byteSetintel64(long x)
  {
    // The low 32 bits go first.
    byteSetintel32((int) x);
    byteSetintel32((int) (x >>> 32));
  }

  public final short getByte(int o)
  {
    // Unsigned value 0-255, counted from the current byte.
    return (short)(buf[byteoffset + o] & 0xff);
  }

  public final byte byteGetintel8()
  {
    byte ret=buf[byteoffset + 0];
    byteoffset++;
    togo --;
    return ret;
  }
  public final byte byteGetnetwork8()
  {
    byte ret= buf[byteoffset + 0];
    byteoffset++;
    togo --;
    return ret;
  }

  public final short byteGetintel16()
  {
    short ret= (short) ((buf[byteoffset + 0] & 0xff) | ((buf[byteoffset + 1] & 0xff) << 8));
    byteoffset += 2;
    togo -= 2;
    return ret;
  }
  public final short byteGetnetwork16()
  {
    short ret=(short) ((buf[byteoffset + 1] & 0xff) | ((buf[byteoffset + 0] & 0xff) << 8)) ;
    byteoffset += 2;
    togo -= 2;
    return ret;
  }

  public final int byteGetintel32()
  {
    int ret = ((buf[byteoffset + 0] & 0xff) | ((buf[byteoffset + 1] & 0xff) << 8) |
            ((buf[byteoffset + 2] & 0xff) << 16) | ((buf[byteoffset + 3] & 0xff) << 24));
    byteoffset += 4;
    togo -= 4;
    return ret;
  }
  public final int byteGetnetwork32()
  {
    int  ret = (buf[byteoffset + 3] & 0xff) | ((buf[byteoffset + 2] & 0xff) << 8) |
            ((buf[byteoffset + 1] & 0xff) << 16) | ((buf[byteoffset + 0] & 0xff) << 24) ;
    byteoffset += 4;
    togo -= 4;
    return ret;
  }
  public final long byteGetintel64()
  {
    // The mask stops sign extension of the low word. Java evaluates left to right, so the first
    // read is the low word.
    long ret = (byteGetintel32() & 0xffffFFFFL) |((long) byteGetintel32()<<32) ;
    return ret;
  }
  public void printToStructurally(PacketWriter w) { printTo(w); }  
  public void printTo(PacketWriter w) { 
    if (buf == null)
      return;
    int buf_len = buf.length;
    int displayAddressWidth =  buf_len > 65535 ? 8 : 4;
    for (int i=0; i < buf_len; i += 16) {
      int bytesRemaining = buf_len - i;
      // The bit count of each line is 128, or less on the last line, e.g. a 20-byte buffer gives
      // 32 bits.
      w.field(8*(bytesRemaining<16?bytesRemaining:16), "TvPacket",
              StringUtils.hexDumpNumber(i, displayAddressWidth),
              StringUtils.hexDumpLine(buf, i, buf_len, 0) );
    }
  }
  public String getName() { return "TvPacket"; }
}
