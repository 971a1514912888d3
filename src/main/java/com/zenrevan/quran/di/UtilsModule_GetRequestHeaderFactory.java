/*
 * Turns UtilsModule.getRequestHeader, which builds an OkHttpClient from a Context, into a
 * Provider. get() fetches the Context, calls the module and rejects a null client. The static
 * create and proxy methods let callers build the factory, or invoke the module directly, without
 * holding a factory instance.
 */
package com.zenrevan.quran.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class UtilsModule_GetRequestHeaderFactory implements Factory<OkHttpClient> {
    private final UtilsModule module;

    private final Provider<Context> contextProvider;

    public UtilsModule_GetRequestHeaderFactory(UtilsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, contextProvider);
    }

    public static OkHttpClient provideInstance(UtilsModule module,
                                               Provider<Context> contextProvider) {
        // The Context is taken from its provider on every call. Any reuse of the client comes from
        // whatever wraps this factory, such as the DoubleCheck in DaggerAppComponent.
        return proxyGetRequestHeader(module, contextProvider.get());
    }

    public static UtilsModule_GetRequestHeaderFactory create(UtilsModule module,
                                                             Provider<Context> contextProvider) {
        return new UtilsModule_GetRequestHeaderFactory(module, contextProvider);
    }

    public static OkHttpClient proxyGetRequestHeader(UtilsModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.getRequestHeader(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
