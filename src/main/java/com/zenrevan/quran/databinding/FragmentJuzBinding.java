/*
 * Exposes the list's RecyclerView as a final field, set once through the constructor and never
 * reassigned.
 */
package com.zenrevan.quran.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_juz.xml: the views the code reads, by id.
 */
public abstract class FragmentJuzBinding extends ViewDataBinding {
  public final RecyclerView rvJuz;

  protected FragmentJuzBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvJuz) {
    super(bindingComponent, root);
    this.rvJuz = rvJuz;
  }
}
