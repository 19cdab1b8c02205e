/*
 * Checks that three names in a rename request, the source, the new base and the new parent, each
 * survive an encode and decode through Fixtures.packet unchanged. The same holds for the name
 * returned in a rename response.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AsadRenameTest {

    @Test
    void renameRequestAndResponseRoundTrip() {
        AsadRenameParamRequest r = new AsadRenameParamRequest();
        r.from(new AsadName("cn=old,o=a"));
        r.tobase(new AsadName("cn=new"));
        r.toparent(new AsadName("o=b"));
        AsadRenameParamRequest d = new AsadRenameParamRequest(packet(r));
        assertTrue(d.isValid());
        // Names containing commas are compared as whole strings, so a multi-part name must come
        // back intact rather than split.
        assertEquals("cn=old,o=a", d.from().toString());
        assertEquals("cn=new", d.tobase().toString());
        assertEquals("o=b", d.toparent().toString());

        AsadRenameParamResponse response = new AsadRenameParamResponse();
        response.name(new AsadName("cn=new,o=b"));
        AsadRenameParamResponse dr = new AsadRenameParamResponse(packet(response));
        assertTrue(dr.isValid());
        assertEquals("cn=new,o=b", dr.name().toString());
    }
}
