/*
 * Keeps the surah list's RecyclerView as a final field, set once by the protected constructor
 * right after the base binding receives the component and root.
 */
package com.zenrevan.quran.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_surah.xml: the views the code reads, by id.
 */
public abstract class FragmentSurahBinding extends ViewDataBinding {
  public final RecyclerView rvSurah;

  protected FragmentSurahBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvSurah) {
    super(bindingComponent, root);
    this.rvSurah = rvSurah;
  }
}
