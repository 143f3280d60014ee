package com.common.core;

/**
 * Something data is read from. ChainedSource wraps one Source inside another (getInner).
 */
public interface Source {
}
