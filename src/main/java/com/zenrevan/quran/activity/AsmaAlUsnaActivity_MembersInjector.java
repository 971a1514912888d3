/*
 * Supplies AsmaAlUsnaActivity with its ViewModelFactory. injectMembers asks the stored Provider
 * for a factory on each call and writes it straight into the activity's mViewModelFactory field,
 * so that field cannot be private. The static injectMViewModelFactory does the same write with a
 * factory the caller already holds.
 */
package com.zenrevan.quran.activity;

import com.zenrevan.quran.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AsmaAlUsnaActivity_MembersInjector implements MembersInjector<AsmaAlUsnaActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public AsmaAlUsnaActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AsmaAlUsnaActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new AsmaAlUsnaActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AsmaAlUsnaActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(AsmaAlUsnaActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
