/*
 * Checks HadithOfDayView's daily caching through SharedPreferences, and checks that the builders
 * return the very objects they filled. The stored helper writes a hadith JSON and a timestamp into
 * the view's preferences file, so each new view either reuses that entry or replaces it, depending
 * on its age.
 */
package com.brisania.quranquotes;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.brisania.quranquotes.builders.SurahBuilder;
import com.brisania.quranquotes.builders.VerseBuilder;
import com.brisania.quranquotes.domain.Surah;
import com.brisania.quranquotes.domain.SurahType;
import com.brisania.quranquotes.domain.Verse;
import com.brisania.quranquotes.views.HadithOfDayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuranQuotesTest {

    private static String[] shown(HadithOfDayView view) {
        return new String[]{((TextView) view.getChildAt(0)).getText().toString(), ((TextView) view.getChildAt(1)).getText().toString()};
    }

    /**
     * Puts a hadith stamped hoursAgo hours in the past under the keys the view reads; commit
     * writes synchronously, so the next view sees the entry.
     */
    private static SharedPreferences stored(Context context, long hoursAgo) {
        SharedPreferences preferences = context.getSharedPreferences("quranquotes_hadith", Context.MODE_PRIVATE);
        preferences.edit().putString("hadith", "{\"text\":\"Stored hadith\",\"info\":\"Stored info\"}")
                .putLong("time", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hoursAgo)).commit();
        return preferences;
    }

    @Test
    public void hadithOfTheDayStaysForADayAndThenChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HadithOfDayView first = new HadithOfDayView(activity);
        String[] today = shown(first);
        assertTrue(today[0].length() > 0 && today[1].length() > 0);
        // A second view made the same day shows the same hadith.
        assertEquals(today[0], shown(new HadithOfDayView(activity))[0]);

        // An entry 23 hours old is still used as it is.
        stored(activity, 23);
        assertEquals("Stored hadith", shown(new HadithOfDayView(activity))[0]);
        assertEquals("Stored info", shown(new HadithOfDayView(activity))[1]);

        // At 25 hours old the entry is replaced, and the time key is reset to now, which the test
        // checks as less than one minute ago.
        SharedPreferences preferences = stored(activity, 25);
        assertNotEquals("Stored hadith", shown(new HadithOfDayView(activity))[0]);
        assertTrue(System.currentTimeMillis() - preferences.getLong("time", 0) < TimeUnit.MINUTES.toMillis(1));
    }

    @Test
    public void buildersHandOutTheObjectTheyFilled() {
        SurahBuilder surahBuilder = new SurahBuilder().title("Al-Ikhlas").index(112).type(SurahType.MECCAN).ayyats(4);
        Surah surah = surahBuilder.build();
        assertEquals("Al-Ikhlas 112 MECCAN 4", surah.getTitle() + " " + surah.getIndex() + " " + surah.getType() + " " + surah.getTotalAyyat());
        Verse verse = new VerseBuilder().number(1).english("Say, He is Allah, One.").arabic("قُلْ هُوَ اللَّهُ أَحَدٌ").surah(surah).build();
        assertEquals(1, verse.getNumber());
        assertEquals("Say, He is Allah, One.", verse.getEnglish());
        assertEquals("قُلْ هُوَ اللَّهُ أَحَدٌ", verse.getArabic());
        assertSame(surah, verse.getSurah());
        // A second build returns the same instance, not a copy, so changing the builder afterwards
        // would also change the Surah already handed out.
        assertSame(surah, surahBuilder.build());
    }
}
