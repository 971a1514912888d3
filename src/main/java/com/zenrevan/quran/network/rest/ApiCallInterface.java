/*
 * Declares three Retrofit endpoints; each method returns an unstarted Call that the repository
 * enqueues, and Retrofit builds the request from the annotations.
 */
package com.zenrevan.quran.network.rest;

import com.zenrevan.quran.model.AsmaAlHusnaPojo;
import com.zenrevan.quran.model.LoginPojo;
import com.zenrevan.quran.model.PrayerTimingsPojo;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiCallInterface {

    @POST(Urls.LOGIN)
    Call<LoginPojo> login(@Body RequestBody formBody);


    /**
     * The {date} placeholder is filled into the path from the date argument, and the remaining
     * three arguments become query parameters.
     */
    @GET(Urls.TIMINGS + "/{date}")
    Call<PrayerTimingsPojo> getAzanTimings(
            @Path("date") String date,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("method") String method
    );

    @GET(Urls.ASMA_AL_USNA)
    Call<AsmaAlHusnaPojo> getasmaAlHusna();

}
