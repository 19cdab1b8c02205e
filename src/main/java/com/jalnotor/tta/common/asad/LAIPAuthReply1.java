/*
 * Carries an authentication reply like LAIPAuthReply, with a domain string added. When bit 0x8000
 * of type is set, one skipped byte and a LAIPExtAuthReply follow. read(), howBig() and write() all
 * test the same bit, so the optional section appears in the parsed fields, the size and the output
 * together. Setters drop the packed form so where() re-packs on demand.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPAuthReply1
	extends TvPacket
	implements 
		TvGenstructRead,
		TvGenstructWrite
{
    private short	type_;

    private AsadName	username_ = new AsadName();

    private AsadString	password_ = new AsadString();

    private byte	cache_;

    private AsadString	newpassword_ = new AsadString();

    private AsadString	domain_ = new AsadString();

    private LAIPExtAuthReply	extAuthReply_ = new LAIPExtAuthReply();


    private boolean	validflag,
			is_packed_flag,
			is_packing_flag;

    private int		howbig = -1;


    private void isValid (boolean v) { validflag = v; }
    public final boolean isValid () { return validflag; }


    public final short type() { return type_; }
    /**
     * Unlike cache, changing type resets howbig, because bit 0x8000 decides whether the extension
     * bytes are counted.
     */
    public final void type( short i )
      { type_ = i; is_packed_flag = false; howbig = -1; }


    public final AsadName username() { return username_; }
    public final void username( AsadName s )
      { username_ = s; is_packed_flag = false; howbig = -1; }


    public final AsadString password() { return password_; }
    public final void password( AsadString s )
      { password_ = s; is_packed_flag = false; howbig = -1; }


    public final byte cache() { return cache_; }
    public final void cache( byte i )
      { cache_ = i; is_packed_flag = false; }


    public final AsadString newpassword() { return newpassword_; }
    public final void newpassword( AsadString s )
      { newpassword_ = s; is_packed_flag = false; howbig = -1; }


    public final AsadString domain() { return domain_; }
    public final void domain( AsadString s )
      { domain_ = s; is_packed_flag = false; howbig = -1; }


    public final LAIPExtAuthReply extAuthReply() { return extAuthReply_; }
    public final void extAuthReply( LAIPExtAuthReply s )
      { extAuthReply_ = s; is_packed_flag = false; howbig = -1; }


    public LAIPAuthReply1()
    {
    }


    public LAIPAuthReply1( TvPacket pkt )
	 { isValid( read( pkt )); }


    /**
     * Parses fields in wire order and returns false at the first short or invalid one; validity is
     * set only after everything, including any extension, succeeds.
     */
    public final boolean read( TvPacket pkt )
    {
	isValid( false );
	is_packed_flag = false;
	howbig = -1;


	if (pkt.togo() < 2) return false;
	type_ = pkt.byteGetintel16();


	username_ = new AsadName( pkt );

	if (!username_.isValid()) return false;


	password_ = new AsadString( pkt );

	if (!password_.isValid()) return false;


	if (pkt.togo() < 1) return false;
	cache_ = pkt.byteGetintel8();


	newpassword_ = new AsadString( pkt );

	if (!newpassword_.isValid()) return false;


	domain_ = new AsadString( pkt );

	if (!domain_.isValid()) return false;



	// With bit 0x8000 set, one byte is skipped unread and then the extension is parsed. Example:
	// type 0x8001 reads it, but 0x0001 stops after domain.
	if ((type() & 0x8000) != 0)
	{
	  if (pkt.togo() < 1) return false;
	  pkt.advance(1);

	  extAuthReply_ = new LAIPExtAuthReply( pkt );

	  if (!extAuthReply_.isValid()) return false;
	}


	isValid( true );
	return isValid();
    }


// write

    public final TvPacket copy()
      { return new TvPacket( getData() ); }


    public final byte [] getData()
      { where(); return super.getData(); }


    public final synchronized TvPacket where()
    {
	if ( !is_packed_flag && !is_packing_flag )
	{
	    is_packing_flag = true;

	    alloc( howBig() );
	    write( this );

	    is_packing_flag = false;
	    is_packed_flag = true;
	}

	return super.where();
    }

    public final synchronized int howBig()
    {
      int	i, h;


      if (howbig >= 0) return howbig;


      i = 0;

      i += 2;
      i += username().howBig();
      i += password().howBig();
      i += 1;
      i += newpassword().howBig();
      i += domain().howBig();

      // Adds the skipped byte plus the extension size only when the bit is set, matching read()
      // and write().
      if ((type() & 0x8000) != 0)
      {

	i += 1;
	i += extAuthReply().howBig();
      }


      howbig = i;
      return i;
    }


    public final synchronized void write( TvPacket pkt )
    {
	if (is_packed_flag) { super.write( pkt ); return; }

	pkt.byteSetintel16( type() );

	username().write( pkt );

	password().write( pkt );

	pkt.byteSetintel8( cache() );

	newpassword().write( pkt );

	domain().write( pkt );

	// Advances past one byte without writing it, leaving the gap that read() skips before the
	// extension.
	if ((type() & 0x8000) != 0)
	{

	  pkt.advance(1);

	  extAuthReply().write( pkt );
	}

    }


};
