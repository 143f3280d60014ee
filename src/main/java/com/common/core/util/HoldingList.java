/*
 * An ArrayList that also holds one extra value, read and written under the list's own lock; list
 * operations stay unsynchronized.
 */
package com.common.core.util;

import java.util.ArrayList;

public class HoldingList<T> extends ArrayList<T>{
	private Object value;
	
	public synchronized <V> V getValue() {
		return (V)this.value;
	}
	public synchronized <V> void setValue(V value) {
		this.value = value;
	}
	public synchronized <V> void setValueIfAbsent(V value) {
		if(this.value == null){
			this.value = value;
		}
	}
}
