/*
 * Round-trips the aux-server change-notify request, response and event, and checks each decoded
 * field.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AsadAuxServerChangeNotifyTest {

    @Test
    void requestAndResponseCarryTheInfolevel() {
        AsadAuxServerChangeNotifyParamRequest r = new AsadAuxServerChangeNotifyParamRequest();
        r.infolevel(0);
        AsadAuxServerChangeNotifyParamRequest d = new AsadAuxServerChangeNotifyParamRequest(packet(r));
        assertTrue(d.isValid());
        assertEquals(0, d.infolevel());

        AsadAuxServerChangeNotifyParamResponse response = new AsadAuxServerChangeNotifyParamResponse();
        response.infolevel(2);
        AsadAuxServerChangeNotifyParamResponse dr = new AsadAuxServerChangeNotifyParamResponse(packet(response));
        assertTrue(dr.isValid());
        assertEquals(2, dr.infolevel());
    }

    @Test
    void eventCarriesTheObjectAtLevelZeroOnly() {
        AsadAuxServerChangeNotifyParamEvent e = new AsadAuxServerChangeNotifyParamEvent();
        e.infolevel(0);
        // A negative value checks that the sign of change_id survives packing.
        e.change_id(-2L);
        e.event(AsadValues.EventObjectChanged);
        e.object(object("cn=aux", attribute("state", "up")));

        AsadAuxServerChangeNotifyParamEvent d = new AsadAuxServerChangeNotifyParamEvent(packet(e));
        assertTrue(d.isValid());
        assertEquals(-2L, d.change_id());
        assertEquals(AsadValues.EventObjectChanged, d.event());
        // The attribute value is checked two levels deep, which shows the whole object came
        // through at level 0.
        assertEquals("up", valueAt(attributeAt(d.object(), 0), 0));

        // At infolevel 1 the test expects only four bytes, so the object set below is left off the
        // wire. The short packet still decodes as valid.
        AsadAuxServerChangeNotifyParamEvent other = new AsadAuxServerChangeNotifyParamEvent();
        other.infolevel(1);
        other.object(object("cn=aux"));
        assertEquals(4, other.getData().length);
        assertTrue(new AsadAuxServerChangeNotifyParamEvent(packet(other)).isValid());
    }
}
