/*
 * Hosts one fragment at a time in nav_host_fragment. Each bottom-navigation tap builds a fresh
 * fragment for the tapped item and replaces the current one. Home is added only on a first start,
 * because after recreation the fragment manager restores the fragment that was shown.
 */
package com.zenrevan.quran.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenrevan.quran.QuranApplication;
import com.zenrevan.quran.R;
import com.zenrevan.quran.fragment.DashboardFragment;
import com.zenrevan.quran.fragment.HomeFragment;
import com.zenrevan.quran.fragment.PdfViewerFragment;
import com.zenrevan.quran.fragment.PrayerFragment;
import com.zenrevan.quran.fragment.PrayersFragment;

/**
 * Launcher screen: the bottom navigation swaps Home, Quran, Mushaf, Prayer and Azan in
 * nav_host_fragment.
 */
public class HomeActivity extends QuranAppCompactActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((QuranApplication) getApplication()).getAppComponent().doInjection(this);
        setContentView(R.layout.activity_home);
        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(item -> {
            show(fragmentFor(item.getItemId()));
            // Returning true marks the tapped item as selected; every id maps to some fragment, so
            // each tap is accepted.
            return true;
        });
        if (savedInstanceState == null) {
            // Skipped on recreation; adding it again would replace the restored screen with Home.
            show(new HomeFragment());
        }
    }

    private Fragment fragmentFor(int itemId) {
        if (itemId == R.id.navigation_quran) {
            return new DashboardFragment();
        } else if (itemId == R.id.navigation_mushaf) {
            return new PdfViewerFragment();
        } else if (itemId == R.id.navigation_prayer) {
            return new PrayerFragment();
        } else if (itemId == R.id.navigation_azan) {
            return new PrayersFragment();
        }
        // Any id not matched above falls through to here, so the home item and any other item land
        // on HomeFragment.
        return new HomeFragment();
    }

    /**
     * PrayerFragment asks for location through this activity, so each answer is handed on to the
     * screen shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (shown != null) {
            // Only the fragment shown now receives the result; if the user switched tabs before
            // answering, the new screen gets it.
            shown.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void show(Fragment fragment) {
        // Commit applies the swap asynchronously and adds no back-stack entry, so Back leaves the
        // activity instead of returning to the previous tab.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, fragment)
                .commit();
    }
}
