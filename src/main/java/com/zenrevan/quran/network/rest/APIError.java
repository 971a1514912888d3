/*
 * Holds an error response's status code and message, read through status() and message().
 */
package com.zenrevan.quran.network.rest;

public class APIError {
    private int statusCode;

    private String message;

    public APIError() {
    }

    public int status() {
        return statusCode;
    }

    public String message() {
        return message;
    }
}
