/*
 * Holds a negotiate request (four 32-bit values followed by two AsadString fields and an
 * AsadFeatureList) and converts it to and from a TvPacket byte stream. read checks that 16 bytes
 * remain, takes the four numbers, then decodes each variable-length part in turn, failing at the
 * first invalid one. howBig sums the encoded sizes, and where allocates that many bytes before
 * write fills them in the same order as read. The packed flag and cached size are shared state
 * that setters clear so the next getData re-encodes. printTo filters fields by name, and
 * printToStructurally stops at the first unset field.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

/**
 * The NegotiateParamRequest Class.
 **/
public class AsadNegotiateParamRequest extends TvPacket implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite {
   /**
    * Encoded as the first 4 bytes and printed through AsadValues.stringOfNegotiateType.
    */
   private /* Uint32 */ int type_;
   /**
    * The highest version number that is supported by the client.
    **/
   private /* Uint32 */ int max_version_supported_;
   /**
    * The version being requested.
    **/
   private /* Uint32 */ int versionnumber_;
   /**
    * The number of previous transactions to maintain.
    **/
   private /* Uint32 */ int max_transaction_history_;
   /**
    * A string indicating the name and manufacturer of the client/server software.
    **/
   private AsadString software_ = new AsadString();
   /**
    * A string indicating the version of the client/server software.
    **/
   private AsadString version_ = new AsadString();
   /**
    * A list of all the features recognized by the client or server.
    **/
   private AsadFeatureList features_ = new AsadFeatureList();

   /**
    * The three object fields count as set from the start because they are default-constructed; the
    * four numeric fields are unset until assigned.
    */
   private boolean type_CHK;
   private boolean max_version_supported_CHK;
   private boolean versionnumber_CHK;
   private boolean max_transaction_history_CHK;
   private boolean software_CHK = true;
   private boolean version_CHK = true;
   private boolean features_CHK = true;

   /**
    * validflag is only changed by read through the private isValid, so a default-constructed
    * request reports false even after every setter has been called.
    */
   private boolean validflag;
   private boolean is_packed_flag;
   private boolean is_packing_flag;
   private int howbig = -1;
   private void isValid (boolean valid) { validflag = valid; }
   public final boolean isValid () { return validflag; }
   public final int type () { return type_; }
   /**
    * Like the other three numeric setters, this keeps howbig, because the field's 4-byte size is
    * fixed.
    */
   public final void type (int type) { type_CHK = true; type_ = type;  is_packed_flag = false; }
   public final int max_version_supported () { return max_version_supported_; }
   public final void max_version_supported (int max_version_supported) { max_version_supported_CHK = true; max_version_supported_ = max_version_supported;  is_packed_flag = false; }
   public final int versionnumber () { return versionnumber_; }
   public final void versionnumber (int versionnumber) { versionnumber_CHK = true; versionnumber_ = versionnumber;  is_packed_flag = false; }
   public final int max_transaction_history () { return max_transaction_history_; }
   public final void max_transaction_history (int max_transaction_history) { max_transaction_history_CHK = true; max_transaction_history_ = max_transaction_history;  is_packed_flag = false; }
   public final AsadString software () { return software_; }
   /**
    * Variable-length field: its setter also clears the cached size so howBig recomputes before the
    * next pack.
    */
   public final void software (AsadString software) { software_CHK = true; software_ = software;  is_packed_flag = false;  howbig = -1; }
   public final AsadString version () { return version_; }
   public final void version (AsadString version) { version_CHK = true; version_ = version;  is_packed_flag = false;  howbig = -1; }
   public final AsadFeatureList features () { return features_; }
   public final void features (AsadFeatureList features) { features_CHK = true; features_ = features;  is_packed_flag = false;  howbig = -1; }
   /**
    * Constructor to use when reading in the packet.
    **/
   public AsadNegotiateParamRequest (TvPacket packet) { isValid(read(packet)); }
   public final boolean read (TvPacket packet) {
      // All state is reset first, so an early return leaves the object invalid with only the
      // fields decoded so far marked as set.
      isValid(false);

      // Reset packed flag.
      is_packed_flag = false;

      // Invalidate HowBig.
      howbig = -1;

      // Reset CHK flags.
      type_CHK = false;
      max_version_supported_CHK = false;
      versionnumber_CHK = false;
      max_transaction_history_CHK = false;
      software_CHK = false;
      version_CHK = false;
      features_CHK = false;

      // The four fixed-size Uint32 fields
      if (packet.togo() < 16) { return false; }

      // 'type' Field
      type_ = packet.byteGetintel32();
      // The earlier check for 16 remaining bytes covers all four 32-bit reads, so they run back to
      // back with no further bounds checks.
      type_CHK = true;

      // 'max_version_supported' Field
      max_version_supported_ = packet.byteGetintel32();
      max_version_supported_CHK = true;

      // 'versionnumber' Field
      versionnumber_ = packet.byteGetintel32();
      versionnumber_CHK = true;

      // 'max_transaction_history' Field
      max_transaction_history_ = packet.byteGetintel32();
      max_transaction_history_CHK = true;

      // 'software' Field
      software_ = new AsadString(packet);
      // Each string and the feature list decode from the current packet position, so this order
      // must match write. A failed decode returns false with its own CHK flag already true and
      // every later flag still false.
      software_CHK = true;
      if (!software_.isValid()) { return false; }

      // 'version' Field
      version_ = new AsadString(packet);
      version_CHK = true;
      if (!version_.isValid()) { return false; }

      // 'features' Field
      features_ = new AsadFeatureList(packet);
      features_CHK = true;
      if (!features_.isValid()) { return false; }



      // Set valid flag
      validflag = true;

      // Check valid flag before returning.
      return isValid ();
   }
   /**
    * Default Constructor.
    **/
   public AsadNegotiateParamRequest () {
   }

