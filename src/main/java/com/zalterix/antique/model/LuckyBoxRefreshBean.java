/*
 * Declares no fields or methods, so an instance signals nothing beyond its class.
 */
package com.zalterix.antique.model;

public class LuckyBoxRefreshBean {
}
