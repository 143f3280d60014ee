/*
 * Joins a chained target with a source, adding access to its inner source.
 */
package com.common.core.chain;

import com.common.core.Source;

public interface ChainedSource extends ChainedTarget, Source {
    public Source getInner();
}
