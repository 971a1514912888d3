/*
 * Declares the injection entry points of one application-wide object graph built from AppModule
 * and UtilsModule. Each overload takes one Android class and fills its injected fields. Being
 * @Singleton, the bindings scoped that way exist once per built component.
 */
package com.zenrevan.quran.di;

import com.zenrevan.quran.QuranApplication;
import com.zenrevan.quran.activity.AsmaAlUsnaActivity;
import com.zenrevan.quran.activity.HomeActivity;
import com.zenrevan.quran.fragment.DashboardFragment;
import com.zenrevan.quran.fragment.HomeFragment;
import com.zenrevan.quran.fragment.JuzFragment;
import com.zenrevan.quran.fragment.PrayerFragment;
import com.zenrevan.quran.fragment.SurahFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, UtilsModule.class})
public interface AppComponent {
    void doInjection(QuranApplication quranApplication);

    void doInjection(DashboardFragment dashboardFragment);

    void doInjection(HomeFragment homeFragment);

    void doInjection(JuzFragment juzFragment);

    void doInjection(SurahFragment surahFragment);

    void doInjection(PrayerFragment prayerFragment);

    void doInjection(AsmaAlUsnaActivity activity);

    void doInjection(HomeActivity homeActivity);
}
