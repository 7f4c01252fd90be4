/*
 * Uses reflection to check generated R constants: each checked class must be non-empty, its fields
 * must share the expected upper 16 bits, and no value may repeat. The styleable test first
 * collects every int[] attribute array, then matches each int index field to its array by name
 * prefix and requires the index to fall inside that array.
 */
package com.lanletia.game.huanliu.dk.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryTheirClassTypeAndAreDistinct() throws Exception {
        // Each call pairs a nested class with the value its fields' upper 16 bits must equal.
        check(R.string.class, 0x7f04);
        check(R.style.class, 0x7f05);
        check(R.layout.class, 0x7f03);
        check(R.id.class, 0x7f07);
        check(R.drawable.class, 0x7f02);
    }

    private static void check(Class<?> type, int typeId) throws Exception {
        Set<Integer> seen = new HashSet<>();
        Field[] fields = type.getDeclaredFields();
        // An empty class fails here instead of passing with nothing checked.
        assertTrue(type.getSimpleName() + " is empty", fields.length > 0);
        for (Field f : fields) {
            // getInt(null) reads a static field, so every declared field must be a static int.
            int value = f.getInt(null);
            // The unsigned shift keeps only the upper 16 bits, e.g. 0x7f040003 >>> 16 is 0x7f04.
            assertEquals(type.getSimpleName() + "." + f.getName(), typeId, value >>> 16);
            // Set.add returns false for a value already seen.
            assertTrue(type.getSimpleName() + "." + f.getName() + " repeats a value", seen.add(value));
        }
    }

    @Test
    public void styleableIndicesLieWithinTheirArrays() throws Exception {
        Map<String, int[]> arrays = new HashMap<>();
        for (Field f : R.styleable.class.getDeclaredFields()) {
            if (f.getType() == int[].class) {
                int[] attrs = (int[]) f.get(null);
                Set<Integer> seen = new HashSet<>();
                for (int attr : attrs) {
                    assertEquals(f.getName(), 0x7f01, attr >>> 16);
                    assertTrue(f.getName() + " repeats an attribute", seen.add(attr));
                }
                arrays.put(f.getName(), attrs);
            }
        }
        for (Field f : R.styleable.class.getDeclaredFields()) {
            if (f.getType() != int.class) {
                continue;
            }
            String owner = null;
            for (String name : arrays.keySet()) {
                // The longest matching prefix wins, so with arrays A and A_B, field A_B_c belongs
                // to A_B.
                if (f.getName().startsWith(name + "_") && (owner == null || name.length() > owner.length())) {
                    owner = name;
                }
            }
            assertNotNull(f.getName() + " has no array", owner);
            int index = f.getInt(null);
            // Valid indices run from zero to the array length minus one.
            assertTrue(f.getName() + " = " + index, index >= 0 && index < arrays.get(owner).length);
        }
    }
}
