/*
 * Keeps objects under String names in a Hashtable, handing them back cast to the caller's type,
 * with an optional fallback.
 */
package com.common.core.util;

import java.util.Hashtable;

public class ObjectStore {
	private Hashtable<String, Object> entries;

    public ObjectStore() {
        entries = new Hashtable<String, Object>();
    }

    /**
     * Hashtable throws NullPointerException on a null name or value.
     */
    public void put(String name, Object ref) {
        entries.put(name, ref);
    }

    public void remove(String name) {
        entries.remove(name);
    }

    public <T> T getOrDefault(String name, T valueIfNotFound) {
        T result = get(name);
        if (result == null) {
            result = valueIfNotFound;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String name) {
        return (T)entries.get(name);
    }

}
