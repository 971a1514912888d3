/*
 * Shows today's date twice: converted to the Hijri calendar through java.time's HijrahDate with
 * month names from a string array, and as an English Gregorian date.
 */
package com.zenrevan.quran.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.quran.R;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.Locale;

/**
 * Today's date in the Hijri calendar, computed on the device, with today's Gregorian date.
 */
public class HijriCalenderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hijri_calender);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // One LocalDate feeds both texts, so the two cannot fall on different sides of midnight.
        LocalDate today = LocalDate.now();
        ((TextView) findViewById(R.id.tvHijriDate)).setText(hijriDate(today));
        ((TextView) findViewById(R.id.tvGregorianDate)).setText(
                today.format(DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale.ENGLISH)));
    }

    /**
     * For example "7 Jumada al-Akhirah 1448 AH".
     */
    String hijriDate(LocalDate date) {
        // Throws DateTimeException for dates outside the range the Hijrah chronology supports.
        HijrahDate hijri = HijrahDate.from(date);
        // The array needs twelve names in month order; MONTH_OF_YEAR runs from 1 to 12, hence the
        // minus one, for example month 6 reads index 5.
        String[] months = getResources().getStringArray(R.array.hijri_months);
        return hijri.get(ChronoField.DAY_OF_MONTH) + " " + months[hijri.get(ChronoField.MONTH_OF_YEAR) - 1]
                + " " + hijri.get(ChronoField.YEAR) + " AH";
    }
}
