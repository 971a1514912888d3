/*
 * Runs the library's usage example under Robolectric. It shows HadithOfDayView in a real activity
 * and prints its two text lines, then builds Al-Fatihah with SurahBuilder and its first verse with
 * VerseBuilder and prints them. It only prints and asserts nothing.
 */
package com.brisania.quranquotes;

import android.app.Activity;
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

/**
 * The library's example (README): a caller shows the hadith of the day in an activity, and builds a
 * Surah and a Verse.
 */
@RunWith(RobolectricTestRunner.class)
public class QuranQuotesExample {

    @Test
    public void run() {
        // setup drives the activity through create, start and resume, so it can host views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HadithOfDayView hadithOfDay = new HadithOfDayView(activity);
        activity.setContentView(hadithOfDay);
        // The view's first child holds the hadith text and its second holds the source
        // information; both are TextViews.
        System.out.println("Hadith of the day: " + ((TextView) hadithOfDay.getChildAt(0)).getText());
        System.out.println("                   " + ((TextView) hadithOfDay.getChildAt(1)).getText());

        Surah surah = new SurahBuilder().title("Al-Fatihah").index(1).type(SurahType.MECCAN).ayyats(7).build();
        Verse verse = new VerseBuilder().number(1).surah(surah)
                .arabic("بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ")
                .english("In the name of Allah, the Entirely Merciful, the Especially Merciful.").build();
        System.out.println("Surah " + surah.getIndex() + " " + surah.getTitle() + " (" + surah.getType() + ", "
                + surah.getTotalAyyat() + " verses)");
        // The verse keeps the Surah it was given, so that Surah's index prints as the chapter
        // part, e.g. "1:1".
        System.out.println("Verse " + verse.getSurah().getIndex() + ":" + verse.getNumber() + " " + verse.getArabic()
                + " - " + verse.getEnglish());
    }
}
