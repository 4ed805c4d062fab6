/*
 * Reads every static int in R's nested classes and checks its top byte, its per-class type byte
 * and that it is unique across all classes.
 */
package com.sellerex.books32608;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageShareOneTypePerClassAndNeverRepeat() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                // A null receiver reads only static fields, so an instance field would throw here.
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                // Keeps bits 16–23, so 0x7f030001 gives 0x03.
                typeBytes.add((id >> 16) & 0xff);
                // seen spans every class, so an id repeated across classes also fails.
                assertTrue(field + " repeats", seen.add(id));
            }
            assertEquals(type + " mixes types", 1, typeBytes.size());
        }
    }
}
