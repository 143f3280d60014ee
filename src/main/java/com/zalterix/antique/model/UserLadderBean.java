package com.zalterix.antique.model;

/**
 * Reply of getUserLadder.php. Nothing in the app calls that endpoint yet, so no field is mapped.
 */
public class UserLadderBean {
}
