/*
 * Holds one script-info record and converts it between its fields and a flat byte packet. read
 * fills nine int header fields, then six override packets built from the header lengths, then a
 * parameter list. write emits the same parts in the same order, so the two must stay in step. The
 * object is itself a TvPacket: where() packs the fields into its own buffer once, using howBig()
 * for the allocation. getData(), copy() and write() then reuse those bytes until a setter clears
 * is_packed_flag. isValid reports whether the last read completed.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPScriptInfo extends TvPacket
    implements TvGenstructRead, TvGenstructWrite
{
    /**
     * Nine int header fields in wire order; each takes 4 bytes, which is where the 9*4 minimum in
     * read and the 36 in howBig come from.
     */
    private int flags_;
	private int portnumber_;
	private int ttauser_override_length_;
	private int login_override_length_;
	private int password_override_length_;
	private int host_override_length_;
	private int shell_override_length_;
	private int termtype_override_length_;
	private int param_length_;
	/**
	 * Override bodies start as empty packets so a never-read object can still be sized and
	 * written; read replaces them.
	 */
	private TvPacket ttauser_override_ = new TvPacket();
	private TvPacket login_override_ = new TvPacket();
	private TvPacket password_override_ = new TvPacket();
	private TvPacket host_override_ = new TvPacket();
	private TvPacket shell_override_ = new TvPacket();
	private TvPacket termtype_override_ = new TvPacket();
	/**
	 * The list's element type is given by class name here, while read builds the list from an
	 * LAIPParameter instance.
	 */
	private AsadList params_ = new AsadList(
		"com.jalnotor.tta.common.asad.LAIPParameter");

    public LAIPScriptInfo() { }

    /**
     * True only after read parsed every part; it is set false at the start of each read.
     */
    private boolean validflag;
    private void isValid(boolean validflag) {this.validflag = validflag;}
    public final boolean isValid() { return validflag; }

    /**
     * is_packed_flag means this object's own buffer holds current bytes; is_packing_flag marks a
     * pack in progress; howbig caches the size, with -1 meaning not yet computed.
     */
    private boolean is_packed_flag;
    private boolean is_packing_flag;
    private int howbig = -1;

	public final int flags() {return flags_;}
	/**
	 * Int setters clear only the packed flag; the cached size stays valid because each int always
	 * takes 4 bytes.
	 */
	public final void flags(int flags) {flags_ = flags; is_packed_flag=false;}

	public final int portnumber() {return portnumber_;}
	public final void portnumber(int portnumber) {portnumber_ = portnumber; is_packed_flag=false;}

	public final int ttauser_override_length() {return ttauser_override_length_;}
	public final void ttauser_override_length(int ttauser_override_length) {ttauser_override_length_ = ttauser_override_length; is_packed_flag=false;}

	public final int login_override_length() {return login_override_length_;}
	public final void login_override_length(int login_override_length) {login_override_length_ = login_override_length; is_packed_flag=false;}

	public final int password_override_length() {return password_override_length_;}
	public final void password_override_length(int password_override_length) {password_override_length_ = password_override_length; is_packed_flag=false;}

	public final int host_override_length() {return host_override_length_;}
	public final void host_override_length(int host_override_length) {host_override_length_ = host_override_length; is_packed_flag=false;}

	public final int shell_override_length() {return shell_override_length_;}
	public final void shell_override_length(int shell_override_length) {shell_override_length_ = shell_override_length; is_packed_flag=false;}

	public final int termtype_override_length() {return termtype_override_length_;}
	public final void termtype_override_length(int termtype_override_length) {termtype_override_length_ = termtype_override_length; is_packed_flag=false;}

	public final int param_length() {return param_length_;}
	public final void param_length(int param_length) {param_length_ = param_length; is_packed_flag=false;}

	public final TvPacket ttauser_override() {
		return ttauser_override_;
	}
	/**
	 * Replacing a sub-packet can change the total size, so both the packed flag and the cached
	 * size are reset. Only the setters do this; edits made through the returned object clear
	 * neither.
	 */
	public final void ttauser_override(TvPacket x) {
				ttauser_override_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

	public final TvPacket login_override() {
		return login_override_;
	}
	public final void login_override(TvPacket x) {
				login_override_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

	public final TvPacket password_override() {
		return password_override_;
	}
	public final void password_override(TvPacket x) {
				password_override_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

	public final TvPacket host_override() {
		return host_override_;
	}
	public final void host_override(TvPacket x) {
				host_override_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

	public final TvPacket shell_override() {
		return shell_override_;
	}
	public final void shell_override(TvPacket x) {
				shell_override_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

	public final TvPacket termtype_override() {
		return termtype_override_;
	}
	public final void termtype_override(TvPacket x) {
				termtype_override_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

	public final AsadList params() {
		return params_;
	}
	public final void params(AsadList x) {
				params_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

    /**
     * The outcome is kept in validflag, so check isValid() after constructing.
     */
    public LAIPScriptInfo(TvPacket packet) {
        isValid(read(packet));
    }

    public final boolean read(TvPacket packet)  {
        isValid(false);
        is_packed_flag=false; howbig=-1;
        // Fewer than 36 bytes cannot hold the header, so the read fails before consuming anything;
        // the override bodies are checked one by one below, not here.
        if(packet.togo() < 9*4) return false;

        // do/while(false) lets any failed part break out to the return with validflag still false;
        // fields parsed before the failure keep their new values.
        do {
            flags_ = packet.byteGetintel32();
            portnumber_ = packet.byteGetintel32();
            ttauser_override_length_ = packet.byteGetintel32();
            login_override_length_ = packet.byteGetintel32();
            password_override_length_ = packet.byteGetintel32();
            host_override_length_ = packet.byteGetintel32();
            shell_override_length_ = packet.byteGetintel32();
            termtype_override_length_ = packet.byteGetintel32();
            param_length_ = packet.byteGetintel32();
        
					// Each override body is built from the packet using its header length read
					// above, so those lengths decide how the bodies are split.
					ttauser_override_ = new TvPacket(packet, ttauser_override_length());
			if(!ttauser_override_.isValid())
				break;
					login_override_ = new TvPacket(packet, login_override_length());
			if(!login_override_.isValid())
				break;
					password_override_ = new TvPacket(packet, password_override_length());
			if(!password_override_.isValid())
				break;
					host_override_ = new TvPacket(packet, host_override_length());
			if(!host_override_.isValid())
				break;
					shell_override_ = new TvPacket(packet, shell_override_length());
			if(!shell_override_.isValid())
				break;
					termtype_override_ = new TvPacket(packet, termtype_override_length());
			if(!termtype_override_.isValid())
				break;
											params_ = new AsadList(new LAIPParameter(), packet, param_length());
			if(!params_.isValid())
				break;
            validflag = true;
        } while (false);

        return isValid();
    }

    /**
     * Returns a new packet over the packed bytes, packing first if needed.
     */
    public final TvPacket copy() {
        return new TvPacket(getData());
    }

    public final byte[] getData() 
    {
        where(); 
        return super.getData();
    }

    public final synchronized TvPacket where() 
    {
        // Packs only when fields changed since the last pack; the packing flag keeps a nested
        // where() during write(this) from starting a second pack.
        if(!is_packed_flag && !is_packing_flag) {
            is_packing_flag = true;
            // The buffer is sized from howBig() before writing, so howBig must count exactly the
            // bytes that write emits.
            alloc(howBig());
            write(this);
            is_packing_flag = false;
            is_packed_flag = true;
       }   
        return super.where(); 
    }

    public synchronized final int howBig() {
        if (howbig >= 0)
            return howbig;

        int luckyNumber = 0;

							// 36 bytes for the nine int header fields.
							luckyNumber += 36;

													// Adds the bodies' actual sizes, not the stored
													// length fields. Example: bodies of 4 and 6 bytes,
													// with the other bodies and params at 0, give
													// 36+4+6=46.
													luckyNumber += ttauser_override().howBig();
						luckyNumber += login_override().howBig();
						luckyNumber += password_override().howBig();
						luckyNumber += host_override().howBig();
						luckyNumber += shell_override().howBig();
						luckyNumber += termtype_override().howBig();
						luckyNumber += params().howBig();
        return howbig = luckyNumber;
   }

    public synchronized final void write(TvPacket packet) {
        // Already packed: copy the stored bytes instead of re-encoding the fields.
        if(is_packed_flag) {
            super.write(packet); 
            return;
        }

		do {
		packet.byteSetintel32(flags());
		packet.byteSetintel32(portnumber());
		// Writes the stored length fields as set, not the bodies' sizes; read uses these lengths
		// to split the bodies, so a round trip needs each length to match its body.
		packet.byteSetintel32(ttauser_override_length());
		packet.byteSetintel32(login_override_length());
		packet.byteSetintel32(password_override_length());
		packet.byteSetintel32(host_override_length());
		packet.byteSetintel32(shell_override_length());
		packet.byteSetintel32(termtype_override_length());
		packet.byteSetintel32(param_length());
				ttauser_override().write(packet);
				login_override().write(packet);
				password_override().write(packet);
				host_override().write(packet);
				shell_override().write(packet);
				termtype_override().write(packet);
				params().write(packet);
		} while(false);
   }
}
