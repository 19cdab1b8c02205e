/*
 * Decodes and encodes a record that holds a single timer identifier string. read() parses that
 * string from a TvPacket and sets validflag from the string's isValid(). where() packs lazily by
 * sizing with howBig(), allocating, and calling write(this), and the setter clears both the packed
 * state and the cached size.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPCancelTimer extends TvPacket
   implements TvGenstructRead, TvGenstructWrite
{
   private void isValid( boolean validflag)
   {
      this.validflag = validflag;
   }
 
   public final boolean isValid()
   {
      return this.validflag;
   }
 
   public final AsadString timerid()
   {
      return timerid_ ;
   }

   public final void timerid(AsadString timerid_)
   {
      this.timerid_ = timerid_;
is_packed_flag = false;
howbig = -1;
   }
 
   private AsadString timerid_ = new AsadString();
 
 
   private boolean validflag;

   private boolean is_packed_flag;
   private boolean is_packing_flag;
   private int howbig = -1;


   public LAIPCancelTimer( TvPacket where )
   {
      isValid(read(where));
   }

   public final boolean read(TvPacket where)
   {
      isValid(false);

      is_packed_flag = false;
howbig = -1;


      // Bounds are left to AsadString, whose isValid() reports whether it decoded.
      timerid_ = new AsadString(where);
      if ( !timerid_.isValid() ) return false;
      
      isValid(true);

      return isValid();
   }


   public LAIPCancelTimer()
   {
   }

   public final TvPacket copy()
   {
      return new TvPacket( getData() );
   }

   public final byte [] getData()
   {
      where();

      return super.getData();
   }

   public final synchronized TvPacket where()
   {
      if ( !is_packed_flag && !is_packing_flag ) 
      {
         is_packing_flag = true;
         alloc(howBig());
         write(this);
         is_packing_flag = false;
	 is_packed_flag = true;
      }

      return super.where();
   }



   public final synchronized int howBig()
   {
      if ( howbig >= 0 ) return howbig;

      int answer = 0;

      // The encoded length is exactly that of timerid, with no fixed header.
      answer += timerid().howBig();

      return howbig = answer;
   }

   public final synchronized void write(TvPacket where)
   {
      // After packing, later writes hand over the stored bytes instead of re-encoding timerid.
      if ( is_packed_flag )
      {
         super.write(where);
	 return;
      }

      timerid().write(where);

   }

}
