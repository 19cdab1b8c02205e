/*
 * Round-trips login requests and responses. It checks that plain-text credentials are
 * percent-encoded while other credential types pass as raw bytes, and that response features are
 * sent only when has_features is set.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AsadLoginTest {

    /**
     * Copies the credential type, value and disambiguation list into a request, takes the count
     * from the list, and returns the decoded copy.
     */
    private static AsadLoginParamRequest request(AsadCredentials credentials) {
        AsadLoginParamRequest r = new AsadLoginParamRequest();
        r.basename(new AsadName("o=example"));
        r.credential_type(credentials.getCredentialType());
        r.credential_value(credentials.getCredentialValue());
        r.disambiguation_length(credentials.getDisambiguation().length());
        r.disambiguation(credentials.getDisambiguation());
        return new AsadLoginParamRequest(packet(r));
    }

    @Test
    void plainTextCredentialIsSentPercentEncoded() {
        AsadLoginParamRequest d = request(new AsadCredentials(AsadValues.AuthPlainText,
                "p@ss w0rd".getBytes(), list(attribute("host", "alpha"))));

        assertTrue(d.isValid());
        assertEquals("o=example", d.basename().toString());
        assertEquals(AsadValues.AuthPlainText, d.credential_type());
        // '@' becomes %40 and the space becomes %20, while letters and digits stay as they are.
        assertEquals("p%40ss%20w0rd", d.credential_value().toUTF8String());
        assertEquals(1, d.disambiguation_length());
        assertEquals("alpha", valueAt((AsadAttribute) d.disambiguation().elementAt(0), 0));
    }

    @Test
    void otherCredentialTypesAreSentUnchanged() {
        // A 0xff byte, a zero byte and '%' would all change under percent-encoding, so getting
        // them back unchanged shows that SKID values are not encoded.
        byte[] token = {(byte) 0xff, 0, '%'};
        AsadLoginParamRequest d = request(new AsadCredentials(AsadValues.AuthSKID, token,
                new AsadList(new AsadAttribute())));

        assertTrue(d.isValid());
        assertArrayEquals(token, d.credential_value().toByteArray());
        assertEquals(0, d.disambiguation().length());
    }

    /**
     * Builds and decodes a response with two names, one extra credential, actor 12 and one
     * feature, and varies only has_features.
     */
    private static AsadLoginParamResponse response(int hasFeatures) {
        AsadActor actor = new AsadActor();
        actor.id(12);
        AsadLoginParamResponse r = new AsadLoginParamResponse();
        r.names_length(2);
        r.names(list(new AsadName("cn=a"), new AsadName("cn=b")));
        r.extra_credentials(1);
        r.extra_credentials_info(new AsadBinary("otp"));
        r.disambiguation_length(0);
        r.actor(actor);
        r.has_features(hasFeatures);
        r.features(AsadNegotiateTest.features(AsadNegotiateTest.feature("sso", (byte) 1)));
        return new AsadLoginParamResponse(packet(r));
    }

    @Test
    void loginResponseCarriesFeaturesOnlyWhenFlagged() {
        AsadLoginParamResponse with = response(1);
        assertTrue(with.isValid());
        assertEquals("cn=b", with.names().elementAt(1).toString());
        assertEquals(1, with.extra_credentials());
        assertEquals("otp", with.extra_credentials_info().toUTF8String());
        assertEquals(12, with.actor().id());
        assertEquals("sso", ((AsadFeature) with.features().items().elementAt(0)).name().toString());

        AsadLoginParamResponse without = response(0);
        assertTrue(without.isValid());
        assertEquals(12, without.actor().id());
        assertEquals(0, without.has_features());
        // With the flag at 0, the features set on the response are not sent, so they decode as an
        // empty list.
        assertEquals(0, without.features().items().length());

        // The features are set and packed while the flag is 0, and then the flag is raised. The
        // resent packet carries the feature, so setting the flag forces a repack.
        without.features(AsadNegotiateTest.features(AsadNegotiateTest.feature("sso", (byte) 1)));
        without.getData();
        without.has_features(1);
        AsadLoginParamResponse resent = new AsadLoginParamResponse(packet(without));
        assertEquals("sso", ((AsadFeature) resent.features().items().elementAt(0)).name().toString());
    }
}
