/*
 * Round-trips change-notify requests, responses and events, and checks which parts travel for each
 * notify level or presence flag.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AsadChangeNotifyTest {

    @Test
    void registerRequestRoundTripsAndUnregisterSendsOnlyTheLevel() {
        AsadChangeNotifyParamRequest r = new AsadChangeNotifyParamRequest();
        r.notifylevel(AsadValues.ChangeNotifyLevelRegisterAndSearch);
        r.scope(AsadValues.ChangeNotifyTreeScope);
        r.interest(AsadValues.EventObjectAdded_Removed);
        r.name(new AsadName("o=example"));
        r.infolevel(AsadValues.InfoObjNamedAttributes);
        r.search_spec(new AsadString("(cn=%1)"));
        // Each count is set next to its list because the two are separate fields.
        r.search_values_length(1);
        r.search_values(list(value("lp*")));
        r.attributes_length(1);
        r.attributes(list(new AsadString("location")));
        r.suggested_refresh_ttl(600);

        AsadChangeNotifyParamRequest d = new AsadChangeNotifyParamRequest(packet(r));
        assertTrue(d.isValid());
        assertEquals(AsadValues.ChangeNotifyTreeScope, d.scope());
        assertEquals(AsadValues.EventObjectAdded_Removed, d.interest());
        assertEquals("o=example", d.name().toString());
        assertEquals("(cn=%1)", d.search_spec().toString());
        // Search values decode as AsadValue elements whose bytes read back as UTF-8.
        assertEquals("lp*", ((AsadValue) d.search_values().elementAt(0)).value().toUTF8String());
        assertEquals("location", d.attributes().elementAt(0).toString());
        assertEquals(600, d.suggested_refresh_ttl());

        // An unregister request sets only its level, and the test expects four bytes that still
        // decode as valid.
        AsadChangeNotifyParamRequest unregister = new AsadChangeNotifyParamRequest();
        unregister.notifylevel(AsadValues.ChangeNotifyLevelUnregister);
        assertEquals(4, unregister.getData().length);
        assertTrue(new AsadChangeNotifyParamRequest(packet(unregister)).isValid());
    }

    @Test
    void responseCarriesSearchResultsOnlyForRegisterAndSearch() {
        AsadSearchParamResponse results = new AsadSearchParamResponse();
        results.objects_length(1);
        results.objects(list(object("cn=lp1")));
        AsadChangeNotifyParamResponse r = new AsadChangeNotifyParamResponse();
        r.notifylevel(AsadValues.ChangeNotifyLevelRegisterAndSearch);
        r.ttl(300);
        r.search_results(results);

        AsadChangeNotifyParamResponse d = new AsadChangeNotifyParamResponse(packet(r));
        assertTrue(d.isValid());
        assertEquals(300, d.ttl());
        assertEquals("cn=lp1", ((AsadObject) d.search_results().objects().elementAt(0)).name().toString());

        // With the plain register level the test expects eight bytes, so the search results set on
        // this response are not packed.
        AsadChangeNotifyParamResponse plain = new AsadChangeNotifyParamResponse();
        plain.notifylevel(AsadValues.ChangeNotifyLevelRegister);
        plain.ttl(300);
        plain.search_results(results);
        assertEquals(8, plain.getData().length);

        // Raising the level after packing must force a repack, since the resent packet carries the
        // results.
        plain.notifylevel(AsadValues.ChangeNotifyLevelRegisterAndSearch);
        AsadChangeNotifyParamResponse resent = new AsadChangeNotifyParamResponse(packet(plain));
        assertEquals("cn=lp1", ((AsadObject) resent.search_results().objects().elementAt(0)).name().toString());
    }

    @Test
    void eventCarriesOldAndNewObjects() {
        AsadChangeNotifyParamEvent e = new AsadChangeNotifyParamEvent();
        e.infolevel(AsadValues.InfoObjHeader);
        // A change id wider than 32 bits checks that all of its bits come through.
        e.change_id(0x123456789aL);
        e.event(AsadValues.EventObjectRenamed);
        // The _set values act as presence flags for the old and new objects.
        e.old_object_set(1);
        e.old_object(object("cn=old", attribute("l", "x")));
        e.new_object_set(1);
        e.new_object(object("cn=new", attribute("l", "y")));

        AsadChangeNotifyParamEvent d = new AsadChangeNotifyParamEvent(packet(e));
        assertTrue(d.isValid());
        assertEquals(0x123456789aL, d.change_id());
        assertEquals(AsadValues.EventObjectRenamed, d.event());
        assertEquals("cn=old", d.old_object().name().toString());
        assertEquals("y", valueAt(attributeAt(d.new_object(), 0), 0));

        // With old_object_set at 0 the event still decodes, and the new object still reads back
        // correctly.
        e.old_object_set(0);
        d = new AsadChangeNotifyParamEvent(packet(e));
        assertTrue(d.isValid());
        assertEquals(0, d.old_object_set());
        assertEquals("cn=new", d.new_object().name().toString());
    }
}
