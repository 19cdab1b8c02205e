/*
 * Checks encode and decode round trips for the initialise message with its parameter list, for the
 * launch and completion notices and error reports, and for the execute and run command responses.
 * The helpers build UTF-16LE text buffers and one parameter of each config type. assertParameters
 * checks that list after decoding, so the initialise and execute tests verify the same four
 * parameters. The initialise test also shows the parameters kept for minor version 3 and dropped
 * for minor version 2.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jalnotor.cid.genstruct.TvPacket;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class LAIPLaunchTest {

    /**
     * Builds an LAIPString, held as its LAIPUnicodeBuffer supertype. length is the UTF-16LE byte
     * count, not the character count, so "Büro" gives 8.
     */
    static LAIPUnicodeBuffer unicode(String text) {
        LAIPUnicodeBuffer b = new LAIPString();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_16LE);
        b.length(bytes.length);
        b.data(new TvPacket(bytes));
        return b;
    }

    /**
     * Decodes raw packet bytes as UTF-16LE, the inverse of the encoding used by unicode and
     * parameter.
     */
    static String text(TvPacket p) {
        return new String(p.getData(), StandardCharsets.UTF_16LE);
    }

    static LAIPParameter parameter(String name, int type) {
        LAIPParameter p = new LAIPParameter();
        // name_length is also a byte count: "width" is 5 characters and 10 bytes. access is fixed
        // at 1, and the config type decides which value field the caller fills.
        byte[] bytes = name.getBytes(StandardCharsets.UTF_16LE);
        p.name_length(bytes.length);
        p.name(new TvPacket(bytes));
        p.access(1);
        p.config_type(type);
        return p;
    }

    /** One parameter of each type: int, bool, unicode and unicode list. */
    static AsadList parameters() {
        // Int and bool parameters both use word_value. The unicode type uses unicode_value, and
        // the list type uses list_length together with list_value.
        LAIPParameter width = parameter("width", LAIPValues.ParameterTypeInt);
        width.word_value(1280);
        LAIPParameter sound = parameter("sound", LAIPValues.ParameterTypeBool);
        sound.word_value(1);
        LAIPParameter title = parameter("title", LAIPValues.ParameterTypeUnicode);
        title.unicode_value(unicode("Büro"));
        LAIPParameter hosts = parameter("hosts", LAIPValues.ParameterTypeUnicodeList);
        hosts.list_length(2);
        hosts.list_value(list(unicode("alpha"), unicode("beta")));
        return list(width, sound, title, hosts);
    }

    static void assertParameters(AsadList params) {
        assertEquals(4, params.length());
        LAIPParameter width = (LAIPParameter) params.elementAt(0);
        assertEquals("width", text(width.name()));
        assertEquals(1, width.access());
        assertEquals(1280, width.word_value());
        assertEquals(1, ((LAIPParameter) params.elementAt(1)).word_value());
        // The third parameter's text is compared after UTF-16LE decoding, which checks that the
        // non-ASCII ü survives.
        assertEquals("Büro", text(((LAIPParameter) params.elementAt(2)).unicode_value().data()));
        LAIPParameter hosts = (LAIPParameter) params.elementAt(3);
        assertEquals(LAIPValues.ParameterTypeUnicodeList, hosts.config_type());
        // List entries are cast to LAIPString, the class that unicode builds, to read the second
        // host name.
        assertEquals("beta", text(((LAIPString) hosts.list_value().elementAt(1)).data()));
    }

    @Test
    void initialiseCarriesParametersFromMinorVersionThree() {
        LAIPInitialise init = new LAIPInitialise();
        init.majorid((byte) 1);
        // With minor id 3 the parameter list travels with the message, and param_length 4 matches
        // the four parameters.
        init.minorid((byte) 3);
        init.session_id(new AsadName("sess-9"));
        init.credential_type(AsadValues.AuthPlainText);
        init.username(new AsadName("jo"));
        init.credential_value(new AsadBinary("pw"));
        init.external_name(new AsadString("desk.example"));
        init.peer_name(new AsadString("gw"));
        init.client_ip_address(new AsadString("127.0.0.1"));
        init.param_length(4);
        init.params(parameters());

        LAIPInitialise d = new LAIPInitialise(packet(init));
        assertTrue(d.isValid());
        assertEquals(3, d.minorid());
        assertEquals("sess-9", d.session_id().toString());
        assertEquals("pw", d.credential_value().toUTF8String());
        assertEquals("127.0.0.1", d.client_ip_address().toString());
        assertParameters(d.params());

        // The same parameters set on a message with minor id 2 are expected to decode as an empty
        // list. The other fields are left unset here.
        LAIPInitialise old = new LAIPInitialise();
        old.minorid((byte) 2);
        old.params(parameters());
        LAIPInitialise dOld = new LAIPInitialise(packet(old));
        assertTrue(dOld.isValid());
        assertEquals(0, dOld.params().length());
    }

    @Test
    void launchMessagesRoundTrip() {
        assertTrue(new LAIPWPELaunch(packet(new LAIPWPELaunch())).isValid());
        assertTrue(new LAIPFinalSend(packet(new LAIPFinalSend())).isValid());

        LAIPLocalLaunch local = new LAIPLocalLaunch();
        local.start_flag((byte) 1);
        local.abort_flag((byte) 0);
        local.root((short) 0);
        local.user((short) 501);
        LAIPLocalLaunch dl = new LAIPLocalLaunch(packet(local));
        assertTrue(dl.isValid());
        assertEquals(1, dl.start_flag());
        assertEquals(501, dl.user());

        LAIPExecConnected connected = new LAIPExecConnected();
        connected.command(new AsadString("xterm"));
        assertEquals("xterm", new LAIPExecConnected(packet(connected)).command().toString());

        LAIPLaunchComplete complete = new LAIPLaunchComplete();
        complete.code((short) LAIPValues.ErrOK);
        complete.message(new AsadString("ready"));
        complete.flags(LAIPValues.ConnFlagsSSL);
        LAIPLaunchComplete dc = new LAIPLaunchComplete(packet(complete));
        assertTrue(dc.isValid());
        assertEquals("ready", dc.message().toString());
        assertEquals(LAIPValues.ConnFlagsSSL, dc.flags());

        LAIPLoadError error = new LAIPLoadError();
        error.error(new AsadString("no display"));
        assertEquals("no display", new LAIPLoadError(packet(error)).error().toString());
    }

    @Test
    void executeAndRunCommandResponsesRoundTrip() {
        byte[] message = "denied".getBytes(StandardCharsets.US_ASCII);
        LAIPExecuteResponse r = new LAIPExecuteResponse();
        // Two to the thirty-third does not fit in 32 bits, so session_id is checked as a 64-bit
        // value. run.session_id below uses -7 to cover a negative value.
        r.session_id(1L << 33);
        r.flags(2);
        r.error_code(LAIPValues.ErrCommandExecutionFailed);
        // The error string length is its ASCII byte count, 6 for "denied". The run command
        // response below repeats it but sets no parameters.
        r.error_string_length(message.length);
        r.error_string(new TvPacket(message));
        r.param_length(4);
        r.params(parameters());
        LAIPExecuteResponse d = new LAIPExecuteResponse(packet(r));
        assertTrue(d.isValid());
        assertEquals(1L << 33, d.session_id());
        assertEquals(LAIPValues.ErrCommandExecutionFailed, d.error_code());
        assertArrayEquals(message, d.error_string().getData());
        assertParameters(d.params());

        LAIPRunCommandResponse run = new LAIPRunCommandResponse();
        run.session_id(-7L);
        run.flags(1);
        run.error_code(LAIPValues.ErrApplicationServerTimeout);
        run.error_string_length(message.length);
        run.error_string(new TvPacket(message));
        LAIPRunCommandResponse dr = new LAIPRunCommandResponse(packet(run));
        assertTrue(dr.isValid());
        assertEquals(-7L, dr.session_id());
        assertArrayEquals(message, dr.error_string().getData());
    }
}
