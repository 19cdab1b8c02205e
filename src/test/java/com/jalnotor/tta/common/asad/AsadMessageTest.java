/*
 * Builds a message with every optional part filled in and round-trips it. It checks the header
 * fields, command flags, actors, the param, extended errors and operation properties, including
 * parts switched on after the first packing. It also expects corrupted or truncated bytes to fail
 * decoding.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jalnotor.cid.genstruct.TvPacket;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class AsadMessageTest {

    private static AsadActor actor(int id) {
        AsadActor a = new AsadActor();
        a.id(id);
        return a;
    }

    /**
     * param_length is taken from howBig() of the finished param, and the counts for actors, errors
     * and properties are set beside their lists.
     */
    static AsadMessage searchMessage() {
        AsadCommand command = new AsadCommand();
        command.command(AsadValues.CmdSearch);
        command.search_up((byte) 1);
        command.paged_results((byte) 0);
        command.cancel((byte) 1);
        command.retobj((byte) 1);
        command.deref((byte) 0);

        AsadDeleteParamRequest param = new AsadDeleteParamRequest();
        param.name(new AsadName("cn=old"));

        AsadMessage m = new AsadMessage();
        m.protocol_version(3);
        m.flag_response_expected((byte) 1);
        m.flag_extended_error_info((byte) 1);
        m.flag_operation_properties((byte) 1);
        m.transactionid(77);
        m.prerequisite_transaction_id(76);
        m.errorcode(AsadValues.ErrPartialResults);
        m.locale(1033);
        m.command(command);
        AsadList actors = list(actor(5), actor(6));
        m.actors_length(actors.length());
        m.actors(actors);
        m.param_length(param.howBig());
        m.param(param);
        m.extended_error_length(1);
        m.extended_errors(list(attribute("reason", "quota")));
        m.operation_properties_length(1);
        m.operation_properties(list(object("cn=props", attribute("pagesize", "50"))));
        return m;
    }

    @Test
    void searchMessageWithActorsErrorsAndPropertiesRoundTrips() {
        AsadMessage m = new AsadMessage(packet(searchMessage()));

        assertTrue(m.isValid());
        assertEquals(3, m.protocol_version());
        // flag_encrypted is never set, so it decodes as 0.
        assertEquals(0, m.flag_encrypted());
        assertEquals(1, m.flag_response_expected());
        assertEquals(77, m.transactionid());
        assertEquals(76, m.prerequisite_transaction_id());
        assertEquals(AsadValues.ErrPartialResults, m.errorcode());
        assertEquals(1033, m.locale());
        AsadCommand c = m.command();
        assertEquals(AsadValues.CmdSearch, c.command());
        assertEquals(Arrays.asList(1, 0, 1, 1, 0),
                Arrays.asList((int) c.search_up(), (int) c.paged_results(), (int) c.cancel(), (int) c.retobj(), (int) c.deref()));
        assertEquals(2, m.actors().length());
        assertEquals(6, ((AsadActor) m.actors().elementAt(1)).id());
        // The param comes back as a packet and is read again as a delete request.
        assertEquals("cn=old", new AsadDeleteParamRequest(m.param()).name().toString());
        AsadAttribute error = (AsadAttribute) m.extended_errors().elementAt(0);
        assertEquals("reason", error.name().toString());
        assertEquals("quota", valueAt(error, 0));
        AsadObject props = (AsadObject) m.operation_properties().elementAt(0);
        assertEquals("cn=props", props.name().toString());
        assertEquals("50", valueAt(attributeAt(props, 0), 0));
    }

    @Test
    void optionalSectionsSwitchedOnAfterPackingAreSent() {
        // Both optional flags are cleared and the message is packed, then the flags are set again.
        // The decoded copy still has both sections, so these setters force a repack.
        AsadMessage m = searchMessage();
        m.flag_extended_error_info((byte) 0);
        m.flag_operation_properties((byte) 0);
        m.getData();
        m.flag_extended_error_info((byte) 1);
        m.flag_operation_properties((byte) 1);

        AsadMessage d = new AsadMessage(packet(m));
        assertTrue(d.isValid());
        assertEquals("quota", valueAt((AsadAttribute) d.extended_errors().elementAt(0), 0));
        assertEquals("cn=props", ((AsadObject) d.operation_properties().elementAt(0)).name().toString());
    }

    @Test
    void wrongMagicOrTruncatedPacketIsNotValid() {
        byte[] bytes = searchMessage().getData();

        byte[] badMagic = bytes.clone();
        // Flipping one bit of the first byte changes the leading value the test calls magic, and
        // decoding fails.
        badMagic[0] ^= 1;
        assertFalse(new AsadMessage(new TvPacket(badMagic)).isValid());

        // Dropping the last byte, or keeping only the first 20, also makes decoding fail.
        byte[] truncated = Arrays.copyOf(bytes, bytes.length - 1);
        assertFalse(new AsadMessage(new TvPacket(truncated)).isValid());
        assertFalse(new AsadMessage(new TvPacket(Arrays.copyOf(bytes, 20))).isValid());
    }
}
