/*
 * Single-method callback that signals an operation has finished.
 */
package com.zalterix.antique.utils;

public interface CompletionCallback {

    void onComplete();
}
