/*
 * Declares callbacks that report a position for the first, second and third slots.
 */
package com.zalterix.antique.utils;

public interface PositionListener {
    public void onFirstPosition(int pos);
    public void onSecondPosition(int pos);
    public void onThirdPosition(int pos);
}
