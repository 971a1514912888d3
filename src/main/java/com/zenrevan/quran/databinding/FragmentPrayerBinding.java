/*
 * Holds final references to eleven views of the prayer screen, so callers reach them without
 * lookups. The subclass finds each view by id and hands it to the protected constructor, which
 * sets each field once after the base binding receives the component and root.
 */
package com.zenrevan.quran.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_prayer.xml: the views the code reads, by id.
 */
public abstract class FragmentPrayerBinding extends ViewDataBinding {
  public final TextView date;

  public final ImageView previousDate;

  public final ImageView nextDate;

  public final TextView hijridate;

  public final TextView tvFajr;

  public final TextView tvSunrise;

  public final TextView tvZuhr;

  public final TextView tvAshr;

  public final TextView tvMagrib;

  public final TextView tvIsha;

  public final TextView ashr;

  /**
   * Parameter order must match the subclass's argument list; swapping two adjacent TextViews would
   * still compile but bind the wrong views.
   */
  protected FragmentPrayerBinding(DataBindingComponent bindingComponent, View root, TextView date, ImageView previousDate, ImageView nextDate, TextView hijridate, TextView tvFajr, TextView tvSunrise, TextView tvZuhr, TextView tvAshr, TextView tvMagrib, TextView tvIsha, TextView ashr) {
    super(bindingComponent, root);
    this.date = date;
    this.previousDate = previousDate;
    this.nextDate = nextDate;
    this.hijridate = hijridate;
    this.tvFajr = tvFajr;
    this.tvSunrise = tvSunrise;
    this.tvZuhr = tvZuhr;
    this.tvAshr = tvAshr;
    this.tvMagrib = tvMagrib;
    this.tvIsha = tvIsha;
    this.ashr = ashr;
  }
}
