/*
 * Checks that a modify request and a modify response both come back unchanged after being encoded
 * and decoded again through Fixtures.packet. The request carries a name, the append level and two
 * attributes, one with two values and one with one value. The response carries a success count.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AsadModifyTest {

    @Test
    void modifyRequestAndResponseRoundTrip() {
        AsadModifyParamRequest r = new AsadModifyParamRequest();
        r.name(new AsadName("cn=host"));
        r.modify_level(AsadValues.ModifyLevelAppend);
        // The declared count is set to match the two attributes in the list passed on the next
        // line.
        r.attributes_length(2);
        r.attributes(list(attribute("alias", "h1", "h2"), attribute("owner", "jo")));

        AsadModifyParamRequest d = new AsadModifyParamRequest(packet(r));
        assertTrue(d.isValid());
        assertEquals("cn=host", d.name().toString());
        assertEquals(AsadValues.ModifyLevelAppend, d.modify_level());
        assertEquals(2, d.attributes().length());
        // valueAt takes a zero-based index, so index 1 reads "h2", the second value of the first
        // decoded attribute.
        assertEquals("h2", valueAt((AsadAttribute) d.attributes().elementAt(0), 1));
        assertEquals("jo", valueAt((AsadAttribute) d.attributes().elementAt(1), 0));

        AsadModifyParamResponse response = new AsadModifyParamResponse();
        response.num_succeeded(2);
        AsadModifyParamResponse dr = new AsadModifyParamResponse(packet(response));
        assertTrue(dr.isValid());
        assertEquals(2, dr.num_succeeded());
    }
}
