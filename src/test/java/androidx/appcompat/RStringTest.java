/*
 * Compares the string resource ids of two generated R$string classes by field name.
 */
package androidx.appcompat;

import java.lang.reflect.Field;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RStringTest {

    @Test
    public void sharedNamesHaveTheSameValueInBothClasses() throws Exception {
        int shared = 0;
        for (Field field : net.opacapp.multilinecollapsingtoolbar.R$string.class.getFields()) {
            Field twin;
            try {
                twin = R$string.class.getField(field.getName());
            } catch (NoSuchFieldException e) {
                // Names found only in the library class are skipped rather than failing.
                continue;
            }
            assertEquals(field.getName(), field.getInt(null), twin.getInt(null));
            shared++;
        }
        // Fails when no name is shared, so an empty overlap can't pass silently.
        assertTrue(shared > 0);
    }
}
