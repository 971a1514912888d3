package com.brisania.quranquotes.views;

import android.content.Context;
import android.util.AttributeSet;

import com.brisania.quranquotes.HadithQuote;
import com.brisania.quranquotes.domain.hadith.Hadith;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

/**
 * Class for displaying hadith of day
 */

public class HadithOfDayView extends HadithView {

    public HadithOfDayView(Context context) {
        super(context);
    }

    public HadithOfDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HadithOfDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps one hadith per rolling 24-hour window from the stored time, not per calendar day. The
     * default -1 fails the first check, so the first run always picks and saves a new one.
     */
    @Override
    public void setText() {
        // load the time the daily hadith was stored
        final long lastTime = sharedPreferences.getLong("time", -1);
        // get the current time in millis
        long now = System.currentTimeMillis();
        // 86,400,000 ms; a clock moved back more than this also forces a new hadith.
        long oneDay = TimeUnit.DAYS.toMillis(1);
        // check if now is within a day of the last time
        if (lastTime > (now - (oneDay)) && now > (lastTime - (oneDay))) {
            // reuse the stored hadith
            currentHadith = new Gson().fromJson(sharedPreferences.getString("hadith",
                    null), Hadith.class);
        } else {
            // get random hadith
            currentHadith = HadithQuote.getInstance(getContext()).getRandomHadith();
            // save hadith and the current time so it can be loaded next time
            sharedPreferences.edit().putString("hadith", new Gson().toJson(currentHadith))
                    .putLong("time", now).apply();
        }
        textView.setText(currentHadith.getText());
        infoTextView.setText(currentHadith.getInfo());
    }
}
