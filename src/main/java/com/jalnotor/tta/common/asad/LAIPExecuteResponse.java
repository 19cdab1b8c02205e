/*
 * Carries the response to an execution request: a 24-byte header of one 64-bit and four 32-bit
 * integers, then an error string of error_string_length bytes and a list of LAIPParameter entries.
 * read parses the header first and uses its two length fields to decide how much of the source
 * goes to the string and the list. write and howBig follow the same layout. Bytes are packed
 * lazily into this object's buffer and reused until a setter marks them stale.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

/**
 * asad packet
 */
public class LAIPExecuteResponse extends TvPacket
        implements TvGenstructRead, TvGenstructWrite {

    private long session_id_;

    /** Session ID for this execution request */
    public final long session_id() {
        return session_id_;
    }

    public final void session_id(long session_id_) {
        this.session_id_ = session_id_;
        is_packed_flag = false;
    }


    private int flags_;

    public final int flags() {
        return flags_;
    }

    public final void flags(int flags_) {
        this.flags_ = flags_;
        is_packed_flag = false;
    }


    private int error_code_;

    /** Error Code */
    public final int error_code() {
        return error_code_;
    }

    public final void error_code(int error_code_) {
        this.error_code_ = error_code_;
        is_packed_flag = false;
    }


    /**
     * write sends this stored count as it is, without looking at error_string(), so it must equal
     * the string's length or a reader will split the packet at the wrong place.
     */
    private int error_string_length_;

    /** Error string length */
    public final int error_string_length() {
        return error_string_length_;
    }

    public final void error_string_length(int error_string_length_) {
        this.error_string_length_ = error_string_length_;
        is_packed_flag = false;
    }


    private int param_length_;

    /** Number of parameters attached to this exec packet */
    public final int param_length() {
        return param_length_;
    }

    /**
     * Also written unchanged; it must agree with the entries in params() for the list to parse
     * back.
     */
    public final void param_length(int param_length_) {
        this.param_length_ = param_length_;
        is_packed_flag = false;
    }


    private TvPacket error_string_ = new TvPacket();

    /** Error String */
    public final TvPacket error_string() {
        return error_string_;
    }

    public final void error_string(TvPacket error_string_) {
        this.error_string_ = error_string_;
        is_packed_flag = false;
        howbig = -1;
    }


    /**
     * A fresh instance starts with an empty list created from the parameter class name; read
     * replaces it with one parsed from the source.
     */
    private AsadList params_ = new AsadList("com.jalnotor.tta.common.asad.LAIPParameter");

    /** Extra data */
    public final AsadList params() {
        return params_;
    }

    public final void params(AsadList params_) {
        this.params_ = params_;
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

    public LAIPExecuteResponse(TvPacket startmsg) {
        this.isValid(read(startmsg));
    }

    public final boolean read(TvPacket startmsg) {
        isValid(false);
        is_packed_flag = false;
        howbig = -1;
        // 8 bytes for session_id plus four 4-byte integers make the 24-byte minimum; anything
        // shorter fails before any field changes.
        if (startmsg.togo() < 24) return false;
        session_id_ = startmsg.byteGetintel64();
        flags_ = startmsg.byteGetintel32();
        error_code_ = startmsg.byteGetintel32();
        error_string_length_ = startmsg.byteGetintel32();
        param_length_ = startmsg.byteGetintel32();
        // The error string takes exactly error_string_length bytes from the source, and params
        // then parses param_length entries from what follows, so a wrong length shifts the list.
        error_string_ = new TvPacket(startmsg, error_string_length());
        if (!error_string_.isValid()) return false;
        params_ = new AsadList(new LAIPParameter(), startmsg, param_length());
        if (!params_.isValid()) return false;
        validflag = true;
        return isValid();
    }

    public LAIPExecuteResponse() {}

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
     * Packs once into a buffer of howBig() bytes; is_packing_flag blocks a nested pack while
     * write(this) runs.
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
     * Example: an error string reporting 11 bytes and a list reporting 40 give 24 + 11 + 40 = 75.
     */
    public final synchronized int howBig() {
        if (howbig >= 0) return howbig; // cache answer for the next call
        int clusterbig = 0; // size in self
        int myPad = 0; // how much padding
        
        clusterbig += 24; // length of all simple types

        clusterbig += error_string().howBig();
        clusterbig += params().howBig();
        howbig = clusterbig; // cache the answer for the next call
        return clusterbig; // return the answer
    }

    /**
     * The field order here must match read exactly, since the two length fields precede the data
     * they describe.
     */
    public final synchronized void write(TvPacket packettogoto) {
        if (is_packed_flag) { // if we already have the data
            super.write(packettogoto); // copy the raw data, don't recompute
            return;
        }
        packettogoto.byteSetintel64(session_id());
        packettogoto.byteSetintel32(flags());
        packettogoto.byteSetintel32(error_code());
        packettogoto.byteSetintel32(error_string_length());
        packettogoto.byteSetintel32(param_length());
        error_string().write(packettogoto);
        params().write(packettogoto);
    }
}
