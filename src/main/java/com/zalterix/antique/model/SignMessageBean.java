package com.zalterix.antique.model;

/**
 * Reply of videoShare.php, deleteShareVideo.php and reportShareVideo.php. Nothing in the app calls
 * those endpoints yet, so no field is mapped.
 */
public class SignMessageBean {
}
