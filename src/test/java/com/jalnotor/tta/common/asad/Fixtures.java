/*
 * Provides builders for the lists, values, attributes and objects that the tests encode. It also
 * has a helper that wraps an encoded message's bytes in a new packet and helpers that read nested
 * attributes and values back by index. The attribute and object builders set each declared length
 * from the list they fill, so the count always matches the contents.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.TvPacket;

/** Builds the directory pieces that several tests send, as a caller of the library would. */
final class Fixtures {
    private Fixtures() {}

    /**
     * The first item is passed to the AsadList constructor, where the other builders pass a fresh
     * instance of the element type. It is then added itself, so the list holds first followed by
     * rest, in order.
     */
    static AsadList list(Object first, Object... rest) {
        AsadList list = new AsadList(first);
        list.add(first);
        for (Object o : rest) list.add(o);
        return list;
    }

    /**
     * Every value built here is tagged with the string syntax and locale 9, and holds its text as
     * binary.
     */
    static AsadValue value(String text) {
        AsadValue v = new AsadValue();
        v.syntaxatom(AsadValues.AtomSyntaxString);
        v.locale(9);
        v.value(new AsadBinary(text));
        return v;
    }

    static AsadAttribute attribute(String name, String... values) {
        AsadAttribute a = new AsadAttribute();
        a.name(new AsadString(name));
        AsadList list = new AsadList(new AsadValue());
        for (String v : values) list.add(value(v));
        a.values_length(list.length());
        a.values(list);
        return a;
    }

    static AsadObject object(String name, AsadAttribute... attributes) {
        AsadObject o = new AsadObject();
        o.name(new AsadName(name));
        AsadList list = new AsadList(new AsadAttribute());
        for (AsadAttribute a : attributes) list.add(a);
        o.attributes_length(list.length());
        o.attributes(list);
        return o;
    }

    /**
     * Builds a packet from the message's encoded bytes, so decoding works from what was written
     * rather than from the builder object.
     */
    static TvPacket packet(TvPacket message) {
        return new TvPacket(message.getData());
    }

    static AsadAttribute attributeAt(AsadObject o, int i) {
        return (AsadAttribute) o.attributes().elementAt(i);
    }

    static String valueAt(AsadAttribute a, int i) {
        return ((AsadValue) a.values().elementAt(i)).value().toUTF8String();
    }
}
