/*
 * Carries a single 4-byte integer count between a TvPacket and a Java field. read checks that at
 * least four bytes remain, takes them with byteGetintel32 and marks the object valid. where,
 * reached from getData and copy, packs once: it allocates howBig bytes and writes the value back
 * into this packet with byteSetintel32. The field's flag records whether the count has been set,
 * and that flag decides whether printing shows the number or <NOT SET>.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadDeleteParamResponse
  extends TvPacket
  implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite
{
  private boolean  validflag;
  private boolean  is_packed_flag;
  private boolean  is_packing_flag;
  private int      howbig = -1;
  private void isValid(boolean tf) { validflag = tf; }
  public final boolean isValid() { return validflag; }

  private int number_of_items_deleted_;

  private boolean  number_of_items_deleted_CHK;
  public final int number_of_items_deleted(){ return number_of_items_deleted_; }
  /**
   * Only is_packed_flag is cleared because the encoded size is always 4 bytes, so a cached howbig
   * stays correct.
   */
  public final void number_of_items_deleted(int v)   { number_of_items_deleted_CHK = true; number_of_items_deleted_= v; 
    is_packed_flag = false; }

  public AsadDeleteParamResponse (TvPacket packet) 
  {
    isValid(read (packet));
  }

  public final boolean read (TvPacket packet)
  {
    isValid( false );
    is_packed_flag = false;
    howbig = -1;
    number_of_items_deleted_CHK = false;
    // With fewer than four bytes left, read returns false before reading: the old number stays in
    // the field, but its flag is false and the object is invalid.
    if (packet.togo() < 4) return false;
    // Truth in advertising:  4bytes: 'number_of_items_deleted'
    int tmp_number_of_items_deleted_ = packet.byteGetintel32();
    number_of_items_deleted_ = tmp_number_of_items_deleted_;
    number_of_items_deleted_CHK = true;
    validflag = true;
    return isValid();
  }
  public AsadDeleteParamResponse () {}
  public final TvPacket copy() 
  { return new TvPacket (getData()); }

  public final byte[] getData()
  { where();
    return super.getData(); }
  public final synchronized TvPacket where()
  {
    // After number_of_items_deleted(3), the first getData allocates 4 bytes and writes 3 into
    // them; a second getData reuses those bytes until the setter is called again.
    if (!(is_packed_flag || is_packing_flag))
      {
        is_packing_flag = true;
        int howBig = howBig();
        alloc(howBig);
        write(this);
        is_packing_flag = false;
        is_packed_flag = true;
      }
    return super.where();
  }
  public final synchronized int howBig() 
  {
    if (howbig >= 0) return howbig; 
    int howBig = 0;
    howBig += 4;
    howbig = howBig;
    return howBig;
  }
  public final synchronized void write (TvPacket packet) 
  {
    // When already packed, the cached contents are written through the superclass rather than
    // encoding the count again.
    if (is_packed_flag) { super.write(packet); return; }
    // writing 'number_of_items_deleted'
    packet.byteSetintel32 (number_of_items_deleted());
  }
  
  private final boolean containsField(String[] fields, String field, boolean emptyFlag) {
    // A null list selects every field, which is what the one-argument printTo relies on; otherwise
    // a field prints only if its name matches an entry exactly under equals.
    if (fields == null) return  !emptyFlag;
    for (int i = 0; i < fields.length; i++) {
      if (field.equals(fields[i])) return true;
    }
    return emptyFlag ;
  }

  public final String getName() { return "AsadDeleteParamResponse"; }
  public final void printTo( com.jalnotor.cid.genstruct.PacketWriter packetWriter) {
    printTo(packetWriter, null);
  }
  public final void printTo( com.jalnotor.cid.genstruct.PacketWriter packetWriter, final String[] fieldsToPrint) {
    if (number_of_items_deleted_CHK && containsField(fieldsToPrint, "number_of_items_deleted",false))
      packetWriter.field(32,"Uint32", "number_of_items_deleted", Integer.toString(number_of_items_deleted_));
  }
  public void printToStructurally(final com.jalnotor.cid.genstruct.PacketWriter packetWriter) {
    int tabs = 0;
    int howBig = 0;
    // If the count was never set or read, the structural dump prints <NOT SET> in its place.
    if (number_of_items_deleted_CHK == true) {
      packetWriter.field(32,"Uint32", "number_of_items_deleted", Integer.toString(number_of_items_deleted_));
    } else packetWriter.field(0, "Uint32", "number_of_items_deleted", "<NOT SET>");
  }
}
