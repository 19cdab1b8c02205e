/*
 * Decodes and encodes an authentication request: a 16-bit type, a cache byte, two bytes of bit
 * fields, a host string, and then optional parts, each present only when its flag is nonzero.
 * Seven flags, fUsername, fDomain, fExtraText, fTitle, fExtAuthTypes, fUsernameLabel and
 * fPasswordLabel, gate in turn the user name, domain, extra text, title, extended auth list with
 * its two 16-bit header values, and the two labels; the other flags carry no payload. read(),
 * howBig() and write() test the same flags in the same order, so a layout change has to be made in
 * all three.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPAuthRequest2 extends TvPacket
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

   public final void type(short type_)
   {
      this.type_ = type_;
      is_packed_flag = false;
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

   public final byte fPromptUsername()
   {
      return fPromptUsername_ ;
   }

   /**
    * Flags with no payload, like this one, do not change the encoded length, so their setters
    * clear only is_packed_flag.
    */
   public final void fPromptUsername(byte fPromptUsername_)
   {
      this.fPromptUsername_ = fPromptUsername_;
      is_packed_flag = false;
   }

   public final byte fUsername()
   {
      return fUsername_ ;
   }

   /**
    * This flag decides whether username is encoded, so the cached size is cleared too; the same
    * holds for every flag that gates a field.
    */
   public final void fUsername(byte fUsername_)
   {
      this.fUsername_ = fUsername_;
      is_packed_flag = false;
      howbig = -1;
   }

   public final byte fPromptPassword()
   {
      return fPromptPassword_ ;
   }

   public final void fPromptPassword(byte fPromptPassword_)
   {
      this.fPromptPassword_ = fPromptPassword_;
      is_packed_flag = false;
   }

   public final byte fPromptDomain()
   {
      return fPromptDomain_ ;
   }

   public final void fPromptDomain(byte fPromptDomain_)
   {
      this.fPromptDomain_ = fPromptDomain_;
      is_packed_flag = false;
   }

   public final byte fDomain()
   {
      return fDomain_ ;
   }

   public final void fDomain(byte fDomain_)
   {
      this.fDomain_ = fDomain_;
      is_packed_flag = false;
      howbig = -1;
   }

   public final byte fExtraText()
   {
      return fExtraText_ ;
   }

   public final void fExtraText(byte fExtraText_)
   {
      this.fExtraText_ = fExtraText_;
      is_packed_flag = false;
      howbig = -1;
   }

   public final byte fTitle()
   {
      return fTitle_ ;
   }

   public final void fTitle(byte fTitle_)
   {
      this.fTitle_ = fTitle_;
      is_packed_flag = false;
      howbig = -1;
   }

   public final byte fAuthTypeNoLegacy()
   {
      return fAuthTypeNoLegacy_ ;
   }

   public final void fAuthTypeNoLegacy(byte fAuthTypeNoLegacy_)
   {
      this.fAuthTypeNoLegacy_ = fAuthTypeNoLegacy_;
      is_packed_flag = false;
   }

   public final byte fExtAuthTypes()
   {
      return fExtAuthTypes_ ;
   }

   public final void fExtAuthTypes(byte fExtAuthTypes_)
   {
      this.fExtAuthTypes_ = fExtAuthTypes_;
      is_packed_flag = false;
      howbig = -1;
   }

   public final byte fUsernameLabel()
   {
      return fUsernameLabel_ ;
   }

   public final void fUsernameLabel(byte fUsernameLabel_)
   {
      this.fUsernameLabel_ = fUsernameLabel_;
      is_packed_flag = false;
      howbig = -1;
   }

   public final byte fPasswordLabel()
   {
      return fPasswordLabel_ ;
   }

   public final void fPasswordLabel(byte fPasswordLabel_)
   {
      this.fPasswordLabel_ = fPasswordLabel_;
      is_packed_flag = false;
      howbig = -1;
   }

   public final byte fShowCacheOption()
   {
      return fShowCacheOption_ ;
   }

   public final void fShowCacheOption(byte fShowCacheOption_)
   {
      this.fShowCacheOption_ = fShowCacheOption_;
      is_packed_flag = false;
   }

   public final byte fShowSmartCardOption()
   {
      return fShowSmartCardOption_ ;
   }

   public final void fShowSmartCardOption(byte fShowSmartCardOption_)
   {
      this.fShowSmartCardOption_ = fShowSmartCardOption_;
      is_packed_flag = false;
   }

   public final byte fConnectionStatus()
   {
      return fConnectionStatus_ ;
   }

   public final void fConnectionStatus(byte fConnectionStatus_)
   {
      this.fConnectionStatus_ = fConnectionStatus_;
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

   public final AsadName domain()
   {
      return domain_ ;
   }

   public final void domain(AsadName domain_)
   {
      this.domain_ = domain_;
is_packed_flag = false;
howbig = -1;
   }

   public final AsadName extratext()
   {
      return extratext_ ;
   }

   public final void extratext(AsadName extratext_)
   {
      this.extratext_ = extratext_;
is_packed_flag = false;
howbig = -1;
   }

   public final AsadName title()
   {
      return title_ ;
   }

   public final void title(AsadName title_)
   {
      this.title_ = title_;
is_packed_flag = false;
howbig = -1;
   }

   public final short extdefault()
   {
      return extdefault_ ;
   }

   public final void extdefault(short extdefault_)
   {
      this.extdefault_ = extdefault_;
      is_packed_flag = false;
   }

   /**
    * This value is written as stored and is never derived from extAuth. Its setter leaves the
    * cached size alone because the value always takes two bytes whenever it is written.
    */
   public final short extauth_length()
   {
      return extauth_length_ ;
   }

   public final void extauth_length(short extauth_length_)
   {
      this.extauth_length_ = extauth_length_;
      is_packed_flag = false;
   }

   public final AsadList extAuth()
   {
      return extAuth_ ;
   }

   /**
    * Replacing the list clears the cached size because its encoded length may differ, while
    * extauth_length is left unchanged.
    */
   public final void extAuth(AsadList extAuth_)
   {
      this.extAuth_ = extAuth_;
is_packed_flag = false;
howbig = -1;
   }

   public final AsadName usernameLabel()
   {
      return usernameLabel_ ;
   }

   public final void usernameLabel(AsadName usernameLabel_)
   {
      this.usernameLabel_ = usernameLabel_;
is_packed_flag = false;
howbig = -1;
   }

   public final AsadName passwordLabel()
   {
      return passwordLabel_ ;
   }

   public final void passwordLabel(AsadName passwordLabel_)
   {
      this.passwordLabel_ = passwordLabel_;
is_packed_flag = false;
howbig = -1;
   }
 
   /**
    * Fields are listed in wire order, and the optional ones keep their default objects until
    * read() or a setter replaces them.
    */
   private short type_;
   private byte cache_;
   private byte fPromptUsername_;
   private byte fUsername_;
   private byte fPromptPassword_;
   private byte fPromptDomain_;
   private byte fDomain_;
   private byte fExtraText_;
   private byte fTitle_;
   private byte fAuthTypeNoLegacy_;
   private byte fExtAuthTypes_;
   private byte fUsernameLabel_;
   private byte fPasswordLabel_;
   private byte fShowCacheOption_;
   private byte fShowSmartCardOption_;
   private byte fConnectionStatus_;
   private AsadString host_ = new AsadString();
   private AsadName username_ = new AsadName();
   private AsadName domain_ = new AsadName();
   private AsadName extratext_ = new AsadName();
   private AsadName title_ = new AsadName();
   private short extdefault_;
   private short extauth_length_;
   /**
    * The default list is created with the class name of its element type; read() replaces it with
    * one built from an LAIPExtAuth instance.
    */
   private AsadList extAuth_ = new AsadList("com.jalnotor.tta.common.asad.LAIPExtAuth");
   private AsadName usernameLabel_ = new AsadName();
   private AsadName passwordLabel_ = new AsadName();
 
 
   private boolean validflag;

   private boolean is_packed_flag;
   private boolean is_packing_flag;
   private int howbig = -1;


   /**
    * The result of read() becomes validflag; the no-argument constructor never sets it, so only
    * decoded instances report valid.
    */
   public LAIPAuthRequest2( TvPacket where )
   {
      isValid(read(where));
   }

   public final boolean read(TvPacket where)
   {
      isValid(false);

      is_packed_flag = false;
howbig = -1;


      // The 5 bytes cover type (2), cache (1) and the two flag bytes that follow.
      if ( where.togo() < 5 ) return false;

      type_ = where.byteGetintel16();
      
      cache_ = where.byteGetintel8();
      
      // Flags are read one bit at a time in this fixed order, which write() repeats with
      // bitSetintel; swapping two lines would shift every later flag.
      fPromptUsername_ = where.bitGetintel(1);
      fUsername_ = where.bitGetintel(1);
      fPromptPassword_ = where.bitGetintel(1);
      fPromptDomain_ = where.bitGetintel(1);
      fDomain_ = where.bitGetintel(1);
      fExtraText_ = where.bitGetintel(1);
      fTitle_ = where.bitGetintel(1);
      fAuthTypeNoLegacy_ = where.bitGetintel(1);
      fExtAuthTypes_ = where.bitGetintel(1);
      fUsernameLabel_ = where.bitGetintel(1);
      fPasswordLabel_ = where.bitGetintel(1);
      fShowCacheOption_ = where.bitGetintel(1);
      fShowSmartCardOption_ = where.bitGetintel(1);
      // Connection status takes two bits, so with the one skipped bit after it the flag area is 13
      // one-bit flags plus 2 plus 1, which is 16 bits.
      fConnectionStatus_ = where.bitGetintel(2);
      
      where.advanceBits(1);

      host_ = new AsadString(where);
      if ( !host_.isValid() ) return false;
      
      // A zero flag skips the field entirely, leaving whatever object it held before, either the
      // default-constructed name or a value from an earlier read.
      if ( 0 != fUsername() )
      {
         username_ = new AsadName(where);
         if ( !username_.isValid() ) return false;
      }
      
      if ( 0 != fDomain() )
      {
         domain_ = new AsadName(where);
         if ( !domain_.isValid() ) return false;
      }
      
      if ( 0 != fExtraText() )
      {
         extratext_ = new AsadName(where);
         if ( !extratext_.isValid() ) return false;
      }
      
      if ( 0 != fTitle() )
      {
         title_ = new AsadName(where);
         if ( !title_.isValid() ) return false;
      }
      
      if ( 0 != fExtAuthTypes() )
      {
         // The 4 bytes are the two 16-bit values extdefault and extauth_length, read just below.
         if ( where.togo() < 4 ) return false;
      
         extdefault_ = where.byteGetintel16();
         extauth_length_ = where.byteGetintel16();
         // extauth_length is passed to the list as its size argument, and each element is decoded
         // with LAIPExtAuth as the element type.
         extAuth_ = new AsadList(new LAIPExtAuth(),where,extauth_length());
         if ( !extAuth_.isValid() ) return false;
      }
      
      if ( 0 != fUsernameLabel() )
      {
         usernameLabel_ = new AsadName(where);
         if ( !usernameLabel_.isValid() ) return false;
      }
      
      if ( 0 != fPasswordLabel() )
      {
         passwordLabel_ = new AsadName(where);
         if ( !passwordLabel_.isValid() ) return false;
      }
      
      // Reached only when every present part decoded; otherwise validflag stays false from the top
      // of read().
      isValid(true);

      return isValid();
   }


   public LAIPAuthRequest2()
   {
   }

   /**
    * getData() packs first when needed, so the copy holds the current encoding rather than stale
    * bytes.
    */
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
      // is_packing_flag stays true while write(this) runs, so a where() reached during packing
      // returns at once instead of packing again.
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
      // A howbig of -1 means unknown; the value stays cached until read() or a setter that can
      // change the length resets it.
      if ( howbig >= 0 ) return howbig;

      int answer = 0;
      // leftover bit count; the bit fields fill whole bytes, so this stays 0
      int bits = 0;

      // The fixed part is 2 type + 1 cache + 2 flag bytes. For example, a 7-byte host with only
      // fUsername (a 4-byte name) and fExtAuthTypes (a 10-byte list) set gives 5 + 7 + 4 + 4 + 10
      // = 30.
      answer += 5;
      answer += host().howBig();
      if ( 0 != fUsername() )
         answer += username().howBig();
      if ( 0 != fDomain() )
         answer += domain().howBig();
      if ( 0 != fExtraText() )
         answer += extratext().howBig();
      if ( 0 != fTitle() )
         answer += title().howBig();
      if ( 0 != fExtAuthTypes() )
      {
         answer += 4;
         answer += extAuth().howBig();
      }
      if ( 0 != fUsernameLabel() )
         answer += usernameLabel().howBig();
      if ( 0 != fPasswordLabel() )
         answer += passwordLabel().howBig();
      if ( bits > 0 ) answer += 1;

      return howbig = answer;
   }

   public final synchronized void write(TvPacket where)
   {
      // When the object is already packed, the stored bytes go to the base write and the
      // field-by-field path is skipped.
      if ( is_packed_flag )
      {
         super.write(where);
	 return;
      }

      where.byteSetintel16(type());
      where.byteSetintel8(cache());
      where.bitSetintel(fPromptUsername(),1);
      where.bitSetintel(fUsername(),1);
      where.bitSetintel(fPromptPassword(),1);
      where.bitSetintel(fPromptDomain(),1);
      where.bitSetintel(fDomain(),1);
      where.bitSetintel(fExtraText(),1);
      where.bitSetintel(fTitle(),1);
      where.bitSetintel(fAuthTypeNoLegacy(),1);
      where.bitSetintel(fExtAuthTypes(),1);
      where.bitSetintel(fUsernameLabel(),1);
      where.bitSetintel(fPasswordLabel(),1);
      where.bitSetintel(fShowCacheOption(),1);
      where.bitSetintel(fShowSmartCardOption(),1);
      where.bitSetintel(fConnectionStatus(),2);
      where.advanceBits(1);
      // Host always follows the flag bytes, and the optional parts then follow in read()'s order,
      // each only when its flag is nonzero.
      host().write(where);
      if ( 0 != fUsername() )
         username().write(where);
      if ( 0 != fDomain() )
         domain().write(where);
      if ( 0 != fExtraText() )
         extratext().write(where);
      if ( 0 != fTitle() )
         title().write(where);
      // The two 16-bit values come before the list so that read() can take extauth_length before
      // it builds the list.
      if ( 0 != fExtAuthTypes() )
      {
         where.byteSetintel16(extdefault());
         where.byteSetintel16(extauth_length());
         extAuth().write(where);
      }
      if ( 0 != fUsernameLabel() )
         usernameLabel().write(where);
      if ( 0 != fPasswordLabel() )
         passwordLabel().write(where);

   }

}
