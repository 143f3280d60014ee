/*
 * Declares an empty view-model class whose only member is a no-argument constructor.
 */
package com.zalterix.antique.viewmodel;

public class EmptyViewModel{

    public EmptyViewModel() {
    }
}
