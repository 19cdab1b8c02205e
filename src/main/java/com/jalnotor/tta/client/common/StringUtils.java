package com.jalnotor.tta.client.common;

/**
*     Text helpers for credentials sent to the directory.
*/
public class StringUtils
{
  private static final String HEX = "0123456789ABCDEF";

  /**
  *     Percent-encodes bytes so that a plain-text credential travels as safe ASCII:
  *     A-Z a-z 0-9 - . _ ~ stay, every other byte becomes %XX.
  *
  *     @return the encoded text, or null for null.
  */
  public static String Penc(byte[] b)
  {
    if (b == null)
      return null;
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < b.length; i++) {
      // Masking keeps bytes above 0x7f positive, so they encode as %80..%FF.
      int c = b[i] & 0xff;
      if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
          || c == '-' || c == '.' || c == '_' || c == '~')
        s.append((char) c);
      else
        s.append('%').append(HEX.charAt(c >> 4)).append(HEX.charAt(c & 0xf));
    }
    return s.toString();
  }
}
