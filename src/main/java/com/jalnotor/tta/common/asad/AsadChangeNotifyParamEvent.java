/*
 * Holds one change-notification record as a packet: a 32-bit infolevel always comes first, and
 * only when infolevel is 1 do an 8-byte change_id, a 32-bit event, an old_object_set flag with an
 * optional AsadObject, and a new_object_set flag with an optional AsadObject follow. Setters
 * record each value and mark the packed bytes stale. where(), getData() and copy() rebuild the
 * bytes on demand through howBig() and write(). read() parses the same layout back, field by
 * field. Each field has a _CHK flag recording whether it was set or read, and the print methods
 * use these flags to decide what to output.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadChangeNotifyParamEvent extends TvPacket implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite {

    public final int infolevel()

    {
        return infolevel_;
    }

    /**
     * Clears the cached size because infolevel decides whether the 16-byte block and the optional
     * objects count towards howBig().
     */
    public final void infolevel(int value)
    {

        infolevel_CHK = true;

        infolevel_ = value;

        is_packed_flag = false;
        howbig = -1;

    }
    public final long change_id()

    {
        return change_id_;
    }

    /**
     * howbig is left alone here: change_id is always 8 bytes, so a new value cannot change the
     * size; only the packed bytes go stale.
     */
    public final void change_id(long value)
    {

        change_id_CHK = true;

        change_id_ = value;

        is_packed_flag = false;

    }
    public final int event()

    {
        return event_;
    }

    public final void event(int value)
    {

        event_CHK = true;

        event_ = value;

        is_packed_flag = false;

    }
    public final int old_object_set()

    {
        return old_object_set_;
    }

    public final void old_object_set(int value)
    {

        old_object_set_CHK = true;

        old_object_set_ = value;

        is_packed_flag = false;
        howbig = -1;

    }
    public final AsadObject old_object()

    {
        return old_object_;
    }

    /**
     * The size is cleared because howBig() asks the object itself for its length, and a different
     * object may have a different length.
     */
    public final void old_object(AsadObject value)
    {

        old_object_CHK = true;

        old_object_ = value;

        is_packed_flag = false;
        howbig = -1;

    }
    public final int new_object_set()

    {
        return new_object_set_;
    }

    public final void new_object_set(int value)
    {

        new_object_set_CHK = true;

        new_object_set_ = value;

        is_packed_flag = false;
        howbig = -1;

    }
    public final AsadObject new_object()

    {
        return new_object_;
    }

    public final void new_object(AsadObject value)
    {

        new_object_CHK = true;

        new_object_ = value;

        is_packed_flag = false;
        howbig = -1;

    }

    private void isValid(boolean flag) {
        validflag = flag;
    }

    public final boolean isValid() {
        return validflag;
    }

    /**
     * The parse result becomes the validity flag, so a truncated packet yields an object whose
     * isValid() is false rather than an exception.
     */
    public AsadChangeNotifyParamEvent(TvPacket packet) {
        isValid(read(packet));
    }

    public AsadChangeNotifyParamEvent()
    {
    }

    /**
     * Every _CHK flag is cleared first, so after a failed read only the fields parsed before the
     * failure show as set.
     */
    public final boolean read(TvPacket p) {

        isValid(false);
        is_packed_flag = false;
        howbig = -1;

        infolevel_CHK=false ;
        change_id_CHK=false ;
        event_CHK=false ;
        old_object_set_CHK=false ;
        old_object_CHK=false ;
        new_object_set_CHK=false ;
        new_object_CHK=false ;


        // With fewer than 4 bytes left, not even infolevel can be read.
        if (p.togo() < 4) {
            return false;
        }

        infolevel_ = p.byteGetintel32();
        infolevel_CHK = true;
        // Any infolevel other than 1 ends the record after those 4 bytes and still counts as a
        // valid read.
        if (infolevel() == 1)
        {
            // 16 covers change_id (8), event (4) and old_object_set (4); new_object_set gets its
            // own 4-byte check below because the old object in between has variable length.
            if (p.togo() < 16) {
                return false;
            }
            change_id_ = p.byteGetintel64();
            change_id_CHK = true;
            event_ = p.byteGetintel32();
            event_CHK = true;
            old_object_set_ = p.byteGetintel32();
            old_object_set_CHK = true;
            if (old_object_set() != 0 )
            {
                // The object is built from p at its current position; an invalid object fails the
                // whole read.
                old_object_ = new AsadObject(p);
                old_object_CHK = true;
                if (!old_object_.isValid()) {
                    return false;
                }
            }
            if (p.togo() < 4) {
                return false;
            }
            new_object_set_ = p.byteGetintel32();
            new_object_set_CHK = true;
            if (new_object_set() != 0 )
            {
                new_object_ = new AsadObject(p);
                new_object_CHK = true;
                if (!new_object_.isValid()) {
                    return false;
                }
            }
        }


        validflag = true;

        return isValid();

    }

    public final TvPacket copy() {
        return new TvPacket(getData());
    }


    public final byte[] getData()
    {
        // make sure we're up to date
        where();
        return super.getData();
    }

    /**
     * Lazily serialises the fields into this packet's own buffer when they have changed since the
     * last pack, then returns the parent's position.
     */
    public final synchronized TvPacket where()
    {
        // is_packing_flag stops re-entry while write(this) is filling the buffer, so packing does
        // not start itself again.
        if (!is_packed_flag && !is_packing_flag)
        {
            is_packing_flag = true;

            alloc(howBig());
            write(this);

                is_packed_flag = true;
            is_packing_flag= false;
        }
        return super.where();
    }

    /**
     * Size is cached in howbig until a setter or read() resets it to -1. Example: infolevel 1 with
     * both set flags 0 gives 4 + 16 + 4 = 24 bytes; infolevel 0 gives 4.
     */
    public final synchronized int howBig()
    {
        if (howbig >= 0)
        {
            return howbig;
        }
        int idx = 0,tmp = 0;

        idx += 4;

        if (infolevel() == 1)
        {
            idx += 16;
            if (old_object_set() != 0 )
            {
                idx += old_object().howBig();
            }
            idx += 4;
            if (new_object_set() != 0 )
            {
                idx += new_object().howBig();
            }

        }
        howbig = idx;
        return idx;
    }

    /**
     * The field order here must match read() and howBig(), or a packet written here will not parse
     * back.
     */
    public final synchronized void write(TvPacket p)
    {
        // Once packed, the stored bytes are handed to the parent's write instead of encoding the
        // fields again.
        if (is_packed_flag)
        {
            super.write(p);
            return;
        }

        p.byteSetintel32(infolevel());
        if (infolevel() == 1)
        {
            p.byteSetintel64(change_id());
            p.byteSetintel32(event());
            p.byteSetintel32(old_object_set());
            if (old_object_set() != 0 )
            {
                old_object().write(p);
            }
            p.byteSetintel32(new_object_set());
            if (new_object_set() != 0 )
            {
                new_object().write(p);
            }
        }
    }

    /**
     * A null list matches every field; otherwise a listed name returns true and an unlisted one
     * returns negate. Every caller here passes false, so it acts as plain membership.
     */
    private final boolean containsField(String[] fields, String f, boolean negate)
    {
        if (fields==null) {
            return !negate;
        }
        for (int i=0; i<fields.length; i++) {
            if (f.equals(fields[i])) {
                return true;
            }
        }
        return negate;
    }

    public final String getName() { return "AsadChangeNotifyParamEvent"; }

    public final void printTo(PacketWriter writer)
    {
        printTo(writer, null);
    }

    /**
     * Prints only fields that were set or read, further limited to the names in fields when that
     * array is not null.
     */
    public final void printTo(PacketWriter writer, String[] fields)
    {
        if (infolevel_CHK && containsField(fields, "infolevel", false)) writer.field(32,"Uint32", "infolevel", Integer.toString(infolevel_));

        if (change_id_CHK && containsField(fields, "change_id", false)) writer.field(64,"Uint64", "change_id", Long.toString(change_id_));

        if (event_CHK && containsField(fields, "event", false)) writer.field(32,"Uint32", "event", com.jalnotor.tta.common.asad.AsadValues.stringOfEvent(event_));

        if (old_object_set_CHK && containsField(fields, "old_object_set", false)) writer.field(32,"Uint32", "old_object_set", Integer.toString(old_object_set_));

        if (old_object_CHK && containsField(fields, "old_object", false)) writer.userfield("AsadObject","old_object", old_object_);

        if (new_object_set_CHK && containsField(fields, "new_object_set", false)) writer.field(32,"Uint32", "new_object_set", Integer.toString(new_object_set_));

        if (new_object_CHK && containsField(fields, "new_object", false)) writer.userfield("AsadObject","new_object", new_object_);

    }

    /**
     * Follows the wire order and stops at the first unset field, printing it as "<NOT SET>" with 0
     * bits, because later fields could not be placed after a gap.
     */
    public void printToStructurally(PacketWriter writer) {
        int tmp = 0;
        if (infolevel_CHK) {
          writer.field(32,"Uint32","infolevel",Integer.toString(infolevel_));
        } else {
          writer.field(0,"Uint32","infolevel","<NOT SET>");
          return;
        }

        if (infolevel() == 1) {
            if (change_id_CHK) {
                writer.field(64,"Uint64", "change_id", Long.toString(change_id_));
            } else {
                writer.field(0,"Uint64", "change_id", "<NOT SET>");
                return;
            }
            if (event_CHK) {
                writer.field(32,"Uint32", "event", com.jalnotor.tta.common.asad.AsadValues.stringOfEvent(event_));
            } else {
                writer.field(0,"Uint32", "event", "<NOT SET>");
                return;
            }
            if (old_object_set_CHK) {
                writer.field(32,"Uint32", "old_object_set", Integer.toString(old_object_set_));
            } else {
                writer.field(0,"Uint32", "old_object_set", "<NOT SET>");
                return;
            }
            // The object is expected only when its set flag is non-zero, as in read() and write().
            if (old_object_set() != 0 ) {
                if (old_object_CHK) {
                    writer.userfield("AsadObject","old_object", old_object_);
                } else {
                    writer.field(0,"AsadObject","old_object", "<NOT SET>");
                    return;
                }
            }
            if (new_object_set_CHK) {
                writer.field(32,"Uint32", "new_object_set", Integer.toString(new_object_set_));
            } else {
                writer.field(0,"Uint32", "new_object_set", "<NOT SET>");
                return;
            }
            if (new_object_set() != 0 ) {
                if (new_object_CHK) {
                    writer.userfield("AsadObject","new_object", new_object_);
                } else {
                    writer.field(0,"AsadObject","new_object", "<NOT SET>");
                    return;
                }
            }
        }
    }
    private int infolevel_;

    private long change_id_;

    private int event_;

    private int old_object_set_;

    /**
     * Both objects start as empty instances, so howBig() and write() can call them without a null
     * check even before a setter runs.
     */
    private AsadObject old_object_ = new AsadObject();

    private int new_object_set_;

    private AsadObject new_object_ = new AsadObject();

    private boolean infolevel_CHK;
    private boolean change_id_CHK;
    private boolean event_CHK;
    private boolean old_object_set_CHK;
    /**
     * Starts true to match the pre-built empty object; read() still clears it until an object is
     * actually parsed.
     */
    private boolean old_object_CHK = true;
    private boolean new_object_set_CHK;
    private boolean new_object_CHK = true;

    private boolean validflag;
    private boolean is_packed_flag;
    private boolean is_packing_flag;
    /**
     * -1 means the size is not yet computed; howBig() treats any value of 0 or more as the cached
     * answer.
     */
    private int howbig = -1;

}
