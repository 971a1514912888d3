/*
 * Supplies a ViewModelProvider.Factory by passing a repository taken from its provider to
 * UtilsModule.getViewModelFactory and rejecting a null result. The call chain is get(), then
 * provideInstance, which resolves the repository, then proxyGetViewModelFactory, which calls the
 * module.
 */
package com.zenrevan.quran.di;

import androidx.lifecycle.ViewModelProvider;

import com.zenrevan.quran.network.QuranRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UtilsModule_GetViewModelFactoryFactory
        implements Factory<ViewModelProvider.Factory> {
    private final UtilsModule module;

    private final Provider<QuranRepository> myRepositoryProvider;

    public UtilsModule_GetViewModelFactoryFactory(

            UtilsModule module, Provider<QuranRepository> myRepositoryProvider) {
        this.module = module;
        this.myRepositoryProvider = myRepositoryProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideInstance(module, myRepositoryProvider);
    }

    public static ViewModelProvider.Factory provideInstance(
            UtilsModule module,

            Provider<QuranRepository> myRepositoryProvider) {
        // When the repository provider is memoized, the first fetch here may build the whole
        // network stack beneath it.
        return proxyGetViewModelFactory(module, myRepositoryProvider.get());
    }

    public static UtilsModule_GetViewModelFactoryFactory create(

            UtilsModule module, Provider<QuranRepository> myRepositoryProvider) {
        return new UtilsModule_GetViewModelFactoryFactory(module, myRepositoryProvider);
    }

    public static ViewModelProvider.Factory proxyGetViewModelFactory(
            UtilsModule instance, QuranRepository myRepository) {
        // The module method decides which factory implementation is returned; this wrapper only
        // guards against null.
        return Preconditions.checkNotNull(
                instance.getViewModelFactory(myRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
