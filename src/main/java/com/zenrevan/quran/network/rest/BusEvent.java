/*
 * Groups two empty event classes whose type alone carries the signal, with no data.
 */
package com.zenrevan.quran.network.rest;

public class BusEvent {

    public static class UserSignedOut {
        public UserSignedOut() {
        }
    }

    public static class AuthenticationError {
        public AuthenticationError() {
        }
    }


}
