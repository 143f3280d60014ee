/*
 * Declares a class with no fields or methods, so an instance carries nothing but its type.
 */
package com.zalterix.antique.model;

public class AntiqueAddressChangeRefreshBean {
}
