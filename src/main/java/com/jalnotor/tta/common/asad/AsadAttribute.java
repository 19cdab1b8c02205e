/*
 * Encodes a named attribute as a name string, a 32-bit count and a list of AsadValue entries, laid
 * out in that order. read() parses the three parts from a packet and stops at the first that
 * fails. howBig() sums the name's size, four bytes and the list's size, and where() packs into a
 * buffer of that size by calling write(this). Setters mark the packed buffer stale, and the ones
 * that can change the size also clear the cached howbig. Printing emits only the parts that have
 * been read or set.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadAttribute extends TvPacket implements
        WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite {

    private boolean validflag;

    private AsadString name_ = new AsadString();

    private int values_length_;

    private AsadList values_ = new AsadList(
            "com.jalnotor.tta.common.asad.AsadValue");

    /**
     * name_ and values_ start as empty objects, so their set flags start true; values_length_
     * starts unset.
     */
    private boolean name_CHK = true;

    private boolean values_length_CHK;

    private boolean values_CHK = true;

    private void isValid(boolean valflag) {
        validflag = valflag;
    }

    public final boolean isValid() {
        return validflag;
    }

    public final AsadString name() {
        return name_;
    }

    /**
     * Replacing the name can change the packed size, so the cached howbig is cleared along with
     * the packed flag.
     */
    public final void name(AsadString name) {
        name_CHK = true;
        name_ = name;
        is_packed_flag = false;
        howbig = -1;
    }

    public final int values_length() {
        return values_length_;
    }

    /**
     * The count has a fixed width of four bytes, so only the packed flag is reset here.
     */
    public final void values_length(int values_length) {
        values_length_CHK = true;
        values_length_ = values_length;
        is_packed_flag = false;
    }

    public final AsadList values() {
        return values_;
    }

    public final void values(AsadList values) {
        values_CHK = true;
        values_ = values;
        is_packed_flag = false;
        howbig = -1;
    }

    public AsadAttribute() {
    }

    public AsadAttribute(TvPacket in) {
        isValid(read(in));
    }

    /**
     * Each flag is set right after its part is parsed, even when that part then proves invalid, so
     * printing shows how far a failed read got.
     */
    public final boolean read(TvPacket in) {
        isValid(false);
        is_packed_flag = false;

        howbig = -1;
        name_CHK = false;
        values_length_CHK = false;
        values_CHK = false;

        name_ = new AsadString(in);
        name_CHK = true;
        if (!name_.isValid()) {
            return false;
        }

        if (in.togo() < 4) {
            return false;
        }
        // The count read here tells AsadList how many AsadValue entries to parse next; the list's
        // own validity then decides whether the read succeeds.
        values_length_ = in.byteGetintel32();
        values_length_CHK = true;

        values_ = new AsadList(new AsadValue(), in, values_length());
        values_CHK = true;
        if (!values_.isValid()) {
            return false;
        }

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
     * Example: a name whose howBig() is 10 and a list whose howBig() is 20 give 10 + 4 + 20 = 34
     * bytes, cached until a setter or read() clears howbig.
     */
    public final synchronized int howBig() {
        if (howbig >= 0) {
            return howbig;
        }
        int how_big = 0;
        int item_size = 0;

        item_size = name().howBig();
        how_big += item_size;

        item_size = 4;
        how_big += item_size;

        item_size = values().howBig();
        how_big += item_size;

        howbig = how_big;
        return howbig;
    }

    /**
     * The count written is values_length() as stored, not taken from the list, in the order read()
     * expects: name, count, values.
     */
    public final synchronized void write(TvPacket out) {
        if (is_packed_flag) {
            super.write(out);
            return;
        }
        name().write(out);
        out.byteSetintel32(values_length());
        values().write(out);
    }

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
        return "AsadAttribute";
    }

    public final void printTo(PacketWriter out) {
        printTo(out, null);
    }

    public final void printTo(PacketWriter out, String[] limited_to) {
        if (name_CHK) {
            if (containsField(limited_to, "name", false)) {
                out.userfield("AsadString", "name", name_);
            }
        }

        if (values_length_CHK) {
            if (containsField(limited_to, "values_length", false)) {
                out.field(32, "Uint32", "values_length",
                        Integer.toString(values_length_));
            }
        }

        if (values_CHK) {
            if (containsField(limited_to, "values", false)) {
                out.userfield("AsadList<AsadValue>", "values", values_);
            }
        }
    }

    /**
     * Emits fields in wire order and stops at the first unset one, printing it as <NOT SET> with
     * width 0.
     */
    public void printToStructurally(PacketWriter out) {
        int field_index_ = 0;
        int user_index_ = 0;
        if (name_CHK) {
            out.userfield("AsadString", "name", name_);

            if (values_length_CHK) {
                out.field(32, "Uint32", "values_length",
                        Integer.toString(values_length_));

                if (values_CHK) {
                    out.userfield("AsadList<AsadValue>", "values", values_);
                    return;
                }
                out.field(0, "AsadList<AsadValue>", "values", "<NOT SET>");
                return;
            }
            out.field(0, "Uint32", "values_length", "<NOT SET>");
            return;
        }
        out.field(0, "AsadString", "name", "<NOT SET>");
        return;
    }
}
