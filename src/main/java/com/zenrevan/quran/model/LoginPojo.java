/*
 * Holds only the message text of the login reply.
 */
package com.zenrevan.quran.model;

/**
 * Reply of Auth/login.
 */
public class LoginPojo {
    private String message;

    public String getMessage() {
        return message;
    }
}
