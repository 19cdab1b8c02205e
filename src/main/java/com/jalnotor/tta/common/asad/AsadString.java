package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvPacket;

/**
 * an AsadString is an AsadBinary
 * which we guarantee is a UTF8 encoded string.
**/

public class AsadString
     extends AsadBinary
{
  // if null we can only return a byte array
  String asciiString; 

  public void printTo (PacketWriter pw)
  {
    if (asciiString != null)
      pw.field (asciiString.length () * 8, "AsadString", "0000", toString ());
    else if (binBuf != null)
      pw.field (binBuf.length * 8, "AsadString", "0000", toString ());
  }

  public String getName ()
  {
    return "AsadString";
  }

  public AsadString ()
  {}

  public AsadString (TvPacket pkt)
  { super (pkt); }

  public AsadString (AsadBinary bin)
  { super (bin); }
	
  /**
   * Null or empty input leaves both asciiString and binBuf null, so toString() gives "" and
   * printTo prints nothing.
   */
  public AsadString (String s)
  {
    if ((s == null) || (s.length () == 0))
    {
      binBuf = null;
      return;
    }

    asciiString = s;

    // Any char above 0x7f switches the whole value to UTF-8 bytes. Pure ASCII stays a String.
    for (int i = s.length () - 1; i >= 0; i--)
    {
      if (s.charAt (i) <= 0x7f) continue;
      // Otherwise:
      asciiString = null;
      binBuf = stringToUTF8binary (s);
      return;
    }
  }

  public String toString ()
  { return toUTF8String (); }

  public String toUTF8String ()
  { return (asciiString != null) ? asciiString : toUTF8StringBuffer ().toString (); }

  /**
   * Decodes binBuf as UTF-8, e.g. C3 A9 gives (0xC3-0xC0)*64 + (0xA9-0x80) = 233, and E2 82 AC
   * gives 2*4096 + 2*64 + 44 = 8364.
   */
  public StringBuilder toUTF8StringBuffer ()
  {
    if (asciiString != null)           { return new StringBuilder (asciiString); }
    if (binBuf      == null)           { return new StringBuilder (); }

    int num_bytes_to_go;
    int curs      = 0;

    num_bytes_to_go = binBuf.length;

    boolean mCanBeUncompressed = true;
    StringBuilder sb = new StringBuilder ();

    // decode 1-, 2-, 3- and 4-byte UTF8 sequences
    while  (num_bytes_to_go > 0)
    {
      // Java bytes are signed; this maps them to 0..255 before comparing lead bytes.
      int b1 = (binBuf [curs + 0] >= 0) ? binBuf [curs + 0] : 256 + binBuf [curs + 0];

      if (b1 < 0x80)
      {
        // ascii, all we can do is copy the character along.
        sb.append ((char) b1);
        curs ++; num_bytes_to_go --;
        continue;
      }

      // If we arrive here then mCanBeUncompressed is false.
      mCanBeUncompressed = false;

      // Otherwise, we need to get the next byte 
      // so that we can translate 2 character strings
      if (num_bytes_to_go < 2) break;
      int b2 = (binBuf [curs + 1] >= 0) ? binBuf [curs + 1] : 256 + binBuf [curs + 1];

      // Prologue: 0xC0 - 0xDF 
      if (b1 < 0xE0)
      {
        if (b2 < 0x80) break;
        sb.append ((char) ((b1 - 0xc0) * 64 + (b2 - 0x80)));
        curs += 2; num_bytes_to_go -= 2;
        continue;
      }

      if (num_bytes_to_go < 3) break;
      int b3 = (binBuf [curs + 2] >= 0) ? binBuf [curs + 2] : 256 + binBuf [curs + 2];

      // Prologue: 0xF0 - 0xF7, a character outside the basic plane
      if (b1 >= 0xf0)
      {
        if (num_bytes_to_go < 4) break;
        int b4 = (binBuf [curs + 3] >= 0) ? binBuf [curs + 3] : 256 + binBuf [curs + 3];
        if ((b2 < 0x80) || (b3 < 0x80) || (b4 < 0x80)) break;
        sb.appendCodePoint ((b1 - 0xf0) * 64 * 64 * 64 + (b2 - 0x80) * 64 * 64 + (b3 - 0x80) * 64 + (b4 - 0x80));
        curs += 4; num_bytes_to_go -= 4;
        continue;
      }
      if ((b2 >= 0xf0) || (b2 < 0x80) || (b3 < 0x80))
      {
        break;
      }

      sb.append ((char) ((b1 - 0xe0) * 64 * 64 + (b2 - 0x80) * 64 + (b3 - 0x80)));
      curs += 3; num_bytes_to_go -= 3;
    }

    // Any truncated or malformed sequence stops the loop early, so bytes are left over and this
    // throws.
    if (num_bytes_to_go > 0)
      throw new IllegalArgumentException ("invalid invocation of com.jalnotor.tta.common.asad.AsadString.toUTF8String()");

    // When every byte was ASCII, the decoded form replaces binBuf, and later calls take the
    // asciiString paths.
    if (mCanBeUncompressed)
    {
      binBuf = null;
      asciiString = sb.toString ();
    }

    return sb;
  }

  public int toInteger ()
  { return Integer.parseInt (toUTF8String ()); }

  public long toLong ()
  { return Long.parseLong (toUTF8String ()); }

  public String toURL ()
  { return (asciiString != null) ? asciiString : super.toURL (); }

  public AsadName toAsadName ()
  {
    if (asciiString == null)
      return new AsadName (this);

    return new AsadName (asciiString);
  }

  public int toAtomClass ()
  // a class is an integer
  { return toInteger (); }

  /**
   * Compares decoded text, so any object whose toString() gives the same text counts as equal.
   */
  public boolean equals (Object  o)
  {
    if (o == null) return false;
    return toString ().equals (o.toString ());
  }

  public int hashCode ()
  {
    throw new UnsupportedOperationException ();
  }

  /**
   * Keeps the payload as a String only if it is entirely ASCII; any other case is left to
   * AsadBinary.read.
   */
  public boolean read (TvPacket inp)
  {
    inp.resetBits ();

    if (inp.togo () < 4)
      return super.read (inp);
   
    // 32-bit length prefix assembled with byte 0 as the lowest byte.
    int l =   inp.getByte  (0)
            | inp.getByte  (1) << 8
            | inp.getByte  (2) << 16
            | inp.getByte  (3) << 24;

    if ((l < 0) || (inp.togo () - 4 < l)) // leave error treatment for super ().read
      return super.read (inp);

    int o = inp.offset () + 4;
    byte [] b = inp.getData ();

    for (int i = 0; i < l; i ++)
    {
      if (b [o + i] < 0) // non-ascii byte: read as binary instead
		return super.read (inp);
    }

    // The hibyte constructor maps each byte to a char with a zero high byte, which matches ASCII
    // since every byte was checked to be below 0x80.
    asciiString = new String (b, 0, o, l);
    // Advances past the prefix and the payload only after the copy, so the fallback paths above
    // see an unmoved packet.
    inp.advance (4);
    inp.advance (l);
    
    validflag = true;
    return true;
  }

  public void write (TvPacket output)
  {
    if (asciiString == null)
    {
      super.write (output);
      return;
    }

    int l = asciiString.length ();
    output.byteSetintel32 (l);
    // Writes the low byte of each char; this holds only because asciiString contains no char above
    // 0x7f.
    asciiString.getBytes (0, l, output.getData (), output.offset ());
    output.advance (l);
  }

  public int length ()
  { 
    return (asciiString != null) ? asciiString.length () : super.length ();
  }

  /**
   * 4-byte length prefix plus payload, e.g. "abc" takes 7 bytes.
   */
  public int howBig ()
  { return 4 + length (); }

  public byte [] toByteArray ()
  {
    if (asciiString == null)
      return super.toByteArray ();

    // we have only a string without a binBuf.
    // create a byte array for input to AsadBinary

    byte [] ba;

    int l = asciiString.length ();
    ba = new byte [l];
    asciiString.getBytes (0, l, ba, 0);
    return ba;
  }

}
