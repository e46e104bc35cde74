package com.library.api;

/**
 * An API failure that the app raises itself, rather than one from the network or HTTP layer.
 */
public class CustomApiError extends Exception {

    public CustomApiError(String message) {
        super(message);
    }
}
