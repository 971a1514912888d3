/*
 * Lists three request states: loading, success and error.
 */
package com.zenrevan.quran.network.rest;

public enum Status {
    LOADING, SUCCESS, ERROR
}
