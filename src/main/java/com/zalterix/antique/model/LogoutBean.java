/*
 * No fields or methods; only the class itself conveys anything.
 */
package com.zalterix.antique.model;

public class LogoutBean {
}
