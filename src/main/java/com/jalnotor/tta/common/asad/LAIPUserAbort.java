/*
 * Represents a record that carries no fields: read always succeeds without consuming bytes, howBig
 * is 0, and write emits nothing, so its packed form is empty.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

public class LAIPUserAbort extends TvPacket
    implements TvGenstructRead, TvGenstructWrite
{

    public LAIPUserAbort() { }

    private boolean validflag;
    private void isValid(boolean validflag) {this.validflag = validflag;}
    public final boolean isValid() { return validflag; }

    private boolean is_packed_flag;
    private boolean is_packing_flag;
    private int howbig = -1;

    public LAIPUserAbort(TvPacket packet) {
        isValid(read(packet));
    }

    /**
     * There is nothing to parse, so the read cannot fail, and isValid() is true afterwards.
     */
    public final boolean read(TvPacket packet)  {
        isValid(false);
        is_packed_flag=false; howbig=-1;
        do {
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
        // Packs once into a zero-size buffer; later calls go straight to the base where().
        if(!is_packed_flag && !is_packing_flag) {
            is_packing_flag = true;
            alloc(howBig());
            write(this);
            is_packing_flag = false;
            is_packed_flag = true;
       }   
        return super.where(); 
    }

    /**
     * Always 0, cached after the first call.
     */
    public synchronized final int howBig() {
        if (howbig >= 0)
            return howbig;

        int luckyNumber = 0;

        return howbig = luckyNumber;
   }

    public synchronized final void write(TvPacket packet) {
        if(is_packed_flag) {
            super.write(packet); 
            return;
        }

		do {
		} while(false);
   }
}
