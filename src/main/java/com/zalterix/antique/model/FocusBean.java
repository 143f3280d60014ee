package com.zalterix.antique.model;

/**
 * Reply of focus.php (focusUser, focusUserOrdered). Nothing in the app calls those endpoints yet,
 * so no field is mapped.
 */
public class FocusBean {
}
