/*
 * Fills the mEventBus field of a QuranApplication with an RxEventBus. injectMembers asks
 * mEventBusProvider for a bus on each call and passes it to the static injectMEventBus, which also
 * works alone with a bus already in hand.
 */
package com.zenrevan.quran;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranApplication_MembersInjector implements MembersInjector<QuranApplication> {
  private final Provider<RxEventBus> mEventBusProvider;

  public QuranApplication_MembersInjector(Provider<RxEventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<QuranApplication> create(Provider<RxEventBus> mEventBusProvider) {
    return new QuranApplication_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(QuranApplication instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static void injectMEventBus(QuranApplication instance, RxEventBus mEventBus) {
    // The field is assigned directly, so it must not be private.
    instance.mEventBus = mEventBus;
  }
}
