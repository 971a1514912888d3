/*
 * Finds all eight views on the root by id and passes them to the base constructor in its parameter
 * order.
 */
package com.zenrevan.quran.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrevan.quran.R;

public class ActivityQuranBindingImpl extends ActivityQuranBinding {
  public ActivityQuranBindingImpl(DataBindingComponent bindingComponent, View root) {
    // An id that is absent from the layout yields null, and the matching field keeps that null.
    super(bindingComponent, root,
        root.findViewById(R.id.viewPager),
        root.findViewById(R.id.chapternametvid),
        root.findViewById(R.id.partnotvid),
        root.findViewById(R.id.pagenotv),
        root.findViewById(R.id.hisbnotv),
        root.findViewById(R.id.image_backarrow),
        root.findViewById(R.id.star_ivid),
        root.findViewById(R.id.dailoglayout));
  }
}
