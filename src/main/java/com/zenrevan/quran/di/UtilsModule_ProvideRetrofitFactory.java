/*
 * Dagger factory for the Retrofit binding: get pulls a Gson and an OkHttpClient from the providers
 * given at creation and passes them, with the stored module, to provideRetrofit. The static
 * provideInstance and proxyProvideRetrofit let callers build the value without a factory instance;
 * the proxy rejects a null result with a NullPointerException.
 */
package com.zenrevan.quran.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class UtilsModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final UtilsModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public UtilsModule_ProvideRetrofitFactory(
      UtilsModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(
      UtilsModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Both providers are asked on every call, so whether repeated gets share one Gson and one
    // client depends on the providers passed in.
    return proxyProvideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static UtilsModule_ProvideRetrofitFactory create(
      UtilsModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new UtilsModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(
      UtilsModule instance, Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
