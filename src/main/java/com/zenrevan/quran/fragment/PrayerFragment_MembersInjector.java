/*
 * Assigns the ViewModelFactory that PrayerFragment.onCreate needs. injectMembers takes a factory
 * from the held Provider on each call and writes it straight into the package-visible field. The
 * constructor and create only store the Provider.
 */
package com.zenrevan.quran.fragment;

import com.zenrevan.quran.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrayerFragment_MembersInjector implements MembersInjector<PrayerFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public PrayerFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PrayerFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new PrayerFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrayerFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(PrayerFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
