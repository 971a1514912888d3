/*
 * Robolectric tests that drive the home, prayer and azan tabs, the names-of-Allah screen and the
 * repository. They compare what each screen shows with prayer times computed directly with the
 * Adhan library. setUp starts TestApi and places the device at LAT, LON before each test. The
 * tests then build HomeActivity and poll screen text through TestApi.await. The times helper is
 * the shared oracle, and it formats in the JVM's default zone, so expected and shown strings match
 * only when the app formats in that same zone. Offline cases clear the ConnectivityManager's
 * active network, and the login and 401 tests go through the DI module's generated factories.
 */
package com.zenrevan.quran;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.data.DateComponents;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenrevan.quran.activity.AsmaAlUsnaActivity;
import com.zenrevan.quran.activity.HomeActivity;
import com.zenrevan.quran.di.UtilsModule;
import com.zenrevan.quran.di.UtilsModule_GetApiCallInterfaceFactory;
import com.zenrevan.quran.di.UtilsModule_GetRequestHeaderFactory;
import com.zenrevan.quran.di.UtilsModule_ProvideRetrofitFactory;
import com.zenrevan.quran.di.UtilsModule_ProvidesRepositoryFactory;
import com.zenrevan.quran.customui.AppExecutors;
import com.zenrevan.quran.model.LoginPojo;
import com.zenrevan.quran.network.QuranRepository;
import com.zenrevan.quran.network.rest.BusEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registers TestApi.PlaceGeocoder as a shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestApi.PlaceGeocoder.class)
public class PrayerTimesTest {
    /**
     * The same coordinates go to placeDevice in setUp and to times in the tests, so the app's
     * computation and the expected one share a single place.
     */
    private static final double LAT = 21.4225;
    private static final double LON = 39.8262;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test begins with TestApi started.
        // prayerTabSaysWhenOfflineOrWhenTheServerFails stops TestApi and then restarts it.
        TestApi.start();
        TestApi.placeDevice(LAT, LON, "Makkah", "Makkah Province");
    }

    /** Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha of the day at the place, method 2, this clock. */
    private static List<String> times(LocalDate day, double lat, double lon, CalculationMethod method) {
        // DateComponents takes the 1-based month, which getMonthValue supplies. Every caller in
        // this class passes NORTH_AMERICA.
        com.batoulapps.adhan.PrayerTimes t = new com.batoulapps.adhan.PrayerTimes(new Coordinates(lat, lon),
                new DateComponents(day.getYear(), day.getMonthValue(), day.getDayOfMonth()), method.getParameters());
        List<String> out = new ArrayList<>();
        // The order of this array fixes the list indices used by the tests: 0 fajr, 1 sunrise, 2
        // dhuhr, 3 asr, 4 maghrib, 5 isha.
        for (Date d : new Date[]{t.fajr, t.sunrise, t.dhuhr, t.asr, t.maghrib, t.isha}) {
            // Locale.ENGLISH keeps the digits ASCII. No zone is set, so each Date prints in the
            // JVM default zone as a zero-padded 24-hour time.
            out.add(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(d));
        }
        return out;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the id is absent from the layout.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Isha is the field polled. Callers then read all five home fields, relying on them being
        // filled by the time isha is.
        TestApi.await(() -> !text(home, R.id.isha).isEmpty());
        return home;
    }

    /** Takes the device offline; returns the network it had. */
    private static android.net.NetworkInfo offline() {
        // Only the shadow's active network is cleared. The NetworkInfo returned lets a test put it
        // back, as prayerTabSaysWhenOfflineOrWhenTheServerFails does.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        return network;
    }

    private static HomeActivity tab(HomeActivity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // The condition is already true; the await call is made only for what TestApi does before
        // it checks.
        TestApi.await(() -> true);
        return home;
    }

    @Test
    public void homeTabShowsTheDaysTimesForThePlaceStoresThemAndSetsTheAlarms() {
        HomeActivity home = startHome();
        // Expected times use today's date at LAT, LON with the North America method.
        List<String> t = times(LocalDate.now(), LAT, LON, CalculationMethod.NORTH_AMERICA);
        String now = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date());
        // Home shows five prayers, so sunrise at index 1 is dropped from the six.
        List<String> five = List.of(t.get(0), t.get(2), t.get(3), t.get(4), t.get(5));
        assertEquals(five, List.of(text(home, R.id.fajr), text(home, R.id.duhur), text(home, R.id.asr), text(home, R.id.maghrib), text(home, R.id.isha)));
        assertEquals("Makkah,Makkah Province", text(home, R.id.tvNextPrayerLocation));
        // Picks the first of the five whose HH:mm sorts after now. Plain string order works
        // because both sides are zero-padded 24-hour times, so at 13:40 with asr at 15:20 asr is
        // picked. After isha nothing sorts later, so the choice wraps to fajr.
        String next = five.stream().filter(time -> time.compareTo(now) > 0).findFirst().orElse(five.get(0));
        assertEquals(next, text(home, R.id.tvNextPrayerTime));

        // The app's stored copy is read from the "lastprayertimes" preferences file. The first and
        // last prayer are enough to check the keys.
        SharedPreferences stored = home.getSharedPreferences("lastprayertimes", Context.MODE_PRIVATE);
        assertEquals(t.get(0), stored.getString("fajr", null));
        assertEquals(t.get(5), stored.getString("isha", null));

        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // One alarm per shown prayer.
        assertEquals(5, alarms.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            // Each alarm repeats daily, and its first trigger falls within the next 24 hours.
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            // a prayer already past today is first due tomorrow
            assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
            assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        }
    }

    @Test
    public void anAlarmPostsItsPrayersNotification() throws Exception {
        HomeActivity home = startHome();
        String maghrib = text(home, R.id.maghrib);
        PendingIntent alarm = null;
        for (ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Keeps the last scheduled alarm whose saved intent carries the NotifTitle4 extra. The
            // title asserted below shows it to be Maghrib's.
            if (shadowOf(scheduled.operation).getSavedIntent().hasExtra("NotifTitle4")) {
                alarm = scheduled.operation;
            }
        }
        // The PendingIntent is fired directly instead of advancing the clock to its trigger time.
        alarm.send();
        TestApi.await(() -> true);
        List<Notification> posted = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification is posted, and its title is the fixed text followed by the home
        // screen's maghrib time, for example "It is time for Maghrib 18:40".
        assertEquals(1, posted.size());
        assertEquals("It is time for Maghrib " + maghrib, posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void withoutNetworkHomeShowsTheStoredTimes() {
        // Each stored time has a different minute, 01 to 05, so every field proves which key it
        // came from. commit writes the values synchronously, before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("lastprayertimes", Context.MODE_PRIVATE).edit()
                .putString("fajr", "05:01").putString("duhur", "12:02").putString("asr", "15:03")
                .putString("maghrib", "18:04").putString("isha", "19:05").commit();
        // The network is taken away before HomeActivity is built, so the activity has no network
        // from its first request.
        offline();
        HomeActivity home = startHome();
        assertEquals("05:01 12:02 15:03 18:04 19:05", String.join(" ", text(home, R.id.fajr), text(home, R.id.duhur),
                text(home, R.id.asr), text(home, R.id.maghrib), text(home, R.id.isha)));
        // Besides falling back to the stored times, the screen shows the network-check string as a
        // toast.
        assertEquals(home.getString(R.string.str_network_check), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void prayerTabShowsTheDaysTimesAndMovesByDay() {
        // The prayer tab is entered only after home has filled its times.
        HomeActivity home = tab(startHome(), R.id.navigation_prayer);
        TestApi.await(() -> !text(home, R.id.tvIsha).isEmpty());
        LocalDate today = LocalDate.now();
        // Unlike home, this tab shows all six times, sunrise included.
        assertEquals(times(today, LAT, LON, CalculationMethod.NORTH_AMERICA), List.of(text(home, R.id.tvFajr), text(home, R.id.tvSunrise),
                text(home, R.id.tvZuhr), text(home, R.id.tvAshr), text(home, R.id.tvMagrib), text(home, R.id.tvIsha)));
        // HijrahDate is java.time's Hijri chronology, formatted here as day-month-year.
        assertEquals(HijrahDate.from(today).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(home, R.id.hijridate));

        // The Hijri field is the signal that tomorrow's data has arrived, so fajr and the
        // Gregorian date are read only after it changes.
        home.findViewById(R.id.next_date).performClick();
        LocalDate tomorrow = today.plusDays(1);
        TestApi.await(() -> text(home, R.id.hijridate).equals(HijrahDate.from(tomorrow).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))));
        assertEquals(times(tomorrow, LAT, LON, CalculationMethod.NORTH_AMERICA).get(0), text(home, R.id.tvFajr));
        // The Gregorian line uses the default locale's day and month names, for example "Tuesday,
        // 18 Mar".
        assertEquals(tomorrow.format(DateTimeFormatter.ofPattern("EEEE, dd MMM", Locale.getDefault())), text(home, R.id.date));

        // Going back twice moves from tomorrow to today and then to yesterday. Waiting on today's
        // date in between stops the second click from overlapping the first.
        home.findViewById(R.id.previous_date).performClick();
        TestApi.await(() -> text(home, R.id.hijridate).equals(HijrahDate.from(today).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))));
        home.findViewById(R.id.previous_date).performClick();
        LocalDate yesterday = today.minusDays(1);
        TestApi.await(() -> text(home, R.id.hijridate).equals(HijrahDate.from(yesterday).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))));
        // Isha, the last of the six, is checked for yesterday.
        assertEquals(times(yesterday, LAT, LON, CalculationMethod.NORTH_AMERICA).get(5), text(home, R.id.tvIsha));
    }

    @Test
    public void homeAndPrayerTabsMayBeLeftBeforeTheirTimesArrive() {
        // Home's request starts as the activity starts; each tab is left at once.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().start().get();
        // Runs the main looper's queued work from create and start before any tab is switched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        // executePendingTransactions commits each tab switch at once, so the prayer tab is left
        // while its request may still be outstanding.
        navigation.setSelectedItemId(R.id.navigation_prayer);
        home.getSupportFragmentManager().executePendingTransactions();
        navigation.setSelectedItemId(R.id.navigation_azan);
        home.getSupportFragmentManager().executePendingTransactions();
        // TestApi.settle is called after both tabs are gone. The test passes if nothing fails and
        // the azan tab's PrayersFragment is the fragment shown.
        TestApi.settle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof com.zenrevan.quran.fragment.PrayersFragment);
    }

    @Test
    public void prayerTabAsksForThePlacesTimesOnceLocationIsAllowed() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // With both location permissions denied, the prayer tab is expected to show times for
        // latitude 0 and longitude 0.
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = tab(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.navigation_prayer);
        TestApi.await(() -> !text(home, R.id.tvFajr).isEmpty());
        assertEquals(times(LocalDate.now(), 0, 0, CalculationMethod.NORTH_AMERICA).get(0), text(home, R.id.tvFajr));

        // The grant is delivered to the activity by hand, reusing the request code and permissions
        // of the last request it made.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        String fajr = times(LocalDate.now(), LAT, LON, CalculationMethod.NORTH_AMERICA).get(0);
        // After the grant, fajr changes to the value for LAT, LON.
        TestApi.await(() -> text(home, R.id.tvFajr).equals(fajr));
        assertEquals(fajr, text(home, R.id.tvFajr));
    }

    @Test
    public void prayerTabSaysWhenOfflineOrWhenTheServerFails() throws Exception {
        HomeActivity home = startHome();
        // The network is removed after home has loaded, so only the prayer tab meets the offline
        // state. Its message is looked for anywhere in the window's view tree.
        android.net.NetworkInfo network = offline();
        tab(home, R.id.navigation_prayer);
        assertTrue(TestApi.texts(home.getWindow().getDecorView()).contains(home.getString(R.string.str_network_check)));

        // The network is restored, and a second activity loads home normally before TestApi is
        // stopped.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        HomeActivity other = startHome();
        // With TestApi stopped, the prayer tab shows "No Data Found". The finally block starts
        // TestApi again even when the assertion fails.
        TestApi.stop();
        try {
            tab(other, R.id.navigation_prayer);
            TestApi.await(() -> TestApi.texts(other.getWindow().getDecorView()).contains("No Data Found"));
            assertTrue(TestApi.texts(other.getWindow().getDecorView()).contains("No Data Found"));
        } finally {
            TestApi.start();
        }
    }

    @Test
    public void azanTabComputesTheTimesOnTheDeviceAndItsArrowsMoveTheDate() {
        HomeActivity home = tab(startHome(), R.id.navigation_azan);
        // PrayersFragment's place: 12.9716, 77.5946, 5.5 hours from GMT, Umm al-Qura.
        LocalDate day = LocalDate.now();
        com.batoulapps.adhan.PrayerTimes t = new com.batoulapps.adhan.PrayerTimes(new Coordinates(12.9716, 77.5946),
                new DateComponents(day.getYear(), day.getMonthValue(), day.getDayOfMonth()), CalculationMethod.UMM_AL_QURA.getParameters());
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        // Formatting in UTC and then adding 5.5 hours (19,800,000 ms) gives a fixed +05:30 clock
        // that does not depend on the JVM zone. For example, 00:10 UTC prints as 05:40.
        clock.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        long offset = (long) (5.5 * 3600_000);
        assertEquals(clock.format(new Date(t.fajr.getTime() + offset)), text(home, R.id.tvFajr));
        assertEquals(clock.format(new Date(t.isha.getTime() + offset)), text(home, R.id.tvIsha));
        // The azan tab's date is day-month-year, and the arrows change it with no await in
        // between.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals(today, text(home, R.id.date));
        home.findViewById(R.id.next_date).performClick();
        assertEquals(LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(home, R.id.date));
        home.findViewById(R.id.previous_date).performClick();
        // One step forward and two back end at yesterday.
        home.findViewById(R.id.previous_date).performClick();
        assertEquals(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(home, R.id.date));
    }

    @Test
    public void namesOfAllahListTheNinetyNineNames() {
        AsmaAlUsnaActivity names = Robolectric.buildActivity(AsmaAlUsnaActivity.class).setup().get();
        RecyclerView list = names.findViewById(R.id.rvAsmaAlHusna);
        TestApi.await(() -> list.getAdapter() != null);
        // The list holds 99 entries.
        assertEquals(99, list.getAdapter().getItemCount());
        TestApi.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The texts of the first row come in view order: number, transliteration, meaning, Arabic.
        assertEquals(List.of("1", "Ar Rahmaan", "The Beneficent", "الرَّحْمَنُ"),
                TestApi.texts(list.findViewHolderForAdapterPosition(0).itemView));

        // A new activity built while offline shows the network-check string instead of the list.
        offline();
        AsmaAlUsnaActivity offlineNames = Robolectric.buildActivity(AsmaAlUsnaActivity.class).setup().get();
        TestApi.await(() -> true);
        assertTrue(TestApi.texts(offlineNames.getWindow().getDecorView()).contains(offlineNames.getString(R.string.str_network_check)));
    }

    @Test
    public void repositoryReportsLoginToItsListenerAndHoldsItsState() {
        QuranApplication app = (QuranApplication) RuntimeEnvironment.getApplication();
        UtilsModule module = new UtilsModule();
        // Builds the repository by hand through the generated factory proxies, chaining header
        // client, Retrofit, API interface and repository. Each call gets the same UtilsModule.
        QuranRepository repository = UtilsModule_ProvidesRepositoryFactory.proxyProvidesRepository(module, new AppExecutors(),
                UtilsModule_GetApiCallInterfaceFactory.proxyGetApiCallInterface(module,
                        UtilsModule_ProvideRetrofitFactory.proxyProvideRetrofit(module, new com.google.gson.Gson(),
                                UtilsModule_GetRequestHeaderFactory.proxyGetRequestHeader(module, app)),
                        new com.google.gson.Gson()));
        // A thread-safe list, so listener callbacks on any thread can add to it while the test
        // polls its size.
        List<String> results = new CopyOnWriteArrayList<>();
        QuranRepository.OnLoginListener listener = new QuranRepository.OnLoginListener() {
            @Override
            public void onLoginSuccess(LoginPojo loginPojo) {
                results.add("ok: " + loginPojo.getMessage());
            }

            @Override
            public void onLoginError(String message) {
                results.add("error: " + message);
            }
        };
        // The test expects the non-empty password to succeed. The empty password in the second
        // call gets the generic error message.
        repository.getLogin("user@example.com", "secret", listener);
        TestApi.await(() -> results.size() == 1);
        assertEquals("ok: Login successful", results.get(0));

        repository.getLogin("user@example.com", "", listener);
        TestApi.await(() -> results.size() == 2);
        assertEquals("error: Something went wrong. Please try again", results.get(1));

        // setSuccess is seen straight back through getSuccess. isLoading is expected to read false
        // after both calls have finished.
        repository.setSuccess(true);
        assertEquals(Boolean.TRUE, repository.getSuccess().getValue());
        assertEquals(Boolean.FALSE, repository.isLoading().getValue());
    }

    @Test
    public void anUnauthorisedReplyIsToldToTheEventBus() throws Exception {
        QuranApplication app = (QuranApplication) RuntimeEnvironment.getApplication();
        List<Object> events = new CopyOnWriteArrayList<>();
        // Every object published on the application's event bus is collected.
        app.mEventBus.toObservable().subscribe(events::add);
        // The client comes from the same header factory the repository uses, so the bus event must
        // come from that client's handling of the reply.
        okhttp3.OkHttpClient client = UtilsModule_GetRequestHeaderFactory.proxyGetRequestHeader(new UtilsModule(), app);
        // The base URL is read from the system property named by UtilsModule.BASE_URL_PROPERTY,
        // with "Auth/login" appended.
        okhttp3.Request login = new okhttp3.Request.Builder().url(System.getProperty(UtilsModule.BASE_URL_PROPERTY) + "Auth/login")
                .post(new okhttp3.FormBody.Builder().add("email", "user@example.com").add("password", "").build()).build();
        // try-with-resources closes the response body after the code is read.
        try (okhttp3.Response reply = client.newCall(login).execute()) {
            assertEquals(401, reply.code());
        }
        // The single 401 reply produces exactly one AuthenticationError event.
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof BusEvent.AuthenticationError);
    }
}
