package com.jalnotor.cid.genstruct;

/**
 * A packet that can print a chosen subset of its fields by name.
 */
public interface WriteablePacketWithFields extends WriteablePacket
{
  /** packet writeing: write only the named fields of this packet (all of them when fields is null) */
  void printTo(PacketWriter w, String[] fields);
}
