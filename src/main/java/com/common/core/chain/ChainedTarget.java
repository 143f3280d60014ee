/*
 * A target that can also return the outer target it is chained to.
 */
package com.common.core.chain;

import com.common.core.Target;

public interface ChainedTarget extends Target {
    public Target getOuter();
}
