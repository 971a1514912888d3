/*
 * Dagger module that wires the network and data layer. The app Context feeds an OkHttp client,
 * which, together with a Gson instance, builds Retrofit; Retrofit creates the ApiCallInterface
 * implementation, and that, together with an AppExecutors instance, feeds QuranRepository, which
 * backs the ViewModel factory. Every provider except the factory is singleton-scoped, so each of
 * those objects is built once per component.
 */
package com.zenrevan.quran.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenrevan.quran.UnauthorisedInterceptor;
import com.zenrevan.quran.ViewModelFactory;
import com.zenrevan.quran.customui.AppExecutors;
import com.zenrevan.quran.network.QuranRepository;
import com.zenrevan.quran.network.rest.ApiCallInterface;
import com.zenrevan.quran.network.rest.Urls;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class UtilsModule {
    /**
     * System property that points the API at another base URL (ending in "/"), e.g. a local
     * stand-in of the web API; unset, Urls.BASE_URL is used.
     */
    public static final String BASE_URL_PROPERTY = "quran.api.url";

    /**
     * The API's base URL: the one BASE_URL_PROPERTY names, else Urls.BASE_URL.
     */
    public static String baseUrl() {
        // When the property is unset, getProperty returns Urls.BASE_URL; the property is read on
        // every call, but provideRetrofit is a singleton and calls this only once per component.
        return System.getProperty(BASE_URL_PROPERTY, Urls.BASE_URL);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Retrofit's builder rejects a base URL whose path does not end in a slash, so a value
        // given through the property must end in one.
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    OkHttpClient getRequestHeader(Context context) {
        // Each request passes through UnauthorisedInterceptor; connecting and reading each give up
        // after 30 seconds.
        return new OkHttpClient.Builder()
                .addInterceptor(new UnauthorisedInterceptor(context))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    ApiCallInterface getApiCallInterface(Retrofit retrofit, Gson gson) {
        return retrofit.create(ApiCallInterface.class);
    }

    @Provides
    @Singleton
    AppExecutors providesAppExecutors() {
        return new AppExecutors();
    }

    @Provides
    @Singleton
    QuranRepository providesRepository(AppExecutors executors, ApiCallInterface apiCallInterface) {
        return QuranRepository.getInstance(executors, apiCallInterface);
    }

    /**
     * Not scoped: each injection gets a new ViewModelFactory, all of them over the same singleton
     * repository.
     */
    @Provides
    ViewModelProvider.Factory getViewModelFactory(QuranRepository myRepository) {
        return new ViewModelFactory(myRepository);
    }
}
