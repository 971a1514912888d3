/*
 * Builds a QuranRepository by resolving AppExecutors and an ApiCallInterface from their providers
 * and passing them to UtilsModule.providesRepository, rejecting a null result. It sits at the top
 * of the dependency chain in DaggerAppComponent. Its first get() therefore cascades through the
 * API interface, Retrofit, HTTP client and Context providers.
 */
package com.zenrevan.quran.di;

import com.zenrevan.quran.customui.AppExecutors;
import com.zenrevan.quran.network.QuranRepository;
import com.zenrevan.quran.network.rest.ApiCallInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UtilsModule_ProvidesRepositoryFactory implements Factory<QuranRepository> {
    private final UtilsModule module;

    private final Provider<AppExecutors> executorsProvider;

    private final Provider<ApiCallInterface> apiCallInterfaceProvider;

    public UtilsModule_ProvidesRepositoryFactory(

            UtilsModule module,
            Provider<AppExecutors> executorsProvider,
            Provider<ApiCallInterface> apiCallInterfaceProvider) {
        this.module = module;
        this.executorsProvider = executorsProvider;
        this.apiCallInterfaceProvider = apiCallInterfaceProvider;
    }

    @Override
    public QuranRepository get() {
        return provideInstance(module, executorsProvider, apiCallInterfaceProvider);
    }

    public static QuranRepository provideInstance(
            UtilsModule module,
            Provider<AppExecutors> executorsProvider,
            Provider<ApiCallInterface> apiCallInterfaceProvider) {
        // Executors are resolved before the API interface, so with memoizing providers the
        // executors object exists before any networking objects are created.
        return proxyProvidesRepository(
                module, executorsProvider.get(), apiCallInterfaceProvider.get());
    }

    public static UtilsModule_ProvidesRepositoryFactory create(
            UtilsModule module,
            Provider<AppExecutors> executorsProvider,
            Provider<ApiCallInterface> apiCallInterfaceProvider) {
        // create stores the providers without calling them, so construction is cheap and the
        // dependencies can be wired before they are usable.
        return new UtilsModule_ProvidesRepositoryFactory(module, executorsProvider, apiCallInterfaceProvider);
    }

    public static QuranRepository proxyProvidesRepository(
            UtilsModule instance, AppExecutors executors, ApiCallInterface apiCallInterface) {
        // The module must return a non-null repository; otherwise a NullPointerException with this
        // message stops injection.
        return Preconditions.checkNotNull(
                instance.providesRepository(executors, apiCallInterface),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
