package com.jalnotor.cid.common;

/**
*     Text helpers for hex dumps of packets.
*/
public class StringUtils
{
  private static final String HEX = "0123456789abcdef";

  /**
  *     @return number in lower-case hex, zero-padded to digits.
  */
  public static String hexDumpNumber(int number, int digits)
  {
    // Longer results are not cut. hexDumpNumber(0x1f, 4) gives "001f", and a negative number
    // always gives eight digits.
    StringBuilder s = new StringBuilder(Integer.toHexString(number));
    while (s.length() < digits)
      s.insert(0, '0');
    return s.toString();
  }

  /**
  *     @return indent spaces, the up to 16 bytes of buf from offset and before end
  *     in hex (padded to 16 columns), two spaces, then the same bytes as text.
  */
  public static String hexDumpLine(byte[] buf, int offset, int end, int indent)
  {
    StringBuilder hex = new StringBuilder();
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < indent; i++)
      hex.append(' ');
    for (int i = 0; i < 16; i++) {
      if (i > 0)
        hex.append(' ');
      if (offset + i < end) {
        // Masking makes the byte 0..255, so b >> 4 and b & 0xf both index HEX.
        int b = buf[offset + i] & 0xff;
        hex.append(HEX.charAt(b >> 4)).append(HEX.charAt(b & 0xf));
        // Only printable ASCII 0x20..0x7e is shown; every other byte becomes '.'.
        text.append(b >= 0x20 && b <= 0x7e ? (char) b : '.');
      }
      else {
        // Past end, two spaces stand in for each missing byte, so the text column of a short last
        // line lines up with full lines.
        hex.append("  ");
      }
    }
    return hex.append("  ").append(text).toString();
  }
}
