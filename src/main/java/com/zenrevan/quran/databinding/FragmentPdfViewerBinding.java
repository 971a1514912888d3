/*
 * Holds the viewer fragment's views: a surah list, a page pager and four header labels. All are
 * final and passed in by position through the constructor.
 */
package com.zenrevan.quran.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_pdf_viewer.xml: the views the code reads, by id.
 */
public abstract class FragmentPdfViewerBinding extends ViewDataBinding {
  public final RecyclerView rvSurah;

  public final ViewPager viewPager;

  public final TextView chapternametvid;

  public final TextView partnotvid;

  public final TextView pagenotv;

  public final TextView hisbnotv;

  /**
   * The four TextView parameters share a type, so a call that swaps two of them still compiles and
   * fills the wrong labels.
   */
  protected FragmentPdfViewerBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvSurah, ViewPager viewPager, TextView chapternametvid, TextView partnotvid, TextView pagenotv, TextView hisbnotv) {
    super(bindingComponent, root);
    this.rvSurah = rvSurah;
    this.viewPager = viewPager;
    this.chapternametvid = chapternametvid;
    this.partnotvid = partnotvid;
    this.pagenotv = pagenotv;
    this.hisbnotv = hisbnotv;
  }
}
