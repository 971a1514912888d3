/*
 * Turns an inflated view and its layout resource id into the matching binding class for nine app
 * layouts, and maps tags and binding property ids back to their names. A layout id is first
 * narrowed to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the binding is built. Tag strings
 * resolve to layout ids through InnerLayoutIdLookup, and property ids to names through
 * InnerBrLookup. collectDependencies names one further mapper from the androidx base adapters
 * library.
 */
package com.zenrevan.quran;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrevan.quran.databinding.ActivityAsmaAlUsnaBindingImpl;
import com.zenrevan.quran.databinding.ActivityDuasBindingImpl;
import com.zenrevan.quran.databinding.ActivityQuranBindingImpl;
import com.zenrevan.quran.databinding.FragmentDashboardBindingImpl;
import com.zenrevan.quran.databinding.FragmentHomeBindingImpl;
import com.zenrevan.quran.databinding.FragmentJuzBindingImpl;
import com.zenrevan.quran.databinding.FragmentPdfViewerBindingImpl;
import com.zenrevan.quran.databinding.FragmentPrayerBindingImpl;
import com.zenrevan.quran.databinding.FragmentSurahBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYASMAALUSNA = 1;

  private static final int LAYOUT_ACTIVITYDUAS = 2;

  private static final int LAYOUT_ACTIVITYQURAN = 3;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTJUZ = 6;

  private static final int LAYOUT_FRAGMENTPDFVIEWER = 7;

  private static final int LAYOUT_FRAGMENTPRAYER = 8;

  private static final int LAYOUT_FRAGMENTSURAH = 9;

  /**
   * Sized for the nine layouts; keys are R.layout ids and values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asma_al_usna, LAYOUT_ACTIVITYASMAALUSNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duas, LAYOUT_ACTIVITYDUAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quran, LAYOUT_ACTIVITYQURAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_juz, LAYOUT_FRAGMENTJUZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_viewer, LAYOUT_FRAGMENTPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prayer, LAYOUT_FRAGMENTPRAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_surah, LAYOUT_FRAGMENTSURAH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table yields 0, skips the whole block and reaches the null
    // return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The binding is matched to its layout only through the root tag, so a known layout whose
      // view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASMAALUSNA: {
          // The tag must match exactly: for R.layout.activity_asma_al_usna the view needs the tag
          // "layout/activity_asma_al_usna_0", and any other tag throws instead of falling through
          // to null; every case below follows the same pattern.
          if ("layout/activity_asma_al_usna_0".equals(tag)) {
            return new ActivityAsmaAlUsnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_asma_al_usna is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUAS: {
          if ("layout/activity_duas_0".equals(tag)) {
            return new ActivityDuasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQURAN: {
          if ("layout/activity_quran_0".equals(tag)) {
            return new ActivityQuranBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quran is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUZ: {
          if ("layout/fragment_juz_0".equals(tag)) {
            return new FragmentJuzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_juz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFVIEWER: {
          if ("layout/fragment_pdf_viewer_0".equals(tag)) {
            return new FragmentPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRAYER: {
          if ("layout/fragment_prayer_0".equals(tag)) {
            return new FragmentPrayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURAH: {
          if ("layout/fragment_surah_0".equals(tag)) {
            return new FragmentSurahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_surah is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag throws, while the empty switch below lets
      // every known layout with a tag fall through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag: "layout/fragment_juz_0" gives R.layout.fragment_juz,
    // while "layout/fragment_juz_1" is not a key and gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 maps to "_all"; any other id gives null, because SparseArray.get returns null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A one-element list naming the androidx base adapters mapper as this mapper's only
    // dependency.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes leave each table unbuilt until its first lookup, because Java
   * initializes a static nested class only on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag strings checked in getDataBinder: each tag maps to its R.layout id, and the
   * map is sized for the nine entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_asma_al_usna_0", com.zenrevan.quran.R.layout.activity_asma_al_usna);
      sKeys.put("layout/activity_duas_0", com.zenrevan.quran.R.layout.activity_duas);
      sKeys.put("layout/activity_quran_0", com.zenrevan.quran.R.layout.activity_quran);
      sKeys.put("layout/fragment_dashboard_0", com.zenrevan.quran.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_home_0", com.zenrevan.quran.R.layout.fragment_home);
      sKeys.put("layout/fragment_juz_0", com.zenrevan.quran.R.layout.fragment_juz);
      sKeys.put("layout/fragment_pdf_viewer_0", com.zenrevan.quran.R.layout.fragment_pdf_viewer);
      sKeys.put("layout/fragment_prayer_0", com.zenrevan.quran.R.layout.fragment_prayer);
      sKeys.put("layout/fragment_surah_0", com.zenrevan.quran.R.layout.fragment_surah);
    }
  }
}
