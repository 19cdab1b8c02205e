/*
 * Holds a modify request (an AsadName, two 32-bit values and an AsadList of AsadAttribute) and
 * converts it to and from a TvPacket byte stream. read decodes the fields in wire order, marking
 * each field's CHK flag and finally the valid flag. where, howBig and write encode the same fields
 * in the same order into the packet's own buffer. Every setter clears is_packed_flag (and howbig
 * where size can change), so the next where or getData re-encodes. Both print methods show only
 * fields whose CHK flag is set.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

public class AsadModifyParamRequest extends TvPacket implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite {
   /**
    * Unique identifier used to specify a single data item.
    **/
   private AsadName name_ = new AsadName();
   /**
    * Flag(s) that specify what aspects of the data item are modified.
    **/
   private /* Uint32 */ int modify_level_;
   /**
    * Identifies the length of data attributes, to follow.
    **/
   private /* Uint32 */ int attributes_length_;
   /**
    * A list of one or more attributes.
    **/
   private AsadList attributes_ = new AsadList("com.jalnotor.tta.common.asad.AsadAttribute");

   /**
    * The object fields count as set from the start because they hold default-constructed values;
    * the two numeric flags stay false until a setter or read assigns them.
    */
   private boolean name_CHK = true;
   private boolean modify_level_CHK;
   private boolean attributes_length_CHK;
   private boolean attributes_CHK = true;

   private boolean validflag;
   private boolean is_packed_flag;
   private boolean is_packing_flag;
   private int howbig = -1;
   private void isValid (boolean valid) { validflag = valid; }
   public final boolean isValid () { return validflag; }
   public final AsadName name () { return name_; }
   /**
    * Clears the cached size as well as the packed state, because the new name's encoded length can
    * differ from the old one.
    */
   public final void name (AsadName name) { name_CHK = true; name_ = name;  is_packed_flag = false;  howbig = -1; }
   public final int modify_level () { return modify_level_; }
   /**
    * Leaves howbig alone: this field always encodes as 4 bytes, so the total size cannot change.
    */
   public final void modify_level (int modify_level) { modify_level_CHK = true; modify_level_ = modify_level;  is_packed_flag = false; }
   public final int attributes_length () { return attributes_length_; }
   public final void attributes_length (int attributes_length) { attributes_length_CHK = true; attributes_length_ = attributes_length;  is_packed_flag = false; }
   public final AsadList attributes () { return attributes_; }
   public final void attributes (AsadList attributes) { attributes_CHK = true; attributes_ = attributes;  is_packed_flag = false;  howbig = -1; }
   /**
    * Constructor to use when reading in the packet.
    **/
   public AsadModifyParamRequest (TvPacket packet) { isValid(read(packet)); }
   public final boolean read (TvPacket packet) {
      // Validity, packed state, cached size and all CHK flags are reset first, so an early return
      // leaves the object invalid with only the fields decoded so far marked as set.
      isValid(false);

      // Reset packed flag.
      is_packed_flag = false;

      // Invalidate HowBig.
      howbig = -1;

      // Reset CHK flags.
      name_CHK = false;
      modify_level_CHK = false;
      attributes_length_CHK = false;
      attributes_CHK = false;

      // 'name' Field
      name_ = new AsadName(packet);
      // The flag is set before validity is tested, so a failed name decode still appears in
      // printTo while the later fields stay unmarked.
      name_CHK = true;
      if (!name_.isValid()) { return false; }

      // 'modify_level' and 'attributes_length' Fields
      if (packet.togo() < 8) { return false; }
      // The preceding check for 8 remaining bytes covers this read and the next, so neither can
      // run past the end of the packet.
      modify_level_ = packet.byteGetintel32();
      modify_level_CHK = true;

      // 'attributes_length' Field
      attributes_length_ = packet.byteGetintel32();
      attributes_length_CHK = true;

      // 'attributes' Field
      attributes_ = new AsadList(new AsadAttribute(), packet, attributes_length());
      // attributes_length, read just above, is passed to the list as its length; if the list fails
      // to decode, read returns false and validflag stays false.
      attributes_CHK = true;
      if (!attributes_.isValid()) { return false; }



      // Set valid flag
      validflag = true;

      // Check valid flag before returning.
      return isValid ();
   }
   /**
    * Default Constructor.
    **/
   public AsadModifyParamRequest () {
   }

   public final TvPacket copy () {
      // getData packs the fields first if needed, so the copy holds the current encoded field
      // values.
      return new TvPacket(this.getData());
   }


   public final byte[] getData () {
      where();
      return super.getData();
   }

   /**
    * Returns this packet's <EM>TvPacket</EM> representation.  Packs the packet
    * first if it is not packed yet and sets <tt>is_packed_flag</tt> accordingly.
    * @return  this packet's TvPacket representation
    */

   public final synchronized TvPacket where () {
      // Packs only when stale. alloc must run before write so the buffer is sized to howBig.
      // is_packed_flag is set only afterwards, so that write(this) encodes each field instead of
      // taking its already-packed branch.
      if ((is_packed_flag == false) && (is_packing_flag == false)) {
         is_packing_flag = true; // Avoid circular call.
         alloc(howBig());
         write(this);
         is_packing_flag = false;
         is_packed_flag = true;
      }

      return super.where();
   }

   public final synchronized int howBig () {
      // If howbig >= 0, use existing value.
      // Otherwise, calculate new value.
      if (howbig >= 0) {
         return howbig;
      }
      // Example: a name taking 10 bytes and attributes taking 20 give 10 + 4 + 4 + 20 = 38, cached
      // until read or a variable-length setter clears howbig.
      int all = 0, inc = 0;


      // 'name' Field

      all += name().howBig();

      // 'modify_level' Field

      all += 4;

      // 'attributes_length' Field

      all += 4;

      // 'attributes' Field

      all += attributes().howBig();

      howbig = all;
      return howbig;
   }


   public final synchronized void write (TvPacket packet) {
      // Once packed, the stored bytes are written through TvPacket instead of re-encoding each
      // field.
      if (is_packed_flag) {
         super.write(packet);
         return;
      }


      // 'name' Field
      name().write(packet);

      // 'modify_level' Field
      packet.byteSetintel32(modify_level());

      // 'attributes_length' Field
      packet.byteSetintel32(attributes_length());

      // 'attributes' Field
      attributes().write(packet);


   }

   /**
    * With fields null the result is !neverdefined, so printTo(writer) passes every set field. With
    * a list, a match returns true and anything else returns neverdefined, which is false at every
    * call here.
    */
   private final boolean containsField (String[] fields, String name, boolean neverdefined) {
      if (fields == null)
         return !neverdefined;
      for (int i = 0; i < fields.length; i++)
         if (name.equals(fields[i]))
            return true;
      return neverdefined;
   }

   public final String getName() { return "AsadModifyParamRequest"; }

   public final void printTo (PacketWriter writer) { printTo(writer, null); }

   public final void printTo (PacketWriter writer, String[] fields) {

      if (name_CHK && containsField(fields, "name", false))
         writer.userfield("AsadName", "name", name_);

      if (modify_level_CHK && containsField(fields, "modify_level", false))
         writer.field(32, "Uint32", "modify_level", AsadValues.stringOfModifyLevel(modify_level_));
      if (attributes_length_CHK && containsField(fields, "attributes_length", false))
         writer.field(32, "Uint32", "attributes_length", Integer.toString(attributes_length_));
      if (attributes_CHK && containsField(fields, "attributes", false))
         writer.userfield("AsadList<AsadAttribute>", "attributes", attributes_);

   }


   /**
    * Prints fields in wire order but nests each under the previous one's flag, so the first unset
    * field is printed as <NOT SET> and every field after it is omitted.
    */
   public void printToStructurally (PacketWriter writer) {
      int all = 0, inc = 0;
      


      // 'name' Field
      if (name_CHK) {
         writer.userfield("AsadName", "name", name_);

      
         // 'modify_level' Field
         if (modify_level_CHK) {
            writer.field(32, "Uint32", "modify_level", AsadValues.stringOfModifyLevel(modify_level_));

         
            // 'attributes_length' Field
            if (attributes_length_CHK) {
               writer.field(32, "Uint32", "attributes_length", Integer.toString(attributes_length_));

            
               // 'attributes' Field
               if (attributes_CHK) {
                  writer.userfield("AsadList<AsadAttribute>", "attributes", attributes_);

               } else {
                  writer.field(0, "AsadList<AsadAttribute>", "attributes", "<NOT SET>");
               }
            } else {
               writer.field(0, "Uint32", "attributes_length", "<NOT SET>");
            }
         } else {
            writer.field(0, "Uint32", "modify_level", "<NOT SET>");
         }
      } else {
         writer.field(0, "AsadName", "name", "<NOT SET>");
      }
   }

}
