/*
 * Fetches the three views by id from the root and passes them in the base's order; an id absent
 * from the layout leaves its field null.
 */
package com.zenrevan.quran.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrevan.quran.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {
  public FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,
        root.findViewById(R.id.viewpager),
        root.findViewById(R.id.tabs),
        root.findViewById(R.id.btn_read_now));
  }
}
