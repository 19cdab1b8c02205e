/*
 * Holds a set of override values and converts them to and from a flat packet: seven AsadString
 * fields in a fixed order, followed by two ints. read and write walk the same order, and howBig
 * totals the strings' sizes plus 8 bytes for the ints. Packing into this object's own buffer is
 * lazy, cached behind is_packed_flag and howbig, and cleared by the setters.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPScriptOverrides extends TvPacket
    implements TvGenstructRead, TvGenstructWrite
{
    /**
     * Every string starts empty, so a new object can be sized and written before any read.
     */
    private AsadString ttauser_ = new AsadString();
	private AsadString login_ = new AsadString();
	private AsadString password_ = new AsadString();
	private AsadString shell_ = new AsadString();
	private AsadString display_ = new AsadString();
	private AsadString altdisplay_ = new AsadString();
	private AsadString xauthcookie_ = new AsadString();
	private int peid_;
	private int sshkeyscount_;

    public LAIPScriptOverrides() { }

    private boolean validflag;
    private void isValid(boolean validflag) {this.validflag = validflag;}
    public final boolean isValid() { return validflag; }

    private boolean is_packed_flag;
    private boolean is_packing_flag;
    /**
     * Caches the total size; -1 means it must be recomputed.
     */
    private int howbig = -1;

	public final AsadString ttauser() {
		return ttauser_;
	}
	/**
	 * A new string may change the size, so the cached size is reset along with the packed flag.
	 */
	public final void ttauser(AsadString x) {
				ttauser_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

	public final AsadString login() {
		return login_;
	}
	public final void login(AsadString x) {
				login_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

	public final AsadString password() {
		return password_;
	}
	public final void password(AsadString x) {
				password_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

	public final AsadString shell() {
		return shell_;
	}
	public final void shell(AsadString x) {
				shell_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

	public final AsadString display() {
		return display_;
	}
	public final void display(AsadString x) {
				display_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

	public final AsadString altdisplay() {
		return altdisplay_;
	}
	public final void altdisplay(AsadString x) {
				altdisplay_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

	public final AsadString xauthcookie() {
		return xauthcookie_;
	}
	public final void xauthcookie(AsadString x) {
				xauthcookie_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

	public final int peid() {return peid_;}
	/**
	 * Ints have a fixed size, so only the packed flag is cleared.
	 */
	public final void peid(int peid) {peid_ = peid; is_packed_flag=false;}

	public final int sshkeyscount() {return sshkeyscount_;}
	public final void sshkeyscount(int sshkeyscount) {sshkeyscount_ = sshkeyscount; is_packed_flag=false;}

    public LAIPScriptOverrides(TvPacket packet) {
        isValid(read(packet));
    }

    /**
     * Strings are read one after another from the packet; the first invalid one stops the read
     * with validflag false.
     */
    public final boolean read(TvPacket packet)  {
        isValid(false);
        is_packed_flag=false; howbig=-1;
        do {
					ttauser_ = new AsadString(packet);
			if(!ttauser_.isValid())
				break;
					login_ = new AsadString(packet);
			if(!login_.isValid())
				break;
					password_ = new AsadString(packet);
			if(!password_.isValid())
				break;
					shell_ = new AsadString(packet);
			if(!shell_.isValid())
				break;
					display_ = new AsadString(packet);
			if(!display_.isValid())
				break;
					altdisplay_ = new AsadString(packet);
			if(!altdisplay_.isValid())
				break;
					xauthcookie_ = new AsadString(packet);
			if(!xauthcookie_.isValid())
				break;
		    // The two trailing ints need 8 bytes; if fewer remain, the read fails after the
		    // strings have already been consumed.
		    if(packet.togo() < 2*4) break;
		peid_ = packet.byteGetintel32();
		sshkeyscount_ = packet.byteGetintel32();
            validflag = true;
        } while (false);

        return isValid();
    }

    public final TvPacket copy() {
        return new TvPacket(getData());
    }

    public final byte[] getData() 
    {
        where(); 
        return super.getData();
    }

    /**
     * Lazy pack: allocate howBig() bytes and write the fields into this object once; the packing
     * flag blocks a nested pack during write(this).
     */
    public final synchronized TvPacket where() 
    {
        if(!is_packed_flag && !is_packing_flag) {
            is_packing_flag = true;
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

			// Example: seven strings each sizing to 4 give 28, plus 8 for the ints, making 36 in
			// all.
			luckyNumber += ttauser().howBig();
			luckyNumber += login().howBig();
			luckyNumber += password().howBig();
			luckyNumber += shell().howBig();
			luckyNumber += display().howBig();
			luckyNumber += altdisplay().howBig();
			luckyNumber += xauthcookie().howBig();

						luckyNumber += 2*4;
        return howbig = luckyNumber;
   }

    public synchronized final void write(TvPacket packet) {
        // Once packed, copies the stored bytes instead of re-encoding them.
        if(is_packed_flag) {
            super.write(packet); 
            return;
        }

		do {
				ttauser().write(packet);
				login().write(packet);
				password().write(packet);
				shell().write(packet);
				display().write(packet);
				altdisplay().write(packet);
				xauthcookie().write(packet);
		// The ints go last, matching the order in read.
		packet.byteSetintel32(peid());
		packet.byteSetintel32(sshkeyscount());
		} while(false);
   }
}
