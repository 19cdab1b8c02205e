/*
 * Checks that a negotiate request survives an encode and decode round trip. It covers the numeric
 * version and history fields, the software and version strings, and a feature list whose entries
 * each pair a name with raw bytes. The two helpers build the features and the counted list that
 * the request carries.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AsadNegotiateTest {

    static AsadFeature feature(String name, byte... data) {
        AsadFeature f = new AsadFeature();
        f.name(new AsadString(name));
        f.data(new AsadBinary(data));
        return f;
    }

    /**
     * Sets items_length from the array length, so the declared count always equals the number of
     * entries added. The list is constructed around a fresh AsadFeature, as the other list
     * builders do with their element type.
     */
    static AsadFeatureList features(AsadFeature... items) {
        AsadFeatureList list = new AsadFeatureList();
        list.items_length(items.length);
        AsadList features = new AsadList(new AsadFeature());
        for (AsadFeature f : items) features.add(f);
        list.items(features);
        return list;
    }

    @Test
    void negotiateRequestWithTwoFeaturesRoundTrips() {
        AsadNegotiateParamRequest r = new AsadNegotiateParamRequest();
        r.type(AsadValues.NegTypeUser);
        r.max_version_supported(5);
        r.versionnumber(4);
        r.max_transaction_history(16);
        r.software(new AsadString("Client"));
        r.version(new AsadString("2.1"));
        r.features(features(feature("compress", (byte) 1), feature("paging", (byte) 0, (byte) 9)));

        AsadNegotiateParamRequest d = new AsadNegotiateParamRequest(packet(r));

        assertTrue(d.isValid());
        assertEquals(AsadValues.NegTypeUser, d.type());
        assertEquals(5, d.max_version_supported());
        assertEquals(4, d.versionnumber());
        assertEquals(16, d.max_transaction_history());
        assertEquals("Client", d.software().toString());
        assertEquals("2.1", d.version().toString());
        assertEquals(2, d.features().items_length());
        AsadFeature second = (AsadFeature) d.features().items().elementAt(1);
        assertEquals("paging", second.name().toString());
        // The second feature's data starts with a zero byte that must survive. That is why binary
        // data is compared byte for byte rather than as text.
        assertArrayEquals(new byte[] {0, 9}, second.data().toByteArray());
    }
}
