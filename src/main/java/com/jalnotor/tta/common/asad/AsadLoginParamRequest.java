/*
 * Encodes a login request between a TvPacket and object form as five fields in fixed order: an
 * AsadName, a 4-byte credential type, an AsadBinary credential value, a 4-byte count and an
 * AsadList of AsadAttribute entries. read parses them in that order and stops at the first one
 * that fails, so isValid is true only when all five parsed. where, used by getData and copy, packs
 * once by summing sizes in howBig, allocating, and writing the fields in the same order into this
 * packet; setters clear that packed state. The print methods show the credential type through
 * AsadValues and skip fields whose flags are unset.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadLoginParamRequest
  extends TvPacket
  implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite
{
  private boolean  validflag;
  private boolean  is_packed_flag;
  private boolean  is_packing_flag;
  private int      howbig = -1;
  private void isValid(boolean validflag) { this.validflag = validflag; }
  public final boolean isValid() { return validflag; }

  private AsadName basename_ = new AsadName ();

  /**
   * Flags on object fields start true because a default object exists; flags on int fields start
   * false until a setter or read fills them.
   */
  private boolean  basename_CHK = true;
  public final AsadName basename(){ return basename_; }
  public final void basename(AsadName v)   { basename_CHK = true; basename_ = v; 
    is_packed_flag = false; howbig = -1; }

  private int credential_type_;

  private boolean  credential_type_CHK;
  public final int credential_type(){ return credential_type_; }
  public final void credential_type(int v)   { credential_type_CHK = true; credential_type_= v; 
    // Int setters leave howbig alone since each int always takes 4 bytes; object setters also
    // reset it.
    is_packed_flag = false; }

  private AsadBinary credential_value_ = new AsadBinary ();

  private boolean  credential_value_CHK = true;
  public final AsadBinary credential_value(){ return credential_value_; }
  public final void credential_value(AsadBinary v)   { credential_value_CHK = true; credential_value_ = v; 
    is_packed_flag = false; howbig = -1; }

  private int disambiguation_length_;

  private boolean  disambiguation_length_CHK;
  public final int disambiguation_length(){ return disambiguation_length_; }
  /**
   * The count is set independently of the disambiguation list, and write emits it as given rather
   * than deriving it from the list.
   */
  public final void disambiguation_length(int v)   { disambiguation_length_CHK = true; disambiguation_length_= v; 
    is_packed_flag = false; }

  /**
   * The default list is built from the AsadAttribute class name; read replaces it with one parsed
   * from the packet.
   */
  private AsadList  disambiguation_= new AsadList("com.jalnotor.tta.common.asad.AsadAttribute");

  private boolean  disambiguation_CHK = true;
  public final AsadList disambiguation(){ return disambiguation_; }
  public final void disambiguation(AsadList v)   { disambiguation_CHK = true; disambiguation_= v; 
    is_packed_flag = false; howbig = -1; }

  public AsadLoginParamRequest (TvPacket packet) 
  {
    isValid(read (packet));
  }

  public final boolean read (TvPacket packet)
  {
    isValid( false );
    is_packed_flag = false;
    howbig = -1;
    // All flags are cleared before parsing, so after a failed read the set flags show how far
    // parsing got.
    basename_CHK = false;
    credential_type_CHK = false;
    credential_value_CHK = false;
    disambiguation_length_CHK = false;
    disambiguation_CHK = false;
    // Each flag turns true right after its value is assigned, even if that value then fails its
    // isValid check, so printing shows the partly read field.
    basename_ = new AsadName (packet);basename_CHK = true;
    if (!(basename_).isValid()) return false;
    // Only the int fields check for four remaining bytes here; the nested types report their own
    // failures through isValid.
    if (packet.togo() < 4) return false;
    // Truth in advertising:  4bytes: 'credential_type'
    int tmp_credential_type_ = packet.byteGetintel32();
    credential_type_ = tmp_credential_type_;
    credential_type_CHK = true;
    credential_value_ = new AsadBinary (packet);credential_value_CHK = true;
    if (!(credential_value_).isValid()) return false;
    if (packet.togo() < 4) return false;
    // Truth in advertising:  4bytes: 'disambiguation_length'
    int tmp_disambiguation_length_ = packet.byteGetintel32();
    disambiguation_length_ = tmp_disambiguation_length_;
    disambiguation_length_CHK = true;
    // The count just read is passed as AsadList's bytes argument, with a fresh AsadAttribute as
    // the element to parse with.
    disambiguation_= new AsadList(new AsadAttribute(), packet, disambiguation_length_); 
    disambiguation_CHK = true;
    if (!(disambiguation_).isValid()) return false;
    validflag = true;
    return isValid();
  }
  public AsadLoginParamRequest () {}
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
    // The cached size is returned if present; otherwise, e.g. a basename of 10 bytes, a credential
    // value of 20 and an empty list of 0 give 10+4+20+4+0 = 38.
    if (howbig >= 0) return howbig; 
    int howBig = 0;
    int itemLength;
    howBig += (itemLength = basename().howBig());
    howBig += 4;
    howBig += (itemLength = credential_value().howBig());
    howBig += 4;
    howBig += (itemLength = disambiguation().howBig());
    howbig = howBig;
    return howBig;
  }
  public final synchronized void write (TvPacket packet) 
  {
    // When already packed the cached bytes are written via the superclass; otherwise fields go out
    // in read's order, and changing that order would break parsing of the result.
    if (is_packed_flag) { super.write(packet); return; }
    basename().write(packet);
    // writing 'credential_type'
    packet.byteSetintel32 (credential_type());
    credential_value().write(packet);
    // writing 'disambiguation_length'
    packet.byteSetintel32 (disambiguation_length());
    disambiguation().write(packet);
  }
  
  private final boolean containsField(String[] fields, String field, boolean emptyFlag) {
    // A null list means print every set field, as the one-argument printTo does; otherwise only
    // exact name matches print.
    if (fields == null) return  !emptyFlag;
    for (int i = 0; i < fields.length; i++) {
      if (field.equals(fields[i])) return true;
    }
    return emptyFlag ;
  }

  public final String getName() { return "AsadLoginParamRequest"; }
  public final void printTo( com.jalnotor.cid.genstruct.PacketWriter packetWriter) {
    printTo(packetWriter, null);
  }
  public final void printTo( com.jalnotor.cid.genstruct.PacketWriter packetWriter, final String[] fieldsToPrint) {
    if (basename_CHK && containsField(fieldsToPrint, "basename",false))
      packetWriter.userfield("AsadName", "basename", basename_);
    if (credential_type_CHK && containsField(fieldsToPrint, "credential_type",false))
      packetWriter.field(32,"Uint32", "credential_type", com.jalnotor.tta.common.asad.AsadValues.stringOfAuthentication(credential_type_));
    if (credential_value_CHK && containsField(fieldsToPrint, "credential_value",false))
      packetWriter.userfield("AsadBinary", "credential_value", credential_value_);
    if (disambiguation_length_CHK && containsField(fieldsToPrint, "disambiguation_length",false))
      packetWriter.field(32,"Uint32", "disambiguation_length", Integer.toString(disambiguation_length_));
    if (disambiguation_CHK && containsField(fieldsToPrint, "disambiguation",false))
      packetWriter.userfield("AsadList<AsadAttribute>", "disambiguation", disambiguation_);
  }
  public void printToStructurally(final com.jalnotor.cid.genstruct.PacketWriter packetWriter) {
    int tabs = 0;
    int howBig = 0;
    // The structural dump nests each field inside the previous one's set check, so it stops at the
    // first unset field and prints <NOT SET> for that field only.
    if (basename_CHK == true) {
      packetWriter.userfield("AsadName", "basename", basename_);
      if (credential_type_CHK == true) {
        packetWriter.field(32,"Uint32", "credential_type", com.jalnotor.tta.common.asad.AsadValues.stringOfAuthentication(credential_type_));
        if (credential_value_CHK == true) {
          packetWriter.userfield("AsadBinary", "credential_value", credential_value_);
          if (disambiguation_length_CHK == true) {
            packetWriter.field(32,"Uint32", "disambiguation_length", Integer.toString(disambiguation_length_));
            if (disambiguation_CHK == true) {
              packetWriter.userfield("AsadList<AsadAttribute>", "disambiguation", disambiguation_);
            } else packetWriter.field(0, "AsadList<AsadAttribute>", "disambiguation", "<NOT SET>");
          } else packetWriter.field(0, "Uint32", "disambiguation_length", "<NOT SET>");
        } else packetWriter.field(0, "AsadBinary", "credential_value", "<NOT SET>");
      } else packetWriter.field(0, "Uint32", "credential_type", "<NOT SET>");
    } else packetWriter.field(0, "AsadName", "basename", "<NOT SET>");
  }
}
