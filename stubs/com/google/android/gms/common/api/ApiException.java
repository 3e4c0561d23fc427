package com.google.android.gms.common.api;

/** Stand-in for Play services' ApiException: the status code leads its message. */
public class ApiException extends Exception {
    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
    }
}
