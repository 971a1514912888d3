package com.zenrevan.quran;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenrevan.quran.Utils.SharedPrefManager;
import com.zenrevan.quran.activity.HomeActivity;
import com.zenrevan.quran.fragment.DashboardFragment;
import com.zenrevan.quran.fragment.HomeFragment;
import com.zenrevan.quran.fragment.PdfViewerFragment;
import com.zenrevan.quran.fragment.PrayerFragment;
import com.zenrevan.quran.fragment.PrayersFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApi.start();
        TestApi.placeDevice(21.4225, 39.8262, "Makkah", "Makkah Province");
    }

    @Test
    public void startsOnHomeAndEachBottomItemShowsItsScreen() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        // The activity's application must be a QuranApplication.
        assertTrue(activity.getApplication() instanceof QuranApplication);
        assertTrue(shown(activity) instanceof HomeFragment);

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // Items and screens are parallel arrays; ending on home also checks that returning to the
        // first item works.
        int[] items = {R.id.navigation_quran, R.id.navigation_mushaf, R.id.navigation_prayer, R.id.navigation_azan, R.id.navigation_home};
        Class<?>[] screens = {DashboardFragment.class, PdfViewerFragment.class, PrayerFragment.class, PrayersFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            // Idling the main looper runs the pending navigation transaction, so the lookup sees
            // the new fragment.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment fragment = shown(activity);
            assertEquals(screens[i], fragment.getClass());
            // A non-null view shows the fragment got through onCreateView.
            assertNotNull(fragment.getView());
        }
    }

    @Test
    public void theTwentyFourHourSettingIsKept() {
        // Writing through one SharedPrefManager and reading through a new one shows the setting is
        // stored, not just held in the instance.
        new SharedPrefManager(RuntimeEnvironment.getApplication()).set24hr(false);
        assertFalse(new SharedPrefManager(RuntimeEnvironment.getApplication()).getIsAfter24hr());
    }

    private static Fragment shown(HomeActivity activity) {
        // Returns the fragment currently in the nav host container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }
}
