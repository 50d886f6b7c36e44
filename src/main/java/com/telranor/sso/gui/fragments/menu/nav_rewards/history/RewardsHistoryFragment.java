/*
 * Shows redeemed rewards as a horizontal, page-snapping card list with one tab per reward category
 * above it, and keeps the tabs and the list in step both ways. The history arrives through the
 * fragment arguments in onBundle, is sorted in place by category, then grouped into an
 * insertion-ordered map whose keys become tab tags and whose values, flattened, feed the adapter.
 * Selecting a tab scrolls the list to its group's first card. Snapping the list to a card selects
 * that card's tab, with skipTabSelection set around the call so the tab listener restyles the tabs
 * without scrolling back.
 */
package com.telranor.sso.gui.fragments.menu.nav_rewards.history;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardDetails;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardsHistoryFragmentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.components.listener.PageSnapOnScrollListener;
import com.telranor.sso.gui.fragments.menu.nav_rewards.history.adapter.RewardsHistoryAdapter;
import com.telranor.sso.logic.models.RewardsData;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class  RewardsHistoryFragment extends BaseFragment<RewardsHistoryFragmentBinding,BaseModel> {

    /**
     * Stores the data under the key that onBundle reads back.
     */
    public static RewardsHistoryFragment newInstance(RewardsData rewardsData, AnalyticsParams analyticsParams) {
        return (RewardsHistoryFragment) new FragmentBridge.Builder(new RewardsHistoryFragment())
                .addExtra("EXTRA_REWARDS_HISTORY", rewardsData)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().get();
    }



    private List<Redeem> history;
    /**
     * Must stay above pageSnapOnScrollListener, whose initializer calls getSnapHelper(); field
     * initializers run in declaration order, so moving it below would pass null.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final PageSnapOnScrollListener pageSnapOnScrollListener = new PageSnapOnScrollListener(
            getSnapHelper(),
            1,
            true,
            position -> {

                // position is the snapped adapter position, used as an index into the history list
                // that addGetSortedData sorted in place.
                Redeem redeem = getHistory().get(position);
                Reward reward = redeem.getReward();
                // Same key derivation as getPrepareData, so the result matches a tab tag: the
                // decoded, translated category with a leading number and dash removed, so a
                // decoded "03 - Dining" becomes "Dining". A missing or empty category maps to
                // "empty_key".
                String categoryKey = reward != null && reward.getDetails() != null && !TextUtils.isEmpty(reward.getDetails().getCategory())
                        ? AppEncode.decode(AppTranslate.getTranslatedValue(reward.getDetails().getCategoryTranslations(), reward.getDetails().getCategory())).replaceAll("^[0-9]+\\s*-\\s*", "").trim()
                        : "empty_key";
                // The flag stops onTabSelected from scrolling the list back to the group's first
                // card while the tab follows the snapped card.
                setSkipTabSelection(true);
                getBinding().tabLayout.selectTab(getSelectedTabByKey(categoryKey, getBinding().tabLayout));
                setSkipTabSelection(false);
            }
    );
    /**
     * True only while a scroll-driven tab selection is in progress.
     */
    private boolean skipTabSelection;


    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // A null RewardsData or null history falls back to an empty list; without a bundle,
            // history stays null.
            RewardsData rewardsData = bundle.getParcelable("EXTRA_REWARDS_HISTORY");
            setHistory(rewardsData != null && rewardsData.getHistory() != null
                    ? rewardsData.getHistory()
                    : new ArrayList<>());
        }
    }

    @Override
    protected RewardsHistoryFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return RewardsHistoryFragmentBinding.inflate(inflater, container,false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onFragmentReady(RewardsHistoryFragmentBinding binding, BaseModel viewModel) {
        // Sorting must come before grouping, because the map's insertion order, and therefore the
        // tab order, follows the sorted list.
        List<Redeem> sortedData = addGetSortedData(getHistory());
        LinkedHashMap<String, List<Redeem>> mappedHistory = getPrepareData(sortedData);
        addInitTabs(binding.tabLayout, mappedHistory);
        addPopulateData(mappedHistory);
    }

    /**
     * Sorts the passed list in place, so getHistory() afterwards returns this order, which the
     * position lookups rely on.
     */
    private List<Redeem> addGetSortedData(List<Redeem> data) {
        Collections.sort(data, (o1, o2) -> {
            Reward reward1 = o1.getReward();
            Reward reward2 = o2.getReward();

            String prefix1 = Optional.ofNullable(reward1)
                    .map(Reward::getDetails)
                    .map(RewardDetails::getCategory)
                    .orElse("");
            String prefix2 = Optional.ofNullable(reward2)
                    .map(Reward::getDetails)
                    .map(RewardDetails::getCategory)
                    .orElse("");

            // Items without a category compare as equal to each other and sort before all
            // categorised ones.
            if (TextUtils.isEmpty(prefix1)) {
                return TextUtils.isEmpty(prefix2) ? 0 : -1;
            } else if (TextUtils.isEmpty(prefix2)) {
                return 1;
            }

            // When both categories start with digits they compare as numbers, so "2 - Food" sorts
            // before "10 - Travel" even though plain string order would reverse them. A leading
            // digit run too long for int makes parseInt throw NumberFormatException.
            Pattern pattern = Pattern.compile("^\\d+");
            Matcher matcher1 = pattern.matcher(prefix1);
            if (!matcher1.find()) {
                // If either side has no leading number, the order falls back to plain string
                // comparison.
                return prefix1.compareTo(prefix2);
            }
            int numericPrefix1 = Integer.parseInt(matcher1.group());

            Matcher matcher2 = pattern.matcher(prefix2);
            if (!matcher2.find()) {
                return prefix1.compareTo(prefix2);
            }
            int numericPrefix2 = Integer.parseInt(matcher2.group());

            int numericComparison = Integer.valueOf(numericPrefix1).compareTo(numericPrefix2);
            if (numericComparison != 0) {
                return numericComparison;
            }

            // Equal numbers, as in "1 - A" and "01 - B", are settled by comparing the full
            // strings.
            return prefix1.compareTo(prefix2);
        });

        return data;
    }

    private LinkedHashMap<String, List<Redeem>> getPrepareData(List<Redeem> data) {
        // The LinkedHashMap keeps keys in the order they first appear in the sorted list, and that
        // order becomes the tab and card order.
        LinkedHashMap<String, List<Redeem>> mappedHistory = new LinkedHashMap<>();

        if (data != null) {
            for (Redeem redeem : data) {
                Reward reward = redeem.getReward();
                String categoryKey = reward != null && reward.getDetails() != null && !TextUtils.isEmpty(reward.getDetails().getCategory())
                        ? AppEncode.decode(AppTranslate.getTranslatedValue(reward.getDetails().getCategoryTranslations(), reward.getDetails().getCategory())).replaceAll("^[0-9]+\\s*-\\s*", "").trim()
                        : "empty_key";

                List<Redeem> redeemList;
                if (!mappedHistory.containsKey(categoryKey)) {
                    redeemList = new ArrayList<>();
                    redeemList.add(redeem);
                } else {
                    redeemList = mappedHistory.get(categoryKey);
                    if (redeemList != null) {
                        redeemList.add(redeem);
                    }
                }
                // Putting an existing key again does not move it in a LinkedHashMap, so each key
                // keeps the position it got when first seen.
                mappedHistory.put(categoryKey, redeemList);
            }
        }

        return mappedHistory;
    }

    private void addInitTabs(TabLayout tabLayout, LinkedHashMap<String, List<Redeem>> mappedHistory) {
        tabLayout.removeAllTabs();
        for (String tabKey : mappedHistory.keySet()) {
            // The key is both the tag used for lookups and the visible text.
            tabLayout.addTab(
                    tabLayout.newTab()
                            .setTag(tabKey)
                            .setText(tabKey)
            );
        }

        addTabsStyle(tabLayout, mappedHistory);
        tabLayout.setSmoothScrollingEnabled(true);
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Every tab is restyled so that the previously selected tab loses its
                    // highlight.
                    addTabsStyle(tabLayout, mappedHistory);
                    List<Redeem> data = mappedHistory.get((String) tab.getTag());
                    if (!isSkipTabSelection() && data != null && !data.isEmpty()) {
                        // Converts the group's first entry into its index in the history list by
                        // matching ids.
                        getBinding().recyclerView.scrollToPosition(
                                getDataPositionByTabPosition(
                                        data.get(0),
                                        getHistory()
                                )
                        );
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Not used
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Not used
            }
        };

        // Called once by hand before registering, to style the tabs and scroll to the initially
        // selected group. With no tabs the selected position is -1, getTabAt returns null and the
        // null check skips the work.
        onTabSelectedListener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    private void addTabsStyle(TabLayout tabLayout, LinkedHashMap<String, List<Redeem>> mappedHistory) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                List<Redeem> data = mappedHistory.get((String) tab.getTag());
                // The custom view is inflated once per tab; later calls reuse it and only update
                // its colours and texts.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.rewards_tab_content);
                }

                View view = tab.getCustomView();
                MaterialCardView tabParent = view.findViewById(R.id.tab_parent);
                MaterialTextView tabTitle = view.findViewById(R.id.tab_title);
                MaterialTextView tabSubTitle = view.findViewById(R.id.tab_sub_title);


                tabParent.setCardBackgroundColor(tab.isSelected() ? BaseBinding.getSecondaryColor() : Color.TRANSPARENT);
                tabParent.setStrokeColor(tab.isSelected() ? BaseBinding.getSecondaryColor() : Color.WHITE);
                // The subtitle is a plural string built from the group's item count, or 0 if the
                // tag has no group.
                tabSubTitle.setText(this.getResources().getQuantityString(R.plurals.rewards_tab_sub_title, data != null ? data.size() : 0, data != null ? data.size() : 0));
                tabTitle.setText(tab.getText());
            }
        }
    }

    /**
     * Returns the index of the first history entry whose non-null id equals tabData's id, or 0
     * when nothing matches or either argument is null.
     */
    private int getDataPositionByTabPosition(Redeem tabData, List<Redeem> mappedHistory) {
        int indexTo = 0;
        if (tabData != null && mappedHistory != null) {
            for (Redeem redeem : mappedHistory) {
                if (redeem.getId() != null && redeem.getId().equals(tabData.getId())) {
                    indexTo = mappedHistory.indexOf(redeem);
                    break;
                }
            }
        }

        return indexTo;
    }

    /**
     * Returns the tab whose tag equals the key, or null if there is none.
     */
    private TabLayout.Tab getSelectedTabByKey(String series, TabLayout tabLayout) {
        TabLayout.Tab newSelectedTab = null;

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null && tab.getTag() != null && tab.getTag().equals(series)) {
                newSelectedTab = tab;
                break;
            }
        }

        return newSelectedTab;
    }

    private void addPopulateData(LinkedHashMap<String, List<Redeem>> mappedHistory) {
        // Flattening the map in key order lays the cards out group by group, in the same order as
        // the tabs.
        List<Redeem> redeemList = mappedHistory.entrySet().stream()
                .flatMap(entry -> entry.getValue().stream())
                .collect(Collectors.toList());

        RecyclerView recyclerView = getBinding().recyclerView;

        // The first call sets up the layout manager, spacing, adapter, snapping and listeners;
        // later calls only pass the new list to the existing adapter, so no listener is added
        // twice.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
            recyclerView.setAdapter(
                    new RewardsHistoryAdapter(
                            getOwner(),
                            redeemList,
                            new BaseSelectListener<Redeem>() {
                                @Override
                                public void onSelect(Redeem model) {
                                    RewardType.openRewardStatus(model);
                                }
                            }
                    )
            );
            getSnapHelper().attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(getPageSnapOnScrollListener());

            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Cap the list height at 450dp
                    int heightDp = (int) (recyclerView.getHeight() / (getResources().getDisplayMetrics().densityDpi / 160f));
                    if (heightDp > 450) {
                        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                        layoutParams.height = ConvertUtils.dp2px(450);
                        recyclerView.setLayoutParams(layoutParams);
                    }
                    // Removing the listener here means the cap is checked only on the first layout
                    // pass.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            ((RewardsHistoryAdapter)recyclerView.getAdapter()).onUpdate(redeemList);
        }

        addShowNoDataCheck(redeemList);
    }

    public List<Redeem> getHistory() {
        return history;
    }

    private void setHistory(List<Redeem> history) {
        this.history = history;
    }

    private PagerSnapHelper getSnapHelper() {
        return snapHelper;
    }

    public PageSnapOnScrollListener getPageSnapOnScrollListener() {
        return pageSnapOnScrollListener;
    }

    private boolean isSkipTabSelection() {
        return skipTabSelection;
    }

    private void setSkipTabSelection(boolean skipTabSelection) {
        this.skipTabSelection = skipTabSelection;
    }
}
