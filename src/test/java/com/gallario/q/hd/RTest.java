/*
 * Checks the ids in R by reflection. Each nested class except styleable must use package byte
 * 0x7f, one type byte of its own and no repeated id. Each styleable index must select its matching
 * attr id.
 */
package com.gallario.q.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachResourceTypeHasItsOwnTypeByteAndUniqueIds() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds attr-id arrays and index constants rather than ids, so its fields
            // fail the byte checks.
            if (type == R.styleable.class) {
                continue;
            }
            Field[] fields = type.getFields();
            assertTrue(type.getSimpleName() + " has no ids", fields.length > 0);
            // The first field sets the expected type byte, for example 0x7f0b0001 >>> 16 gives
            // 0x7f0b, and & 0xff leaves 0x0b.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            // put returns the class that already claimed this byte, so a non-null result means two
            // classes share it.
            String owner = typeOwners.put(typeByte, type.getSimpleName());
            assertNull("type byte shared with " + owner, owner);
            Set<Integer> ids = new HashSet<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package", 0x7f, id >>> 24);
                assertEquals(name + " type", typeByte, (id >>> 16) & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        // Exactly 11 classes other than styleable must hold ids.
        assertEquals(11, typeOwners.size());
    }

    @Test
    public void styleableIndicesPickTheirAttributes() {
        assertEquals(R.attr.exampleColor, R.styleable.RemoteKeyButton[R.styleable.RemoteKeyButton_exampleColor]);
        assertEquals(R.attr.exampleDimension, R.styleable.RemoteKeyButton[R.styleable.RemoteKeyButton_exampleDimension]);
        assertEquals(R.attr.exampleDrawable, R.styleable.RemoteKeyButton[R.styleable.RemoteKeyButton_exampleDrawable]);
        assertEquals(R.attr.exampleString, R.styleable.RemoteKeyButton[R.styleable.RemoteKeyButton_exampleString]);
        assertEquals(R.attr.remote_key_name, R.styleable.remote_button[R.styleable.remote_button_remote_key_name]);
    }
}
