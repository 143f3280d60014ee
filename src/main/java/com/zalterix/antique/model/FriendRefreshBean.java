/*
 * Empty class; an instance is told apart only by its type.
 */
package com.zalterix.antique.model;

public class FriendRefreshBean {
}
