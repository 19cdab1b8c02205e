/*
 * Round-trips the LAIP script packets through packet and checks the decoded fields and validity.
 * Covered are script info with all or only some overrides set, script overrides, script
 * completion, buffer settings, parameter lists and the VMS settings packet. Parameter lists are
 * built and checked with the helpers in LAIPLaunchTest, so those tests share one fixture.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jalnotor.cid.genstruct.TvPacket;
import org.junit.jupiter.api.Test;

class LAIPScriptTest {

    /**
     * Turns text into a raw packet using the platform default charset, so the override fields hold
     * plain bytes rather than AsadString values.
     */
    private static TvPacket bytes(String s) {
        return new TvPacket(s.getBytes());
    }

    @Test
    void scriptInfoCarriesItsOverridesAndParameters() {
        LAIPScriptInfo info = new LAIPScriptInfo();
        // Two override bits are combined with OR, and the decoded flags must match that combined
        // value exactly.
        info.flags(LAIPValues.ScriptFlagsPortOverride | LAIPValues.ScriptFlagsThirdTierHostOverride);
        info.portnumber(2022);
        // Each override is written as a length followed by its bytes, and the length here matches
        // the text, for example two for "jo".
        info.ttauser_override_length(2);
        info.ttauser_override(bytes("jo"));
        // A zero length with empty bytes is how the login override is left empty.
        info.login_override_length(0);
        info.login_override(bytes(""));
        info.password_override_length(3);
        info.password_override(bytes("pw!"));
        info.host_override_length(4);
        info.host_override(bytes("unix"));
        info.shell_override_length(7);
        info.shell_override(bytes("/bin/sh"));
        info.termtype_override_length(5);
        info.termtype_override(bytes("vt220"));
        // The count of four must match the entries returned by LAIPLaunchTest.parameters.
        info.param_length(4);
        info.params(LAIPLaunchTest.parameters());

        LAIPScriptInfo d = new LAIPScriptInfo(packet(info));

        assertTrue(d.isValid());
        assertEquals(LAIPValues.ScriptFlagsPortOverride | LAIPValues.ScriptFlagsThirdTierHostOverride, d.flags());
        assertEquals(2022, d.portnumber());
        assertEquals("jo", new String(d.ttauser_override().getData()));
        // An empty override decodes as a packet of size zero, not as null.
        assertEquals(0, d.login_override().howBig());
        assertEquals("unix", new String(d.host_override().getData()));
        assertEquals("vt220", new String(d.termtype_override().getData()));
        LAIPLaunchTest.assertParameters(d.params());

        byte[] cut = info.getData();
        // Cutting the encoding to its first 40 bytes must make the decoder report invalid.
        assertFalse(new LAIPScriptInfo(new TvPacket(java.util.Arrays.copyOf(cut, 40))).isValid());
    }

    @Test
    void scriptInfoWithOnlySomeOverridesPacks() {
        // Only the port flag is set, and ttauser, password, shell and termtype are never given
        // values, yet the info must still pack and decode.
        LAIPScriptInfo info = new LAIPScriptInfo();
        info.flags(LAIPValues.ScriptFlagsPortOverride);
        info.portnumber(2022);
        info.login_override_length(6);
        info.login_override(bytes("jlogin"));
        info.host_override_length(4);
        info.host_override(bytes("unix"));

        LAIPScriptInfo d = new LAIPScriptInfo(packet(info));

        assertTrue(d.isValid());
        assertEquals("jlogin", new String(d.login_override().getData()));
        assertEquals("unix", new String(d.host_override().getData()));
        // Overrides that were never set come back as zero-sized packets.
        assertEquals(0, d.ttauser_override().howBig());
        assertEquals(0, d.termtype_override().howBig());
    }

    @Test
    void scriptOverridesAndCompletionRoundTrip() {
        LAIPScriptOverrides o = new LAIPScriptOverrides();
        o.ttauser(new AsadString("jo"));
        o.login(new AsadString("jlogin"));
        o.password(new AsadString("pw"));
        o.shell(new AsadString("/bin/bash"));
        o.display(new AsadString(":1"));
        o.altdisplay(new AsadString(":2"));
        o.xauthcookie(new AsadString("c00k1e"));
        o.peid(12);
        o.sshkeyscount(2);
        // Overrides are encoded as AsadString values, so they decode back to text with toString.
        LAIPScriptOverrides d = new LAIPScriptOverrides(packet(o));
        assertTrue(d.isValid());
        assertEquals("jlogin", d.login().toString());
        assertEquals(":2", d.altdisplay().toString());
        assertEquals("c00k1e", d.xauthcookie().toString());
        assertEquals(12, d.peid());
        assertEquals(2, d.sshkeyscount());

        LAIPScriptComplete complete = new LAIPScriptComplete();
        complete.noexit_flag((byte) 1);
        // The noexit flag is the one field set on the completion packet, and the value 1 must come
        // back unchanged.
        assertEquals(1, new LAIPScriptComplete(packet(complete)).noexit_flag());
    }

    @Test
    void bufferParametersAndVmsSettingsRoundTrip() {
        LAIPSetBuffer buffer = new LAIPSetBuffer();
        buffer.buffer_size((byte) 64);
        buffer.buffer_flag((byte) 1);
        buffer.output((byte) 2);
        buffer.output_flag((byte) 0);
        LAIPSetBuffer db = new LAIPSetBuffer(packet(buffer));
        assertTrue(db.isValid());
        assertEquals(64, db.buffer_size());
        assertEquals(1, db.buffer_flag());
        assertEquals(2, db.output());

        LAIPSetParameters set = new LAIPSetParameters();
        set.param_length(4);
        set.params(LAIPLaunchTest.parameters());
        LAIPSetParameters ds = new LAIPSetParameters(packet(set));
        assertTrue(ds.isValid());
        LAIPLaunchTest.assertParameters(ds.params());

        LAIPSetVMS vms = new LAIPSetVMS();
        // A fresh VMS settings packet encodes to zero bytes, and decoding that empty input still
        // counts as valid.
        assertEquals(0, vms.getData().length);
        assertTrue(new LAIPSetVMS(packet(vms)).isValid());
    }
}
