/*
 * Supplies the three tabs of the Quran list pager (surahs, juz and bookmarks) and creates a new
 * fragment when the pager asks for a position.
 */
package com.zenrevan.quran.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenrevan.quran.fragment.BookmarksFragment;
import com.zenrevan.quran.fragment.JuzFragment;
import com.zenrevan.quran.fragment.SurahFragment;

public class QuranListPagerAdapter extends FragmentPagerAdapter {
    public QuranListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new SurahFragment();
        } else if(position == 1) {
            return new JuzFragment();
        }else if(position == 2){
            return new BookmarksFragment();
        }
        // The pager does not request this, because getCount limits positions to 0 through 2.
        return null;
    }

    @Override
    public int getCount() {
        return(3);
    }
}
