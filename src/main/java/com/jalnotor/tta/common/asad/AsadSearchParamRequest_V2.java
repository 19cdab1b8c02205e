/*
 * Holds a search-parameter request that carries count and time limits, a single AsadString search
 * specification and a counted list of AsadValue, and converts it to and from TvPacket bytes. read
 * parses the fields in order and stops at the first failure, leaving CHK flags on only for fields
 * it reached. Setters mark a field set and the packed bytes stale, and where sizes the buffer
 * through howBig before write encodes the fields into this packet. The attributes count and list
 * are present only when infolevel equals AsadValues.InfoObjNamedAttributes, and read, howBig,
 * write and printToStructurally all apply that same test.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadSearchParamRequest_V2 
    extends TvPacket
    implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite
{
  private AsadName root_ = new AsadName();
  private int levels_;
  private int infolevel_;
  private int countlimit_;
  private int timelimit_;
  /**
   * Unlike the other object fields, search_spec_ starts null with its flag false, so it must be
   * set or read before howBig, where or getData run, since sizing and encoding both call into it.
   */
  private AsadString search_spec_;
  private int search_values_length_;
  /**
   * The list is built from a class name here; read replaces it with one parsed from an AsadValue
   * prototype.
   */
  private AsadList search_values_ = new AsadList("com.jalnotor.tta.common.asad.AsadValue");
  private int attributes_length_;
  private AsadList attributes_ = new AsadList("com.jalnotor.tta.common.asad.AsadString");

  /**
   * Per-field set flags: setters turn theirs on, read clears all and re-enables each as it is
   * parsed, and the print methods decide what to show from them.
   */
  private boolean root_CHK = true;
  private boolean levels_CHK = false;
  private boolean infolevel_CHK = false;
  private boolean countlimit_CHK = false;
  private boolean timelimit_CHK = false;
  private boolean search_spec_CHK = false;
  private boolean search_values_length_CHK = false;
  private boolean search_values_CHK = true;
  private boolean attributes_length_CHK = false;
  private boolean attributes_CHK = true;

  private boolean validflag;
  /**
   * is_packed_flag tells whether the buffer matches the fields, is_packing_flag guards where
   * against re-entry, and howbig caches the encoded size with -1 meaning stale.
   */
  private boolean is_packed_flag = false;
  private boolean is_packing_flag = false;
  private int howbig = -1;

  private void isValid(boolean o) { validflag = o; }
  public final boolean isValid() { return validflag; }

  public final AsadName root() { return root_; }
  /**
   * root's encoded size can change, so besides marking the bytes stale this setter drops the
   * cached size.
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
   * Changing infolevel can add or remove the whole attributes section, so the cached size is
   * dropped too.
   */
  public final void infolevel(int o) { 
    infolevel_CHK = true; infolevel_ = o;
    is_packed_flag = false;
    howbig = -1; }

  public final int countlimit() { return countlimit_; }
  /**
   * countlimit and timelimit are fixed 4-byte fields, so their setters keep the cached size.
   */
  public final void countlimit(int o) { 
    countlimit_CHK = true; countlimit_ = o;
    is_packed_flag = false; }

  public final int timelimit() { return timelimit_; }
  public final void timelimit(int o) { 
    timelimit_CHK = true; timelimit_ = o;
    is_packed_flag = false; }

  public final AsadString search_spec() { return search_spec_; }
  /**
   * A different string can have a different encoded length, so the cached size is reset.
   */
  public final void search_spec(AsadString o) { 
    search_spec_CHK = true; search_spec_ = o;
    is_packed_flag = false;
    howbig = -1; }

  public final int search_values_length() { return search_values_length_; }
  /**
   * The count is encoded as given, not derived from search_values_; read parses exactly this many
   * AsadValue elements, so it has to equal the list's element count.
   */
  public final void search_values_length(int o) { 
    search_values_length_CHK = true; search_values_length_ = o;
    is_packed_flag = false; }

  public final AsadList search_values() { return search_values_; }
  public final void search_values(AsadList o) { 
    search_values_CHK = true; search_values_ = o;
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

  /**
   * Parses pkt at once; isValid then reports whether every required field was read.
   */
  public AsadSearchParamRequest_V2(TvPacket pkt) {
    isValid(read(pkt));
  }

  public final boolean read(TvPacket pkt) {
    // All flags and caches are cleared first, so a parse that returns false early leaves validflag
    // false and marks only the fields reached before the failure.
    isValid(false);
    is_packed_flag = false;
    howbig = -1;
    root_CHK = false;
    levels_CHK = false;
    infolevel_CHK = false;
    countlimit_CHK = false;
    timelimit_CHK = false;
    search_spec_CHK = false;
    search_values_length_CHK = false;
    search_values_CHK = false;
    attributes_length_CHK = false;
    attributes_CHK = false;
    root_ = new AsadName(pkt);
    // Marked as read before its validity is checked, so printToStructurally still shows a
    // malformed name.
    root_CHK = true;
    if (!(root_.isValid())) return false;
    // Four 4-byte integers follow, needing 16 bytes; with fewer left, none of them is read.
    if (pkt.togo() < 16) return false;
    levels_ = pkt.byteGetintel32();
    levels_CHK = true;
    infolevel_ = pkt.byteGetintel32();
    infolevel_CHK = true;
    countlimit_ = pkt.byteGetintel32();
    countlimit_CHK = true;
    timelimit_ = pkt.byteGetintel32();
    timelimit_CHK = true;
    // The string parses itself from pkt and reports failure through its own isValid.
    search_spec_ = new AsadString(pkt);
    search_spec_CHK = true;
    if (!(search_spec_.isValid())) return false;
    // Only the 4-byte count is checked here; the list checks its own elements.
    if (pkt.togo() < 4) return false;
    search_values_length_ = pkt.byteGetintel32();
    search_values_length_CHK = true;
    // The count just read sets how many AsadValue elements the list consumes from pkt.
    search_values_ = new AsadList(new AsadValue(),pkt, search_values_length());
    search_values_CHK = true;
    if (!(search_values_.isValid())) return false;
    // For any other infolevel the attributes section is skipped and attributes_ keeps its earlier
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
   * Leaves search_spec_ null and validflag false; the caller fills fields through setters before
   * packing.
   */
  public AsadSearchParamRequest_V2() { }

  /**
   * getData packs first, so the copy holds the encoded fields.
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
    // write(this) runs with is_packed_flag still false and so encodes the fields; the packing flag
    // stops a where call made during that encoding from packing again.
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
    // Reused until read or a size-affecting setter sets howbig back to -1.
    if (howbig >= 0) return howbig;
    int i, acc;
    i = acc = 0;
    /** NAME (AsadName) root_ **/
    i += root().howBig();
    /** GENERIC (Uint32) levels_ **/
      i += 4;
    /** GENERIC (Uint32) infolevel_ **/
      i += 4;
    /** GENERIC (Uint32) countlimit_ **/
      i += 4;
    /** GENERIC (Uint32) timelimit_ **/
      i += 4;
    /** STRING (AsadString) search_spec_ **/
    i += search_spec().howBig();
    /** GENERIC (Uint32) search_values_length_ **/
      i += 4;
    /** LIST (AsadValue) search_values_ **/
    i += search_values().howBig();
    // Example: a 10-byte root, an 8-byte search_spec and a 12-byte search_values give 10 + 16 + 8
    // + 4 + 12 = 50; with InfoObjNamedAttributes and a 15-byte attributes list, 4 + 15 more gives
    // 69.
    if (infolevel() != AsadValues.InfoObjNamedAttributes) /* no op */ ; else {
    /** GENERIC (Uint32) attributes_length_ **/
      i += 4;
    /** LIST (AsadString) attributes_ **/
    i += attributes().howBig();
    }
    // The total covers exactly the bytes write emits, and where allocates this many before
    // encoding.
    howbig = i; return i;
  }

  public final synchronized void write(TvPacket pkt) {
    // When packed, the existing buffer is copied out unchanged rather than encoded again.
    if (is_packed_flag) {
      super.write(pkt);
      return; }
    /** SUBSTRUCT (AsadName) root_ **/
    root().write(pkt);
    /** FIELD (Uint32) levels_ **/
    pkt.byteSetintel32(levels());
    /** FIELD (Uint32) infolevel_ **/
    pkt.byteSetintel32(infolevel());
    /** FIELD (Uint32) countlimit_ **/
    pkt.byteSetintel32(countlimit());
    /** FIELD (Uint32) timelimit_ **/
    pkt.byteSetintel32(timelimit());
    /** SUBSTRUCT (AsadString) search_spec_ **/
    search_spec().write(pkt);
    /** FIELD (Uint32) search_values_length_ **/
    pkt.byteSetintel32(search_values_length());
    /** SUBSTRUCT (AsadList[] (AsadValue)) search_values_ **/
    search_values().write(pkt);
    // Matches the test in read and howBig, so the optional section is written exactly when it is
    // counted and expected.
    if (infolevel() != AsadValues.InfoObjNamedAttributes) /* no op */ ; else {
    /** FIELD (Uint32) attributes_length_ **/
    pkt.byteSetintel32(attributes_length());
    /** SUBSTRUCT (AsadList[] (AsadString)) attributes_ **/
    attributes().write(pkt);
    }
  }

  /**
   * A null l yields !absent_is_negative; otherwise f found in l yields true and f absent yields
   * absent_is_negative.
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
    return "AsadSearchParamRequest_V2";
  }

  public final void printTo(PacketWriter pw) {
    printTo(pw, null);
  }

  /**
   * Passing null prints every set field; a non-null l limits output to the names it lists, and an
   * empty array prints nothing. The attributes list prints whenever its flag is on, whatever
   * infolevel is.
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
    if (countlimit_CHK && containsField(l,"countlimit",false))
      pw.field(32, "Uint32", "countlimit", 
          Integer.toString(countlimit_));
    if (timelimit_CHK && containsField(l,"timelimit",false))
      pw.field(32, "Uint32", "timelimit", 
          Integer.toString(timelimit_));
    if (search_spec_CHK && containsField(l,"search_spec",false))
      pw.userfield("AsadString","search_spec", search_spec_);
    if (search_values_length_CHK && containsField(l,"search_values_length",false))
      pw.field(32, "Uint32", "search_values_length", 
          Integer.toString(search_values_length_));
    if (search_values_CHK && containsField(l,"search_values",false))
      pw.userfield("AsadList<AsadValue>","search_values", search_values_);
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
    // Each field prints only if all earlier ones are set, so the first unset field is the last
    // line, shown as NOT SET.
    if (root_CHK) {
      pw.userfield("AsadName", "root", root_);
      if (levels_CHK) {
        pw.field(32, "Uint32", "levels", 
            Integer.toString(levels_));
        if (infolevel_CHK) {
          pw.field(32, "Uint32", "infolevel", 
              AsadValues.stringOfInfolevelObject(infolevel_));
          if (countlimit_CHK) {
            pw.field(32, "Uint32", "countlimit", 
                Integer.toString(countlimit_));
            if (timelimit_CHK) {
              pw.field(32, "Uint32", "timelimit", 
                  Integer.toString(timelimit_));
              if (search_spec_CHK) {
                pw.userfield("AsadString", "search_spec", search_spec_);
                if (search_values_length_CHK) {
                  pw.field(32, "Uint32", "search_values_length", 
                      Integer.toString(search_values_length_));
                  if (search_values_CHK) {
                    pw.userfield("AsadList<AsadValue>", "search_values", 
                        search_values_);
                    // With any other infolevel nothing follows search_values and no NOT SET line
                    // is printed, since the attributes section is not part of the encoding.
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
                        "AsadList<AsadValue>", "search_values", "<NOT SET>");
                  } 
                } else {
                  pw.field(0, 
                      "Uint32", "search_values_length", "<NOT SET>");
                }
              } else {
                pw.field(0, 
                    "AsadString", "search_spec", "<NOT SET>");
              }
            } else {
              pw.field(0, 
                  "Uint32", "timelimit", "<NOT SET>");
            }
          } else {
            pw.field(0, 
                "Uint32", "countlimit", "<NOT SET>");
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