   public final TvPacket copy () {
      // getData packs the fields first if needed, so the copy holds the current encoded values.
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
      // Packs only when stale. alloc runs before write so the buffer has room for howBig bytes,
      // and is_packed_flag is set only afterwards so write(this) encodes the fields rather than
      // taking its packed branch.
      if ((is_packed_flag == false) && (is_packing_flag == false)) {
         is_packing_flag = true; // Avoid circular call.
         alloc(howBig());
         write(this);
         is_packing_flag = false;
         is_packed_flag = true;
      }

      return super.where();
   }

   /**
    * Example: 16 bytes for the four numbers, plus software at 12, version at 8 and features at 20,
    * gives 56. The sum is cached in howbig until read or a variable-length setter clears it.
    */
   public final synchronized int howBig () {
      // If howbig >= 0, use existing value.
      // Otherwise, calculate new value.
      if (howbig >= 0) {
         return howbig;
      }
      int all = 0, inc = 0;


      // 'type' Field

      all += 4;

      // 'max_version_supported' Field

      all += 4;

      // 'versionnumber' Field

      all += 4;

      // 'max_transaction_history' Field

      all += 4;

      // 'software' Field

      all += software().howBig();

      // 'version' Field

      all += version().howBig();

      // 'features' Field

      all += features().howBig();

      howbig = all;
      return howbig;
   }


   /**
    * Field order here must match read and the sum in howBig, since where allocates the buffer to
    * that size before calling this.
    */
   public final synchronized void write (TvPacket packet) {
      // Once packed, the stored bytes are written through TvPacket instead of re-encoding each
      // field.
      if (is_packed_flag) {
         super.write(packet);
         return;
      }


      // 'type' Field
      packet.byteSetintel32(type());

      // 'max_version_supported' Field
      packet.byteSetintel32(max_version_supported());

      // 'versionnumber' Field
      packet.byteSetintel32(versionnumber());

      // 'max_transaction_history' Field
      packet.byteSetintel32(max_transaction_history());

      // 'software' Field
      software().write(packet);

      // 'version' Field
      version().write(packet);

      // 'features' Field
      features().write(packet);


   }

