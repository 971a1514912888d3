/*
 * Holds a base address and the relative endpoint paths used by the ApiCallInterface annotations.
 */
package com.zenrevan.quran.network.rest;

public class Urls {
    public static final String BASE_URL = "https://api.aladhan.com/";


    public static final String LOGIN = "Auth/login";


    public static final String TIMINGS = "v1/timings";

    public static final String ASMA_AL_USNA = "asmaAlHusna";

}
