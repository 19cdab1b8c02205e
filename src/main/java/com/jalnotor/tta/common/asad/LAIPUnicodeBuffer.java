/*
 * Encodes a length-prefixed block: a 4-byte int length followed by a data packet built from that
 * length. read takes the length and then the data. write emits the stored length and then the
 * data. howBig counts 4 plus the data's size. Packing into this object's own buffer is lazy and
 * stays cached until a setter runs.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPUnicodeBuffer extends TvPacket
    implements TvGenstructRead, TvGenstructWrite
{
    private int length_;
	private TvPacket data_ = new TvPacket();

    public LAIPUnicodeBuffer() { }

    private boolean validflag;
    private void isValid(boolean validflag) {this.validflag = validflag;}
    public final boolean isValid() { return validflag; }

    private boolean is_packed_flag;
    private boolean is_packing_flag;
    private int howbig = -1;

	public final int length() {return length_;}
	/**
	 * Setting length leaves data unchanged; the two are written independently, so a round trip
	 * needs the length to match the data.
	 */
	public final void length(int length) {length_ = length; is_packed_flag=false;}

	public final TvPacket data() {
		return data_;
	}
	public final void data(TvPacket x) {
				data_ = x;
		is_packed_flag = false;
		howbig = -1;
	}

    public LAIPUnicodeBuffer(TvPacket packet) {
        isValid(read(packet));
    }

    public final boolean read(TvPacket packet)  {
        isValid(false);
        is_packed_flag=false; howbig=-1;
        do {
		    // Fails before consuming anything if fewer than 4 bytes remain for the length.
		    if(packet.togo() < 1*4) break;
		length_ = packet.byteGetintel32();
					data_ = new TvPacket(packet, length());
			if(!data_.isValid())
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

						luckyNumber += 1*4;
							// Counts the data's actual size, not length(); for example, 10 bytes
							// of data give 14.
							luckyNumber += data().howBig();
        return howbig = luckyNumber;
   }

    public synchronized final void write(TvPacket packet) {
        if(is_packed_flag) {
            super.write(packet); 
            return;
        }

		do {
		packet.byteSetintel32(length());
				data().write(packet);
		} while(false);
   }
}
