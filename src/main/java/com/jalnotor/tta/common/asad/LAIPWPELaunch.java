/*
 * Message with no fields: read consumes nothing and always succeeds, howBig caches a size of 0,
 * and the first where() call allocates that empty buffer and marks it packed, so later getData and
 * copy work from a zero-size allocation.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPWPELaunch
  extends TvPacket
  implements TvGenstructRead, TvGenstructWrite
{

  private boolean validflag;
  public final boolean isValid()
  {
    return validflag;
  }
  private void isValid(boolean validflag)
  {
    this.validflag = validflag;
  }


  private boolean is_packed_flag;
  private boolean is_packing_flag;
  private int howbig = -1;


  public LAIPWPELaunch(TvPacket p)
  {
    isValid(read(p));
  }

  /**
   * Never rejects input: with no fields to read, any packet, even one with no bytes left, leaves
   * the object valid.
   */
  public final boolean read(TvPacket p)
  {
    isValid(false);
    is_packed_flag = false;
    howbig = -1;
    validflag = true;
    return isValid();
  }

  public LAIPWPELaunch()
  {
  }

  public final TvPacket copy()
  {
    return new TvPacket(getData());
  }

  public final byte[] getData()
  {
    where();
    return super.getData();
  }

  public final synchronized TvPacket where()
  {
    if(!is_packed_flag && !is_packing_flag)
    {
      is_packing_flag = true;
      final int how_much_space_we_need = howBig();
      alloc(how_much_space_we_need);
      write(this);
      is_packing_flag = false;
      is_packed_flag = true;
    }
    return super.where();
  }

  public final synchronized int howBig()
  {
    if(howbig >= 0)
    {
      return howbig;
    }
    int i = 0;
    i += 0;
    i += 0;
    howbig = i;
    return i;
  }

  public final synchronized void write(TvPacket p)
  {
    // Once packed, writing is handed to TvPacket's write; before that there are no fields, so
    // nothing is written.
    if(is_packed_flag)
    {
      super.write(p);
      return;
    }
    


  }

}
