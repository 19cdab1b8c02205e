/*
 * Checks by reflection that each name-to-constant lookup table in AsadValues and LAIPValues agrees
 * with its constant fields and with its matching reverse lookup. It then spot-checks the fallback
 * strings for unknown values, the MIME mappings for atom syntaxes and classes, and the object id
 * range checks. The reflective helper counts how many field names it confirmed, so each table test
 * can require a minimum.
 */
package com.jalnotor.tta.common.asad;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import org.junit.jupiter.api.Test;

class ConstantTablesTest {

    /** Every name a get...FromString table knows maps to its constant, and stringOf... maps it back. */
    private static int assertTablesAgree(Class<?> values) throws Exception {
        int checked = 0;
        for (Method fromString : values.getMethods()) {
            String table = fromString.getName();
            if (!table.startsWith("get") || !table.endsWith("FromString")) continue;
            // Strips the three-letter "get" prefix and the ten-letter "FromString" suffix to find
            // the reverse method. For getCommandFromString this yields stringOfCommand, which must
            // exist and take an int, or getMethod throws.
            Method stringOf = values.getMethod("stringOf" + table.substring(3, table.length() - 10), int.class);
            for (Field f : values.getFields()) {
                // Only public static int fields are treated as constants. Every such field is
                // tried against every table, since nothing ties a field to the table it belongs
                // to.
                if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                int v;
                // A table that does not know the name is expected to fail with
                // ArrayIndexOutOfBoundsException, which reflection wraps in
                // InvocationTargetException. Such fields belong to another table and are skipped
                // without being counted.
                try {
                    v = (Integer) fromString.invoke(null, f.getName());
                } catch (InvocationTargetException unknown) {
                    assertInstanceOf(ArrayIndexOutOfBoundsException.class, unknown.getCause());
                    continue;
                }
                assertEquals(f.getInt(null), v, table + "(" + f.getName() + ")");
                assertEquals(f.getName(), stringOf.invoke(null, v), stringOf.getName() + "(" + v + ")");
                checked++;
            }
        }
        return checked;
    }

    @Test
    void asadTablesMapNamesAndValuesBothWays() throws Exception {
        // The count must pass 150, so the check cannot succeed while matching almost nothing.
        assertTrue(assertTablesAgree(AsadValues.class) > 150);
        assertEquals(AsadValues.CmdSearch, AsadValues.getCommandFromString("CmdSearch"));
        assertEquals("ErrPasswordExpired", AsadValues.stringOfError(41));
        // A value with no name comes back as a fallback string naming the table and the number.
        // The next line expects EventLast itself to have no name and to equal 16.
        assertEquals("Unknown Command (3)", AsadValues.stringOfCommand(3));
        assertEquals("Unknown Event (16)", AsadValues.stringOfEvent(AsadValues.EventLast));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AsadValues.getErrorFromString("ErrNope"));
    }

    @Test
    void laipTablesMapNamesAndValuesBothWays() throws Exception {
        assertTrue(assertTablesAgree(LAIPValues.class) > 150);
        assertEquals(LAIPValues.OpCodeAuthRequest2, LAIPValues.getOpCodesFromString("OpCodeAuthRequest2"));
        assertEquals("ErrBadMagic", LAIPValues.stringOfError(0x32));
        assertEquals("Unknown OpCodes (99)", LAIPValues.stringOfOpCodes(99));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> LAIPValues.getAuthTypeFromString("AuthTypeRetina"));
    }

    @Test
    void mimeMappingsFallBackToNumberedTypes() {
        assertEquals("x-tfn/boolean", AsadValues.mimeOfAtomsSyntax(AsadValues.AtomSyntaxBoolean));
        assertEquals(AsadValues.AtomSyntaxTime, AsadValues.mimeOfAtomsSyntax("x-tfn/time"));
        // A number without a named type maps to a numbered MIME type and back again. A non-numeric
        // suffix or an unrelated type gives -1.
        assertEquals("x-tfn/atomsyntaxvalue-4", AsadValues.mimeOfAtomsSyntax(4));
        assertEquals(4, AsadValues.mimeOfAtomsSyntax("x-tfn/atomsyntaxvalue-4"));
        assertEquals(-1, AsadValues.mimeOfAtomsSyntax("x-tfn/atomsyntaxvalue-x"));
        assertEquals(-1, AsadValues.mimeOfAtomsSyntax("text/plain"));

        assertEquals("x-tfn/printlauncherobject", AsadValues.mimeOfAtomsClass(AsadValues.AtomClassPrintLauncherObject));
        assertEquals(AsadValues.AtomClassHost, AsadValues.mimeOfAtomsClass("x-tfn/host"));
        assertEquals("x-tfn/atomclassvalue-1023", AsadValues.mimeOfAtomsClass(1023));
        assertEquals(1023, AsadValues.mimeOfAtomsClass("x-tfn/atomclassvalue-1023"));
        assertEquals(-1, AsadValues.mimeOfAtomsClass("x-tfn/nothing"));
    }

    @Test
    void objectIdRangesAreInclusive() {
        // These assertions pin inclusive bounds: isSystemObject accepts 1000 through 9999, and
        // isPECfgObject accepts 10000 through 19999.
        assertFalse(AsadValues.isSystemObject(999));
        assertTrue(AsadValues.isSystemObject(1000));
        assertTrue(AsadValues.isSystemObject(9999));
        assertFalse(AsadValues.isSystemObject(10000));
        assertTrue(AsadValues.isPECfgObject(10000));
        assertTrue(AsadValues.isPECfgObject(19999));
        assertFalse(AsadValues.isPECfgObject(20000));
        assertTrue(AsadValues.isApplicationObject(AsadValues.AtomClassPrintLauncherObject));
        assertFalse(AsadValues.isApplicationObject(30000));
    }
}