   /**
    * With fields null the result is !neverdefined, so printTo(writer) prints every set field. With
    * a list, a matching name returns true and anything else returns neverdefined, which is false
    * at every call here.
    */
   private final boolean containsField (String[] fields, String name, boolean neverdefined) {
      if (fields == null)
         return !neverdefined;
      for (int i = 0; i < fields.length; i++)
         if (name.equals(fields[i]))
            return true;
      return neverdefined;
   }

   public final String getName() { return "AsadNegotiateParamRequest"; }

   public final void printTo (PacketWriter writer) { printTo(writer, null); }

   public final void printTo (PacketWriter writer, String[] fields) {

      // type is rendered through AsadValues.stringOfNegotiateType while the other numbers use
      // Integer.toString.
      if (type_CHK && containsField(fields, "type", false))
         writer.field(32, "Uint32", "type", AsadValues.stringOfNegotiateType(type_));
      if (max_version_supported_CHK && containsField(fields, "max_version_supported", false))
         writer.field(32, "Uint32", "max_version_supported", Integer.toString(max_version_supported_));
      if (versionnumber_CHK && containsField(fields, "versionnumber", false))
         writer.field(32, "Uint32", "versionnumber", Integer.toString(versionnumber_));
      if (max_transaction_history_CHK && containsField(fields, "max_transaction_history", false))
         writer.field(32, "Uint32", "max_transaction_history", Integer.toString(max_transaction_history_));
      if (software_CHK && containsField(fields, "software", false))
         writer.userfield("AsadString", "software", software_);
      if (version_CHK && containsField(fields, "version", false))
         writer.userfield("AsadString", "version", version_);
      if (features_CHK && containsField(fields, "features", false))
         writer.userfield("AsadFeatureList", "features", features_);

   }


   /**
    * Prints fields in wire order but nests each under the previous field's flag, so the first
    * unset field is printed as <NOT SET> and every field after it is skipped.
    */
   public void printToStructurally (PacketWriter writer) {
      int all = 0, inc = 0;
      


      // 'type' Field
      if (type_CHK) {
         writer.field(32, "Uint32", "type", AsadValues.stringOfNegotiateType(type_));

      
         // 'max_version_supported' Field
         if (max_version_supported_CHK) {
            writer.field(32, "Uint32", "max_version_supported", Integer.toString(max_version_supported_));

         
            // 'versionnumber' Field
            if (versionnumber_CHK) {
               writer.field(32, "Uint32", "versionnumber", Integer.toString(versionnumber_));

            
               // 'max_transaction_history' Field
               if (max_transaction_history_CHK) {
                  writer.field(32, "Uint32", "max_transaction_history", Integer.toString(max_transaction_history_));

               
                  // 'software' Field
                  if (software_CHK) {
                     writer.userfield("AsadString", "software", software_);

                  
                     // 'version' Field
                     if (version_CHK) {
                        writer.userfield("AsadString", "version", version_);

                     
                        // 'features' Field
                        if (features_CHK) {
                           writer.userfield("AsadFeatureList", "features", features_);

                        } else {
                           writer.field(0, "AsadFeatureList", "features", "<NOT SET>");
                        }
                     } else {
                        writer.field(0, "AsadString", "version", "<NOT SET>");
                     }
                  } else {
                     writer.field(0, "AsadString", "software", "<NOT SET>");
                  }
               } else {
                  writer.field(0, "Uint32", "max_transaction_history", "<NOT SET>");
               }
            } else {
               writer.field(0, "Uint32", "versionnumber", "<NOT SET>");
            }
         } else {
            writer.field(0, "Uint32", "max_version_supported", "<NOT SET>");
         }
      } else {
         // Reached when type was never set; nothing after it is printed.
         writer.field(0, "Uint32", "type", "<NOT SET>");
      }
   }

}
