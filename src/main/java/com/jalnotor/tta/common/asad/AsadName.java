package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvPacket;

/**
 * Same wire form and parsing as AsadString. Only getName differs, so printed output labels it
 * AsadName.
 */
public class AsadName extends AsadString {

   public String getName() { return "AsadName"; }

   /*
    * Default Constructor.
    */
   public AsadName() {
   }

   /*
    * Constructor  -  AsadName(TvPacket packet)
    * The standard TvPacket constructor -- reads the TvPacket and
    * configures.
    */
   public AsadName(TvPacket packet) {
      super(packet);
   }

   /*
    * Constructor  -   AsadName(String s)
    * Constructor that initializes from a string.
    */
   public AsadName(String s) {
      super(s);
   }

   /*
    * Constructor   -    AsadName(AsadBinary binary)
    * Constructor that copies from an AsadBinary.
    */
   public AsadName(AsadBinary binary) {
      super(binary);
   }

}
