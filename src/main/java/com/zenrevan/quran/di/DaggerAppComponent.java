/*
 * Implements AppComponent by wiring module factories into a chain of memoizing providers. The
 * Builder collects the modules, then initialize links Context to the HTTP client, then Retrofit,
 * the API interface and finally the repository. The doInjection overloads copy values from those
 * providers into target fields. Every provider is wrapped in DoubleCheck, so each object is
 * created lazily on its first get() and then reused for the life of this component. Only the
 * application, PrayerFragment and AsmaAlUsnaActivity overloads set any fields; the other overloads
 * return without touching their argument.
 */
package com.zenrevan.quran.di;

import android.content.Context;

import com.google.gson.Gson;
import com.zenrevan.quran.QuranApplication;
import com.zenrevan.quran.QuranApplication_MembersInjector;
import com.zenrevan.quran.RxEventBus;
import com.zenrevan.quran.RxEventBus_Factory;
import com.zenrevan.quran.ViewModelFactory;
import com.zenrevan.quran.activity.AsmaAlUsnaActivity;
import com.zenrevan.quran.activity.AsmaAlUsnaActivity_MembersInjector;
import com.zenrevan.quran.activity.HomeActivity;
import com.zenrevan.quran.customui.AppExecutors;
import com.zenrevan.quran.fragment.DashboardFragment;
import com.zenrevan.quran.fragment.HomeFragment;
import com.zenrevan.quran.fragment.JuzFragment;
import com.zenrevan.quran.fragment.PrayerFragment;
import com.zenrevan.quran.fragment.PrayerFragment_MembersInjector;
import com.zenrevan.quran.fragment.SurahFragment;
import com.zenrevan.quran.network.QuranRepository;
import com.zenrevan.quran.network.rest.ApiCallInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> provideContextProvider;

    private Provider<OkHttpClient> getRequestHeaderProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ApiCallInterface> getApiCallInterfaceProvider;

    private Provider<AppExecutors> providesAppExecutorsProvider;

    private Provider<QuranRepository> providesRepositoryProvider;

    private Provider<RxEventBus> rxEventBusProvider;

    private DaggerAppComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds a new ViewModelFactory, but every one wraps the same repository because
     * providesRepositoryProvider is memoized. The first call triggers creation of the whole
     * network chain beneath that repository.
     */
    private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(this.providesRepositoryProvider.get());
    }

    /**
     * Order matters here: each provider field must be assigned before it is passed to a later
     * factory, because create() stores the Provider reference itself. A field passed while still
     * null would make that factory fail on its first get(). For example, the Retrofit factory
     * needs provideGsonProvider and getRequestHeaderProvider, which are set on the lines above it.
     */
    private void initialize(final Builder builder) {
        // The event bus needs no module, and DoubleCheck makes every get() return the same bus.
        this.rxEventBusProvider =
                DoubleCheck.provider(RxEventBus_Factory.create());
        this.providesAppExecutorsProvider = DoubleCheck.provider(UtilsModule_ProvidesAppExecutorsFactory.create(builder.utilsModule));
        this.provideGsonProvider =
                DoubleCheck.provider(UtilsModule_ProvideGsonFactory.create(builder.utilsModule));
        this.provideContextProvider =
                DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
        // The HTTP client depends on the application Context from AppModule, which is why build()
        // refuses to proceed without an AppModule.
        this.getRequestHeaderProvider = DoubleCheck.provider(UtilsModule_GetRequestHeaderFactory.create(builder.utilsModule, provideContextProvider));
        this.provideRetrofitProvider = DoubleCheck.provider(UtilsModule_ProvideRetrofitFactory.create(builder.utilsModule, provideGsonProvider, getRequestHeaderProvider));
        this.getApiCallInterfaceProvider = DoubleCheck.provider(UtilsModule_GetApiCallInterfaceFactory.create(builder.utilsModule, provideRetrofitProvider, provideGsonProvider));
        this.providesRepositoryProvider =
                DoubleCheck.provider(UtilsModule_ProvidesRepositoryFactory.create(builder.utilsModule, providesAppExecutorsProvider, getApiCallInterfaceProvider));
    }

    @Override
    public void doInjection(QuranApplication quranApplication) {
        injectQuranApplication(quranApplication);
    }

    @Override
    public void doInjection(DashboardFragment fragment) {

    }

    @Override
    public void doInjection(HomeFragment fragment) {

    }

    @Override
    public void doInjection(JuzFragment fragment) {

    }

    @Override
    public void doInjection(SurahFragment fragment) {

    }

    @Override
    public void doInjection(PrayerFragment prayerFragment) {
        injectPrayerFragment(prayerFragment);
    }

    @Override
    public void doInjection(AsmaAlUsnaActivity activity) {
        injectAsmaAlUsnaActivity(activity);
    }

    @Override
    public void doInjection(HomeActivity activity) {

    }


    /**
     * Sets the application's event bus field through its members injector and hands back the same
     * object it was given.
     */
    private QuranApplication injectQuranApplication(QuranApplication quranApplication) {
        QuranApplication_MembersInjector.injectMEventBus(quranApplication, rxEventBusProvider.get());
        return quranApplication;
    }

    private PrayerFragment injectPrayerFragment(PrayerFragment prayerFragment) {
        PrayerFragment_MembersInjector.injectMViewModelFactory(prayerFragment, getViewModelFactory());
        return prayerFragment;
    }

    private AsmaAlUsnaActivity injectAsmaAlUsnaActivity(AsmaAlUsnaActivity activity) {
        AsmaAlUsnaActivity_MembersInjector.injectMViewModelFactory(activity, getViewModelFactory());
        return activity;
    }

    /**
     * Collects the two modules before construction. Each setter rejects null with a
     * NullPointerException via checkNotNull and returns the builder for chaining.
     */
    public static final class Builder {
        private UtilsModule utilsModule;

        private AppModule appModule;

        private Builder() {
        }

        public Builder utilsModule(UtilsModule utilsModule) {
            this.utilsModule = dagger.internal.Preconditions.checkNotNull(utilsModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * UtilsModule falls back to a default instance, but AppModule has no default and must be
         * supplied. Without it, build() throws IllegalStateException naming the module class.
         */
        public AppComponent build() {
            if (utilsModule == null) {
                utilsModule = new UtilsModule();
            }
            if (appModule == null) {
                throw new IllegalStateException(
                        AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
    }
}
