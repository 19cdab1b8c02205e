/*
 * Holds a search-parameter response made of three 32-bit values followed by a list of AsadObject
 * entries, and converts it to and from a TvPacket. read() parses the fields in wire order and
 * records which ones were present. The setters mark a field present and drop any packed form.
 * where() then rebuilds this packet's own bytes lazily, using howBig() and write(). The *_CHK
 * flags decide what printTo and printToStructurally show.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadSearchParamResponse
     extends TvPacket
     implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite
{
  private int       estimated_number_exist_;

  private int       infolevel_;

  private int       objects_length_;

  /**
   * Starts as an empty list, which is why objects_CHK starts true while the three ints start
   * unset.
   */
  private AsadList  objects_ = new AsadList ("com.jalnotor.tta.common.asad.AsadObject");

  /**
   * The _CHK flags record which fields hold a set or read value. is_packed_flag means this
   * packet's buffer matches the fields, and is_packing_flag blocks re-entry while where() packs.
   */
  private boolean   estimated_number_exist_CHK,
                    infolevel_CHK,
                    objects_length_CHK,
                    objects_CHK = true,
                    validflag,
                    is_packed_flag,
                    is_packing_flag;

  /**
   * Cached byte size, where -1 means not yet computed. Only the list setter and read() reset it,
   * because the three ints always take 12 bytes.
   */
  private int howbig = -1;

  private void isValid (boolean v) { validflag = v; }

  public final boolean isValid () { return validflag; }

  public final int estimated_number_exist ()
  {
    return estimated_number_exist_;
  }

  public final void estimated_number_exist (int i)
  {
    estimated_number_exist_CHK = true;
    estimated_number_exist_ = i;

    is_packed_flag = false;
  }

  public final int infolevel ()
  {
    return infolevel_;
  }

  public final void infolevel (int i)
  {
    infolevel_CHK = true;
    infolevel_ = i;

    is_packed_flag = false;
  }

  public final int objects_length ()
  {
    return objects_length_;
  }

  /**
   * The count is written exactly as given and is not taken from objects_, so it must match the
   * list for read() to parse the result back.
   */
  public final void objects_length (int i)
  {
    objects_length_CHK = true;
    objects_length_ = i;

    is_packed_flag = false;
  }

  public final AsadList objects ()
  {
    return objects_;
  }

  public final void objects (AsadList l)
  {
    objects_CHK = true;
    objects_ = l;

    is_packed_flag = false;
    howbig = -1;
  }

  public AsadSearchParamResponse ()
  {}

  public AsadSearchParamResponse (TvPacket pkt)
  { isValid (read (pkt)); }

  /**
   * Clears validity, packing state and every presence flag first, so a failed read leaves only the
   * fields parsed before the failure marked as set.
   */
  public final boolean read (TvPacket pkt)
  {
    isValid (false);
    is_packed_flag = false;
    howbig = -1;

    estimated_number_exist_CHK = false;
    infolevel_CHK = false;
    objects_length_CHK = false;
    objects_CHK = false;

    // This checks only the 12 bytes of the three ints; a short list shows up through the list's
    // own isValid().
    if (pkt.togo () < 12) return false;
    estimated_number_exist_ = pkt.byteGetintel32 ();
    estimated_number_exist_CHK = true;

    infolevel_ = pkt.byteGetintel32 ();
    infolevel_CHK = true;

    objects_length_ = pkt.byteGetintel32 ();
    objects_length_CHK = true;

    // The count just read tells the list how many AsadObject entries to parse from the rest of the
    // packet.
    objects_ = new AsadList (new AsadObject (), pkt, objects_length ());
    objects_CHK = true;

    if (!objects_.isValid ()) return false;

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
   * After any change, sizes this packet with alloc(howBig()) and writes the fields into itself.
   * Later calls reuse those bytes until a setter or read() clears is_packed_flag.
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

    // Example: 12 for the ints plus a list whose howBig() is 20 gives 32, which stays cached until
    // reset.
    if (howbig >= 0) return howbig;
    i += 12;
    i += objects ().howBig ();

    howbig = i;
    return i;
  }


  /**
   * When already packed, hands off to TvPacket.write instead of serialising again. Otherwise
   * writes in the same order read() parses.
   */
  public final synchronized void write (TvPacket pkt)
  {
    if (is_packed_flag)
    {
      super.write (pkt);
      return;
    }

    pkt.byteSetintel32         (estimated_number_exist());
    pkt.byteSetintel32         (infolevel());
    pkt.byteSetintel32         (objects_length());
    objects ().write           (pkt);
  }

  /**
   * A null list returns !complement, so printTo(pw) prints every set field. Otherwise it returns
   * true for a listed name and complement for any other name. Example: {"infolevel"} with
   * complement false gives true for "infolevel" and false for "objects".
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
    return "AsadSearchParamResponse";
  }

  public final void printTo (PacketWriter pw)
  {
    printTo (pw, null);
  }

  public final void printTo (PacketWriter pw, String [] l)
  {
    if ((estimated_number_exist_CHK) &&
        (containsField (l, "estimated_number_exist", false)))
    {
      pw.field (32, "Uint32", "estimated_number_exist", Integer.toString (estimated_number_exist_));
    }
    if ((infolevel_CHK) &&
        (containsField (l, "infolevel", false)))
    {
      pw.field (32, "Uint32", "infolevel", AsadValues.stringOfInfolevelObject (infolevel_));
    }
    if ((objects_length_CHK) &&
        (containsField (l, "objects_length", false)))
    {
      pw.field (32, "Uint32", "objects_length", Integer.toString (objects_length_));
    }
    if ((objects_CHK) &&
        (containsField (l, "objects", false)))
    {
      pw.userfield ("AsadList<AsadObject>", "objects", objects_);
    }
  }

  /**
   * Prints in wire order and stops at the first unset field, which is shown as <NOT SET> with
   * width 0; fields after it are not shown even if set.
   */
  public void printToStructurally (PacketWriter pw)
  {
    int lastEnd = 0,
        lastStart = 0;

    {
      if (estimated_number_exist_CHK)
      {
        pw.field (32, "Uint32", "estimated_number_exist", Integer.toString (estimated_number_exist_));
      }
      else
      {
        pw.field (0, "Uint32", "estimated_number_exist", "<NOT SET>");
        return;
      };
    };

    {
      if (infolevel_CHK)
      {
        pw.field (32, "Uint32", "infolevel", AsadValues.stringOfInfolevelObject (infolevel_));
      }
      else
      {
        pw.field (0, "Uint32", "infolevel", "<NOT SET>");
        return;
      };
    };

    {
      if (objects_length_CHK)
      {
        pw.field (32, "Uint32", "objects_length", Integer.toString (objects_length_));
      }
      else
      {
        pw.field (0, "Uint32", "objects_length", "<NOT SET>");
        return;
      };
    };

    {
      if (objects_CHK)
      {
        pw.userfield ("AsadList<AsadObject>", "objects", objects_);
      }
      else
      {
        pw.field (0, "AsadList<AsadObject>", "objects", "<NOT SET>");
        return;
      };
    };

  }

}
