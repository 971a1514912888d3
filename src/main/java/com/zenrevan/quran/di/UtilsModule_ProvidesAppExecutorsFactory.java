/*
 * Exposes UtilsModule.providesAppExecutors as a Provider with no dependencies. get() calls the
 * module directly and throws if it returns null. Each get() asks the module again, so
 * single-instance reuse relies on the DoubleCheck wrapper applied in DaggerAppComponent.
 */
package com.zenrevan.quran.di;

import com.zenrevan.quran.customui.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class UtilsModule_ProvidesAppExecutorsFactory implements Factory<AppExecutors> {
  private final UtilsModule module;

  public UtilsModule_ProvidesAppExecutorsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    return provideInstance(module);
  }

  public static AppExecutors provideInstance(UtilsModule module) {
    return proxyProvidesAppExecutors(module);
  }

  public static UtilsModule_ProvidesAppExecutorsFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesAppExecutorsFactory(module);
  }

  public static AppExecutors proxyProvidesAppExecutors(UtilsModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppExecutors(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
