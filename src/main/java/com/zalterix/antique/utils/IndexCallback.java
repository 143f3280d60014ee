/*
 * Single-method callback that receives the new index when it changes.
 */
package com.zalterix.antique.utils;

public interface IndexCallback {

    void onIndexChanged(int newIndex);
}
