/*
 * Checks TvPacket's fixed-size readers and writers in both byte orders and bit fields that cross
 * byte boundaries. It also checks sub-packet bounds and how GenstructList fails on short data or
 * on an element class that cannot be loaded.
 */
package com.jalnotor.cid.genstruct;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TvPacketTest {

    @Test
    void intelAndNetworkValuesReadBackInTheirByteOrder() {
        TvPacket out = new TvPacket();
        // 1+2+4+8+1+2+4 = 22 bytes hold exactly the values written, so togo() reaches zero.
        out.alloc(1 + 2 + 4 + 8 + 1 + 2 + 4);
        out.byteSetintel8((byte) 0x81);
        out.byteSetintel16((short) 0x1234);
        out.byteSetintel32(0x89abcdef);
        out.byteSetintel64(0x0102030405060708L);
        out.byteSetnetwork8((byte) 0x7f);
        out.byteSetnetwork16((short) 0xfedc);
        out.byteSetnetwork32(0x11223344);
        assertEquals(0, out.togo());
        byte[] bytes = out.getData();
        // Bytes 1 and 2 hold the Intel 16-bit value with its low byte first.
        assertArrayEquals(new byte[] {0x34, 0x12}, java.util.Arrays.copyOfRange(bytes, 1, 3));
        // The network 32-bit value starts at 1+2+4+8+1+2 = 18 and keeps its high byte first.
        assertArrayEquals(new byte[] {0x11, 0x22, 0x33, 0x44}, java.util.Arrays.copyOfRange(bytes, 18, 22));

        TvPacket in = new TvPacket(bytes);
        assertEquals((byte) 0x81, in.byteGetintel8());
        assertEquals((short) 0x1234, in.byteGetintel16());
        assertEquals(0x89abcdef, in.byteGetintel32());
        assertEquals(0x0102030405060708L, in.byteGetintel64());
        assertEquals((byte) 0x7f, in.byteGetnetwork8());
        assertEquals((short) 0xfedc, in.byteGetnetwork16());
        assertEquals(0x11223344, in.byteGetnetwork32());
        assertEquals(0, in.togo());
    }

    @Test
    void bitFieldsReadBackAcrossByteBoundaries() {
        TvPacket out = new TvPacket();
        out.alloc(3);
        // 1+5+4+6 = 16 bits fill the first two bytes, and advanceBits(8) moves through the third,
        // which gives offset 3 and bit offset 0.
        out.bitSetintel(1, 1);
        out.bitSetintel(0x15, 5);
        out.bitSetintel(0xb, 4);
        out.bitSetintel(0x3f, 6);
        out.advanceBits(8);
        assertEquals(3, out.offset());
        assertEquals(0, out.bitOffset());

        TvPacket in = new TvPacket(out.getData());
        assertEquals(1, in.bitGetintel(1));
        assertEquals(0x15, in.bitGetintel(5));
        assertEquals(0xb, in.bitGetintel(4));
        assertEquals(0x3f, in.bitGetintel(6));
        // Reading the same 16 bits back ends at byte 2.
        assertEquals(2, in.offset());
        assertEquals(0, in.bitOffset());
    }

    @Test
    void subPacketLongerThanWhatIsLeftIsNotValid() {
        TvPacket p = new TvPacket(new byte[] {1, 2, 3, 4});
        p.advance(1);
        // The two bytes after the skipped one become the sub-packet, and the parent moves past
        // them to offset 3.
        TvPacket sub = new TvPacket(p, 2);
        assertTrue(sub.isValid());
        assertArrayEquals(new byte[] {2, 3}, sub.getData());
        assertEquals(3, p.offset());

        // Only one byte is left, so a two-byte sub-packet is invalid and the parent offset stays
        // at 3.
        assertFalse(new TvPacket(p, 2).isValid());
        assertEquals(3, p.offset());
        assertFalse(new TvPacket(new byte[] {1}, 2).isValid());
    }

    @Test
    void listReadFailsWhenThePacketIsTooShortForItsElements() {
        GenstructList list = new GenstructList(TvPacket.class);
        // Two bytes cannot hold three elements, and the failed read leaves the list empty and
        // invalid.
        assertFalse(list.read(new TvPacket(new byte[2]), 3));
        assertFalse(list.isValid());
        assertEquals(0, list.length());
        assertFalse(list.read(new TvPacket(new byte[8]), 1));
    }

    @Test
    void listOfAClassThatCannotBeLoadedIsNotValid() {
        // An element class that cannot be loaded makes the list invalid; its reads fail and it
        // prints nothing.
        GenstructList list = new GenstructList("com.jalnotor.NoSuchType", new TvPacket(new byte[4]));
        assertFalse(list.isValid());
        assertFalse(list.read(new TvPacket(new byte[4]), 1));
        PacketWriter w = new PacketWriter();
        list.printTo(w);
        assertEquals("", w.toString());
    }
}
