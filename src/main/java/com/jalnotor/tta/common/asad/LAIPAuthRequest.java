/*
 * Decodes and encodes an authentication request record made of a 16-bit type, a host string, a
 * user name and one cache byte, in that order. read() parses these fields from a TvPacket and
 * records the outcome in validflag. where() packs lazily: it sizes this object's own buffer with
 * howBig(), allocates it, and then calls write(this). is_packed_flag and howbig are caches shared
 * by these methods, and a setter clears them whenever its field could change the encoding or its
 * length.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPAuthRequest extends TvPacket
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
 
   public final short type()
   {
      return type_ ;
   }

   /**
    * This is a fixed two-byte field, so only the packed bytes go stale; the cached size stays
    * valid.
    */
   public final void type(short type_)
   {
      this.type_ = type_;
      is_packed_flag = false;
   }

   public final AsadString host()
   {
      return host_ ;
   }

   public final void host(AsadString host_)
   {
      this.host_ = host_;
is_packed_flag = false;
howbig = -1;
   }

   public final AsadName username()
   {
      return username_ ;
   }

   public final void username(AsadName username_)
   {
      this.username_ = username_;
is_packed_flag = false;
howbig = -1;
   }

   public final byte cache()
   {
      return cache_ ;
   }

   public final void cache(byte cache_)
   {
      this.cache_ = cache_;
      is_packed_flag = false;
   }
 
   private short type_;
   private AsadString host_ = new AsadString();
   private AsadName username_ = new AsadName();
   private byte cache_;
 
 
   private boolean validflag;

   private boolean is_packed_flag;
   private boolean is_packing_flag;
   private int howbig = -1;


   public LAIPAuthRequest( TvPacket where )
   {
      isValid(read(where));
   }

   public final boolean read(TvPacket where)
   {
      isValid(false);

      is_packed_flag = false;
howbig = -1;


      // Each fixed-width read is preceded by a togo() check for its byte count, while host and
      // username report their own bounds through isValid().
      if ( where.togo() < 2 ) return false;

      type_ = where.byteGetintel16();
      
      host_ = new AsadString(where);
      if ( !host_.isValid() ) return false;
      
      username_ = new AsadName(where);
      if ( !username_.isValid() ) return false;
      
      if ( where.togo() < 1 ) return false;

      cache_ = where.byteGetintel8();

      isValid(true);

      return isValid();
   }


   public LAIPAuthRequest()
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
      // is_packing_flag stays set while write(this) runs, so a nested where() during packing
      // returns the buffer instead of starting again.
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

      answer += 2;
      answer += host().howBig();
      answer += username().howBig();
      // The total is 2 for type plus 1 for cache plus the two variable parts; for example, a
      // 6-byte host and a 4-byte username give 3 + 6 + 4 = 13.
      answer += 1;

      return howbig = answer;
   }

   public final synchronized void write(TvPacket where)
   {
      if ( is_packed_flag )
      {
         super.write(where);
	 return;
      }

      where.byteSetintel16(type());
      host().write(where);
      username().write(where);
      where.byteSetintel8(cache());

   }

}
