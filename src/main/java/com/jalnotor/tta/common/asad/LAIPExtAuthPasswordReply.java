/*
 * Holds the reply to a password prompt: a 16-bit type, an 8-bit cache value and one padding byte,
 * followed by a username name and three strings for password, new password and domain. Every name
 * and string is always present, so read, howBig and write each handle all four in the same fixed
 * order. Bytes are packed lazily into this object's own buffer and reused until a setter marks
 * them stale.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

/**
 * asad packet
 */
public class LAIPExtAuthPasswordReply extends TvPacket
        implements TvGenstructRead, TvGenstructWrite {

    private short type_;

    public final short type() {
        return type_;
    }

    public final void type(short type_) {
        this.type_ = type_;
        is_packed_flag = false;
    }


    private byte cache_;

    public final byte cache() {
        return cache_;
    }

    public final void cache(byte cache_) {
        this.cache_ = cache_;
        is_packed_flag = false;
    }


    private AsadName username_ = new AsadName();

    public final AsadName username() {
        return username_;
    }

    public final void username(AsadName username_) {
        this.username_ = username_;
        is_packed_flag = false;
        howbig = -1;
    }


    private AsadString password_ = new AsadString();

    public final AsadString password() {
        return password_;
    }

    public final void password(AsadString password_) {
        this.password_ = password_;
        is_packed_flag = false;
        howbig = -1;
    }

    private AsadString newpassword_ = new AsadString();

    public final AsadString newpassword() {
        return newpassword_;
    }

    public final void newpassword(AsadString newpassword_) {
        this.newpassword_ = newpassword_;
        is_packed_flag = false;
        howbig = -1;
    }


    /**
     * Domain here is an AsadString while username is an AsadName, so each takes the wire form its
     * own class reads and writes.
     */
    private AsadString domain_ = new AsadString();

    public final AsadString domain() {
        return domain_;
    }

    public final void domain(AsadString domain_) {
        this.domain_ = domain_;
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

    public LAIPExtAuthPasswordReply(TvPacket startmsg) {
        this.isValid(read(startmsg));
    }

    public final boolean read(TvPacket startmsg) {
        isValid(false);
        is_packed_flag = false;
        howbig = -1;
        // The four fixed bytes are type (2), cache (1) and one skipped byte, checked before the
        // variable parts.
        if (startmsg.togo() < 4) return false;
        type_ = startmsg.byteGetintel16();
        cache_ = startmsg.byteGetintel8();
        startmsg.advance(1);
        // Each nested constructor consumes its bytes from startmsg, so the four must be read in
        // this order. The first one that fails stops the read, leaving the later fields as they
        // were.
        username_ = new AsadName(startmsg);
        if (!username_.isValid()) return false;
        password_ = new AsadString(startmsg);
        if (!password_.isValid()) return false;
        newpassword_ = new AsadString(startmsg);
        if (!newpassword_.isValid()) return false;
        domain_ = new AsadString(startmsg);
        if (!domain_.isValid()) return false;
        validflag = true;
        return isValid();
    }

    public LAIPExtAuthPasswordReply() {}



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
     * Allocates howBig() bytes and serializes into itself; is_packing_flag blocks a nested pack
     * during that write.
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
     * Example: username 6, password 10, newpassword 10 and domain 8 bytes give 4 + 34 = 38.
     */
    public final synchronized int howBig() {
        if (howbig >= 0) return howbig; // cache answer for the next call
        int clusterbig = 0; // size in self
        int myPad = 0; // how much padding
        clusterbig += 4; // length of all simple types
        clusterbig += username().howBig();
        clusterbig += password().howBig();
        clusterbig += newpassword().howBig();
        clusterbig += domain().howBig();
        howbig = clusterbig; // cache the answer for the next call
        return clusterbig; // return the answer
    }

    /**
     * The skipped byte mirrors the one read passes over, keeping username at offset 4.
     */
    public final synchronized void write(TvPacket packettogoto) {
        if (is_packed_flag) { // if we already have the data
            super.write(packettogoto); // copy the raw data, don't recompute
            return;
        }
        packettogoto.byteSetintel16(type());
        packettogoto.byteSetintel8(cache());
        packettogoto.advance(1);
        username().write(packettogoto);
        password().write(packettogoto);
        newpassword().write(packettogoto);
        domain().write(packettogoto);
    }

}
