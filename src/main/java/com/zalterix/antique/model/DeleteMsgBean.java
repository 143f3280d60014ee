package com.zalterix.antique.model;

/**
 * Reply of deleteMessage.php. Nothing in the app calls that endpoint yet, so no field is mapped.
 */
public class DeleteMsgBean {
}
