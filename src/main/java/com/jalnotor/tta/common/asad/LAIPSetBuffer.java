/*
 * Packs four single-byte settings to and from a packet in a fixed order, giving a record that is
 * always 4 bytes long. read needs at least 4 bytes left; write emits the same four bytes in the
 * same order. where() builds this object's own buffer once and reuses it until a setter clears
 * is_packed_flag.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPSetBuffer extends TvPacket
    implements TvGenstructRead, TvGenstructWrite
{
    /**
     * Each field takes one byte on the wire.
     */
    private byte buffer_size_;
	private byte buffer_flag_;
	private byte output_;
	private byte output_flag_;

    public LAIPSetBuffer() { }

    private boolean validflag;
    private void isValid(boolean validflag) {this.validflag = validflag;}
    public final boolean isValid() { return validflag; }

    private boolean is_packed_flag;
    private boolean is_packing_flag;
    private int howbig = -1;

	public final byte buffer_size() {return buffer_size_;}
	/**
	 * The size is fixed, so only the packed flag is cleared; howbig stays valid.
	 */
	public final void buffer_size(byte buffer_size) {buffer_size_ = buffer_size; is_packed_flag=false;}

	public final byte buffer_flag() {return buffer_flag_;}
	public final void buffer_flag(byte buffer_flag) {buffer_flag_ = buffer_flag; is_packed_flag=false;}

	public final byte output() {return output_;}
	public final void output(byte output) {output_ = output; is_packed_flag=false;}

	public final byte output_flag() {return output_flag_;}
	public final void output_flag(byte output_flag) {output_flag_ = output_flag; is_packed_flag=false;}

    public LAIPSetBuffer(TvPacket packet) {
        isValid(read(packet));
    }

    public final boolean read(TvPacket packet)  {
        isValid(false);
        is_packed_flag=false; howbig=-1;
        do {
		    // All four bytes are checked up front, so no byte is consumed from a short packet.
		    if(packet.togo() < 1*4) break;
		buffer_size_ = packet.byteGetintel8();
		buffer_flag_ = packet.byteGetintel8();
		output_ = packet.byteGetintel8();
		output_flag_ = packet.byteGetintel8();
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
        // Packs lazily; the packing flag prevents a nested pack while write(this) fills the
        // buffer.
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

						// Always 4: one byte for each of the four fields.
						luckyNumber += 1*4;
        return howbig = luckyNumber;
   }

    public synchronized final void write(TvPacket packet) {
        // Packed bytes are copied rather than re-encoded.
        if(is_packed_flag) {
            super.write(packet); 
            return;
        }

		do {
		packet.byteSetintel8(buffer_size());
		packet.byteSetintel8(buffer_flag());
		packet.byteSetintel8(output());
		packet.byteSetintel8(output_flag());
		} while(false);
   }
}
