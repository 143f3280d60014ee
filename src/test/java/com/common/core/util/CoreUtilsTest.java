/*
 * Checks three core utilities in one test. It first copies a byte stream and compares the copy. It
 * then shows that HoldingList treats a null value as absent and that setting the value does not
 * change its size. Last, it runs ObjectStore's put, get, default, remove and null-refusal rules.
 */
package com.common.core.util;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class CoreUtilsTest {

    @Test
    public void copyStreamsHoldAValueBesideAListAndStoreNamedObjects() throws Exception {
        byte[] data = new byte[40000];
        // The cast wraps each value, so i = 37 gives 259, stored as 3.
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        IoUtils.copyStream(new ByteArrayInputStream(data), copy);
        assertArrayEquals(data, copy.toByteArray());

        HoldingList<String> list = new HoldingList<>();
        list.add("a");
        // Since the value is null, the next setValueIfAbsent still stores "kept", and "later" is
        // then ignored.
        list.setValue(null);
        list.setValueIfAbsent("kept");
        list.setValueIfAbsent("later");
        assertEquals("kept", list.<String>getValue());
        // The held value sits beside the list, so the size counts only "a".
        assertEquals(1, list.size());

        ObjectStore store = new ObjectStore();
        store.put("room", 42);
        assertEquals(Integer.valueOf(42), store.<Integer>get("room"));
        assertEquals("none", store.getOrDefault("missing", "none"));
        store.remove("room");
        assertNull(store.get("room"));
        try {
            // A null value must throw NullPointerException; reaching fail means it was accepted.
            store.put("nothing", null);
            fail("a stored null is refused");
        } catch (NullPointerException expected) {
        }
    }
}
