/*
 * Encodes a parameter-list record: a 4-byte int param_length followed by an AsadList of
 * LAIPParameter elements. read passes param_length to the list parser. write emits the stored
 * param_length followed by the list. Packing into this object's own buffer is lazy and stays
 * cached until a setter runs.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPSetParameters extends TvPacket
    implements TvGenstructRead, TvGenstructWrite
{
    /**
     * Passed to the AsadList reader when parsing; write emits it as stored, whatever the list
     * holds.
     */
    private int param_length_;
	private AsadList params_ = new AsadList(
		"com.jalnotor.tta.common.asad.LAIPParameter");

    public LAIPSetParameters() { }

    private boolean validflag;
    private void isValid(boolean validflag) {this.validflag = validflag;}
    public final boolean isValid() { return validflag; }

    private boolean is_packed_flag;
    private boolean is_packing_flag;
    private int howbig = -1;

	public final int param_length() {return param_length_;}
	public final void param_length(int param_length) {param_length_ = param_length; is_packed_flag=false;}

	public final AsadList params() {
		return params_;
	}
	/**
	 * Replacing the list may change the size, so the cached size is reset too; edits made through
	 * params() reset neither.
	 */
	public final void params(AsadList x) {
				params_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

    public LAIPSetParameters(TvPacket packet) {
        isValid(read(packet));
    }

    public final boolean read(TvPacket packet)  {
        isValid(false);
        is_packed_flag=false; howbig=-1;
        do {
		    // Needs 4 bytes for param_length before parsing the list; otherwise the read fails
		    // without consuming anything.
		    if(packet.togo() < 1*4) break;
		param_length_ = packet.byteGetintel32();
									params_ = new AsadList(new LAIPParameter(), packet, param_length());
			if(!params_.isValid())
				break;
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

						// 4 for param_length plus the list's own size; for example, a list sizing
						// to 20 gives 24.
						luckyNumber += 1*4;
									luckyNumber += params().howBig();
        return howbig = luckyNumber;
   }

    public synchronized final void write(TvPacket packet) {
        // Once packed, copies the stored bytes instead of re-encoding them.
        if(is_packed_flag) {
            super.write(packet); 
            return;
        }

		do {
		packet.byteSetintel32(param_length());
				params().write(packet);
		} while(false);
   }
}
