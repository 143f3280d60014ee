/*
 * Declares an empty class with no fields or methods, so only its type carries meaning.
 */
package com.zalterix.antique.model;

public class ShowDiamondBean {
}
