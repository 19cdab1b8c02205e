/*
 * Holds one 32-bit id that is read from and written to a TvPacket, and is itself a TvPacket whose
 * buffer is filled lazily. read() parses the id from an input packet and records validity, while
 * the setter marks the packed buffer stale. where() packs by allocating howBig() bytes and calling
 * write(this), and getData() and copy() go through where() so they reflect the current id. printTo
 * and printToStructurally emit the id to a PacketWriter only once it has been read or set.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadActor extends TvPacket implements
        WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite {

    private boolean validflag;

    private int id_;

    /**
     * True once id_ has been read or set; printing skips the field, or marks it <NOT SET>, while
     * it is false.
     */
    private boolean id_CHK;

    private void isValid(boolean valflag) {
        validflag = valflag;
    }

    public final boolean isValid() {
        return validflag;
    }

    public final int id() {
        return id_;
    }

    public final void id(int id) {
        id_CHK = true;
        id_ = id;
        is_packed_flag = false;
    }

    public AsadActor() {
    }

    public AsadActor(TvPacket in) {
        isValid(read(in));
    }

    public final boolean read(TvPacket in) {
        // All flags are cleared before parsing, so a short input leaves the object invalid with no
        // field marked as set.
        isValid(false);
        is_packed_flag = false;

        howbig = -1;
        id_CHK = false;

        // The id needs four bytes; with fewer remaining, read returns before consuming anything
        // and fails.
        if (in.togo() < 4) {
            return false;
        }
        id_ = in.byteGetintel32();
        id_CHK = true;


        validflag = true;
        return isValid();
    }

    public final TvPacket copy() {
        return new TvPacket(getData());
    }

    public final byte[] getData() {
        where();
        return super.getData();
    }

    private boolean is_packed_flag = false;

    private boolean is_packing_flag = false;

    /**
     * Packs only when the buffer is stale; is_packing_flag keeps a where() call made during
     * write(this) from starting a second pack.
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
     * The size is a constant 4 here, so the id setter does not need to clear the cached howbig.
     */
    public final synchronized int howBig() {
        if (howbig >= 0) {
            return howbig;
        }
        int how_big = 0;
        int item_size = 0;

        item_size = 4;
        how_big += item_size;

        howbig = how_big;
        return howbig;
    }

    public final synchronized void write(TvPacket out) {
        if (is_packed_flag) {
            super.write(out);
            return;
        }
        out.byteSetintel32(id());
    }

    /**
     * With limited_to null the result is !default_value, so printTo(out) prints every set field
     * given the false its callers pass; otherwise only names in the list print.
     */
    private final boolean containsField(String[] limited_to, String name,
            boolean default_value) {
        if (limited_to == null) {
            return !default_value;
        }
        for (int i = 0; i < limited_to.length; i++) {
            if (name.equals(limited_to[i])) {
                return true;
            }
        }
        return default_value;
    }

    public final String getName() {
        return "AsadActor";
    }

    public final void printTo(PacketWriter out) {
        printTo(out, null);
    }

    public final void printTo(PacketWriter out, String[] limited_to) {
        if (id_CHK) {
            if (containsField(limited_to, "id", false)) {
                out.field(32, "Uint32", "id", Integer.toString(id_));
            }
        }
    }

    public void printToStructurally(PacketWriter out) {
        int field_index_ = 0;
        int user_index_ = 0;
        if (id_CHK) {
            out.field(32, "Uint32", "id", Integer.toString(id_));
            return;
        }
        out.field(0, "Uint32", "id", "<NOT SET>");
        return;
    }
}
