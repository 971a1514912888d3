/*
 * Creates the surah list binding by finding the RecyclerView with id rvSurah in the inflated root.
 */
package com.zenrevan.quran.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrevan.quran.R;

public class FragmentSurahBindingImpl extends FragmentSurahBinding {
  public FragmentSurahBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,
        root.findViewById(R.id.rvSurah));
  }
}
