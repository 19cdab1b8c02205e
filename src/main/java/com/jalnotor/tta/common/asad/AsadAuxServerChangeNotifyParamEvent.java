/*
 * Encodes an event whose body depends on a 32-bit infolevel. Level 0 adds a 64-bit change id, a
 * 32-bit event code and an AsadObject, while any other level carries the infolevel alone. read(),
 * howBig() and write() all branch on the same test, so parsing, size and encoding agree for a
 * given infolevel. where() packs lazily into a buffer of howBig() bytes through write(this), and
 * setters mark that buffer stale. Printing shows the event code through AsadValues.stringOfEvent.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadAuxServerChangeNotifyParamEvent extends TvPacket
        implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite {

    private boolean validflag;

    private int infolevel_;

    private int event_;

    private AsadObject object_ = new AsadObject();

    private boolean infolevel_CHK;

    private boolean event_CHK;

    /**
     * object_ starts as an empty AsadObject, so its flag starts true while the numeric fields
     * start unset.
     */
    private boolean object_CHK = true;

    private long change_id_;

    private boolean change_id_CHK;

    private void isValid(boolean valflag) {
        validflag = valflag;
    }

    public final boolean isValid() {
        return validflag;
    }

    public final int infolevel() {
        return infolevel_;
    }

    /**
     * Changing infolevel can add or drop the level-0 body, so the cached size is cleared as well.
     */
    public final void infolevel(int infolevel) {
        infolevel_CHK = true;
        infolevel_ = infolevel;
        is_packed_flag = false;
        howbig = -1;
    }

    public final int event() {
        return event_;
    }

    /**
     * event and change_id have fixed widths, so their setters leave the cached size alone.
     */
    public final void event(int event) {
        event_CHK = true;
        event_ = event;
        is_packed_flag = false;
    }

    public final AsadObject object() {
        return object_;
    }

    public final void object(AsadObject object) {
        object_CHK = true;
        object_ = object;
        is_packed_flag = false;
        howbig = -1;
    }

    public final long change_id() {
        return change_id_;
    }

    public final void change_id(long change_id) {
        change_id_CHK = true;
        change_id_ = change_id;
        is_packed_flag = false;
    }

    public AsadAuxServerChangeNotifyParamEvent() {
    }

    public AsadAuxServerChangeNotifyParamEvent(TvPacket in) {
        isValid(read(in));
    }

    public final boolean read(TvPacket in) {
        isValid(false);
        is_packed_flag = false;

        howbig = -1;
        // Clearing every flag first means fields outside the chosen level, such as change_id when
        // infolevel is not 0, stay unset after the read.
        infolevel_CHK = false;
        change_id_CHK = false;
        event_CHK = false;
        object_CHK = false;

        if (in.togo() < 4) {
            return false;
        }
        infolevel_ = in.byteGetintel32();
        infolevel_CHK = true;

        // Level 0 needs at least 12 more bytes, 8 for change_id and 4 for event, before the object
        // is parsed; the object's own validity then decides the result.
        if (infolevel_ == 0) {
            if (in.togo() < 12) {
                return false;
            }
            change_id_ = in.byteGetintel64();
            change_id_CHK = true;
            event_ = in.byteGetintel32();
            event_CHK = true;

            object_ = new AsadObject(in);
            object_CHK = true;
            if (!object_.isValid()) {
                return false;
            }
        }

        // Reached with a nonzero infolevel after reading just four bytes, or after a valid level-0
        // object.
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

    public final synchronized int howBig() {
        if (howbig >= 0) {
            return howbig;
        }
        int how_big = 0;
        int item_size = 0;

        item_size = 4;
        how_big += item_size;

        // Example: infolevel 0 with an object whose howBig() is 16 gives 4 + 12 + 16 = 32 bytes;
        // infolevel 1 gives just 4.
        if (infolevel() == 0) {
            item_size = 12;
            how_big += item_size;

            item_size = object().howBig();
            how_big += item_size;
        }

        howbig = how_big;
        return howbig;
    }

    public final synchronized void write(TvPacket out) {
        if (is_packed_flag) {
            super.write(out);
            return;
        }
        // The order must match read(): infolevel, then for level 0 change_id, event and object.
        out.byteSetintel32(infolevel());

        if (infolevel() == 0) {
            out.byteSetintel64(change_id());
            out.byteSetintel32(event());
            object().write(out);
        }
    }

    /**
     * A null limited_to yields !default_value, which is true for the false every caller passes, so
     * all set fields print.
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
        return "AsadAuxServerChangeNotifyParamEvent";
    }

    public final void printTo(PacketWriter out) {
        printTo(out, null);
    }

    public final void printTo(PacketWriter out, String[] limited_to) {
        if (infolevel_CHK) {
            if (containsField(limited_to, "infolevel", false)) {
                out.field(32, "Uint32", "infolevel", Integer.toString(
                        infolevel_));
            }
        }

        // change_id prints before event, following the wire order rather than the order the fields
        // are declared.
        if (change_id_CHK) {
            if (containsField(limited_to, "change_id", false)) {
                out.field(64, "Uint64", "change_id", Long.toString(
                        change_id_));
            }
        }

        if (event_CHK) {
            if (containsField(limited_to, "event", false)) {
                out.field(32, "Uint32", "event", AsadValues.stringOfEvent(
                        event_));
            }
        }

        if (object_CHK) {
            if (containsField(limited_to, "object", false)) {
                out.userfield("AsadObject", "object", object_);
            }
        }
    }

    /**
     * Follows the level-0 chain in wire order and stops at the first unset field with <NOT SET>;
     * for any other infolevel only infolevel is shown.
     */
    public void printToStructurally(PacketWriter out) {
        int field_index_ = 0;
        int user_index_ = 0;
        if (infolevel_CHK) {
            out.field(32, "Uint32", "infolevel", Integer.toString(
                    infolevel_));

            if (infolevel_ == 0) {
                if (change_id_CHK) {
                    out.field(64, "Uint64", "change_id", Long.toString(
                            change_id_));

                    if (event_CHK) {
                        out.field(32, "Uint32", "event",
                                AsadValues.stringOfEvent(event_));

                        if (object_CHK) {
                            out.userfield("AsadObject", "object", object_);
                            return;
                        }
                        out.field(0, "AsadObject", "object", "<NOT SET>");
                        return;
                    }
                    out.field(0, "Uint32", "event", "<NOT SET>");
                    return;
                }
                out.field(0, "Uint64", "change_id", "<NOT SET>");
                return;
            }
            return;
        }
        out.field(0, "Uint32", "infolevel", "<NOT SET>");
        return;
    }
}
