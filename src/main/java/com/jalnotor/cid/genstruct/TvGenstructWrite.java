package com.jalnotor.cid.genstruct;

/**
*     An interface for a genstruct which can be written into a TvPacket.
*/
public interface TvGenstructWrite
{
  /**
  *     Write this genstruct to the given buffer.
  *     This does no error checking.
  *     Callers should ensure adequate space
  *     with howBig().
  */
  void write(TvPacket p);
  /**
  *     The size of this entity when packaged
  *     as a fixed length array of bytes.
  */   
  int howBig();
}
