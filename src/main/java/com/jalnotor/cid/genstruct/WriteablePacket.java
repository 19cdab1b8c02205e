package com.jalnotor.cid.genstruct;

/**
 * Every writeable packet is also readable, so it needs read and isValid.
 */
public interface WriteablePacket extends TvGenstructRead
{
  /** packet writeing: write this packet in the form of hex data */
  void printTo(PacketWriter w);
  /** packet writeing: write this packet in the form of structured data */
  void printToStructurally(PacketWriter w);
  /** name of this packet */
  String getName();
}
