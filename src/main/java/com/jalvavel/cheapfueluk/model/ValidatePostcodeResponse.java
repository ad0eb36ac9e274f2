package com.jalvavel.cheapfueluk.model;

/**
 * Answer of the postcode check: an HTTP-like status and whether the postcode exists.
 */
public class ValidatePostcodeResponse {

    /**
     * Callers can only read these: the fields are package-private, with getters and no setters.
     */
    int status;
    boolean result;

    public int getStatus() {
        return status;
    }

    public boolean getResult() {
        return result;
    }
}
