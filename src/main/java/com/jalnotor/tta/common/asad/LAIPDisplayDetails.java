/*
 * Decodes and encodes a display record: one mode byte followed by a message string. read() parses
 * both from a TvPacket and stores the outcome in validflag. where() packs lazily into this object,
 * using howBig() to size the buffer and write(this) to fill it. The mode setter clears only the
 * packed state because mode is always one byte, while the message setter also clears the cached
 * size.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPDisplayDetails extends TvPacket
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
 
   public final byte mode()
   {
      return mode_ ;
   }

   public final void mode(byte mode_)
   {
      this.mode_ = mode_;
      is_packed_flag = false;
   }

   public final AsadString message()
   {
      return message_ ;
   }

   public final void message(AsadString message_)
   {
      this.message_ = message_;
is_packed_flag = false;
howbig = -1;
   }
 
   private byte mode_;
   private AsadString message_ = new AsadString();
 
 
   private boolean validflag;

   private boolean is_packed_flag;
   private boolean is_packing_flag;
   private int howbig = -1;


   public LAIPDisplayDetails( TvPacket where )
   {
      isValid(read(where));
   }

   public final boolean read(TvPacket where)
   {
      isValid(false);

      is_packed_flag = false;
howbig = -1;


      // One byte must remain for mode; the message checks its own bounds through isValid().
      if ( where.togo() < 1 ) return false;

      mode_ = where.byteGetintel8();

      message_ = new AsadString(where);
      if ( !message_.isValid() ) return false;
      
      isValid(true);

      return isValid();
   }


   public LAIPDisplayDetails()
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
      // is_packing_flag blocks a second packing pass while write(this) is running.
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

      // One byte goes to mode, so a message needing 9 bytes gives a total of 10.
      answer += 1;
      answer += message().howBig();

      return howbig = answer;
   }

   public final synchronized void write(TvPacket where)
   {
      if ( is_packed_flag )
      {
         super.write(where);
	 return;
      }

      where.byteSetintel8(mode());
      // The message follows mode, the same order read() expects.
      message().write(where);

   }

}
