/*
 * Holds typed references to the back image and the names list of its layout. They are passed to
 * the constructor once and are final from then on.
 */
package com.zenrevan.quran.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_asma_al_usna.xml: the views the code reads, by id.
 */
public abstract class ActivityAsmaAlUsnaBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final RecyclerView rvAsmaAlHusna;

  /**
   * The ImageView comes before the RecyclerView; callers must pass them in this order.
   */
  protected ActivityAsmaAlUsnaBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, RecyclerView rvAsmaAlHusna) {
    super(bindingComponent, root);
    this.ivBack = ivBack;
    this.rvAsmaAlHusna = rvAsmaAlHusna;
  }
}
