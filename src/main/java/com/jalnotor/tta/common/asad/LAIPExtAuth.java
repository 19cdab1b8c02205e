/*
 * Parses and builds an extended-authentication packet whose 16-bit type picks which body follows a
 * 6-byte header. Types 0, 1 and 2 select a password, smartcard or SSH-keys structure, and any
 * other type selects raw bytes. read, howBig and write all branch on type() the same way, so only
 * the selected body is read, counted or written; the other body fields keep their defaults.
 * Packing into this object's buffer is lazy and reused until a setter marks it stale.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

/**
 * asad packet
 */
public class LAIPExtAuth extends TvPacket
        implements TvGenstructRead, TvGenstructWrite {

    private short type_;

    /** request type */
    public final short type() {
        return type_;
    }

    /**
     * Also clears the cached size, because changing the type switches which body howBig counts.
     */
    public final void type(short type_) {
        this.type_ = type_;
        is_packed_flag = false;
        howbig = -1;
    }


    private short length_;

    /** Length of following data in bytes */
    public final short length() {
        return length_;
    }

    /**
     * Only the cached bytes go stale here: howBig never uses length, and only the unknown branch
     * of read consumes it.
     */
    public final void length(short length_) {
        this.length_ = length_;
        is_packed_flag = false;
    }


    private LAIPExtAuthPassword password_ = new LAIPExtAuthPassword();

    public final LAIPExtAuthPassword password() {
        return password_;
    }

    public final void password(LAIPExtAuthPassword password_) {
        this.password_ = password_;
        is_packed_flag = false;
        howbig = -1;
    }


    private LAIPExtAuthSmartcard smartcard_ = new LAIPExtAuthSmartcard();

    public final LAIPExtAuthSmartcard smartcard() {
        return smartcard_;
    }

    public final void smartcard(LAIPExtAuthSmartcard smartcard_) {
        this.smartcard_ = smartcard_;
        is_packed_flag = false;
        howbig = -1;
    }


    private LAIPExtAuthSSHKeys sshkeys_ = new LAIPExtAuthSSHKeys();

    public final LAIPExtAuthSSHKeys sshkeys() {
        return sshkeys_;
    }

    public final void sshkeys(LAIPExtAuthSSHKeys sshkeys_) {
        this.sshkeys_ = sshkeys_;
        is_packed_flag = false;
        howbig = -1;
    }


    private TvPacket unknown_ = new TvPacket();

    public final TvPacket unknown() {
        return unknown_;
    }

    /**
     * write emits length() as stored, not unknown's size, so for an unrecognized type both must be
     * set to agree.
     */
    public final void unknown(TvPacket unknown_) {
        this.unknown_ = unknown_;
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

    public LAIPExtAuth(TvPacket startmsg) {
        this.isValid(read(startmsg));
    }

    public final boolean read(TvPacket startmsg) {
        isValid(false);
        is_packed_flag = false;
        howbig = -1;
        // The header is type, two skipped bytes, then length: 2 + 2 + 2 = 6.
        if (startmsg.togo() < 6) return false;
        type_ = startmsg.byteGetintel16();
        startmsg.advance(2);
        length_ = startmsg.byteGetintel16();
        // Known types let their own classes decide how many bytes to read. length bounds the body
        // only for other types; for example, type 5 with length 12 copies the next 12 bytes into
        // unknown.
        if (0 == type()){
            password_ = new LAIPExtAuthPassword(startmsg);
            if (!password_.isValid()) return false;
        }else if (1 == type()){
            smartcard_ = new LAIPExtAuthSmartcard(startmsg);
            if (!smartcard_.isValid()) return false;
        }else if (2 == type()){
            sshkeys_ = new LAIPExtAuthSSHKeys(startmsg);
            if (!sshkeys_.isValid()) return false;
        }else{
            unknown_ = new TvPacket(startmsg, length());
            if (!unknown_.isValid()) return false;
        }
        validflag = true;
        return isValid();
    }

    public LAIPExtAuth() {}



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
     * Allocates howBig() bytes and writes the header and selected body into itself;
     * is_packing_flag prevents a nested pack meanwhile.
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
     * Example: type 2 with sshkeys reporting 30 bytes gives 6 + 30 = 36; the unselected bodies are
     * not counted.
     */
    public final synchronized int howBig() {
        if (howbig >= 0) return howbig; // cache answer for the next call
        int clusterbig = 0; // size in self
        int myPad = 0; // how much padding
        
        clusterbig += 6; // length of all simple types

        if (0 == type()){
            clusterbig += password().howBig();
        }else if (1 == type()){
            clusterbig += smartcard().howBig();
        }else if (2 == type()){
            clusterbig += sshkeys().howBig();
        }else{
            clusterbig += unknown().howBig();
        }
        howbig = clusterbig; // cache the answer for the next call
        return clusterbig; // return the answer
    }

    public final synchronized void write(TvPacket packettogoto) {
        if (is_packed_flag) { // if we already have the data
            super.write(packettogoto); // copy the raw data, don't recompute
            return;
        }
        packettogoto.byteSetintel16(type());
        // Leaves two bytes unwritten, matching the two that read skips, so length lands at the
        // same offset.
        packettogoto.advance(2);
        packettogoto.byteSetintel16(length());
        if (0 == type()){
            password().write(packettogoto);
        }else if (1 == type()){
            smartcard().write(packettogoto);
        }else if (2 == type()){
            sshkeys().write(packettogoto);
        }else{
            unknown().write(packettogoto);
        }
    }

}
