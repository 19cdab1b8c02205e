package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

/**
 * A response carrying one Uint32 count; the packed form is always 4 bytes.
 */
public class AsadModifyParamResponse extends TvPacket implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite {
   /**
    * The number of objects that were successfully modified.
    **/
   private /* Uint32 */ int num_succeeded_;

   private boolean num_succeeded_CHK;

   private boolean validflag;
   private boolean is_packed_flag;
   private boolean is_packing_flag;
   private int howbig = -1;
   private void isValid (boolean valid) { validflag = valid; }
   public final boolean isValid () { return validflag; }
   public final int num_succeeded () { return num_succeeded_; }
   /**
    * The size is fixed, so only the packed state is reset and howbig is kept.
    */
   public final void num_succeeded (int num_succeeded) { num_succeeded_CHK = true; num_succeeded_ = num_succeeded;  is_packed_flag = false; }
   /**
    * Constructor to use when reading in the packet.
    **/
   public AsadModifyParamResponse (TvPacket packet) { isValid(read(packet)); }
   /**
    * Fails, leaving isValid false, only when fewer than 4 bytes remain.
    */
   public final boolean read (TvPacket packet) {
      isValid(false);

      // Reset packed flag.
      is_packed_flag = false;

      // Invalidate HowBig.
      howbig = -1;

      // Reset CHK flags.
      num_succeeded_CHK = false;

      // 'num_succeeded' Field
      if (packet.togo() < 4) { return false; }
      // The Uint32 is held in a Java int with its 32 bits as read, so counts of 2^31 and above
      // appear negative here.
      num_succeeded_ = packet.byteGetintel32();
      num_succeeded_CHK = true;



      // Set valid flag
      validflag = true;

      // Check valid flag before returning.
      return isValid ();
   }
   /**
    * Default Constructor.
    **/
   public AsadModifyParamResponse () {
   }

   public final TvPacket copy () {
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
      // is_packing_flag keeps write(this) from re-entering this branch. The buffer is allocated at
      // howBig() before it is filled.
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
      int all = 0, inc = 0;


      // 'num_succeeded' Field

      all += 4;

      howbig = all;
      return howbig;
   }


   public final synchronized void write (TvPacket packet) {
      // A packed buffer already holds the count, so it is copied rather than rewritten.
      if (is_packed_flag) {
         super.write(packet);
         return;
      }


      // 'num_succeeded' Field
      packet.byteSetintel32(num_succeeded());


   }

   private final boolean containsField (String[] fields, String name, boolean neverdefined) {
      if (fields == null)
         return !neverdefined;
      for (int i = 0; i < fields.length; i++)
         if (name.equals(fields[i]))
            return true;
      return neverdefined;
   }

   public final String getName() { return "AsadModifyParamResponse"; }

   public final void printTo (PacketWriter writer) { printTo(writer, null); }

   public final void printTo (PacketWriter writer, String[] fields) {

      // containsField returns true for null fields here, so printTo(writer) prints the count
      // whenever it is set.
      if (num_succeeded_CHK && containsField(fields, "num_succeeded", false))
         writer.field(32, "Uint32", "num_succeeded", Integer.toString(num_succeeded_));

   }


   public void printToStructurally (PacketWriter writer) {
      int all = 0, inc = 0;
      


      // 'num_succeeded' Field
      if (num_succeeded_CHK) {
         writer.field(32, "Uint32", "num_succeeded", Integer.toString(num_succeeded_));

      } else {
         writer.field(0, "Uint32", "num_succeeded", "<NOT SET>");
      }
   }

}
