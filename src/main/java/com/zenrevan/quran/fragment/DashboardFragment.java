/*
 * Hosts a three-tab pager (Surah, Juz, Bookmarks) and a Read Now button that opens QuranActivity
 * at the last saved page. onCreate asks the application's component to inject into the fragment
 * before any view exists. onCreateView inflates the data-binding layout and runs initviews, which
 * links pager and tabs both ways: swiping updates the selected tab, and selecting a tab moves the
 * pager. The saved page is read from the same "lastPage" preference that BookmarksFragment writes.
 */
package com.zenrevan.quran.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zenrevan.quran.QuranApplication;
import com.zenrevan.quran.R;
import com.zenrevan.quran.activity.QuranActivity;
import com.zenrevan.quran.adapter.QuranListPagerAdapter;
import com.zenrevan.quran.customui.Constants;
import com.zenrevan.quran.databinding.FragmentDashboardBinding;

public class DashboardFragment extends Fragment {

    //region Variable
    private static final String TAG = "msg";
    /**
     * Set in onCreateView before initviews runs; initviews reads every view through it.
     */
    private FragmentDashboardBinding mBinding;
    private QuranListPagerAdapter adapter;

    public DashboardFragment() {
        // Required empty public constructor
    }
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((QuranApplication) getActivity().getApplication()).getAppComponent().doInjection(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        initviews();
        Log.d(TAG, "onCreateView: dashboard");
        return mBinding.getRoot();
    }

    private void initviews() {
        Log.d(TAG, "initviews: dash");
        adapter = new QuranListPagerAdapter(getChildFragmentManager());
        mBinding.viewpager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive in memory.
        mBinding.viewpager.setOffscreenPageLimit(1);
        // This keeps the tab indicator in step with swipes; the tab listener below handles the
        // other direction.
        mBinding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabs));

        mBinding.tabs.addTab(mBinding.tabs.newTab().setText("Surah"));
        mBinding.tabs.addTab(mBinding.tabs.newTab().setText("Juz"));
        mBinding.tabs.addTab(mBinding.tabs.newTab().setText("Bookmarks"));
        // The three tabs just added make the count 3 when the layout starts with no tabs, which
        // gives fixed mode; scrollable mode is used only for any other count.
        if (mBinding.tabs.getTabCount() == 3) {
            mBinding.tabs.setTabMode(TabLayout.MODE_FIXED);
        } else {
            mBinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }


        mBinding.btnReadNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent inCustomListDialog = new Intent(getActivity(), QuranActivity.class);
                Log.d(TAG, "onClick: " + Constants.getlastloadedpagePreferences(getActivity(), "lastPage"));
                // With no saved last page, reading starts at page "2". Otherwise it resumes at the
                // stored zero-based position, passed on as its one-based page.
                if (Constants.getlastloadedpagePreferences(getActivity(), "lastPage") == null) {
                    inCustomListDialog.putExtra("pageno", "2");
                } else {

                    // For example, a stored "14" opens page "15". A stored value that is not a
                    // number makes parseInt throw.
                    inCustomListDialog.putExtra("pageno", (Integer.parseInt(Constants.getlastloadedpagePreferences(getActivity(), "lastPage")) + 1) + "");

                }
                startActivity(inCustomListDialog);

            }
        });

        mBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0 to 2 are used directly as pager page indexes, so the tab order
                // must match the adapter's page order.
                mBinding.viewpager.setCurrentItem(tab.getPosition());
                Log.d(TAG, "onTabSelected: " + tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabUnselected: " + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabReselected: " + tab.getPosition());
            }
        });
    }


}
