/*
 * Creates the prayer screen's binding by finding each of its eleven views in the inflated root and
 * passing them on; an id absent from the layout yields null for that field, since findViewById
 * returns null.
 */
package com.zenrevan.quran.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrevan.quran.R;

public class FragmentPrayerBindingImpl extends FragmentPrayerBinding {
  public FragmentPrayerBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,
        root.findViewById(R.id.date),
        root.findViewById(R.id.previous_date),
        root.findViewById(R.id.next_date),
        root.findViewById(R.id.hijridate),
        root.findViewById(R.id.tvFajr),
        root.findViewById(R.id.tvSunrise),
        root.findViewById(R.id.tvZuhr),
        root.findViewById(R.id.tvAshr),
        root.findViewById(R.id.tvMagrib),
        root.findViewById(R.id.tvIsha),
        root.findViewById(R.id.ashr));
  }
}
