/*
 * Creates the Dagger component in onCreate from the app and utility modules, then injects the
 * application itself, so mEventBus is set before the first screen runs.
 */
package com.zenrevan.quran;

import android.app.Application;

import com.zenrevan.quran.di.AppComponent;
import com.zenrevan.quran.di.AppModule;
import com.zenrevan.quran.di.DaggerAppComponent;
import com.zenrevan.quran.di.UtilsModule;

import javax.inject.Inject;

/**
 * Builds the app's component once; every screen injects itself through getAppComponent().
 */
public class QuranApplication extends Application {
    private AppComponent appComponent;

    /**
     * Package-visible so UnauthorisedInterceptor can read it directly; it is null until
     * doInjection in onCreate.
     */
    @Inject
    RxEventBus mEventBus;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .utilsModule(new UtilsModule())
                .build();
        // Must follow build, since the component is what supplies the bus.
        appComponent.doInjection(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
