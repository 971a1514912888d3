/*
 * Holds final references to the reader screen's views: a ViewPager of pages, four header labels,
 * two images and a FrameLayout. They are set once through the constructor and stay fixed for the
 * binding's life.
 */
package com.zenrevan.quran.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_quran.xml: the views the code reads, by id.
 */
public abstract class ActivityQuranBinding extends ViewDataBinding {
  public final ViewPager viewPager;

  public final TextView chapternametvid;

  public final TextView partnotvid;

  public final TextView pagenotv;

  public final TextView hisbnotv;

  public final ImageView imageBackarrow;

  public final ImageView starIvid;

  public final FrameLayout dailoglayout;

  /**
   * Four parameters share the TextView type, so a call that swaps two of them still compiles but
   * fills the wrong labels; callers must keep this exact order.
   */
  protected ActivityQuranBinding(DataBindingComponent bindingComponent, View root, ViewPager viewPager, TextView chapternametvid, TextView partnotvid, TextView pagenotv, TextView hisbnotv, ImageView imageBackarrow, ImageView starIvid, FrameLayout dailoglayout) {
    super(bindingComponent, root);
    this.viewPager = viewPager;
    this.chapternametvid = chapternametvid;
    this.partnotvid = partnotvid;
    this.pagenotv = pagenotv;
    this.hisbnotv = hisbnotv;
    this.imageBackarrow = imageBackarrow;
    this.starIvid = starIvid;
    this.dailoglayout = dailoglayout;
  }
}
