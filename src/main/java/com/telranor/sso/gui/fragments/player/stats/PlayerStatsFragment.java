/*
 * Shows a player's statistics as a list of collapsible categories, reached by one of two paths. If
 * the player already carries a stats info block, one "general" category is built locally from its
 * nonzero counters, and the league and season pickers are hidden. Otherwise championship and
 * season options are fetched first, and the first of each is preselected in a MutableLiveData that
 * the picker labels observe. Each pick, and the initial defaults, request advanced stats for the
 * player, the season start and the league id. Those stats are grouped by type, ordered, and
 * rendered into itemContainer with only the first category expanded.
 */
package com.telranor.sso.gui.fragments.player.stats;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Championship;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerAdvancedStat;
import com.telranor.sdk.model.PlayerAdvancedStats;
import com.telranor.sdk.model.PlayerStats;
import com.telranor.sdk.model.Season;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.PlayerStatsCategoryBinding;
import com.telranor.sso.databinding.PlayerStatsCategoryItemBinding;
import com.telranor.sso.databinding.PlayerStatsFilterBinding;
import com.telranor.sso.databinding.PlayerStatsFragmentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.fragments.player.stats.adapter.PlayerLeaguesFilterAdapter;
import com.telranor.sso.gui.fragments.player.stats.adapter.PlayerSeasonsFilterAdapter;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.PlayerAdvancedStatsObs;
import com.telranor.sso.logic.server.obs.merged.PlayerStatsFilterObs;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.executor.AppExecutor;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class PlayerStatsFragment extends BaseFragment<PlayerStatsFragmentBinding, BaseModel> {

    private Player player;

    public static PlayerStatsFragment newInstance(Player player) {
        // The player is stored under "EXTRA_PLAYER", the same key onBundle reads back.
        return (PlayerStatsFragment) new FragmentBridge.Builder(new PlayerStatsFragment())
                .addExtra("EXTRA_PLAYER", player).build().get();
    }

    @Override
    protected void onBundle(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            player = savedInstanceState.getParcelable("EXTRA_PLAYER");
        }
    }

    @Override
    protected PlayerStatsFragmentBinding getView(LayoutInflater inflater, ViewGroup parent) {
        return PlayerStatsFragmentBinding.inflate(inflater, parent, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(PlayerStatsFragmentBinding binding, BaseModel model) {
        addSelectStatsMode(binding, player);
    }

    private void addSelectStatsMode(PlayerStatsFragmentBinding binding, Player player) {
        // The choice of path depends only on whether stats info is present; a null stats object
        // counts as absent.
        if ((player.getStats() != null ? player.getStats().getInfo() : null) != null) {
            binding.itemLeagues.setVisibility(View.GONE);
            binding.itemSeasons.setVisibility(View.GONE);
            // Local counters need no filters, so both pickers are hidden before the map is built
            // through AppExecutor; a null result is rendered as an empty map.
            new AppExecutor.Builder<LinkedHashMap<String, List<PlayerAdvancedStat>>>()
                    .withCommand(() -> getPerformanceStats(player))
                    .withCallback((response, error) -> {
                        addCategories(binding, response != null ? response : new LinkedHashMap<>());
                        addShowNoDataCheck(response);
                        onHideLoad();
                    })
                    .withOwner(getOwner())
                    .execute();
        } else {
            // On success both pickers are shown, but addFilterContent hides either one again when
            // its option list is empty.
            new PlayerStatsFilterObs(new BaseObs.BaseObsCallback<>() {
                @Override
                public void onSuccess(PlayerStatsFilterObs.PlayerStatsFilter response) {
                    binding.itemLeagues.setVisibility(View.VISIBLE);
                    binding.itemSeasons.setVisibility(View.VISIBLE);
                    addFilterContent(binding, player, response);
                }

                @Override
                public void onFailure(Throwable t) {
                    addShowError(t);
                }
            }).start(getOwner());
        }
    }

    private void addFilterContent(PlayerStatsFragmentBinding binding, Player player, PlayerStatsFilterObs.PlayerStatsFilter response) {
        // The first championship and the first season act as the defaults; an empty list gives
        // null, which later means no league id or the current time.
        MutableLiveData<Championship> championshipLiveData = new MutableLiveData<>(!response.getChampionships().isEmpty() ? response.getChampionships().get(0) : null);
        MutableLiveData<Season> seasonLiveData = new MutableLiveData<>(!response.getSeasons().isEmpty() ? response.getSeasons().get(0) : null);
        // The filter row is hidden only when both option lists are empty.
        binding.itemFilter.setVisibility(championshipLiveData.getValue() != null || seasonLiveData.getValue() != null ? View.VISIBLE : View.GONE);
        Optional.ofNullable(championshipLiveData.getValue()).ifPresentOrElse(championShip -> {
            // The observer is registered only when a default exists, and the LiveData already
            // holds that default, so the label gets it on the first delivery and again after each
            // pick.
            championshipLiveData.observe(getOwner(), championship -> binding.itemLeagues.setText(championship.getName()));
            binding.itemLeagues.setOnClickListener(view -> {
                // The dialog is created after the adapter whose listener must close it, so the
                // lambda captures a holder that is filled in just before show().
                AtomicReference<AppDialogs> dialogReference = new AtomicReference<>();
                PlayerStatsFilterBinding popupBinding = PlayerStatsFilterBinding.inflate(getLayoutInflater());
                popupBinding.setModel(new BaseModel(getOwner()));
                RecyclerView popupRecycler = popupBinding.recyclerView;
                popupRecycler.setLayoutManager(new LinearLayoutManager(popupRecycler.getContext(), RecyclerView.VERTICAL, false));
                popupRecycler.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16f), false));
                // The adapter gets the current selection so it can mark it among the choices.
                popupRecycler.setAdapter(new PlayerLeaguesFilterAdapter(getOwner(), championshipLiveData.getValue(), response.getChampionships(), new BaseSelectListener<>() {
                    @Override
                    public void onSelect(Championship data) {
                        championshipLiveData.setValue(data);
                        dialogReference.get().close();
                        addStatsData(binding, player, championshipLiveData.getValue(), seasonLiveData.getValue());
                    }
                }));
                // The dialog is given an empty title and message and only shows the picker list as
                // its custom view.
                dialogReference.set(AppDialogs.getInstance().general("", "").withView(popupBinding.getRoot()));
                dialogReference.get().show();
            });
        }, () -> {
            binding.itemLeagues.setText("");
            binding.itemLeagues.setVisibility(View.GONE);
        });
        Optional.ofNullable(seasonLiveData.getValue()).ifPresentOrElse(firstSeason -> {
            seasonLiveData.observe(getOwner(), season -> binding.itemSeasons.setText(AppTranslate.getTranslatedValue(season.getTitleTranslations(), season.getTitle())));
            // The season label is set directly as well as through the observer, so it shows the
            // first season's translated title right away.
            binding.itemSeasons.setText(AppTranslate.getTranslatedValue(firstSeason.getTitleTranslations(), firstSeason.getTitle()));
            binding.itemSeasons.setOnClickListener(view -> {
                AtomicReference<AppDialogs> dialogReference = new AtomicReference<>();
                PlayerStatsFilterBinding popupBinding = PlayerStatsFilterBinding.inflate(getLayoutInflater());
                popupBinding.setModel(new BaseModel(getOwner()));
                RecyclerView popupRecycler = popupBinding.recyclerView;
                popupRecycler.setLayoutManager(new LinearLayoutManager(popupRecycler.getContext(), RecyclerView.VERTICAL, false));
                popupRecycler.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16f), false));
                popupRecycler.setAdapter(new PlayerSeasonsFilterAdapter(getOwner(), seasonLiveData.getValue(), response.getSeasons(), new BaseSelectListener<>() {
                    @Override
                    public void onSelect(Season data) {
                        seasonLiveData.setValue(data);
                        addStatsData(binding, player, championshipLiveData.getValue(), seasonLiveData.getValue());
                        dialogReference.get().close();
                    }
                }));
                dialogReference.set(AppDialogs.getInstance().general("", "").withView(popupBinding.getRoot()));
                dialogReference.get().show();
            });
        }, () -> {
            binding.itemSeasons.setText("");
            binding.itemSeasons.setVisibility(View.GONE);
        });
        // Stats load once with the defaults even when both are null, in which case addStatsData
        // sends an empty league id and the current time.
        addStatsData(binding, player, championshipLiveData.getValue(), seasonLiveData.getValue());
    }

    private void addStatsData(PlayerStatsFragmentBinding binding, Player player, Championship championship, Season season) {
        String playerId = player.getId() != null ? player.getId() : "";
        // The season's start time in milliseconds is sent as the date; without a season or start
        // the current time is used, and an empty string stands in for a missing championship.
        long date = season != null && season.getStart() != null
                ? season.getStart()
                : System.currentTimeMillis();
        String leagueId = championship != null ? championship.getId() : "";
        new PlayerAdvancedStatsObs(playerId, String.valueOf(date), leagueId, new BaseObs.BaseObsCallback<PlayerAdvancedStats>() {
            @Override
            public void onStart() {
                // The loading indicator is shown at request start and hidden in onDone.
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(PlayerAdvancedStats response) {
                new AppExecutor.Builder<LinkedHashMap<String, List<PlayerAdvancedStat>>>()
                        .withCommand(() -> addGetPreparedData(response))
                        .withCallback((data, error) -> {
                            addCategories(binding, data != null ? data : new LinkedHashMap<>());
                            addShowNoDataCheck(response.getStats());
                        })
                        .withOwner(getOwner())
                        .execute();
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure, existing categories are cleared and the no-data check gets an empty
                // list.
                addCategories(binding, new LinkedHashMap<>());
                addShowNoDataCheck(new ArrayList<>());
            }
        }).start(getOwner());
    }

    private LinkedHashMap<String, List<PlayerAdvancedStat>> addGetPreparedData(PlayerAdvancedStats response) {
        // Stats are grouped by type in first-seen order into a LinkedHashMap; a null type falls
        // under the empty key.
        Map<String, List<PlayerAdvancedStat>> groupedMap = Optional.ofNullable(response.getStats()).orElse(new ArrayList<>()).stream()
                .collect(Collectors.groupingBy(data -> Optional.ofNullable(data.getType()).orElse(""), LinkedHashMap::new, Collectors.toList()));
        // Known categories come first in this order, any other types follow
        List<String> keysOrder = Arrays.asList("general", "goalkeeper", "defense", "distribution", "offense", "discipline");
        LinkedHashMap<String, List<PlayerAdvancedStat>> sortedMap = new LinkedHashMap<>();
        keysOrder.forEach(key -> {
            if (groupedMap.containsKey(key)) {
                sortedMap.put(key, groupedMap.get(key));
            }
        });
        // putIfAbsent leaves the known keys where they are and appends the rest in grouped order,
        // so types offense, custom, general come out as general, offense, custom.
        groupedMap.forEach(sortedMap::putIfAbsent);
        return sortedMap;
    }

    private void addCategories(PlayerStatsFragmentBinding binding, LinkedHashMap<String, List<PlayerAdvancedStat>> data) {
        // The container is cleared first, so each call replaces the categories from any earlier
        // filter choice.
        binding.itemContainer.removeAllViews();
        // Only the first key in map order starts expanded; an empty map yields null, so no key
        // matches.
        AtomicReference<String> willBeExpandKey = new AtomicReference<>(data.isEmpty() ? null : data.keySet().iterator().next());
        data.forEach((key, value) -> {
            View category = getCategoryContent(key, value, key.equals(willBeExpandKey.get())).getRoot();
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each category gets a 16dp bottom margin and the full container width.
            params.bottomMargin = ConvertUtils.dp2px(16f);
            binding.itemContainer.addView(category, params);
        });
    }

    private PlayerStatsCategoryBinding getCategoryContent(String label, List<PlayerAdvancedStat> items, boolean willBeExpand) {
        PlayerStatsCategoryBinding binding = PlayerStatsCategoryBinding.inflate(getLayoutInflater());
        binding.setModel(new BaseModel(getOwner()));
        binding.itemCategory.setText(getLabelValue(label));
        // A header tap toggles the row list, and the arrow follows the new state: 0 degrees when
        // collapsed, 180 when expanded.
        binding.itemHeader.setOnClickListener(view -> {
            binding.itemContainer.setVisibility(binding.itemContainer.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            binding.itemArrow.setRotation(binding.itemContainer.getVisibility() == View.GONE ? 0F : 180F);
        });
        binding.itemContainer.removeAllViews();
        IntStream.range(0, items.size()).forEach(index -> {
            PlayerAdvancedStat item = items.get(index);
            // The divider is dropped only under the last row, so a list of three items shows two
            // dividers.
            boolean isLast = index == items.size() - 1;
            PlayerStatsCategoryItemBinding itemBinding = PlayerStatsCategoryItemBinding.inflate(getLayoutInflater());
            itemBinding.setModel(new BaseModel(getOwner()));
            itemBinding.itemLabel.setText(getLabelValue(item.getLabel()));
            itemBinding.itemValue.setText(item.getValue());
            itemBinding.itemDivider.setVisibility(isLast ? View.GONE : View.VISIBLE);
            binding.itemContainer.addView(itemBinding.getRoot());
        });
        // The expanded state is applied after all rows are added, and the arrow rotation matches
        // it.
        binding.itemContainer.setVisibility(willBeExpand ? View.VISIBLE : View.GONE);
        binding.itemArrow.setRotation(binding.itemContainer.getVisibility() == View.GONE ? 0F : 180F);
        return binding;
    }

    /**
     * Each counter has a string resource label, and rows keep the listed order; null counts as
     * zero, and zeros are skipped. For example, goals 3, assists null and matches 0 give a single
     * row labeled with roasters_goals and valued "3".
     */
    private LinkedHashMap<String, List<PlayerAdvancedStat>> getPerformanceStats(Player player) {
        LinkedHashMap<String, List<PlayerAdvancedStat>> response = new LinkedHashMap<>();
        List<PlayerAdvancedStat> advancedStats = new ArrayList<>();
        PlayerStats playerStats = player.getStats();
        if (playerStats != null && playerStats.getInfo() != null) {
            Arrays.asList(
                    new Pair<>((Supplier<Integer>) playerStats.getInfo()::getGoalsAgainst, R.string.roasters_goals_against),
                    new Pair<>((Supplier<Integer>) playerStats.getInfo()::getMatches, R.string.roasters_matches),
                    new Pair<>((Supplier<Integer>) playerStats.getInfo()::getGoals, R.string.roasters_goals),
                    new Pair<>((Supplier<Integer>) playerStats.getInfo()::getPoints, R.string.roasters_points),
                    new Pair<>((Supplier<Integer>) playerStats.getInfo()::getAssists, R.string.roasters_assists),
                    new Pair<>((Supplier<Integer>) playerStats.getInfo()::getPenalties, R.string.roasters_penalties),
                    new Pair<>((Supplier<Integer>) playerStats.getInfo()::getSaves, R.string.roasters_saves),
                    new Pair<>((Supplier<Integer>) playerStats.getInfo()::getShotsAgainst, R.string.roasters_shots_against)
            ).forEach(pair -> {
                int stats = Optional.ofNullable(pair.first.get()).orElse(0);
                if (stats != 0) {
                    PlayerAdvancedStat item = new PlayerAdvancedStat();
                    item.setLabel(getString(pair.second));
                    item.setValue(String.valueOf(stats));
                    advancedStats.add(item);
                }
            });
        }
        // The result is either empty or holds only the "general" key, so an all-zero player
        // renders no categories.
        if (!advancedStats.isEmpty()) {
            response.put("general", advancedStats);
        }
        return response;
    }

    private String getLabelValue(String labelId) {
        // A label or category key is looked up as a string resource name in the app package;
        // getIdentifier returns 0 when none exists, and the raw key is then shown as is.
        int resId = AppApplication.Companion.getResources().getIdentifier(labelId, "string", AppApplication.Companion.getPackageName());
        return resId != 0 ? getString(resId) : labelId;
    }
}
