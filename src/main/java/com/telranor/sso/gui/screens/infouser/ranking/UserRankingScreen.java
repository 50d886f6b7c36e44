/*
 * Shows a ranking screen: a toolbar and a ViewPager2 with three RankingsFragment pages, and a
 * TabLayout whose labels come from the same tab list. openScreen launches the activity through
 * ActivityBridge and passes the analytics params as an extra. onScreenReady sets the action bar
 * title and then fills the pager and tabs from one list, built once by addGetPreparedTabs.
 */
package com.telranor.sso.gui.screens.infouser.ranking;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sso.R;
import com.telranor.sso.databinding.UserRankingScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.fragments.common.adapter.GeneralViewPager2Adapter;
import com.telranor.sso.gui.fragments.common.model.GeneralTab;
import com.telranor.sso.gui.fragments.ranking.RankingsFragment;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class UserRankingScreen extends BaseScreen<UserRankingScreenBinding, BaseModel> {

    /**
     * Starts the screen from the context returned by getIntentContext and puts the params under
     * "EXTRA_ANALITYC_PARAMS"; onBundle below reads no extras.
     */
    public static void openScreen(AnalyticsParams params) {
        Intent intent = new Intent(getIntentContext(), UserRankingScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build()
                .open();
    }

    @Override
    protected UserRankingScreenBinding getView(LayoutInflater inflater) {
        return UserRankingScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    public void onBundle(Bundle data) {
    }

    @Override
    protected void onScreenReady(UserRankingScreenBinding binding, BaseModel model) {
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.ranking_title));
        addPopulateContent(binding.viewPager, binding.tabLayout);
    }

    /**
     * The tab list is built once and shared by the adapter and the mediator, so page i and tab i
     * always match; for example, position 2 gets the previous-season fragment and the past-season
     * title.
     */
    private void addPopulateContent(ViewPager2 pager, TabLayout tabs) {
        List<GeneralTab> tabList = addGetPreparedTabs();

        // Add the fragments to the view pager
        pager.setAdapter(new GeneralViewPager2Adapter(this, tabList));
        // The adapter must be set before attach(), because TabLayoutMediator needs the pager to
        // have an adapter when it attaches.
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(tabList.get(position).getTitle())).attach();

        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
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

        tabs.setTabMode(TabLayout.MODE_AUTO);
        // addOnTabSelectedListener does not report the tab that is already selected, so
        // onTabSelected is called once by hand for the starting tab before the listener is
        // registered.
        listener.onTabSelected(tabs.getTabAt(tabs.getSelectedTabPosition()));
        tabs.addOnTabSelectedListener(listener);
    }

    /**
     * Fixed order: current season, all seasons, previous season; the list index is the pager
     * position and the tab position.
     */
    private List<GeneralTab> addGetPreparedTabs() {
        List<GeneralTab> tabList = new ArrayList<>();
        tabList.add(new GeneralTab(RankingsFragment.newInstance("CURRENT"), getString(R.string.ranking_season_tab)));
        tabList.add(new GeneralTab(RankingsFragment.newInstance(""), getString(R.string.ranking_all_season_tab)));
        tabList.add(new GeneralTab(RankingsFragment.newInstance("PREVIOUS"), getString(R.string.ranking_past_season_tab)));
        return tabList;
    }

}
