package com.zenrevan.quran;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.quran.activity.AsmaAlUsnaActivity;
import com.zenrevan.quran.activity.DuasActivity;
import com.zenrevan.quran.activity.DuasDetailActivity;
import com.zenrevan.quran.activity.HijriCalenderActivity;
import com.zenrevan.quran.activity.HomeActivity;
import com.zenrevan.quran.activity.TasbiCounterActivity;
import com.zenrevan.quran.fragment.AllFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardsAndDuasTest {
    /**
     * Each row gives a card's label, the activity its tap must start and the duasno extra that
     * intent must carry, with null meaning none; only the Rabbana card passes one, "11".
     */
    private static final Object[][] CARDS = {
            {"Duas", DuasActivity.class, null},
            {"Rabbana duas", DuasDetailActivity.class, "11"},
            {"Hijri calendar", HijriCalenderActivity.class, null},
            {"99 names of Allah", AsmaAlUsnaActivity.class, null},
            {"Tasbi Counter", TasbiCounterActivity.class, null}};

    @Before
    public void setUp() throws Exception {
        TestApi.start();
    }

    /** Taps each card of the list; each opens the screen its label names. */
    private static void cardsOpenTheirScreens(Activity host, RecyclerView cards, Object[][] expected) {
        // The list must hold exactly as many cards as the table has rows, so an added or missing
        // card fails here.
        assertEquals(expected.length, cards.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            TestApi.tapRow(cards, i);
            View card = TestApi.row(cards, i);
            assertEquals(expected[i][0], ((TextView) card.findViewById(R.id.txt)).getText().toString());
            assertNotNull(((ImageView) card.findViewById(R.id.icon)).getDrawable());
            // getNextStartedActivity takes the oldest unread started intent off the queue, so each
            // tap's intent is read right after that tap; a tap that starts nothing leaves this
            // null.
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(((Class<?>) expected[i][1]).getName(), started.getComponent().getClassName());
            // getStringExtra gives null when the extra is absent, which matches the table's null
            // rows.
            assertEquals(expected[i][2], started.getStringExtra("duasno"));
        }
    }

    @Test
    public void homeCardsAndTheAllGridOpenTheScreenTheirLabelNames() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        cardsOpenTheirScreens(home, home.findViewById(R.id.rvAll), CARDS);
        // Recreating the fragment's view and checking again shows the cards still work on a fresh
        // view, not only on the first one.
        TestApi.recreateView(home.getSupportFragmentManager(), home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
        cardsOpenTheirScreens(home, home.findViewById(R.id.rvAll), CARDS);

        AllFragment all = new AllFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, all).commitNow();
        // AllFragment lists the same five cards under a different RecyclerView id.
        cardsOpenTheirScreens(home, home.findViewById(R.id.recyclerview), CARDS);
        TestApi.recreateView(home.getSupportFragmentManager(), all);
        cardsOpenTheirScreens(home, home.findViewById(R.id.recyclerview), CARDS);
    }

    @Test
    public void duasGridOpensEachSectionWithItsTitleAndList() {
        DuasActivity duas = Robolectric.buildActivity(DuasActivity.class).setup().get();
        int[] titles = {R.string.adhandikr, R.string.ablutiondikr, R.string.salatdikr, R.string.mosquedikr, R.string.fooddikr,
                R.string.homedikr, R.string.hajjomradikr, R.string.traveldikr, R.string.naturedikr, R.string.sicknessdikr};
        Object[][] sections = new Object[titles.length][];
        for (int i = 0; i < titles.length; i++) {
            // Section i expects duasno i + 1, so the third title, salatdikr, maps to "3".
            sections[i] = new Object[]{duas.getString(titles[i]), DuasDetailActivity.class, String.valueOf(i + 1)};
        }
        cardsOpenTheirScreens(duas, duas.findViewById(R.id.rvDuas), sections);

        for (int i = 0; i < titles.length; i++) {
            DuasDetailActivity detail = detail(String.valueOf(i + 1));
            assertEquals(duas.getString(titles[i]), text(detail, R.id.tvTitle));
            assertTrue(((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
            boolean salat = titles[i] == R.string.salatdikr;
            // Only the salat section shows its subtitle; every other section hides it with GONE.
            assertEquals(salat ? View.VISIBLE : View.GONE, detail.findViewById(R.id.salatdikrsubtitle).getVisibility());
        }
        DuasDetailActivity salat = detail("3");
        assertEquals(salat.getString(R.string.salatdikrsub), text(salat, R.id.salatdikrsubtitle));
        RecyclerView list = salat.findViewById(R.id.recyclerView);
        // Index 3 is the fourth row; its texts are joined in view order.
        assertEquals("[Salat dua 4, 33 times]", TestApi.texts(TestApi.row(list, 3)).toString());
    }

    @Test
    public void rabbanaDuasListsTheFortyNumberedDuas() {
        DuasDetailActivity rabbana = detail("11");
        assertEquals("Rabbana duas", text(rabbana, R.id.tvTitle));
        RecyclerView list = rabbana.findViewById(R.id.recyclerView);
        assertEquals(40, list.getAdapter().getItemCount());
        // Row index 1 starts with its number, 2, followed by the dua and its note.
        assertEquals("[2, Rabbana dua 2, Rabbana dua 2 - note]", TestApi.texts(TestApi.row(list, 1)).toString());
    }

    @Test
    public void hijriCalendarShowsTodaysHijriDate() {
        HijriCalenderActivity hijri = Robolectric.buildActivity(HijriCalenderActivity.class).setup().get();
        HijrahDate today = HijrahDate.from(LocalDate.now());
        // Month names are indexed from zero, so month-of-year 9 reads index 8.
        String month = hijri.getResources().getStringArray(R.array.hijri_months)[today.get(ChronoField.MONTH_OF_YEAR) - 1];
        // The expected text is the day, month name, year and AH, computed from java.time's Hijrah
        // calendar for today.
        assertEquals(today.get(ChronoField.DAY_OF_MONTH) + " " + month + " " + today.get(ChronoField.YEAR) + " AH", text(hijri, R.id.tvHijriDate));
        assertTrue(text(hijri, R.id.tvGregorianDate).endsWith(String.valueOf(LocalDate.now().getYear())));
    }

    @Test
    public void tasbihCountsEachTapAndResets() {
        TasbiCounterActivity tasbih = Robolectric.buildActivity(TasbiCounterActivity.class).setup().get();
        assertEquals("0", text(tasbih, R.id.tvCount));
        // Thirty-three taps each add one.
        for (int i = 0; i < 33; i++) {
            tasbih.findViewById(R.id.btnCount).performClick();
        }
        assertEquals("33", text(tasbih, R.id.tvCount));
        tasbih.findViewById(R.id.btnReset).performClick();
        assertEquals("0", text(tasbih, R.id.tvCount));
        // After a reset, counting restarts from zero, so one tap shows 1.
        tasbih.findViewById(R.id.btnCount).performClick();
        assertEquals("1", text(tasbih, R.id.tvCount));
    }

    @Test
    public void everyBackArrowClosesItsScreen() {
        Activity[] screens = {Robolectric.buildActivity(DuasActivity.class).setup().get(), detail("5"),
                Robolectric.buildActivity(HijriCalenderActivity.class).setup().get(),
                Robolectric.buildActivity(TasbiCounterActivity.class).setup().get(),
                Robolectric.buildActivity(AsmaAlUsnaActivity.class).setup().get()};
        for (Activity screen : screens) {
            screen.findViewById(R.id.ivBack).performClick();
            // The screen's class name labels any failing assertion.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    /**
     * Starts DuasDetailActivity with the duasno extra it reads to choose a section.
     */
    private static DuasDetailActivity detail(String duasno) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DuasDetailActivity.class).putExtra("duasno", duasno);
        return Robolectric.buildActivity(DuasDetailActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
