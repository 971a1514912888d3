/*
 * Builds ViewModelFactory instances for injection. get reads a repository from repositoryProvider
 * at each call and passes it through provideInstance, so each call yields a new factory.
 * newViewModelFactory skips the provider when a repository is already at hand, and create wraps a
 * provider in a new factory object.
 */
package com.zenrevan.quran;

import com.zenrevan.quran.network.QuranRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<QuranRepository> repositoryProvider;

  public ViewModelFactory_Factory(Provider<QuranRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideInstance(repositoryProvider);
  }

  public static ViewModelFactory provideInstance(
      Provider<QuranRepository> repositoryProvider) {
    return new ViewModelFactory(repositoryProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<QuranRepository> repositoryProvider) {
    return new ViewModelFactory_Factory(repositoryProvider);
  }

  public static ViewModelFactory newViewModelFactory(QuranRepository repository) {
    return new ViewModelFactory(repository);
  }
}
