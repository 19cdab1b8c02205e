/*
 * Pairs an AsadString name with an AsadBinary data value and converts them between a TvPacket and
 * object form, always in the order name then data. read parses both parts from the packet in
 * sequence and is valid only if each part reports itself valid. where, used by getData and copy,
 * packs once: it sizes the object through howBig, allocates, writes both parts into this packet,
 * and keeps that result until a setter swaps a part. Per-field flags decide what the print methods
 * show.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadFeature
  extends TvPacket
  implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite
{
  private boolean  validflag;
  private boolean  is_packed_flag;
  private boolean  is_packing_flag;
  private int      howbig = -1;
  private void isValid(boolean validflag) { this.validflag = validflag; }
  public final boolean isValid() { return validflag; }

  private AsadString name_ = new AsadString ();

  private boolean  name_CHK = true;
  public final AsadString name(){ return name_; }
  public final void name(AsadString v)   { name_CHK = true; name_ = v; 
    is_packed_flag = false; howbig = -1; }

  private AsadBinary data_ = new AsadBinary ();

  private boolean  data_CHK = true;
  public final AsadBinary data(){ return data_; }
  /**
   * Both setters reset the packed state and howbig because the parts vary in size and the cached
   * length would otherwise be stale.
   */
  public final void data(AsadBinary v)   { data_CHK = true; data_ = v; 
    is_packed_flag = false; howbig = -1; }

  public AsadFeature (TvPacket packet) 
  {
    isValid(read (packet));
  }

  public final boolean read (TvPacket packet)
  {
    isValid( false );
    is_packed_flag = false;
    howbig = -1;
    name_CHK = false;
    data_CHK = false;
    name_= new AsadString (packet); 
    name_CHK = true;
    // Parsing stops at the first bad part: if the name fails, data is not read, data_CHK stays
    // false and data_ keeps its previous value.
    if (!(name_).isValid()) return false;
    data_= new AsadBinary (packet); 
    data_CHK = true;
    if (!(data_).isValid()) return false;
    validflag = true;
    return isValid();
  }
  public AsadFeature () {}
  public final TvPacket copy() 
  { return new TvPacket (getData()); }

  public final byte[] getData()
  { where();
    return super.getData(); }
  public final synchronized TvPacket where()
  {
    // is_packing_flag guards against re-entry while write(this) fills this packet; is_packed_flag
    // makes later calls return at once.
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
    int itemLength;
    howBig += (itemLength = name().howBig());
    // The size is the sum of both parts, e.g. a name of 8 bytes and data of 12 gives 20; the sum
    // is cached in howbig until read or a setter resets it to -1.
    howBig += (itemLength = data().howBig());
    howbig = howBig;
    return howBig;
  }
  public final synchronized void write (TvPacket packet) 
  {
    if (is_packed_flag) { super.write(packet); return; }
    name().write(packet);
    // The write order must match read, name before data, or a reader would parse the bytes into
    // the wrong fields.
    data().write(packet);
  }
  
  private final boolean containsField(String[] fields, String field, boolean emptyFlag) {
    if (fields == null) return  !emptyFlag;
    for (int i = 0; i < fields.length; i++) {
      if (field.equals(fields[i])) return true;
    }
    return emptyFlag ;
  }

  public final String getName() { return "AsadFeature"; }
  public final void printTo( com.jalnotor.cid.genstruct.PacketWriter packetWriter) {
    printTo(packetWriter, null);
  }
  public final void printTo( com.jalnotor.cid.genstruct.PacketWriter packetWriter, final String[] fieldsToPrint) {
    if (name_CHK && containsField(fieldsToPrint, "name",false))
      packetWriter.userfield("AsadString", "name", name_);
    if (data_CHK && containsField(fieldsToPrint, "data",false))
      packetWriter.userfield("AsadBinary", "data", data_);
  }
  public void printToStructurally(final com.jalnotor.cid.genstruct.PacketWriter packetWriter) {
    int tabs = 0;
    int howBig = 0;
    if (name_CHK == true) {
      packetWriter.userfield("AsadString", "name", name_);
      // The structural dump is nested: data is printed only when the name is set, and an unset
      // name yields a single <NOT SET> line with nothing after it.
      if (data_CHK == true) {
        packetWriter.userfield("AsadBinary", "data", data_);
      } else packetWriter.field(0, "AsadBinary", "data", "<NOT SET>");
    } else packetWriter.field(0, "AsadString", "name", "<NOT SET>");
  }
}
