package com.zalterix.antique.utils;

/** The app's own exceptions. */
public class AppExceptions {
    /** A failure while walking or closing the open screens. */
    public static class AppException extends RuntimeException {
        public AppException(String message) {
            super(message);
        }
    }
}
