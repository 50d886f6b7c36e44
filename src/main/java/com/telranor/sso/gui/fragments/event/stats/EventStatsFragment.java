/*
 * Shows an event's statistics as swipeable tabs, each hosting a web page. newInstance packs the
 * event and analytics params into the arguments, and onBundle reads the event back. Once the view
 * is ready, onFragmentReady builds the tab list from the stats team's data config and attaches it
 * to the pager and tab strip. Only tabs whose URL is configured appear.
 */
package com.telranor.sso.gui.fragments.event.stats;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Team;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventStatsFragmentBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.common.adapter.GeneralViewPagerAdapter;
import com.telranor.sso.gui.fragments.common.model.GeneralTab;
import com.telranor.sso.gui.fragments.web.GeneralWebFragment;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.language.AppLocale;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class EventStatsFragment extends BaseFragment<EventStatsFragmentBinding, BaseModel> {

    public static EventStatsFragment newInstance(Event event, AnalyticsParams params) {
        return (EventStatsFragment) new FragmentBridge.Builder(new EventStatsFragment())
                .addExtra("EXTRA_EVENT", event)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build()
                .get();
    }

    private Event event;

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            event = bundle.getParcelable("EXTRA_EVENT");
        }
    }

    @Override
    protected EventStatsFragmentBinding getView(LayoutInflater inflater, ViewGroup parent) {
        return EventStatsFragmentBinding.inflate(inflater, parent, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(EventStatsFragmentBinding binding, BaseModel model) {
        addTabs(binding.viewPager, binding.tabLayout, getTabs(getEvent()));
    }

    private void addTabs(ViewPager viewPager, TabLayout tabLayout, List<GeneralTab> tabs) {
        // The offscreen limit equals the tab count, so every web page stays loaded while the user
        // swipes. With two tabs the limit is 2, and neither page is torn down.
        viewPager.setOffscreenPageLimit(tabs.size());
        // 1 = resume only the current fragment
        viewPager.setAdapter(new GeneralViewPagerAdapter(getChildFragmentManager(), 1, tabs));
        // setupWithViewPager builds its tabs from the pager's current adapter, so it must run
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
    }

    /**
     * Tabs are added in a fixed order: stats, actions, compositions, results, calendar, each only
     * when its URL is non-empty. For example, a config with only stats and calendar URLs yields
     * two tabs in that order. A null team or a null data config yields an empty list.
     */
    private List<GeneralTab> getTabs(Event event) {
        List<GeneralTab> tabs = new ArrayList<>();

        Team team = EventCenter.getTeamForStats(event);

        if (team != null) {

            if (team.getDataConfig() != null && !TextUtils.isEmpty(team.getDataConfig().getStats())) {
                // The locale code is joined with "&", so it is added to the configured URL as one
                // more query parameter; the other four tabs build their URLs the same way.
                tabs.add(new GeneralTab(GeneralWebFragment.newInstance(team.getDataConfig().getStats() + "&locale=" + AppLocale.getInstance().getLocaleCode(), true), getString(R.string.event_stats_stats)));
            }

            if (team.getDataConfig() != null && !TextUtils.isEmpty(team.getDataConfig().getActions())) {
                tabs.add(new GeneralTab(GeneralWebFragment.newInstance(team.getDataConfig().getActions() + "&locale=" + AppLocale.getInstance().getLocaleCode(), true), getString(R.string.event_stats_actions)));
            }

            if (team.getDataConfig() != null && !TextUtils.isEmpty(team.getDataConfig().getCompositions())) {
                tabs.add(new GeneralTab(GeneralWebFragment.newInstance(team.getDataConfig().getCompositions() + "&locale=" + AppLocale.getInstance().getLocaleCode(), true), getString(R.string.event_stats_compositions)));
            }

            if (team.getDataConfig() != null && !TextUtils.isEmpty(team.getDataConfig().getResults())) {
                tabs.add(new GeneralTab(GeneralWebFragment.newInstance(team.getDataConfig().getResults() + "&locale=" + AppLocale.getInstance().getLocaleCode(), true), getString(R.string.event_stats_results)));
            }

            if (team.getDataConfig() != null && !TextUtils.isEmpty(team.getDataConfig().getCalendar())) {
                tabs.add(new GeneralTab(GeneralWebFragment.newInstance(team.getDataConfig().getCalendar() + "&locale=" + AppLocale.getInstance().getLocaleCode(), true), getString(R.string.event_stats_calendar)));
            }
        }

        return tabs;
    }

    /**
     * Returns the event read in onBundle, or null if the arguments carried none or onBundle has
     * not run yet.
     */
    public Event getEvent() {
        return event;
    }
}
