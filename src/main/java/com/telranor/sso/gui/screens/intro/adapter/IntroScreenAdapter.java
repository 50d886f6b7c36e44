/*
 * Serves a fixed list of intro slide fragments to a ViewPager. For each position it reuses any
 * fragment already registered in the FragmentManager under the pager's switcher tag, and it maps
 * fragments back to list positions so slides dropped from the list get removed.
 */
package com.telranor.sso.gui.screens.intro.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telranor.sso.gui.screens.intro.sliders.IntroBaseFragment;

import java.util.List;

public class IntroScreenAdapter extends FragmentStatePagerAdapter {

	private final ViewPager viewPager;
	private final FragmentManager fragmentManager;
	private final List<IntroBaseFragment<?, ?>> fragments;

	public IntroScreenAdapter(final FragmentManager manager, final ViewPager viewPager, final List<IntroBaseFragment<?, ?>> fragments) {
		// Only the visible page is resumed; other loaded pages stay at most started.
		super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.fragmentManager = manager;
		this.viewPager = viewPager;
		this.fragments = fragments;
	}

	@NonNull
	@Override
	public Fragment getItem(final int position) {
		final String tag = "android:switcher:" + viewPager.getId() + ":" + position;
		final Fragment fragment = fragmentManager.findFragmentByTag(tag);
		if (fragment != null) return fragment;
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public int getItemPosition(@NonNull final Object object) {
		if (object instanceof IntroBaseFragment) {
			IntroBaseFragment<?, ?> fragment = (IntroBaseFragment<?, ?>) object;
			int index = fragments.indexOf(fragment);
			if (index >= 0) return index;
		}
		// Fragments not in the list, or not intro fragments, report POSITION_NONE, which tells the
		// ViewPager to remove them on the next data change.
		return POSITION_NONE;
	}
}
