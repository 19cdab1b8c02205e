/*
 * Checks that a resource login request keeps its resource, name, credential type and binary
 * credential across an encode and decode round trip. It also checks that a resource login response
 * with no fields encodes to nothing yet still decodes as valid.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AsadResourceLoginTest {

    @Test
    void resourceLoginRequestAndResponseRoundTrip() {
        AsadResourceLoginRequest r = new AsadResourceLoginRequest();
        r.resource(new AsadString("printer-7"));
        r.name(new AsadName("cn=jo"));
        r.credential_type(AsadValues.AuthPlainText);
        r.credential_value(new AsadBinary("secret"));

        AsadResourceLoginRequest d = new AsadResourceLoginRequest(packet(r));

        assertTrue(d.isValid());
        assertEquals("printer-7", d.resource().toString());
        assertEquals("cn=jo", d.name().toString());
        assertEquals(AsadValues.AuthPlainText, d.credential_type());
        // The credential is held as binary, so it is read back through toUTF8String rather than
        // toString.
        assertEquals("secret", d.credential_value().toUTF8String());

        AsadResourceLoginResponse response = new AsadResourceLoginResponse();
        // An empty response must encode to zero bytes; the next line then requires that an empty
        // packet passes isValid.
        assertEquals(0, response.getData().length);
        assertTrue(new AsadResourceLoginResponse(packet(response)).isValid());
    }
}
