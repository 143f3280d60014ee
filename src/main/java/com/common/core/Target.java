package com.common.core;

/**
 * Something data is written to. ChainedTarget wraps one Target inside another (getOuter).
 */
public interface Target {
}
