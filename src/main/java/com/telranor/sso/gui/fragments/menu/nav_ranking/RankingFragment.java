/*
 * Shows the ranking screen as tabs of web pages in a ViewPager2 under a branded toolbar.
 * newInstance packs a name and analytics params into the arguments, and onBundle reads the name
 * back. onFragmentReady then sets the toolbar and builds the tabs. When GlobalOrganization has
 * stats enabled, each of up to four stats URLs that is non-empty becomes a tab. Otherwise a single
 * tab loads the ranking URL, titled with the passed name.
 */
package com.telranor.sso.gui.fragments.menu.nav_ranking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sso.R;
import com.telranor.sso.databinding.RankingFragmentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.common.adapter.GeneralViewPager2Adapter;
import com.telranor.sso.gui.fragments.common.model.GeneralTab;
import com.telranor.sso.gui.fragments.web.GeneralWebFragment;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends BaseFragment<RankingFragmentBinding, BaseModel> {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // FIELDS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private String name;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // INIT
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public static RankingFragment newInstance(String name, AnalyticsParams params) {
        // The EXTRA_NAME key must match the key read back in onBundle.
        return (RankingFragment) new FragmentBridge.Builder(new RankingFragment())
                .addExtra("EXTRA_NAME", name)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build().get();
    }

    @Override
    @SuppressWarnings("all")
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // Bundle.getString returns "" when the key is missing or mapped to null; name stays
            // null only if no bundle arrives at all.
            name = bundle.getString("EXTRA_NAME", "");
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // OVERRIDE METHODS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected RankingFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return RankingFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(RankingFragmentBinding binding, BaseModel viewModel) {
        // The toolbar title is always the menu label, whatever name was passed in.
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_ranking));
        addPopulateContent(binding.viewPager, binding.tabLayout);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // SUPPORT METHODS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private void addPopulateContent(ViewPager2 viewPager2, TabLayout tabLayout) {
        // The tabs are built once, and this same list feeds both the adapter and the mediator, so
        // each title lines up with its page.
        List<GeneralTab> tabs = addGetPreparedTabs();
        viewPager2.setAdapter(new GeneralViewPager2Adapter(this, tabs));
        // Swiping is disabled, so pages change only by tapping the tab strip.
        viewPager2.setUserInputEnabled(false);
        // attach creates one tab per adapter item and labels tab N with the title of tabs[N].
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            tab.setText(tabs.get(position).getTitle());
        }).attach();
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        // MODE_AUTO lets TabLayout choose fixed or scrollable tabs depending on whether the titles
        // fit the width.
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        onTabSelectedListener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        // Runs after the tabs are built; in the stats branch the list can be empty when every
        // stats URL is empty.
        addShowNoDataCheck(tabs);
    }

    private List<GeneralTab> addGetPreparedTabs() {
        List<GeneralTab> list = new ArrayList<>();
        // Stats mode: tabs keep this fixed order and skip missing URLs. For example, with only the
        // ranking and players URLs set, the result is two tabs, stats_ranking then
        // stats_top_players.
        if (GlobalOrganization.getInstance().isStatsEnabled()) {
            // TextUtils.isEmpty is true for both null and "", so either value drops the tab.
            if (!TextUtils.isEmpty(GlobalOrganization.getInstance().getStatsRankingUrl())) {
                list.add(new GeneralTab(GeneralWebFragment.newInstance(GlobalOrganization.getInstance().getStatsRankingUrl(), true), getString(R.string.stats_ranking)));
            }
            if (!TextUtils.isEmpty(GlobalOrganization.getInstance().getStatsMatchDayUrl())) {
                list.add(new GeneralTab(GeneralWebFragment.newInstance(GlobalOrganization.getInstance().getStatsMatchDayUrl(), true), getString(R.string.stats_match_day)));
            }
            if (!TextUtils.isEmpty(GlobalOrganization.getInstance().getStatsPlayersUrl())) {
                list.add(new GeneralTab(GeneralWebFragment.newInstance(GlobalOrganization.getInstance().getStatsPlayersUrl(), true), getString(R.string.stats_top_players)));
            }
            if (!TextUtils.isEmpty(GlobalOrganization.getInstance().getStatsKnockoutUrl())) {
                list.add(new GeneralTab(GeneralWebFragment.newInstance(GlobalOrganization.getInstance().getStatsKnockoutUrl(), true), getString(R.string.stats_knockout)));
            }
        } else {
            // This branch has no emptiness check: it always yields exactly one tab, and its title
            // comes from the name argument.
            list.add(new GeneralTab(GeneralWebFragment.newInstance(GlobalOrganization.getInstance().getRankingUrl(), true), getName()));
        }
        return list;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // SETTED AND GETTED METHODS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private String getName() {
        // Returns "" when the name argument was missing, or null when no bundle was delivered.
        return name;
    }
}
