/*
 * OkHttp interceptor that passes each request on unchanged and reads the response; a 401 status
 * also posts an authentication error on the shared bus, and the response goes back up the chain
 * either way.
 */
package com.zenrevan.quran;

import android.content.Context;

import com.zenrevan.quran.network.rest.BusEvent;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the app's event bus of an authentication error whenever the API answers 401.
 */
public class UnauthorisedInterceptor implements Interceptor {
    @Inject
    RxEventBus eventBus;

    public UnauthorisedInterceptor(Context context) {
        // Sets the field by hand from the application, so the application context must be a
        // QuranApplication that has already run onCreate; otherwise the cast fails or the bus is
        // null.
        UnauthorisedInterceptor_MembersInjector.injectEventBus(this,
                ((QuranApplication) context.getApplicationContext()).mEventBus);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 401) {
            eventBus.send(new BusEvent.AuthenticationError());
        }
        return response;
    }
}
