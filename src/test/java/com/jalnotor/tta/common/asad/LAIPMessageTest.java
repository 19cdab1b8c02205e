/*
 * Checks that an LAIP message wrapping display-details parameters survives a round trip through
 * packet and decodes back to the same opcode, length and text. It also checks that changing one
 * header byte or dropping trailing bytes makes the decoded message report itself invalid.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jalnotor.cid.genstruct.TvPacket;
import org.junit.jupiter.api.Test;

class LAIPMessageTest {

    private static LAIPMessage message() {
        LAIPDisplayDetails details = new LAIPDisplayDetails();
        details.mode((byte) LAIPValues.DetailsAppend);
        details.message(new AsadString("Connecting"));
        LAIPMessage m = new LAIPMessage();
        m.opcode((short) LAIPValues.OpCodeDisplayDetails);
        // The declared length is taken from the details' own encoded size, so the decoder can tell
        // exactly where the parameter block ends.
        m.param_length((short) details.howBig());
        m.param(details);
        return m;
    }

    @Test
    void messageCarriesOpcodeAndParam() {
        LAIPMessage d = new LAIPMessage(packet(message()));

        assertTrue(d.isValid());
        assertEquals(LAIPValues.OpCodeDisplayDetails, d.opcode());
        // Fifteen is the value howBig returned for the details when the message was built.
        assertEquals(15, d.param_length());
        LAIPDisplayDetails details = new LAIPDisplayDetails(d.param());
        assertTrue(details.isValid());
        assertEquals("Connecting", details.message().toString());
    }

    @Test
    void wrongMagicOrShortParamIsNotValid() {
        byte[] bytes = message().getData();
        byte[] badMagic = bytes.clone();
        // Byte index 3 is overwritten with a different value; the test expects that alone to make
        // the message invalid.
        badMagic[3] = 'X';
        assertFalse(new LAIPMessage(new TvPacket(badMagic)).isValid());

        // Dropping the last two bytes leaves fewer parameter bytes than param_length declares.
        byte[] shortParam = java.util.Arrays.copyOf(bytes, bytes.length - 2);
        assertFalse(new LAIPMessage(new TvPacket(shortParam)).isValid());
    }
}
