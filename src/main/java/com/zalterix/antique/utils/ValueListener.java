/*
 * Callback that receives a new integer value when it changes.
 */
package com.zalterix.antique.utils;

public interface ValueListener {
    void onValueChanged(int value);
}
