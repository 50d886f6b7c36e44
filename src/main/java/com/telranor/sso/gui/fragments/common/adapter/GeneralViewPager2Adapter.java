/*
 * Feeds a ViewPager2 with the fragments held in a list of GeneralTab entries. It records each
 * fragment it hands out under its page position, so the page's view can be looked up later.
 * createFragment is the only place that fills that position map, and containsItem and
 * getCurrentView only read it. getFragment goes through createFragment, so calling it also records
 * the fragment.
 */
package com.telranor.sso.gui.fragments.common.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telranor.sso.gui.fragments.common.model.GeneralTab;

import java.util.List;

public class GeneralViewPager2Adapter extends FragmentStateAdapter {

    private final List<GeneralTab> tabs;
    /**
     * Keyed by page position. Entries are added in createFragment and never removed in this class.
     */
    private final SparseArray<Fragment> fragmentMap = new SparseArray<>();


    public GeneralViewPager2Adapter(@NonNull Fragment fragment, List<GeneralTab> tabs) {
        super(fragment);
        this.tabs = tabs;
    }

    public GeneralViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<GeneralTab> tabs) {
        super(fragmentActivity);
        this.tabs = tabs;
    }

    public GeneralViewPager2Adapter(@NonNull FragmentManager fragmentManager,
                                    @NonNull Lifecycle lifecycle, List<GeneralTab> tabs) {
        super(fragmentManager, lifecycle);
        this.tabs = tabs;

    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages, so the pager never asks createFragment for a position.
        return tabs != null ? tabs.size() : 0;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The same Fragment object stored in the tab is returned and recorded, not a new instance
        // for each call.
        Fragment fragment = tabs.get(position).getFragment();
        fragmentMap.put(position, fragment);
        return fragment;
    }

    @Override
    public boolean containsItem(long itemId) {
        // The id is narrowed to int and used as a position key, so an id counts as present only
        // after createFragment has run for that position.
        return fragmentMap.get((int) itemId) != null;
    }

    public Fragment getFragment(int position) {
        return createFragment(position);
    }

    /**
     * Returns null when no fragment was recorded for the position, or when that fragment has no
     * view yet or no longer has one.
     */
    public View getCurrentView(int position) {
        Fragment fragment = fragmentMap.get(position);
        if (fragment != null && fragment.getView() != null) {
            return fragment.getView();
        } else {
            return null;
        }
    }
}
