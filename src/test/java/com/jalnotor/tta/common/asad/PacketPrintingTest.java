package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvPacket;
import org.junit.jupiter.api.Test;

class PacketPrintingTest {

    @Test
    void decodedRequestPrintsNestedFieldsIndented() {
        AsadLookupParamRequest r = new AsadLookupParamRequest();
        r.name(new AsadName("cn=lp"));
        r.infolevel(AsadValues.InfoObjNamedAttributes);
        r.attributes_length(1);
        r.attributes(list(new AsadString("cn")));
        PacketWriter w = new PacketWriter();
        new AsadLookupParamRequest(packet(r)).printTo(w);

        assertEquals("name (AsadName)\n"
                + "  0000 (AsadString, 40 bits) = cn=lp\n"
                + "infolevel (Uint32, 32 bits) = InfoObjNamedAttributes\n"
                + "attributes_length (Uint32, 32 bits) = 1\n"
                + "attributes (AsadList<AsadString>)\n"
                + "  0000 (AsadString)\n"
                + "    0000 (AsadString, 16 bits) = cn\n", w.toString());
    }

    @Test
    void fieldListLimitsWhatIsPrinted() {
        AsadActor actor = new AsadActor();
        actor.id(7);
        PacketWriter none = new PacketWriter();
        actor.printTo(none, new String[] {"name"});
        assertEquals("", none.toString());
        PacketWriter id = new PacketWriter();
        actor.printTo(id, new String[] {"id"});
        assertEquals("id (Uint32, 32 bits) = 7\n", id.toString());

        AsadLookupParamRequest r = new AsadLookupParamRequest();
        r.name(new AsadName("cn=lp"));
        r.infolevel(AsadValues.InfoObjHeader);
        PacketWriter level = new PacketWriter();
        r.printTo(level, new String[] {"infolevel"});
        assertEquals("infolevel (Uint32, 32 bits) = InfoObjHeader\n", level.toString());
    }

    @Test
    void structuralPrintingStopsAtTheFirstUnsetField() {
        AsadCommand c = new AsadCommand();
        c.command(AsadValues.CmdCreate);
        c.rebind((byte) 1);
        PacketWriter w = new PacketWriter();
        c.printToStructurally(w);
        assertEquals("command (Uint32, 32 bits) = CmdCreate\n"
                + "rebind (Uint1, 1 bits) = 1\n"
                + "short_response_expected (Uint1, 0 bits) = <NOT SET>\n", w.toString());

        c.short_response_expected((byte) 0);
        w = new PacketWriter();
        new AsadCommand(packet(c)).printToStructurally(w);
        assertTrue(w.toString().endsWith("short_response_expected (Uint1, 1 bits) = 0\n(30 bits skipped)\n"));
    }

    @Test
    void structuralWriterPrintsNestedPacketsStructurallyToTheLastBit() {
        AsadAttribute param = attribute("cn", "lp");
        AsadMessage sent = AsadMessageTest.searchMessage();
        sent.param_length(param.howBig());
        sent.param(param);
        AsadMessage m = new AsadMessage(packet(sent));
        m.param(new AsadAttribute(m.param()));
        PacketWriter w = new PacketWriter(true);
        m.printToStructurally(w);
        String text = w.toString();

        assertTrue(text.contains("command (AsadCommand)\n  command (Uint32, 32 bits) = CmdSearch\n"));
        assertTrue(text.contains("  deref (Uint1, 1 bits) = 0\n  (27 bits skipped)\nactors_length"));
        assertTrue(text.contains("param (TvPacket)\n  name (AsadString)\n    (32 bits skipped)\n"));
        assertFalse(text.contains("lookup_object_urls"));
        int bits = 0;
        java.util.regex.Matcher bitsOf = java.util.regex.Pattern.compile("[ (](\\d+) bits").matcher(text);
        while (bitsOf.find()) bits += Integer.parseInt(bitsOf.group(1));
        assertEquals(m.howBig() * 8, bits);
    }

    @Test
    void binaryAndPacketPrintAsHexDumpLines() {
        byte[] data = "0123456789abcdef\u0001Z".getBytes();
        PacketWriter w = new PacketWriter();
        new AsadBinary(data).printTo(w);
        assertEquals("0000 (AsadBinary, 128 bits) = 30 31 32 33 34 35 36 37 38 39 61 62 63 64 65 66  0123456789abcdef\n"
                + "0010 (AsadBinary, 16 bits) = 01 5a                                            .Z\n", w.toString());

        w = new PacketWriter();
        new TvPacket(data).printTo(w);
        assertTrue(w.toString().endsWith("0010 (TvPacket, 16 bits) = 01 5a                                            .Z\n"));
    }
}
