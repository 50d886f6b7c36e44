/*
 * Supplies a classic ViewPager with fragments and titles from a GeneralTab list that onUpdate can
 * replace at runtime. getItemPosition always answers POSITION_NONE, so every notifyDataSetChanged
 * makes the pager drop and re-request all pages. destroyItem passes to super only when the page
 * object no longer matches the fragment of the tab now at that position.
 */
package com.telranor.sso.gui.fragments.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telranor.sso.gui.fragments.common.model.GeneralTab;

import java.util.List;

public class GeneralViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<GeneralTab> tabs;

    public GeneralViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<GeneralTab> tabs) {
        super(fm, behavior);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs != null ? tabs.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // A null list or a position past the end returns null instead of throwing.
        if (tabs != null && position < tabs.size()) {
            return tabs.get(position).getFragment();
        } else return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null list or a null tab entry gives an empty title.
        return tabs != null && tabs.get(position) != null ? tabs.get(position).getTitle() : "";
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        /*
         * Do not call super unless the page no longer belongs at this position
         */
        if (tabs == null || position >= tabs.size() || tabs.get(position).getFragment() != object) {
            // Example: after onUpdate puts a different fragment in tab 1, the old object no longer
            // equals tabs.get(1).getFragment(), so super removes it; if it still matches, it stays
            // attached.
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Replaces the list reference and notifies the pager, which then rebuilds every page because
     * of getItemPosition.
     */
    public void onUpdate(List<GeneralTab> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    public List<GeneralTab> getTabs() {
        return tabs;
    }
}
