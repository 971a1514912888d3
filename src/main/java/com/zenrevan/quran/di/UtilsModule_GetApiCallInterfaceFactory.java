/*
 * Adapts UtilsModule.getApiCallInterface into a Provider. get() pulls a Retrofit and a Gson from
 * their providers, hands both to the module method and rejects a null result. The factory does no
 * caching of its own, so the module is asked again on each get(). In DaggerAppComponent it is
 * wrapped in DoubleCheck, so that happens once.
 */
package com.zenrevan.quran.di;

import com.google.gson.Gson;
import com.zenrevan.quran.network.rest.ApiCallInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class UtilsModule_GetApiCallInterfaceFactory implements Factory<ApiCallInterface> {
    private final UtilsModule module;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<Gson> gsonProvider;

    public UtilsModule_GetApiCallInterfaceFactory(
            UtilsModule module, Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ApiCallInterface get() {
        return provideInstance(module, retrofitProvider, gsonProvider);
    }

    public static ApiCallInterface provideInstance(
            UtilsModule module, Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
        // Both dependencies are resolved at call time, so a first call here may in turn build the
        // HTTP client and the Retrofit instance.
        return proxyGetApiCallInterface(module, retrofitProvider.get(), gsonProvider.get());
    }

    public static UtilsModule_GetApiCallInterfaceFactory create(
            UtilsModule module, Provider<Retrofit> retrofitProvider, Provider<Gson> gsonProvider) {
        return new UtilsModule_GetApiCallInterfaceFactory(module, retrofitProvider, gsonProvider);
    }

    public static ApiCallInterface proxyGetApiCallInterface(
            UtilsModule instance, Retrofit retrofit, Gson gson) {
        // A null from the module method fails at once with a NullPointerException carrying this
        // message instead of being injected.
        return Preconditions.checkNotNull(
                instance.getApiCallInterface(retrofit, gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
