/*
 * Passes the root straight to the base binding; this layout has no views bound by id.
 */
package com.zenrevan.quran.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityDuasBindingImpl extends ActivityDuasBinding {
  public ActivityDuasBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
