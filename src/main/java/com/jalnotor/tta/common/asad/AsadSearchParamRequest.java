/*
 * Holds one search-parameter request as typed fields and converts it to and from the byte layout
 * of a TvPacket. read parses a name, three 32-bit integers, a counted list of AsadString and, only
 * when infolevel equals AsadValues.InfoObjNamedAttributes, a second counted string list. Setters
 * mark a field as set and the packed bytes as stale; where then sizes the buffer with howBig and
 * encodes the fields into this packet through write. Per-field CHK flags record which fields hold
 * a value, and the print methods use them.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadSearchParamRequest 
    extends TvPacket
    implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite
{
  /**
   * Object-valued fields start non-null with their CHK flags true, so a default-constructed
   * request can be sized and written at once; the integer fields start unset.
   */
  private AsadName root_ = new AsadName();
  private int levels_;
  private int infolevel_;
  private int search_spec_length_;
  private AsadList search_spec_ = new AsadList("com.jalnotor.tta.common.asad.AsadString");
  private int attributes_length_;
  private AsadList attributes_ = new AsadList("com.jalnotor.tta.common.asad.AsadString");

  /**
   * One flag per field: a setter turns its flag on, read clears all of them and turns each back on
   * as that field is reached, and only the print methods consult them.
   */
  private boolean root_CHK = true;
  private boolean levels_CHK = false;
  private boolean infolevel_CHK = false;
  private boolean search_spec_length_CHK = false;
  private boolean search_spec_CHK = true;
  private boolean attributes_length_CHK = false;
  private boolean attributes_CHK = true;

  private boolean validflag;
  /**
   * is_packed_flag means the packet buffer matches the fields, is_packing_flag blocks re-entry
   * while where fills it, and howbig caches the byte size, with -1 meaning not yet computed.
   */
  private boolean is_packed_flag = false;
  private boolean is_packing_flag = false;
  private int howbig = -1;

  private void isValid(boolean o) { validflag = o; }
  public final boolean isValid() { return validflag; }

  public final AsadName root() { return root_; }
  /**
   * Every setter clears is_packed_flag so the next where re-encodes; setters of fields whose
   * encoded size can vary also reset howbig.
   */
  public final void root(AsadName o) { 
    root_CHK = true; root_ = o;
    is_packed_flag = false;
    howbig = -1; }

  public final int levels() { return levels_; }
  public final void levels(int o) { 
    levels_CHK = true; levels_ = o;
    is_packed_flag = false; }

  public final int infolevel() { return infolevel_; }
  /**
   * infolevel resets the size because it decides whether the attributes count and list are encoded
   * at all.
   */
  public final void infolevel(int o) { 
    infolevel_CHK = true; infolevel_ = o;
    is_packed_flag = false;
    howbig = -1; }

  public final int search_spec_length() { return search_spec_length_; }
  /**
   * The count is written exactly as set and is not taken from search_spec_, and read uses it to
   * decide how many strings to parse, so it must match the list's element count.
   */
  public final void search_spec_length(int o) { 
    search_spec_length_CHK = true; search_spec_length_ = o;
    is_packed_flag = false; }

  public final AsadList search_spec() { return search_spec_; }
  public final void search_spec(AsadList o) { 
    search_spec_CHK = true; search_spec_ = o;
    is_packed_flag = false;
    howbig = -1; }

  public final int attributes_length() { return attributes_length_; }
  public final void attributes_length(int o) { 
    attributes_length_CHK = true; attributes_length_ = o;
    is_packed_flag = false; }

  public final AsadList attributes() { return attributes_; }
  public final void attributes(AsadList o) { 
    attributes_CHK = true; attributes_ = o;
    is_packed_flag = false;
    howbig = -1; }

  public AsadSearchParamRequest(TvPacket pkt) {
    isValid(read(pkt));
  }

  public final boolean read(TvPacket pkt) {
    // Everything is reset first so that, after an early return false, validflag stays false and
    // only the fields actually reached keep a true CHK flag.
    isValid(false);
    is_packed_flag = false;
    howbig = -1;
    root_CHK = false;
    levels_CHK = false;
    infolevel_CHK = false;
    search_spec_length_CHK = false;
    search_spec_CHK = false;
    attributes_length_CHK = false;
    attributes_CHK = false;
    root_ = new AsadName(pkt);
    // The flag is set before the validity check, so a malformed name still counts as read.
    root_CHK = true;
    if (!(root_.isValid())) return false;
    // Three 4-byte integers follow; with fewer than 12 bytes left, parsing stops before any of
    // them is read.
    if (pkt.togo() < 12) return false;
    levels_ = pkt.byteGetintel32();
    levels_CHK = true;
    infolevel_ = pkt.byteGetintel32();
    infolevel_CHK = true;
    search_spec_length_ = pkt.byteGetintel32();
    search_spec_length_CHK = true;
    // The count just read tells AsadList how many AsadString elements to parse from pkt.
    search_spec_ = new AsadList(new AsadString(),pkt, search_spec_length());
    search_spec_CHK = true;
    if (!(search_spec_.isValid())) return false;
    // With any other infolevel the attributes section is absent, and attributes_ keeps its earlier
    // value with its flag false.
    if (infolevel() != AsadValues.InfoObjNamedAttributes) /* no op */ ; else {
    if (pkt.togo() < 4) return false;
    attributes_length_ = pkt.byteGetintel32();
    attributes_length_CHK = true;
    attributes_ = new AsadList(new AsadString(),pkt, attributes_length());
    attributes_CHK = true;
    if (!(attributes_.isValid())) return false; }
    validflag = true;
    return isValid();
  }

  /**
   * Builds an empty request to fill through setters; isValid stays false because read never runs.
   */
  public AsadSearchParamRequest() { }

  /**
   * Packs first through getData, then copies the bytes into a new plain TvPacket.
   */
  public final TvPacket copy() { return new TvPacket(getData()); }

  /**
   * Get its entire contents as a byte buffer, by invoking {@link #where}
   * first to ensure that the contents are completely packed.
   * @return Its entire contents as a byte buffer.
   */
  public final byte[] getData() { where(); return super.getData(); }

  /**
   * Pack its entire contents.
   * @return the packed packet.
   */

  public final synchronized TvPacket where() {
    // write(this) runs inside this block with is_packed_flag still false, so it encodes the fields
    // rather than copying the buffer; the packing flag keeps a where call made meanwhile from
    // starting over.
    if (!is_packed_flag && !is_packing_flag) {
      is_packing_flag = true;
      alloc(howBig());
      write(this);
      is_packing_flag = false;
      is_packed_flag = true;
    }
    return (super.where());
  }

  public final synchronized int howBig() {
    // The cached size is reused until read or a size-affecting setter resets howbig to -1.
    if (howbig >= 0) return howbig;
    int i, acc;
    i = acc = 0;
    /** NAME (AsadName) root_ **/
    i += root().howBig();
    /** GENERIC (Uint32) levels_ **/
      i += 4;
    /** GENERIC (Uint32) infolevel_ **/
      i += 4;
    /** GENERIC (Uint32) search_spec_length_ **/
      i += 4;
    /** LIST (AsadString) search_spec_ **/
    i += search_spec().howBig();
    // Example: a 10-byte root and a 20-byte search_spec give 10 + 4 + 4 + 4 + 20 = 42; with
    // InfoObjNamedAttributes and a 15-byte attributes list, 4 + 15 more gives 61.
    if (infolevel() != AsadValues.InfoObjNamedAttributes) /* no op */ ; else {
    /** GENERIC (Uint32) attributes_length_ **/
      i += 4;
    /** LIST (AsadString) attributes_ **/
    i += attributes().howBig();
    }
    howbig = i; return i;
  }

  public final synchronized void write(TvPacket pkt) {
    // Once packed, the stored bytes are copied out as they are instead of encoding the fields
    // again.
    if (is_packed_flag) {
      super.write(pkt);
      return; }
    /** SUBSTRUCT (AsadName) root_ **/
    root().write(pkt);
    /** FIELD (Uint32) levels_ **/
    pkt.byteSetintel32(levels());
    /** FIELD (Uint32) infolevel_ **/
    pkt.byteSetintel32(infolevel());
    /** FIELD (Uint32) search_spec_length_ **/
    pkt.byteSetintel32(search_spec_length());
    /** SUBSTRUCT (AsadList[] (AsadString)) search_spec_ **/
    search_spec().write(pkt);
    // Same test as in read and howBig, so the written bytes, the computed size and what read
    // expects stay in step.
    if (infolevel() != AsadValues.InfoObjNamedAttributes) /* no op */ ; else {
    /** FIELD (Uint32) attributes_length_ **/
    pkt.byteSetintel32(attributes_length());
    /** SUBSTRUCT (AsadList[] (AsadString)) attributes_ **/
    attributes().write(pkt);
    }
  }

  /**
   * With l null the result is !absent_is_negative; otherwise it is true when f is in l and
   * absent_is_negative when it is not.
   */
  private final boolean containsField(String[] l, String f,
      boolean absent_is_negative) {
    if (l == null) return !absent_is_negative;
    for(int i=0;i<l.length;i++) {
      if (f.equals(l[i])) return true;
    }
    return absent_is_negative;
  }

  public final String getName() { 
    return "AsadSearchParamRequest";
  }

  public final void printTo(PacketWriter pw) {
    printTo(pw, null);
  }

  /**
   * With l null every set field prints; a non-null l acts as an allow-list, so an empty array
   * prints nothing. Attributes print whenever their flag is on, whatever infolevel is.
   */
  public final void printTo(PacketWriter pw, String[] l) { 
    if (root_CHK && containsField(l,"root",false))
      pw.userfield("AsadName","root", root_);
    if (levels_CHK && containsField(l,"levels",false))
      pw.field(32, "Uint32", "levels", 
          Integer.toString(levels_));
    if (infolevel_CHK && containsField(l,"infolevel",false))
      pw.field(32, "Uint32", "infolevel", 
          AsadValues.stringOfInfolevelObject(infolevel_));
    if (search_spec_length_CHK && containsField(l,"search_spec_length",false))
      pw.field(32, "Uint32", "search_spec_length", 
          Integer.toString(search_spec_length_));
    if (search_spec_CHK && containsField(l,"search_spec",false))
      pw.userfield("AsadList<AsadString>","search_spec", search_spec_);
    if (attributes_length_CHK && containsField(l,"attributes_length",false))
      pw.field(32, "Uint32", "attributes_length", 
          Integer.toString(attributes_length_));
    if (attributes_CHK && containsField(l,"attributes",false))
      pw.userfield("AsadList<AsadString>","attributes", attributes_);
 }

  /**
   * Prints every field in the order in which it is defined,
   * stopping after the first field that is not set, which is
   * printed as <NOT SET>.
   */
  public void printToStructurally(PacketWriter pw) {
    int i, acc;
    i = acc = 0;
    if (root_CHK) {
      pw.userfield("AsadName", "root", root_);
      if (levels_CHK) {
        pw.field(32, "Uint32", "levels", 
            Integer.toString(levels_));
        if (infolevel_CHK) {
          pw.field(32, "Uint32", "infolevel", 
              AsadValues.stringOfInfolevelObject(infolevel_));
          if (search_spec_length_CHK) {
            pw.field(32, "Uint32", "search_spec_length", 
                Integer.toString(search_spec_length_));
            if (search_spec_CHK) {
              pw.userfield("AsadList<AsadString>", "search_spec", 
                  search_spec_);
              // With any other infolevel the walk ends after search_spec with no NOT SET line,
              // since no attributes are encoded.
              if (infolevel() != AsadValues.InfoObjNamedAttributes) /* no op */ ; else {
                if (attributes_length_CHK) {
                  pw.field(32, "Uint32", "attributes_length", 
                      Integer.toString(attributes_length_));
                  if (attributes_CHK) {
                    pw.userfield("AsadList<AsadString>", "attributes", 
                        attributes_);
                  } else {
                    pw.field(0, 
                        "AsadList<AsadString>", "attributes", "<NOT SET>");
                  } 
                } else {
                  pw.field(0, 
                      "Uint32", "attributes_length", "<NOT SET>");
                }
              } 
            } else {
              pw.field(0, 
                  "AsadList<AsadString>", "search_spec", "<NOT SET>");
            } 
          } else {
            pw.field(0, 
                "Uint32", "search_spec_length", "<NOT SET>");
          }
        } else {
          pw.field(0, 
              "Uint32", "infolevel", "<NOT SET>");
        }
      } else {
        pw.field(0, 
            "Uint32", "levels", "<NOT SET>");
      }
    } else {
      pw.field(0, "AsadName", "root", "<NOT SET>");
    }
  }
}
