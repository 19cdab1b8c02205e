/*
 * Reply message of a 16-bit request id followed by an 8-bit reply, read from a packet and packed
 * back lazily. Setters clear the packed flag; where() then allocates howBig() bytes and writes the
 * fields into the object itself, and getData and copy call where() first so they see current field
 * values.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPYesNoReply
  extends TvPacket
  implements TvGenstructRead, TvGenstructWrite
{

private short requestid_;
public final short requestid()
{
  return requestid_;
}
public final void requestid(short requestid_)
{
  this.requestid_ = requestid_;
  // Only the packed flag is cleared; the cached size stays valid because both fields have fixed
  // widths.
  is_packed_flag = false;
}
private byte reply_;
public final byte reply()
{
  return reply_;
}
public final void reply(byte reply_)
{
  this.reply_ = reply_;
  is_packed_flag = false;
}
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


  public LAIPYesNoReply(TvPacket p)
  {
    isValid(read(p));
  }

  public final boolean read(TvPacket p)
  {
    isValid(false);
    is_packed_flag = false;
    howbig = -1;
      // Three bytes are needed, matching howBig's 2 + 1; with fewer the method returns before
      // reading, leaving the fields as they were and isValid false.
      if(p.togo() < 3) 
      {
        return false;
      }
  requestid_ = p.byteGetintel16();
  reply_ = p.byteGetintel8();
    validflag = true;
    return isValid();
  }

  public LAIPYesNoReply()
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
    i += 2;
    i += 1;
    howbig = i;
    return i;
  }

  public final synchronized void write(TvPacket p)
  {
    if(is_packed_flag)
    {
      super.write(p);
      return;
    }
    
  // Order must match read: request id, then reply.
  p.byteSetintel16(requestid());
  p.byteSetintel8(reply());


  }

}
