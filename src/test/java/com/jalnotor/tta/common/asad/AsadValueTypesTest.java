/*
 * Checks that the string, name, binary and value types carry non-ASCII text as UTF-8. It also
 * checks that binary and string values convert to numbers and booleans, and that byte sequences
 * that are not valid UTF-8 are rejected when read as text.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class AsadValueTypesTest {

    /**
     * Mixes two-byte and three-byte UTF-8 characters, so the byte length differs from the
     * character count.
     */
    private static final String TEXT = "Grüße € 東京";

    /**
     * Sizes a fresh packet with howBig and writes into it. It then wraps the resulting bytes in a
     * new packet, so the reader starts from the encoded bytes alone.
     */
    private static TvPacket written(TvGenstructWrite w) {
        TvPacket p = new TvPacket();
        p.alloc(w.howBig());
        w.write(p);
        return new TvPacket(p.getData());
    }

    @Test
    void nonAsciiTextRoundTripsAsUtf8() {
        AsadString s = new AsadString(TEXT);
        assertArrayEquals(TEXT.getBytes(StandardCharsets.UTF_8), s.toByteArray());
        assertEquals(TEXT, new AsadString(written(s)).toUTF8String());

        AsadName n = new AsadName(written(new AsadName(TEXT)));
        assertTrue(n.isValid());
        assertEquals(TEXT, n.toString());

        AsadBinary b = new AsadBinary(written(new AsadBinary(TEXT)));
        assertTrue(b.isValid());
        assertEquals(TEXT, b.toUTF8String());

        AsadValue v = new AsadValue(packet(value(TEXT)));
        assertTrue(v.isValid());
        assertEquals(TEXT, v.value().toUTF8String());
    }

    @Test
    void numbersAndBooleansConvert() {
        assertEquals(-42, new AsadBinary(-42L).toInteger());
        // Two to the fortieth is beyond int range, so this checks that toLong parses the full
        // 64-bit value from text.
        assertEquals(1L << 40, new AsadString(String.valueOf(1L << 40)).toLong());
        assertTrue(new AsadBinary(true).toBoolean());
        assertFalse(new AsadBinary(false).toBoolean());
        // A binary built from a null array reads as false rather than throwing.
        assertFalse(new AsadBinary((byte[]) null).toBoolean());
    }

    @Test
    void bytesThatAreNotUtf8AreRejected() {
        assertThrows(IllegalArgumentException.class, () -> new AsadBinary(new byte[] {'a', (byte) 0xc3}).toUTF8String());
        assertThrows(IllegalArgumentException.class, () -> new AsadString(new AsadBinary(new byte[] {(byte) 0xe2, 'x', 'y'})).toUTF8String());
    }
}
