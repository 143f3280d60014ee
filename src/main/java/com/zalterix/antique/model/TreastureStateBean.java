package com.zalterix.antique.model;

/**
 * Reply of treastureCheckOpen.php. Nothing in the app calls that endpoint yet, so no field is
 * mapped.
 */
public class TreastureStateBean {
}
