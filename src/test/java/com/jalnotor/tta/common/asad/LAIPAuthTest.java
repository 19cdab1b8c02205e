/*
 * Checks encode and decode round trips for the authentication request and reply messages and their
 * later versions. These include extended authentication entries of password, smartcard, SSH key
 * and unknown types. The helper reply1 builds an extended-format reply around a chosen type word,
 * and extAuth wraps any body in an entry with its type and length. Unknown entry types are
 * expected to come back as their raw bytes.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jalnotor.cid.genstruct.TvPacket;
import org.junit.jupiter.api.Test;

class LAIPAuthTest {

    @Test
    void authRequestAndReplyRoundTrip() {
        LAIPAuthRequest r = new LAIPAuthRequest();
        r.type((short) LAIPValues.PasswordChangedDialog);
        r.host(new AsadString("apphost"));
        r.username(new AsadName("jo"));
        r.cache((byte) 1);
        LAIPAuthRequest d = new LAIPAuthRequest(packet(r));
        assertTrue(d.isValid());
        assertEquals(LAIPValues.PasswordChangedDialog, d.type());
        assertEquals("apphost", d.host().toString());
        assertEquals("jo", d.username().toString());
        assertEquals(1, d.cache());

        LAIPAuthReply reply = new LAIPAuthReply();
        reply.type((short) LAIPValues.PasswordNormal);
        reply.username(new AsadName("jo"));
        reply.password(new AsadString("old"));
        reply.cache((byte) 0);
        reply.newpassword(new AsadString("new"));
        LAIPAuthReply dr = new LAIPAuthReply(packet(reply));
        assertTrue(dr.isValid());
        assertEquals("old", dr.password().toString());
        assertEquals("new", dr.newpassword().toString());
    }

    @Test
    void authRequest1AndReplyWithExtendedReplyRoundTrip() {
        LAIPAuthRequest1 r = new LAIPAuthRequest1();
        r.type((short) LAIPValues.PasswordNormal);
        r.host(new AsadString("apphost"));
        r.username(new AsadName("jo"));
        r.cache((byte) 1);
        // Version 1 of the request adds show_domain and a domain string to the fields the first
        // request also sets.
        r.show_domain((byte) 1);
        r.domain(new AsadString("CORP"));
        LAIPAuthRequest1 d = new LAIPAuthRequest1(packet(r));
        assertTrue(d.isValid());
        assertEquals(1, d.show_domain());
        assertEquals("CORP", d.domain().toString());

        // Setting the 0x8000 bit on the type word is expected to make the decoded reply carry the
        // extended reply; its SSH key username is read back below.
        LAIPAuthReply1 dr = new LAIPAuthReply1(packet(reply1((short) (0x8000 | LAIPValues.PasswordNormal))));
        assertTrue(dr.isValid());
        assertEquals("CORP", dr.domain().toString());
        assertEquals("jo-key", dr.extAuthReply().sshkeys().username().toString());

        // Without that bit, the expected size is the username's encoded size plus fixed amounts.
        // It has no term for the extended reply or its key name, although reply1 still sets them
        // on the object.
        LAIPAuthReply1 plain = reply1((short) LAIPValues.PasswordNormal);
        assertEquals(new AsadName("jo").howBig() + 2 + 4 + 1 + 4 + 8, plain.getData().length);
        assertTrue(new LAIPAuthReply1(packet(plain)).isValid());
    }

    /**
     * Builds a reply with a username, a domain and an SSH key extended reply; callers differ only
     * in the type word they pass in.
     */
    private static LAIPAuthReply1 reply1(short type) {
        LAIPExtAuthSSHKeysReply keys = new LAIPExtAuthSSHKeysReply();
        keys.username(new AsadName("jo-key"));
        LAIPExtAuthReply ext = new LAIPExtAuthReply();
        ext.type((short) LAIPValues.AuthTypeSSHKeys);
        ext.sshkeys(keys);
        LAIPAuthReply1 reply = new LAIPAuthReply1();
        reply.type(type);
        reply.username(new AsadName("jo"));
        reply.domain(new AsadString("CORP"));
        reply.extAuthReply(ext);
        return reply;
    }

    /**
     * Takes the length from the body's encoded size before attaching the body. The body's runtime
     * class picks the typed setter, and any other packet goes into the unknown slot as raw bytes.
     */
    private static LAIPExtAuth extAuth(int type, TvPacket body) {
        LAIPExtAuth e = new LAIPExtAuth();
        e.type((short) type);
        // howBig is narrowed to short, which keeps its value intact only up to 32767.
        e.length((short) body.howBig());
        if (body instanceof LAIPExtAuthPassword) e.password((LAIPExtAuthPassword) body);
        else if (body instanceof LAIPExtAuthSmartcard) e.smartcard((LAIPExtAuthSmartcard) body);
        else if (body instanceof LAIPExtAuthSSHKeys) e.sshkeys((LAIPExtAuthSSHKeys) body);
        else e.unknown(body);
        return e;
    }

    @Test
    void authRequest2CarriesOptionalFieldsAndExtendedAuthEntries() {
        LAIPExtAuthPassword password = new LAIPExtAuthPassword();
        password.fPromptPassword((byte) 1);
        password.fUsername((byte) 1);
        password.username(new AsadName("jo"));
        password.fDomain((byte) 1);
        password.domain(new AsadName("CORP"));
        LAIPExtAuthSmartcard smartcard = new LAIPExtAuthSmartcard();
        smartcard.fCacheDisable((byte) 1);

        LAIPAuthRequest2 r = new LAIPAuthRequest2();
        r.type((short) LAIPValues.PasswordNormal);
        // Each optional field is paired with an f-prefixed flag, set to 1 here. fDomain is left
        // unset and must decode as 0.
        r.fUsername((byte) 1);
        r.username(new AsadName("jo"));
        r.fTitle((byte) 1);
        r.title(new AsadName("Sign in"));
        // fConnectionStatus is given 3 rather than 1, so the flag byte is checked as a full value
        // and not only as on or off.
        r.fConnectionStatus((byte) 3);
        r.fShowSmartCardOption((byte) 1);
        r.fExtAuthTypes((byte) 1);
        r.extdefault((short) LAIPValues.AuthTypeSmartcard);
        // The declared count of 4 matches the four entries below: a password entry, a smartcard
        // entry, an empty SSH keys body, and an unknown type 7 with three raw bytes.
        r.extauth_length((short) 4);
        r.extAuth(list(extAuth(LAIPValues.AuthTypePassword, password),
                extAuth(LAIPValues.AuthTypeSmartcard, smartcard),
                extAuth(LAIPValues.AuthTypeSSHKeys, new LAIPExtAuthSSHKeys()),
                extAuth(7, new TvPacket(new byte[] {1, 2, 3}))));
        r.fPasswordLabel((byte) 1);
        r.passwordLabel(new AsadName("PIN"));
        r.host(new AsadString("apphost"));

        LAIPAuthRequest2 d = new LAIPAuthRequest2(packet(r));

        assertTrue(d.isValid());
        assertEquals(1, d.fShowSmartCardOption());
        assertEquals(3, d.fConnectionStatus());
        assertEquals(0, d.fDomain());
        assertEquals("jo", d.username().toString());
        assertEquals("Sign in", d.title().toString());
        assertEquals("PIN", d.passwordLabel().toString());
        assertEquals("apphost", d.host().toString());
        assertEquals(LAIPValues.AuthTypeSmartcard, d.extdefault());
        LAIPExtAuth first = (LAIPExtAuth) d.extAuth().elementAt(0);
        assertEquals(1, first.password().fPromptPassword());
        assertEquals("CORP", first.password().domain().toString());
        assertEquals(1, ((LAIPExtAuth) d.extAuth().elementAt(1)).smartcard().fCacheDisable());
        assertEquals(LAIPValues.AuthTypeSSHKeys, ((LAIPExtAuth) d.extAuth().elementAt(2)).type());
        // The type-7 entry has no typed body, so its three bytes must come back unchanged through
        // unknown().
        assertArrayEquals(new byte[] {1, 2, 3}, ((LAIPExtAuth) d.extAuth().elementAt(3)).unknown().getData());
    }

    @Test
    void extendedAuthRepliesOfEachTypeRoundTrip() {
        // A password reply carries type, cache, username, old and new passwords and domain inside
        // an extended reply tagged AuthTypePassword.
        LAIPExtAuthPasswordReply password = new LAIPExtAuthPasswordReply();
        password.type((short) LAIPValues.PasswordChangedManual);
        password.cache((byte) 1);
        password.username(new AsadName("jo"));
        password.password(new AsadString("old"));
        password.newpassword(new AsadString("new"));
        password.domain(new AsadString("CORP"));
        LAIPExtAuthReply reply = new LAIPExtAuthReply();
        reply.type((short) LAIPValues.AuthTypePassword);
        reply.password(password);
        LAIPExtAuthReply d = new LAIPExtAuthReply(packet(reply));
        assertTrue(d.isValid());
        assertEquals(LAIPValues.PasswordChangedManual, d.password().type());
        assertEquals("new", d.password().newpassword().toString());
        assertEquals("CORP", d.password().domain().toString());

        LAIPExtAuthSmartcardReply smartcard = new LAIPExtAuthSmartcardReply();
        smartcard.fCacheChecked((byte) 1);
        reply = new LAIPExtAuthReply();
        reply.type((short) LAIPValues.AuthTypeSmartcard);
        reply.smartcard(smartcard);
        d = new LAIPExtAuthReply(packet(reply));
        assertTrue(d.isValid());
        assertEquals(1, d.smartcard().fCacheChecked());

        // A reply of unrecognised type 9 sets its length by hand, 2 to match its two raw bytes,
        // while the typed replies above leave length unset.
        reply = new LAIPExtAuthReply();
        reply.type((short) 9);
        reply.length((short) 2);
        reply.unknown(new TvPacket(new byte[] {4, 5}));
        d = new LAIPExtAuthReply(packet(reply));
        assertTrue(d.isValid());
        assertArrayEquals(new byte[] {4, 5}, d.unknown().getData());
    }
}
