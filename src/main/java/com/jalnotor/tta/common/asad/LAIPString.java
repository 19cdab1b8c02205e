/*
 * Same length-prefixed buffer as its parent, under another type.
 */
package com.jalnotor.tta.common.asad;

public class LAIPString extends LAIPUnicodeBuffer {
    public LAIPString() { super(); }
}
