package com.telranor.sso.gui.fragments.common.model;

import androidx.fragment.app.Fragment;

/**
 * Pairs a page fragment with its title and an optional icon resource id for the pager adapters;
 * the two-argument constructor leaves iconResId at the int default of 0, and the class has no
 * setters.
 */
public class GeneralTab {

    private final Fragment fragment;
    private final String title;
    private int iconResId;

    public GeneralTab(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public GeneralTab(Fragment fragment, String title, int iconResId) {
        this.fragment = fragment;
        this.title = title;
        this.iconResId = iconResId;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }
}
