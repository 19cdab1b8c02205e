/*
 * Encodes a list of AsadFeature entries as a 4-byte count followed by the list itself, converting
 * between a TvPacket and object form. read takes the count with byteGetintel32, then hands it and
 * the packet to AsadList with an AsadFeature prototype to parse the entries. where packs lazily
 * through howBig, alloc and write, and getData and copy go through it. The count and the list are
 * stored and set separately; write emits each exactly as held, so nothing here keeps them
 * consistent.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadFeatureList
  extends TvPacket
  implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite
{
  private boolean  validflag;
  private boolean  is_packed_flag;
  private boolean  is_packing_flag;
  private int      howbig = -1;
  private void isValid(boolean validflag) { this.validflag = validflag; }
  public final boolean isValid() { return validflag; }

  private int items_length_;

  private boolean  items_length_CHK;
  public final int items_length(){ return items_length_; }
  /**
   * Only is_packed_flag is cleared: the count always takes 4 bytes, so the cached howbig is
   * unaffected.
   */
  public final void items_length(int v)   { items_length_CHK = true; items_length_= v; 
    is_packed_flag = false; }

  /**
   * The default list is built from the element class name; read replaces it with a list parsed
   * from the packet.
   */
  private AsadList  items_= new AsadList("com.jalnotor.tta.common.asad.AsadFeature");

  private boolean  items_CHK = true;
  public final AsadList items(){ return items_; }
  public final void items(AsadList v)   { items_CHK = true; items_= v; 
    is_packed_flag = false; howbig = -1; }

  public AsadFeatureList (TvPacket packet) 
  {
    isValid(read (packet));
  }

  public final boolean read (TvPacket packet)
  {
    isValid( false );
    is_packed_flag = false;
    howbig = -1;
    items_length_CHK = false;
    items_CHK = false;
    // With fewer than four bytes left, read fails before the count is taken, leaving both flags
    // false.
    if (packet.togo() < 4) return false;
    // Truth in advertising:  4bytes: 'items_length'
    int tmp_items_length_ = packet.byteGetintel32();
    items_length_ = tmp_items_length_;
    items_length_CHK = true;
    // The count just read is passed as AsadList's bytes argument, with a fresh AsadFeature as the
    // element to parse with.
    items_= new AsadList(new AsadFeature(), packet, items_length_); 
    items_CHK = true;
    // items_CHK is already true here, so a list that failed to parse is still printed while the
    // object stays invalid.
    if (!(items_).isValid()) return false;
    validflag = true;
    return isValid();
  }
  public AsadFeatureList () {}
  public final TvPacket copy() 
  { return new TvPacket (getData()); }

  public final byte[] getData()
  { where();
    return super.getData(); }
  public final synchronized TvPacket where()
  {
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
    howBig += 4;
    // Size is 4 for the count plus the list's own size, e.g. a list of 20 bytes gives 24.
    howBig += (itemLength = items().howBig());
    howbig = howBig;
    return howBig;
  }
  public final synchronized void write (TvPacket packet) 
  {
    if (is_packed_flag) { super.write(packet); return; }
    // writing 'items_length'
    packet.byteSetintel32 (items_length());
    // The count goes out before the list, the same order read expects.
    items().write(packet);
  }
  
  private final boolean containsField(String[] fields, String field, boolean emptyFlag) {
    if (fields == null) return  !emptyFlag;
    for (int i = 0; i < fields.length; i++) {
      if (field.equals(fields[i])) return true;
    }
    return emptyFlag ;
  }

  public final String getName() { return "AsadFeatureList"; }
  public final void printTo( com.jalnotor.cid.genstruct.PacketWriter packetWriter) {
    printTo(packetWriter, null);
  }
  public final void printTo( com.jalnotor.cid.genstruct.PacketWriter packetWriter, final String[] fieldsToPrint) {
    if (items_length_CHK && containsField(fieldsToPrint, "items_length",false))
      packetWriter.field(32,"Uint32", "items_length", Integer.toString(items_length_));
    // The list is printed under the label AsadList<AsadFeature>, with the PacketWriter handling
    // its contents.
    if (items_CHK && containsField(fieldsToPrint, "items",false))
      packetWriter.userfield("AsadList<AsadFeature>", "items", items_);
  }
  public void printToStructurally(final com.jalnotor.cid.genstruct.PacketWriter packetWriter) {
    int tabs = 0;
    int howBig = 0;
    if (items_length_CHK == true) {
      packetWriter.field(32,"Uint32", "items_length", Integer.toString(items_length_));
      // In the structural dump the list appears only if the count is set; otherwise a single <NOT
      // SET> line for the count ends the output.
      if (items_CHK == true) {
        packetWriter.userfield("AsadList<AsadFeature>", "items", items_);
      } else packetWriter.field(0, "AsadList<AsadFeature>", "items", "<NOT SET>");
    } else packetWriter.field(0, "Uint32", "items_length", "<NOT SET>");
  }
}
