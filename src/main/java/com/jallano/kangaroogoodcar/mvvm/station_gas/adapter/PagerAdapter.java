/*
 * Feeds a ViewPager from a list of fragments, so page i is fragment i. The list is used as given,
 * and a null list yields no pages.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the list, in its order.
 */
public class PagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public PagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Indexes the list directly. FragmentPagerAdapter asks for a page only when its fragment
        // is not already held by the manager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
