/*
 * Shows a team roster: RoastersObs returns players grouped under string keys, each key becomes a
 * tab, and selecting a tab regroups that tab's players by translated position into sections with
 * horizontal lists. Tapping a player opens PlayerScreen with that player and the other players of
 * the current tab; the search button opens PlayerSearchScreen with every player of every tab. An
 * optional DeepLink read from the fragment arguments is acted on after the roster loads, either
 * opening one player fetched by id or selecting the tab whose label matches its group.
 */
package com.telranor.sso.gui.fragments.menu.nav_rosters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telranor.sdk.model.Player;
import com.telranor.sso.R;
import com.telranor.sso.databinding.PlayersFragmentBinding;
import com.telranor.sso.databinding.PlayersPositionContentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_rosters.adapter.PlayersAdapter;
import com.telranor.sso.gui.screens.player.PlayerScreen;
import com.telranor.sso.gui.screens.player.search.PlayerSearchScreen;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.models.RoasterDetailsData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.PlayerObs;
import com.telranor.sso.logic.server.obs.merged.RoastersObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class PlayersFragment extends BaseFragment<PlayersFragmentBinding, BaseModel> {

    /**
     * Read from the arguments in onBundle; null when the fragment was created without a deep link.
     */
    private DeepLink deepLink;

    /**
     * Both factories store extras under fixed string keys; onBundle reads only EXTRA_DEEP_LINK
     * back, so the two overloads differ only in whether a deep link is present.
     */
    public static PlayersFragment newInstance(AnalyticsParams analiticsParams) {
        return (PlayersFragment) new FragmentBridge.Builder(
                new PlayersFragment()
        ).addExtra("EXTRA_ANALITYC_PARAMS", analiticsParams).build().get();
    }

    public static PlayersFragment newInstance(DeepLink deepLink, AnalyticsParams analiticsParams) {
        return (PlayersFragment) new FragmentBridge.Builder(
                new PlayersFragment()
        ).addExtra("EXTRA_DEEP_LINK", deepLink).addExtra("EXTRA_ANALITYC_PARAMS", analiticsParams).build().get();
    }

    @Override
    public void onBundle(Bundle bundle) {
        if(bundle != null) {
            // getParcelable returns null when the key is absent, which is what the one-argument
            // factory produces.
            this.deepLink = bundle.getParcelable("EXTRA_DEEP_LINK");
        }
    }

    @Override
    protected PlayersFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return PlayersFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(PlayersFragmentBinding safeBinding, BaseModel baseModel) {
        addActionBar(safeBinding.toolbarAppBranded.toolbar, getString(R.string.menu_roasters));
        addGetData(safeBinding);
    }

    private void addGetData(PlayersFragmentBinding safeBinding) {
        // While loading, the tab bar is removed and the search button hidden; onDone shows both
        // again.
        new RoastersObs("", new BaseObs.BaseObsCallback<LinkedHashMap<String, List<Player>>>() {
            @Override
            public void onStart() {
                onShowLoad();
                safeBinding.tabLayout.setVisibility(View.GONE);
                safeBinding.itemSearch.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onDone() {
                onHideLoad();
                safeBinding.tabLayout.setVisibility(View.VISIBLE);
                safeBinding.itemSearch.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(LinkedHashMap<String, List<Player>> response) {
                // The deep link is handled last, after the tabs exist, because selecting a tab by
                // group needs the tabs built here.
                addInitTableLayout(response, safeBinding.tabLayout);
                addSearchAction(response, safeBinding.itemSearch);
                addShowNoDataCheck(response);
                addDeepLinksManagement(safeBinding, getDeepLink());
            }

            @Override
            public void onFailure(Throwable t) {
                addShowError(t);
            }
        }).start(getOwner());
    }

    private void addInitTableLayout(LinkedHashMap<String, List<Player>> response, TabLayout tabLayout) {
        // Clears tabs from any earlier load so a repeated fetch does not append duplicates.
        tabLayout.removeAllTabs();
        if (response != null) {
            for (Map.Entry<String, List<Player>> entry : response.entrySet()) {
                String positionText = entry.getKey();
                // The key is kept as the tab tag, so the listener looks players up by tag rather
                // than by the displayed text.
                TabLayout.Tab tab = tabLayout.newTab().setTag(positionText).setText(positionText);
                tabLayout.addTab(tab);
            }
        }
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Guards the manual call below, where no tab is selected when the response is
                // empty.
                if(response != null && tab != null) {
                    String key = (String) tab.getTag();
                    List<Player> players = response.get(key);
                    addPopulatePlayers(getPlayersByPositions(players) , getBinding().itemContainer);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        };
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        // TabLayout selects the first tab added, but that happens before the listener exists, so
        // the listener is called by hand to fill the content; with no tabs the selected position
        // is -1 and getTabAt returns null, which the guard skips.
        listener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(listener);
        // The tab bar is shown only with two or more groups; a single group's players are still
        // displayed.
        tabLayout.setVisibility(response != null && response.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void addPopulatePlayers(LinkedHashMap<String, List<Player>> data, LinearLayoutCompat parent) {
        parent.removeAllViews();
        // One inflated section per position key, in the map's insertion order.
        for (Map.Entry<String, List<Player>> entry : data.entrySet()) {
            String positionText = entry.getKey();
            List<Player> players = entry.getValue();

            PlayersPositionContentBinding contentView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.players_position_content, parent, false);
            // empty_key marks players without a team or position and is shown with a localized
            // default label.
            contentView.itemCategory.setText(positionText.equals("empty_key") ? getString(R.string.roasters_default_position) : positionText);
            contentView.generalRecyclerView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            contentView.generalRecyclerView.recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(0)));
            contentView.generalRecyclerView.recyclerView.setAdapter(new PlayersAdapter(getOwner(), players, new BaseSelectListener<Player>() {
                @Override
                public void onSelect(Player player) {
                    // Flattens every section of the current tab, in section order, so the player
                    // screen gets the whole tab, not just the tapped section.
                    List<Player> allPlayers = data.values().stream().flatMap(Collection::stream).collect(Collectors.toList());
                    PlayerScreen.openScreen(new RoasterDetailsData(player, allPlayers));
                }
            }));

            parent.addView(contentView.getRoot());
        }
    }

    /**
     * Groups the players in order of first appearance: a list with two "1 - Goalkeeper" players
     * and one player without a team gives keys Goalkeeper then empty_key.
     */
    private LinkedHashMap<String, List<Player>> getPlayersByPositions(List<Player> players) {
        LinkedHashMap<String, List<Player>> map = new LinkedHashMap<>();

        if(players != null) {
            for(Player player : players) {
                // Translated position with any leading "<number> - " prefix stripped
                String position = player.getTeam() != null && !TextUtils.isEmpty(player.getTeam().getPosition())?
                        AppTranslate.getTranslatedValue(player.getTeam().getPositionTranslations(), player.getTeam().getPosition()).trim().replaceAll("^[0-9]+\\s*-\\s*", "") : "empty_key";
                // A new list is created on the first player of a position and reused after that;
                // putting it back each time is harmless for the reused list.
                List<Player> models = !map.containsKey(position) ? new ArrayList<>() : map.get(position);
                if(models != null) {
                    models.add(player);
                }
                map.put(position, models);
            }
        }

        return map;
    }

    private void addSearchAction(LinkedHashMap<String, List<Player>> response, FloatingActionButton itemSearch) {
        itemSearch.setOnClickListener(view -> {
            // The roster is flattened at click time; the first player of all groups is passed, or
            // null when there are no players.
            PlayerSearchScreen.openScreen(new RoasterDetailsData(!getRoasters(response).isEmpty() ? getRoasters(response).get(0) : null, getRoasters(response)));
        });
    }

    private List<Player> getRoasters(LinkedHashMap<String, List<Player>> response) {
        List<Player> models = new ArrayList<>();

        if (response != null) {
            // Flattens every group in insertion order; a null response gives an empty list.
            return response.entrySet().stream().flatMap(s -> s.getValue().stream()).collect(Collectors.toList());
        }

        return models;
    }

    private void addDeepLinksManagement(PlayersFragmentBinding safeBinding, DeepLink deepLink) {
        // Both parts of the deep link are handled independently, so one link can open a player and
        // also switch the tab.
        if(deepLink != null) {
            if(deepLink.getId() != null) {
                new PlayerObs(deepLink.getId(), new BaseObs.BaseObsCallback<Player>() {
                    @Override
                    public void onSuccess(Player response) {
                        // The fetched player opens on its own, with a one-element list instead of
                        // the whole roster.
                        if (response.getId() != null) {
                            PlayerScreen.openScreen(new RoasterDetailsData(response, Collections.singletonList(response)));
                        }
                    }
                }).start(safeBinding.getLifecycleOwner());
            }
            if(deepLink.getGroup() != null) {
                TabLayout tabLayout = safeBinding.tabLayout;
                // Selecting the tab fires the listener added in addInitTableLayout, which
                // repopulates the sections for that group.
                tabLayout.selectTab(safeBinding.tabLayout.getTabAt(getTabPositionByLabel(tabLayout, deepLink.getGroup())));
            }
        }
    }

    private DeepLink getDeepLink() {
        return deepLink;
    }
}
