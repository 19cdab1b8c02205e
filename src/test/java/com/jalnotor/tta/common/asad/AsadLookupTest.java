/*
 * Round-trips lookup requests and responses. It checks that requested attribute names travel only
 * at the named-attributes info level, and that response objects keep their attributes and values.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AsadLookupTest {

    /**
     * Returns the request unpacked so callers can change its info level before sending.
     */
    private static AsadLookupParamRequest request(int infolevel) {
        AsadLookupParamRequest r = new AsadLookupParamRequest();
        r.name(new AsadName("cn=printers"));
        r.infolevel(infolevel);
        r.attributes_length(2);
        r.attributes(list(new AsadString("displayName"), new AsadString("location")));
        return r;
    }

    @Test
    void attributeNamesAreSentOnlyAtNamedAttributesLevel() {
        AsadLookupParamRequest named = new AsadLookupParamRequest(packet(request(AsadValues.InfoObjNamedAttributes)));
        assertTrue(named.isValid());
        assertEquals("cn=printers", named.name().toString());
        assertEquals(2, named.attributes_length());
        assertEquals("location", named.attributes().elementAt(1).toString());

        AsadLookupParamRequest header = request(AsadValues.InfoObjHeader);
        // At header level the packed size is the name plus four bytes, so the two attribute names
        // set on the request are left out.
        assertEquals(header.name().howBig() + 4, header.getData().length);
        AsadLookupParamRequest d = new AsadLookupParamRequest(packet(header));
        assertTrue(d.isValid());
        assertEquals(AsadValues.InfoObjHeader, d.infolevel());
        // With no names on the wire, the decoded list is empty.
        assertEquals(0, d.attributes().length());

        // Changing the level after getData() leads to a repack that includes the names again.
        header.infolevel(AsadValues.InfoObjNamedAttributes);
        assertEquals("location", new AsadLookupParamRequest(packet(header)).attributes().elementAt(1).toString());
    }

    @Test
    void lookupResponseCarriesObjectWithAttributeValues() {
        AsadLookupParamResponse r = new AsadLookupParamResponse();
        r.infolevel(AsadValues.InfoObjAll);
        r.parentname(new AsadName("o=example"));
        r.obj(object("cn=printers", attribute("location", "2nd floor", "annex"), attribute("model", "LX-9")));

        AsadLookupParamResponse d = new AsadLookupParamResponse(packet(r));

        assertTrue(d.isValid());
        assertEquals(AsadValues.InfoObjAll, d.infolevel());
        assertEquals("o=example", d.parentname().toString());
        assertEquals("cn=printers", d.obj().name().toString());
        assertEquals(2, d.obj().attributes_length());
        AsadAttribute location = attributeAt(d.obj(), 0);
        assertEquals("location", location.name().toString());
        assertEquals(2, location.values_length());
        assertEquals("annex", valueAt(location, 1));
        // Values come back as AsadValue elements that carry a syntax atom and a locale besides the
        // bytes.
        AsadValue model = (AsadValue) attributeAt(d.obj(), 1).values().elementAt(0);
        assertEquals(AsadValues.AtomSyntaxString, model.syntaxatom());
        assertEquals(9, model.locale());
        assertEquals("LX-9", model.value().toUTF8String());
    }
}
