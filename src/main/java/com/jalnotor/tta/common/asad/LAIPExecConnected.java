/*
 * Wraps a single AsadString command as a TvPacket that can be parsed from bytes and serialized
 * back. read, howBig and write each handle just the command. The first call to where or getData
 * packs it into this object's buffer, which the setter marks stale.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

/**
 * asad packet
 */
public class LAIPExecConnected extends TvPacket
        implements TvGenstructRead, TvGenstructWrite {

    private AsadString command_ = new AsadString();

    public final AsadString command() {
        return command_;
    }

    public final void command(AsadString command_) {
        this.command_ = command_;
        is_packed_flag = false;
        howbig = -1;
    }


    private boolean validflag;

    private void isValid(boolean newvalid) {
        validflag = newvalid;
    }

    public final boolean isValid() {
        return validflag;
    }

    public LAIPExecConnected(TvPacket startmsg) {
        this.isValid(read(startmsg));
    }

    /**
     * There is no fixed-size prefix, so there is no togo check; validity rests entirely on whether
     * AsadString could parse from startmsg.
     */
    public final boolean read(TvPacket startmsg) {
        isValid(false);
        is_packed_flag = false;
        howbig = -1;
        command_ = new AsadString(startmsg);
        if (!command_.isValid()) return false;
        validflag = true;
        return isValid();
    }

    public LAIPExecConnected() {}



    public final TvPacket copy() {
        return new TvPacket(this.getData());
    }

    private boolean is_packed_flag;
    private boolean is_packing_flag;

    public final byte[] getData() {
        where();
        return super.getData();
    }

    /**
     * is_packing_flag keeps a nested where() from re-packing while write(this) fills the newly
     * allocated buffer.
     */
    public final synchronized TvPacket where() {
        if (!is_packed_flag && !is_packing_flag) {
            is_packing_flag = true;
            alloc(howBig());
            write(this);
            is_packing_flag = false;
            is_packed_flag = true;
        }
        return super.where();
    }

    private int howbig = -1;

    /**
     * The size is just the command's own howBig, cached until the setter or read resets howbig to
     * -1.
     */
    public final synchronized int howBig() {
        if (howbig >= 0) return howbig; // cache answer for the next call
        int clusterbig = 0; // size in self
        int myPad = 0; // how much padding
        clusterbig += command().howBig();
        howbig = clusterbig; // cache the answer for the next call
        return clusterbig; // return the answer
    }

    /**
     * When already packed, the buffer is copied out unchanged; otherwise the command serializes
     * itself.
     */
    public final synchronized void write(TvPacket packettogoto) {
        if (is_packed_flag) { // if we already have the data
            super.write(packettogoto); // copy the raw data, don't recompute
            return;
        }
        command().write(packettogoto);
    }

}
