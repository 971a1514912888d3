/*
 * Keeps the dashboard's pager, its tab strip and the read-now button as final fields, assigned
 * once when the binding is constructed.
 */
package com.zenrevan.quran.databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_dashboard.xml: the views the code reads, by id.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  public final ViewPager viewpager;

  public final TabLayout tabs;

  public final Button btnReadNow;

  /**
   * The order is pager, tabs, button; the types differ, so a mix-up fails to compile.
   */
  protected FragmentDashboardBinding(DataBindingComponent bindingComponent, View root, ViewPager viewpager, TabLayout tabs, Button btnReadNow) {
    super(bindingComponent, root);
    this.viewpager = viewpager;
    this.tabs = tabs;
    this.btnReadNow = btnReadNow;
  }
}
