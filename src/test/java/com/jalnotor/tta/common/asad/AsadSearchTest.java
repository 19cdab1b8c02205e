/*
 * Checks encode and decode round trips for three messages: the search request, its second version
 * with count and time limits and a list of search values, and a search response holding two
 * objects. The second-version test also shows that the attribute list is carried only when the
 * info level asks for named attributes.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AsadSearchTest {

    @Test
    void searchRequestRoundTrips() {
        AsadSearchParamRequest r = new AsadSearchParamRequest();
        r.root(new AsadName("o=example"));
        r.levels(3);
        r.infolevel(AsadValues.InfoObjNamedAttributes);
        // Each list's declared length is set to match the list passed beside it: two search specs
        // here, one attribute below.
        r.search_spec_length(2);
        r.search_spec(list(new AsadString("(cn=*)"), new AsadString("(l=x)")));
        r.attributes_length(1);
        r.attributes(list(new AsadString("cn")));

        AsadSearchParamRequest d = new AsadSearchParamRequest(packet(r));

        assertTrue(d.isValid());
        assertEquals("o=example", d.root().toString());
        assertEquals(3, d.levels());
        assertEquals("(l=x)", d.search_spec().elementAt(1).toString());
        assertEquals("cn", d.attributes().elementAt(0).toString());
    }

    @Test
    void searchRequestV2RoundTripsWithAndWithoutAttributes() {
        AsadSearchParamRequest_V2 r = new AsadSearchParamRequest_V2();
        r.root(new AsadName("o=example"));
        r.levels(1);
        r.infolevel(AsadValues.InfoObjNamedAttributes);
        r.countlimit(100);
        r.timelimit(30);
        r.search_spec(new AsadString("(cn=%1)"));
        r.search_values_length(1);
        // Search values are full AsadValue entries built by Fixtures.value, so they are read back
        // through value().toUTF8String().
        r.search_values(list(value("printer")));
        r.attributes_length(1);
        r.attributes(list(new AsadString("location")));

        AsadSearchParamRequest_V2 d = new AsadSearchParamRequest_V2(packet(r));

        assertTrue(d.isValid());
        assertEquals(100, d.countlimit());
        assertEquals(30, d.timelimit());
        assertEquals("(cn=%1)", d.search_spec().toString());
        assertEquals("printer", ((AsadValue) d.search_values().elementAt(0)).value().toUTF8String());
        assertEquals("location", d.attributes().elementAt(0).toString());

        // The same request object is encoded again after only the info level changes. With
        // InfoObjAll the decoder is expected to yield an empty attribute list, even though one
        // attribute is still set on r.
        r.infolevel(AsadValues.InfoObjAll);
        d = new AsadSearchParamRequest_V2(packet(r));
        assertTrue(d.isValid());
        assertEquals(0, d.attributes().length());
    }

    @Test
    void searchResponseCarriesTwoObjects() {
        AsadSearchParamResponse r = new AsadSearchParamResponse();
        r.estimated_number_exist(2);
        r.infolevel(AsadValues.InfoObjAll);
        r.objects_length(2);
        r.objects(list(object("cn=a", attribute("l", "x")), object("cn=b", attribute("l", "y"))));

        AsadSearchParamResponse d = new AsadSearchParamResponse(packet(r));

        assertTrue(d.isValid());
        assertEquals(2, d.estimated_number_exist());
        assertEquals(2, d.objects().length());
        AsadObject second = (AsadObject) d.objects().elementAt(1);
        assertEquals("cn=b", second.name().toString());
        // Reads the first value of the first attribute of the second object, using the Fixtures
        // index helpers.
        assertEquals("y", valueAt(attributeAt(second, 0), 0));
    }
}
