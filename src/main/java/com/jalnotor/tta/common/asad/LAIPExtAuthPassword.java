/*
 * Describes a password authentication body: a 16-bit type, an 8-bit cache value, five one-bit
 * flags padded to a full byte, then an optional username and domain. fUsername and fDomain decide
 * whether each AsadName is present. read, howBig and write all test those same two flags, so the
 * names are parsed, counted and written only when their flag is nonzero. Bytes are packed lazily
 * into this object's own buffer and reused until a setter marks them stale.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;

/**
 * asad packet
 */
public class LAIPExtAuthPassword extends TvPacket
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


    private byte fPromptUsername_;

    public final byte fPromptUsername() {
        return fPromptUsername_;
    }

    public final void fPromptUsername(byte fPromptUsername_) {
        this.fPromptUsername_ = fPromptUsername_;
        is_packed_flag = false;
    }


    private byte fUsername_;

    public final byte fUsername() {
        return fUsername_;
    }

    /**
     * Also resets the cached size, since this flag adds the username to the packet or removes it.
     * The prompt flags only touch bits inside the fixed 4 bytes.
     */
    public final void fUsername(byte fUsername_) {
        this.fUsername_ = fUsername_;
        is_packed_flag = false;
        howbig = -1;
    }


    private byte fPromptPassword_;

    public final byte fPromptPassword() {
        return fPromptPassword_;
    }

    public final void fPromptPassword(byte fPromptPassword_) {
        this.fPromptPassword_ = fPromptPassword_;
        is_packed_flag = false;
    }


    private byte fPromptDomain_;

    public final byte fPromptDomain() {
        return fPromptDomain_;
    }

    public final void fPromptDomain(byte fPromptDomain_) {
        this.fPromptDomain_ = fPromptDomain_;
        is_packed_flag = false;
    }


    private byte fDomain_;

    public final byte fDomain() {
        return fDomain_;
    }

    /**
     * For the same reason as fUsername, the cached size is reset: toggling this flag adds or drops
     * the domain name.
     */
    public final void fDomain(byte fDomain_) {
        this.fDomain_ = fDomain_;
        is_packed_flag = false;
        howbig = -1;
    }


    /**
     * Stays at its default when fUsername is zero; it is kept but neither counted nor written.
     */
    private AsadName username_ = new AsadName();

    public final AsadName username() {
        return username_;
    }

    public final void username(AsadName username_) {
        this.username_ = username_;
        is_packed_flag = false;
        howbig = -1;
    }


    private AsadName domain_ = new AsadName();

    public final AsadName domain() {
        return domain_;
    }

    public final void domain(AsadName domain_) {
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

    public LAIPExtAuthPassword(TvPacket startmsg) {
        this.isValid(read(startmsg));
    }

    public final boolean read(TvPacket startmsg) {
        isValid(false);
        is_packed_flag = false;
        howbig = -1;
        // The fixed part is 2 bytes of type, 1 of cache and one byte of bits, so 4 bytes must
        // remain.
        if (startmsg.togo() < 4) return false;
        type_ = startmsg.byteGetintel16();
        cache_ = startmsg.byteGetintel8();
        // Each bitGetintel(1) takes one flag. After five flags, advanceBits(3) rounds the five
        // bits out to eight, so the names start after the flag byte.
        fPromptUsername_ = startmsg.bitGetintel(1);
        fUsername_ = startmsg.bitGetintel(1);
        fPromptPassword_ = startmsg.bitGetintel(1);
        fPromptDomain_ = startmsg.bitGetintel(1);
        fDomain_ = startmsg.bitGetintel(1);
        startmsg.advanceBits(3);
        // Username comes before domain when both flags are set. A nonzero flag without a valid
        // name following fails the whole read.
        if (0 != fUsername()) {
            username_ = new AsadName(startmsg);
            if (!username_.isValid()) return false;
        }
        if (0 != fDomain()) {
            domain_ = new AsadName(startmsg);
            if (!domain_.isValid()) return false;
        }
        validflag = true;
        return isValid();
    }

    public LAIPExtAuthPassword() {}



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
     * Packs once into howBig() bytes; is_packing_flag keeps a nested where() from repacking while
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
     * Example: fUsername 1 with a 9-byte username and fDomain 0 gives 4 + 9 = 13; with both flags
     * zero the size is the fixed 4.
     */
    public final synchronized int howBig() {
        if (howbig >= 0) return howbig; // cache answer for the next call
        int clusterbig = 0; // size in self
        int myPad = 0; // how much padding
        
        clusterbig += 4; // length of all simple types
        
        if (0 != fUsername()) {
            clusterbig += username().howBig();
        }
        if (0 != fDomain()) {
            clusterbig += domain().howBig();
        }
        if (myPad > 0)
            clusterbig++;
        howbig = clusterbig; // cache the answer for the next call
        return clusterbig; // return the answer
    }

    public final synchronized void write(TvPacket packettogoto) {
        if (is_packed_flag) { // if we already have the data
            super.write(packettogoto); // copy the raw data, don't recompute
            return;
        }
        packettogoto.byteSetintel16(type());
        packettogoto.byteSetintel8(cache());
        // Flags are written in the same bit order read takes them, and the three trailing bits are
        // skipped, not set.
        packettogoto.bitSetintel(fPromptUsername(), 1);
        packettogoto.bitSetintel(fUsername(), 1);
        packettogoto.bitSetintel(fPromptPassword(), 1);
        packettogoto.bitSetintel(fPromptDomain(), 1);
        packettogoto.bitSetintel(fDomain(), 1);
        packettogoto.advanceBits(3);
        if (0 != fUsername()) {
            username().write(packettogoto);
        }
        if (0 != fDomain()) {
            domain().write(packettogoto);
        }
    }

}
