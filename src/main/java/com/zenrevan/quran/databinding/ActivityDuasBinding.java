package com.zenrevan.quran.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_duas.xml: the views the code reads, by id.
 */
public abstract class ActivityDuasBinding extends ViewDataBinding {
  protected ActivityDuasBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
