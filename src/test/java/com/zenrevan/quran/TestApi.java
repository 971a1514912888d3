package com.zenrevan.quran;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.quran.di.UtilsModule;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.api.ApiStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: one API stand-in for the whole run (the repository is a process-wide singleton,
 * so its base URL must not change), a device place, and waiting on the main looper.
 */
public final class TestApi {
    private static ApiStandIn api;
    private static int port;

    private TestApi() {
    }

    /** Starts the stand-in once and points the app's settings at it. */
    public static synchronized ApiStandIn start() throws IOException {
        if (api == null) {
            api = new ApiStandIn(port);
            port = api.port();
            System.setProperty(UtilsModule.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        }
        return api;
    }

    /** Stops the stand-in: the server is down until start() runs again on the same port. */
    public static synchronized void stop() {
        api.stop();
        api = null;
    }

    /** Grants location and places the device at the given point, named by the geocoder. */
    public static void placeDevice(double latitude, double longitude, String city, String province) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.ENGLISH);
        address.setLocality(city);
        address.setAdminArea(province);
        PlaceGeocoder.addresses = Collections.singletonList(address);
    }

    /** Geocoder of the test device: every point is the place given to placeDevice. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static boolean await(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Rebuilds the fragment's view while the fragment stays, as on a return from the back stack. */
    public static void recreateView(FragmentManager manager, Fragment fragment) {
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
    }

    /** Runs the main looper for about a second while background work ends. */
    public static void settle() {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(1);
        await(() -> System.nanoTime() > end);
    }

    /** The view of row position of the list, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps row position of the list. */
    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        await(() -> true);
    }

    /** The texts of the shown text views under root, in drawing order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
