package com.jalnotor.cid.genstruct;

/**
*     An interface for a genstruct which can be initialized from a TvPacket.
*/
public interface TvGenstructRead
{
  /**
  *     Read this genstruct from the given packet.
  *
  *     @return whether the read succeeded.
  */
  boolean read(TvPacket p);
  /**
  *     Find out if this instance is valid as the result of the
  *     most recent call to read(p).
  *
  *     @return whether this instance is valid.
  */
  boolean isValid();
}
