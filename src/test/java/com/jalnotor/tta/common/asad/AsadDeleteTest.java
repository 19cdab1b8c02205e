/*
 * Round-trips a delete request that carries one name and a response that carries the number of
 * deleted items.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AsadDeleteTest {

    @Test
    void deleteRequestAndResponseRoundTrip() {
        AsadDeleteParamRequest r = new AsadDeleteParamRequest();
        r.name(new AsadName("cn=old"));
        AsadDeleteParamRequest d = new AsadDeleteParamRequest(packet(r));
        assertTrue(d.isValid());
        assertEquals("cn=old", d.name().toString());

        AsadDeleteParamResponse response = new AsadDeleteParamResponse();
        response.number_of_items_deleted(3);
        AsadDeleteParamResponse dr = new AsadDeleteParamResponse(packet(response));
        assertTrue(dr.isValid());
        assertEquals(3, dr.number_of_items_deleted());
    }
}
