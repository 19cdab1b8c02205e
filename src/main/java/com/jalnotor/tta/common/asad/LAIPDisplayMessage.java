/*
 * Holds a display-message packet of four 16-bit fields followed by two AsadString values, and
 * converts it to and from TvPacket bytes. read takes the fields from a source packet in the same
 * order write emits them, and howBig sums the same parts, so the three must change together.
 * Setters mark the packed bytes stale. where packs lazily into this object's own buffer the first
 * time bytes are needed, after which write and getData reuse them.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

/**
 * asad packet
 */
public class LAIPDisplayMessage extends TvPacket
        implements TvGenstructRead, TvGenstructWrite {

    private short time_;

    public final short time() {
        return time_;
    }

    public final void time(short time_) {
        this.time_ = time_;
        is_packed_flag = false;
    }


    private short action_;

    public final short action() {
        return action_;
    }

    public final void action(short action_) {
        this.action_ = action_;
        is_packed_flag = false;
    }


    private short timer_number_;

    public final short timer_number() {
        return timer_number_;
    }

    public final void timer_number(short timer_number_) {
        this.timer_number_ = timer_number_;
        is_packed_flag = false;
    }


    private short total_timers_;

    public final short total_timers() {
        return total_timers_;
    }

    public final void total_timers(short total_timers_) {
        this.total_timers_ = total_timers_;
        is_packed_flag = false;
    }


    private AsadString message_ = new AsadString();

    public final AsadString message() {
        return message_;
    }

    /**
     * Message and timerid setters also clear the cached size, since their lengths vary. The short
     * setters only clear the packed flag, because the fixed part is always 8 bytes.
     */
    public final void message(AsadString message_) {
        this.message_ = message_;
        is_packed_flag = false;
        howbig = -1;
    }


    private AsadString timerid_ = new AsadString();

    public final AsadString timerid() {
        return timerid_;
    }

    public final void timerid(AsadString timerid_) {
        this.timerid_ = timerid_;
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

    public LAIPDisplayMessage(TvPacket startmsg) {
        this.isValid(read(startmsg));
    }

    /**
     * Returns false, leaving isValid() false, when fewer than 8 bytes remain for the four shorts
     * or when either string fails to parse. Fields read before the failure keep their new values.
     */
    public final boolean read(TvPacket startmsg) {
        isValid(false);
        is_packed_flag = false;
        howbig = -1;
        if (startmsg.togo() < 8) return false;
        time_ = startmsg.byteGetintel16();
        action_ = startmsg.byteGetintel16();
        timer_number_ = startmsg.byteGetintel16();
        total_timers_ = startmsg.byteGetintel16();
        message_ = new AsadString(startmsg);
        if (!message_.isValid()) return false;
        timerid_ = new AsadString(startmsg);
        if (!timerid_.isValid()) return false;
        validflag = true;
        return isValid();
    }

    public LAIPDisplayMessage() {}



    public final TvPacket copy() {
        return new TvPacket(this.getData());
    }

    /**
     * is_packed_flag says the buffer matches the fields. is_packing_flag is set only while where()
     * runs write(this), so a nested where() call during packing does not start a second pack.
     */
    private boolean is_packed_flag;
    private boolean is_packing_flag;

    public final byte[] getData() {
        where();
        return super.getData();
    }

    /**
     * Allocates exactly howBig() bytes, then serializes into itself. write sees is_packed_flag
     * still false and so emits the fields rather than copying the empty buffer.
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
     * Example: a message reporting 10 bytes and a timerid reporting 6 give 8 + 10 + 6 = 24, cached
     * in howbig until a string setter or read resets it to -1.
     */
    public final synchronized int howBig() {
        if (howbig >= 0) return howbig; // cache answer for the next call
        int clusterbig = 0; // size in self
        int myPad = 0; // how much padding
        clusterbig += 8; // length of all simple types
        clusterbig += message().howBig();
        clusterbig += timerid().howBig();
        howbig = clusterbig; // cache the answer for the next call
        return clusterbig; // return the answer
    }

    /**
     * Once packed, the stored bytes are copied out as they stand; otherwise the fields go out in
     * the order read expects.
     */
    public final synchronized void write(TvPacket packettogoto) {
        if (is_packed_flag) { // if we already have the data
            super.write(packettogoto); // copy the raw data, don't recompute
            return;
        }
        packettogoto.byteSetintel16(time());
        packettogoto.byteSetintel16(action());
        packettogoto.byteSetintel16(timer_number());
        packettogoto.byteSetintel16(total_timers());
        message().write(packettogoto);
        timerid().write(packettogoto);
    }

}
