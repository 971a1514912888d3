/*
 * Sets the eventBus field of an UnauthorisedInterceptor from a provider of RxEventBus.
 * injectMembers asks the provider for a bus on each call and passes it to the static
 * injectEventBus, which assigns the field directly and can also be used on its own.
 */
package com.zenrevan.quran;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnauthorisedInterceptor_MembersInjector implements MembersInjector<UnauthorisedInterceptor> {
  private final Provider<RxEventBus> eventBusProvider;

  public UnauthorisedInterceptor_MembersInjector(Provider<RxEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UnauthorisedInterceptor> create(
      Provider<RxEventBus> eventBusProvider) {
    return new UnauthorisedInterceptor_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(UnauthorisedInterceptor instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(UnauthorisedInterceptor instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
