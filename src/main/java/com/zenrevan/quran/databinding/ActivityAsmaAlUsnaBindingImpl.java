/*
 * Looks up both views by id on the given root and hands them to the base constructor. An id that
 * is missing from the layout leaves its field null.
 */
package com.zenrevan.quran.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrevan.quran.R;

public class ActivityAsmaAlUsnaBindingImpl extends ActivityAsmaAlUsnaBinding {
  public ActivityAsmaAlUsnaBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,
        root.findViewById(R.id.ivBack),
        root.findViewById(R.id.rvAsmaAlHusna));
  }
}
