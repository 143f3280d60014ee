/*
 * Callback with no arguments, used to report that a click happened.
 */
package com.zalterix.antique.utils;

public interface ClickCallback {
    void onClick();
}
