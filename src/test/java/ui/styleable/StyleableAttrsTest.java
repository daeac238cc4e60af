/*
 * Checks by reflection that every public field of StyleableAttrs holds an int array in strictly
 * ascending order, and names any field that fails.
 */
package ui.styleable;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class StyleableAttrsTest {
    @Test
    public void everyAttributeArrayIsInAscendingOrder() throws IllegalAccessException {
        for (Field field : StyleableAttrs.class.getFields()) {
            int[] attrs = (int[]) field.get(null);
            for (int i = 1; i < attrs.length; i++) {
                // Strict less-than also rejects duplicate ids.
                assertTrue(field.getName(), attrs[i - 1] < attrs[i]);
            }
        }
    }
}
