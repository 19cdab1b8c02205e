/*
 * Round-trips a create request that holds a parent name and an object, then a response built from
 * the decoded object.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AsadCreateTest {

    @Test
    void createRequestAndResponseCarryTheObject() {
        AsadCreateParamRequest r = new AsadCreateParamRequest();
        r.parent(new AsadName("o=example"));
        r.object(object("cn=new", attribute("objectclass", "host")));

        AsadCreateParamRequest d = new AsadCreateParamRequest(packet(r));
        assertTrue(d.isValid());
        assertEquals("o=example", d.parent().toString());
        assertEquals("cn=new", d.object().name().toString());
        assertEquals("host", valueAt(attributeAt(d.object(), 0), 0));

        AsadCreateParamResponse response = new AsadCreateParamResponse();
        response.name(new AsadName("cn=new,o=example"));
        // Reusing the decoded object checks that an object read from bytes can be packed again.
        response.object(d.object());

        AsadCreateParamResponse dr = new AsadCreateParamResponse(packet(response));
        assertTrue(dr.isValid());
        assertEquals("cn=new,o=example", dr.name().toString());
        assertEquals("objectclass", attributeAt(dr.object(), 0).name().toString());
    }
}
