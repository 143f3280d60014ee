/*
 * Declares a no-argument callback that notifies a listener.
 */
package com.zalterix.antique.utils;

public interface Callback {
    /** 回调接口 */
    public void onCallback();
}
