/*
 * Puts a directory object on the wire as a name, a 32-bit count in Intel (low byte first) order,
 * and that many attributes. read() parses the three in this order and stops at the first part that
 * fails, and write() emits them in the same order. howBig() caches the summed size, and where()
 * packs the fields into the object's own buffer only when it is not already packed. Setters clear
 * the packed state so that the next where() or getData() repacks. The _CHK flags record which
 * fields hold a value, and the print methods use them to skip the rest.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadObject extends TvPacket implements
        WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite {

    /**
     * Set only by read(), so an object filled through setters reports false.
     */
    private boolean validflag;

    private AsadName name_ = new AsadName();

    /**
     * write() sends this value as is, and read() uses it as the element count, so it must match
     * the list's length.
     */
    private int attributes_length_;

    private AsadList attributes_ = new AsadList(
            "com.jalnotor.tta.common.asad.AsadAttribute");

    /**
     * The name and the list start marked as set because they begin with default values; the count
     * starts unmarked until a setter or read() supplies it.
     */
    private boolean name_CHK = true;

    private boolean attributes_length_CHK;

    private boolean attributes_CHK = true;

    private void isValid(boolean valflag) {
        validflag = valflag;
    }

    public final boolean isValid() {
        return validflag;
    }

    public final AsadName name() {
        return name_;
    }

    public final void name(AsadName name) {
        name_CHK = true;
        name_ = name;
        is_packed_flag = false;
        howbig = -1;
    }

    public final int attributes_length() {
        return attributes_length_;
    }

    /**
     * Only the packed state is cleared, because the count is always four bytes and the cached size
     * stays right.
     */
    public final void attributes_length(int attributes_length) {
        attributes_length_CHK = true;
        attributes_length_ = attributes_length;
        is_packed_flag = false;
    }

    public final AsadList attributes() {
        return attributes_;
    }

    public final void attributes(AsadList attributes) {
        attributes_CHK = true;
        attributes_ = attributes;
        is_packed_flag = false;
        howbig = -1;
    }

    public AsadObject() {
    }

    public AsadObject(TvPacket in) {
        isValid(read(in));
    }

    public final boolean read(TvPacket in) {
        // All flags are cleared first so that after a failure only the fields reached are marked
        // and printed. For example, a packet that ends right after the name returns false with
        // only the name marked.
        isValid(false);
        is_packed_flag = false;

        howbig = -1;
        name_CHK = false;
        attributes_length_CHK = false;
        attributes_CHK = false;

        name_ = new AsadName(in);
        name_CHK = true;
        if (!name_.isValid()) {
            return false;
        }

        // The count needs four more bytes, so fewer than four means the packet is cut short.
        if (in.togo() < 4) {
            return false;
        }
        attributes_length_ = in.byteGetintel32();
        attributes_length_CHK = true;

        // The element count comes from the field just read, and the list's own validity decides
        // the result.
        attributes_ = new AsadList(new AsadAttribute(), in, attributes_length());
        attributes_CHK = true;
        if (!attributes_.isValid()) {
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

    /**
     * Stops a nested where() during write(this) from starting a second pack of the same object.
     */
    private boolean is_packing_flag = false;

    /**
     * alloc sizes the buffer from howBig(), and write(this) fills it through the field-by-field
     * branch, because the packed flag is still false at that point.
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
     * The result is cached until the name or the list is replaced. For a 12-byte name and a
     * 30-byte list it is 12 + 4 + 30 = 46.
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

        item_size = attributes().howBig();
        how_big += item_size;

        howbig = how_big;
        return howbig;
    }

    public final synchronized void write(TvPacket out) {
        // Once packed, the stored bytes are copied out instead of writing each field again.
        if (is_packed_flag) {
            super.write(out);
            return;
        }
        name().write(out);
        out.byteSetintel32(attributes_length());
        attributes().write(out);
    }

    /**
     * With no list of names, a field is printed when default_value is false. With a list, a field
     * is printed if it is named there, and otherwise default_value decides, so {"name"} prints
     * only the name.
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
        return "AsadObject";
    }

    public final void printTo(PacketWriter out) {
        printTo(out, null);
    }

    /**
     * A field needs both its set flag and a match in limited_to, so a null limited_to prints every
     * set field.
     */
    public final void printTo(PacketWriter out, String[] limited_to) {
        if (name_CHK) {
            if (containsField(limited_to, "name", false)) {
                out.userfield("AsadName", "name", name_);
            }
        }

        if (attributes_length_CHK) {
            if (containsField(limited_to, "attributes_length", false)) {
                out.field(32, "Uint32", "attributes_length",
                        Integer.toString(attributes_length_));
            }
        }

        if (attributes_CHK) {
            if (containsField(limited_to, "attributes", false)) {
                out.userfield("AsadList<AsadAttribute>", "attributes", attributes_);
            }
        }
    }

    /**
     * Prints the fields in wire order and stops at the first unset one, writing it as "<NOT SET>"
     * with zero bits, so nothing after a gap is shown.
     */
    public void printToStructurally(PacketWriter out) {
        int field_index_ = 0;
        int user_index_ = 0;
        if (name_CHK) {
            out.userfield("AsadName", "name", name_);

            if (attributes_length_CHK) {
                out.field(32, "Uint32", "attributes_length",
                        Integer.toString(attributes_length_));

                if (attributes_CHK) {
                    out.userfield("AsadList<AsadAttribute>", "attributes", attributes_);
                    return;
                }
                out.field(0, "AsadList<AsadAttribute>", "attributes", "<NOT SET>");
                return;
            }
            out.field(0, "Uint32", "attributes_length", "<NOT SET>");
            return;
        }
        out.field(0, "AsadName", "name", "<NOT SET>");
        return;
    }
}
