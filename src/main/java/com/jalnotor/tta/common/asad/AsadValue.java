/*
 * Holds a value made of a 32-bit syntax atom, a 32-bit locale and an AsadBinary payload, and
 * converts it to and from a TvPacket. read() fills the fields from a packet and marks each one
 * present. The setters mark a field present and drop the packed form, so where() re-packs through
 * howBig() and write() on the next access.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadValue
     extends TvPacket
     implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite
{
  private int        syntaxatom_;

  private int        locale_;

  /**
   * Defaults to an empty AsadBinary, so value_CHK starts true while the two ints start unset.
   */
  private AsadBinary value_ = new AsadBinary ();

  private boolean    syntaxatom_CHK,
                     locale_CHK,
                     value_CHK = true,
                     validflag,
                     is_packed_flag,
                     is_packing_flag;

  /**
   * Cached size, where -1 means unknown. Only value(AsadBinary) and read() reset it, because the
   * two ints add a fixed 8 bytes.
   */
  private int howbig = -1;

  private void isValid (boolean v) { validflag = v; }

  public final boolean isValid () { return validflag; }

  public final int syntaxatom ()
  {
    return syntaxatom_;
  }

  public final void syntaxatom (int i)
  {
    syntaxatom_CHK = true;
    syntaxatom_ = i;

    is_packed_flag = false;
  }

  public final int locale ()
  {
    return locale_;
  }

  public final void locale (int i)
  {
    locale_CHK = true;
    locale_ = i;

    is_packed_flag = false;
  }

  public final AsadBinary value ()
  {
    return value_;
  }

  public final void value (AsadBinary b)
  {
    value_CHK = true;
    value_ = b;

    is_packed_flag = false;
    howbig = -1;
  }

  public AsadValue ()
  {}

  public AsadValue (TvPacket pkt)
  { isValid (read (pkt)); }

  /**
   * Resets every flag before parsing, so on failure isValid() is false and only the fields read so
   * far count as set.
   */
  public final boolean read (TvPacket pkt)
  {
    isValid (false);
    is_packed_flag = false;
    howbig = -1;

    syntaxatom_CHK = false;
    locale_CHK = false;
    value_CHK = false;

    // This guards only the two ints; the AsadBinary parse reports its own shortfall through
    // isValid().
    if (pkt.togo () < 8) return false;
    syntaxatom_ = pkt.byteGetintel32 ();
    syntaxatom_CHK = true;

    locale_ = pkt.byteGetintel32 ();
    locale_CHK = true;

    value_ = new AsadBinary (pkt);
    value_CHK = true;

    if (!value_.isValid ()) return false;

    isValid (true);
    return isValid ();
  }

// write

  public final TvPacket copy ()
  { return new TvPacket (getData ()); }

  public final byte [] getData ()
  {
    where ();
    return super.getData ();
  }

  /**
   * Packs once per change: it allocates howBig() bytes, then writes the fields into this same
   * packet. is_packing_flag keeps a nested call from packing again mid-write.
   */
  public final synchronized TvPacket where ()
  {
    if (!is_packed_flag && !is_packing_flag)
    {
      is_packing_flag = true;

      alloc (howBig ());
      write (this);

      is_packing_flag = false;
      is_packed_flag = true;
    }

    return super.where ();
  }

  public final synchronized int howBig ()
  {
    int i = 0,
        last_hb = -1;

    // Example: 8 for the ints plus a payload whose howBig() is 10 gives 18.
    if (howbig >= 0) return howbig;
    i += 8;
    i += value ().howBig ();

    howbig = i;
    return i;
  }


  /**
   * A packed instance forwards to TvPacket.write for its stored bytes. Otherwise it emits
   * syntaxatom, locale and value in read() order.
   */
  public final synchronized void write (TvPacket pkt)
  {
    if (is_packed_flag)
    {
      super.write (pkt);
      return;
    }

    pkt.byteSetintel32 (syntaxatom());
    pkt.byteSetintel32 (locale());
    value ().write     (pkt);
  }

  /**
   * A null field list means print all set fields. Otherwise a listed name gives true and any other
   * name gives complement.
   */
  private final boolean containsField (String [] fields, String str, boolean complement)
  {
    if (fields == null) return !complement;

    for (int i = 0; i < fields.length; i++)
    {
      if (str.equals (fields [i]))
      {
        return true;
      }
    }

    return complement;
  }

  public final String getName ()
  {
    return "AsadValue";
  }

  public final void printTo (PacketWriter pw)
  {
    printTo (pw, null);
  }

  public final void printTo (PacketWriter pw, String [] l)
  {
    if ((syntaxatom_CHK) &&
        (containsField (l, "syntaxatom", false)))
    {
      pw.field (32, "Uint32", "syntaxatom", AsadValues.stringOfAtomsSyntax (syntaxatom_));
    }
    if ((locale_CHK) &&
        (containsField (l, "locale", false)))
    {
      pw.field (32, "Uint32", "locale", Integer.toString (locale_));
    }
    if ((value_CHK) &&
        (containsField (l, "value", false)))
    {
      pw.userfield ("AsadBinary", "value", value_);
    }
  }

  /**
   * Stops at the first unset field after printing it as <NOT SET>, so output ends at the earliest
   * gap in wire order.
   */
  public void printToStructurally (PacketWriter pw)
  {
    int lastEnd = 0,
        lastStart = 0;

    {
      if (syntaxatom_CHK)
      {
        pw.field (32, "Uint32", "syntaxatom", AsadValues.stringOfAtomsSyntax (syntaxatom_));
      }
      else
      {
        pw.field (0, "Uint32", "syntaxatom", "<NOT SET>");
        return;
      };
    };

    {
      if (locale_CHK)
      {
        pw.field (32, "Uint32", "locale", Integer.toString (locale_));
      }
      else
      {
        pw.field (0, "Uint32", "locale", "<NOT SET>");
        return;
      };
    };

    {
      if (value_CHK)
      {
        pw.userfield ("AsadBinary", "value", value_);
      }
      else
      {
        pw.field (0, "AsadBinary", "value", "<NOT SET>");
        return;
      };
    };

  }

}
