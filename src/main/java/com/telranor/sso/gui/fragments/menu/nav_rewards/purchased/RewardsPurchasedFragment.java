/*
 * Shows a user's purchased rewards as a horizontal, page-snapping carousel with a row of category
 * tabs that stays in step with it. onFragmentReady sorts the purchased list by the numeric prefix
 * of each category, groups it into an insertion-ordered map keyed by display category name, builds
 * one tab per key, and hands the flattened groups to the adapter. Selecting a tab scrolls the list
 * to the first reward of that category. Snapping to a page selects the tab of the reward shown,
 * and the skipTabSelection flag stops that selection from scrolling the list back. Tapping a
 * reward builds analytics parameters from its reward type and opens it.
 */
package com.telranor.sso.gui.fragments.menu.nav_rewards.purchased;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.telranor.sso.databinding.RewardsPurchasedFragmentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.components.listener.PageSnapOnScrollListener;
import com.telranor.sso.gui.fragments.menu.nav_rewards.purchased.adapter.RewardsPurchasedAdapter;
import com.telranor.sso.logic.models.RewardsData;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RewardsPurchasedFragment extends BaseFragment<RewardsPurchasedFragmentBinding, BaseModel> {

    private List<Redeem> purchased;
    /**
     * Declared before pageSnapOnScrollListener because that field's initializer calls
     * getSnapHelper(). Field initializers run in textual order, so moving this field below would
     * pass null.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Called with the adapter position of the page snapped to. It derives the category key exactly
     * as getPrepareData does, so the key matches a tab tag, and then selects that tab.
     */
    private final PageSnapOnScrollListener pageSnapOnScrollListener = new PageSnapOnScrollListener(getSnapHelper(), 1, true, position -> {
        Redeem redeem = getPurchased().get(position);
        Reward reward = redeem.getReward();
        String tabTag = reward != null && reward.getDetails() != null && !TextUtils.isEmpty(reward.getDetails().getCategory()) ? AppEncode.decode(AppTranslate.getTranslatedValue(reward.getDetails().getCategoryTranslations(), reward.getDetails().getCategory())).replaceAll("^[0-9]+\\s*-\\s*", "").trim() : "empty_key";
        // Set around selectTab so onTabSelected only restyles the tabs and does not scroll the
        // list to the category's first item, which would pull the user off the page they just
        // snapped to. It must be cleared afterwards, or tab taps would stop scrolling the list.
        setSkipTabSelection(true);
        getBinding().tabLayout.selectTab(getSelectedTabByKey(tabTag, getBinding().tabLayout));
        setSkipTabSelection(false);
    });
    /**
     * True only while the snap listener is selecting a tab itself rather than the user.
     */
    private boolean skipTabSelection;

    /**
     * Packs the data into fragment arguments under keys that onBundle reads back.
     */
    public static RewardsPurchasedFragment newInstance(RewardsData rewardsData, AnalyticsParams analyticsParams) {
        return (RewardsPurchasedFragment) new FragmentBridge.Builder(new RewardsPurchasedFragment())
                .addExtra("EXTRA_REWARDS_PURCHASED", rewardsData)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build()
                .get();
    }

    @Override
    public void onBundle(Bundle bundle) {
        // With no bundle, purchased stays unset. A bundle with no data or no purchased list yields
        // an empty list instead.
        if (bundle != null) {
            RewardsData data = bundle.getParcelable("EXTRA_REWARDS_PURCHASED");
            purchased = data != null && data.getPurchased() != null ? data.getPurchased() : new ArrayList<>();
        }
    }

    @Override
    protected RewardsPurchasedFragmentBinding getView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return RewardsPurchasedFragmentBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onFragmentReady(RewardsPurchasedFragmentBinding binding, BaseModel model) {
        // The sort happens in place on the purchased list, so later index lookups against
        // getPurchased() see the sorted order. The grouped map then drives both the tabs and the
        // adapter content, and it needs purchased to be non-null.
        LinkedHashMap<String, List<Redeem>> data = getPrepareData(addGetSortedData(getPurchased()));
        addInitTabs(binding.tabLayout, data);
        addPopulateData(data);
    }

    /**
     * Orders redeems by the leading integer of their raw category, then by the full string.
     * Example: "10 - Travel" and "2 - Food" compare as 10 vs 2, so "2 - Food" comes first, where
     * plain string comparison would put "10" first. If both numbers are equal, or either category
     * has no leading digits, plain string comparison decides.
     */
    private List<Redeem> addGetSortedData(List<Redeem> data) {
        data.sort((o1, o2) -> {
            Reward reward1 = o1.getReward();
            Reward reward2 = o2.getReward();

            String category1 = Optional.ofNullable(reward1)
                    .map(Reward::getDetails)
                    .map(RewardDetails::getCategory)
                    .orElse("");

            String category2 = Optional.ofNullable(reward2)
                    .map(Reward::getDetails)
                    .map(RewardDetails::getCategory)
                    .orElse("");

            // Empty categories short-circuit the comparison. An empty first category compares as
            // equal to anything; otherwise an empty second category sorts after the first.
            if (TextUtils.isEmpty(category1)) return 0;
            if (TextUtils.isEmpty(category2)) return 1;

            Pattern p1 = Pattern.compile("^\\d+");
            Matcher m1 = p1.matcher(category1);
            if (m1.find()) {
                // A digit run beyond int range makes parseInt throw NumberFormatException.
                Integer num1 = Integer.parseInt(m1.group());
                Matcher m2 = p1.matcher(category2);
                if (m2.find()) {
                    Integer num2 = Integer.parseInt(m2.group());
                    int comparison = num1.compareTo(num2);
                    if (comparison != 0) return comparison;
                }
            }

            return category1.compareTo(category2);
        });

        return data;
    }

    /**
     * Groups redeems under their display category in encounter order. Because LinkedHashMap keeps
     * insertion order, the keys come out in the sorted order of each category's first member.
     */
    private LinkedHashMap<String, List<Redeem>> getPrepareData(List<Redeem> data) {
        LinkedHashMap<String, List<Redeem>> map = new LinkedHashMap<>();
        if (data != null) {
            for (Redeem redeem : data) {
                Reward reward = redeem.getReward();
                // Uses the translated, decoded category with any leading "number - " prefix
                // removed, so "3 - Travel" becomes "Travel". Two raw categories that produce the
                // same text share one group.
                String category = reward != null && reward.getDetails() != null && !TextUtils.isEmpty(reward.getDetails().getCategory()) ? AppEncode.decode(AppTranslate.getTranslatedValue(reward.getDetails().getCategoryTranslations(),reward.getDetails().getCategory())).replaceAll("^[0-9]+\\s*-\\s*", "").trim() : "empty_key";
                List<Redeem> rewards = null;
                // The first redeem of a category starts a new list. Later ones append to the
                // stored list, and put then stores that same list again.
                if (!map.containsKey(category)) {
                    rewards = new ArrayList<>();
                    rewards.add(redeem);
                } else {
                    rewards = map.get(category);
                    if (rewards != null) {
                        rewards.add(redeem);
                    }
                }
                map.put(category, rewards);
            }
        }
        return map;
    }

    /**
     * Each tab carries its category key as its tag, which onTabSelected and getSelectedTabByKey
     * use to look up the groups.
     */
    private void addInitTabs(TabLayout tabLayout, LinkedHashMap<String, List<Redeem>> data) {
        tabLayout.removeAllTabs();
        for (String key : data.keySet()) {
            tabLayout.addTab(tabLayout.newTab().setTag(key).setText(key));
        }
        addTabsStyle(tabLayout, data);
        tabLayout.setSmoothScrollingEnabled(true);
        TabLayout.OnTabSelectedListener onTabSelected = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Every tab is restyled on each selection because onTabUnselected does
                    // nothing; this is what clears the previous tab's highlight.
                    addTabsStyle(tabLayout, data);
                    List<Redeem> rewards = data.get((String) tab.getTag());
                    if (!isSkipTabSelection() && rewards != null && !rewards.isEmpty()) {
                        // Maps the category's first redeem to its index in the purchased list by
                        // id.
                        getBinding().recyclerView.scrollToPosition(getDataPositionByTabPosition(rewards.get(0), getPurchased()));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // Invoked once by hand for whichever tab TabLayout currently reports as selected, so that
        // tab is styled and the list positioned before the listener is registered. getTabAt
        // returns null when no tab is selected, which the null check absorbs.
        onTabSelected.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(onTabSelected);
    }

    /**
     * Inflates rewards_tab_content into a tab the first time it is styled. The selected tab is
     * filled and stroked with the secondary color; the others are transparent with a white stroke.
     */
    private void addTabsStyle(TabLayout tabLayout, LinkedHashMap<String, List<Redeem>> data) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                List<Redeem> rewards = data.get((String) tab.getTag());
                View tabContent = tab.getCustomView();
                if (tabContent == null) {
                    tab.setCustomView(R.layout.rewards_tab_content);
                }
                tabContent = tab.getCustomView();
                MaterialCardView tabParent = tabContent.findViewById(R.id.tab_parent);
                MaterialTextView tabTitle = tabContent.findViewById(R.id.tab_title);
                MaterialTextView tabSubTitle = tabContent.findViewById(R.id.tab_sub_title);
                tabParent.setCardBackgroundColor(tab.isSelected() ? BaseBinding.getSecondaryColor() : Color.TRANSPARENT);
                tabParent.setStrokeColor(tab.isSelected() ? BaseBinding.getSecondaryColor() : Color.WHITE);
                // The count is passed twice: once to pick the plural form and once as the format
                // argument. A missing group shows zero.
                tabSubTitle.setText(getResources().getQuantityString(R.plurals.rewards_tab_sub_title, rewards != null ? rewards.size() : 0, rewards != null ? rewards.size() : 0));
                tabTitle.setText(tab.getText());
            }
        }
    }

    /**
     * Returns the index of the first entry whose non-null id equals the target's id. It returns 0
     * when nothing matches or either argument is null, so an unmatched tab scrolls to the start.
     */
    private int getDataPositionByTabPosition(Redeem tabPosition, List<Redeem> data) {
        if (tabPosition != null && data != null) {
            for (Redeem align : data) {
                if (align.getId() != null && align.getId().equals(tabPosition.getId())) {
                    return data.indexOf(align);
                }
            }
        }
        return 0;
    }

    /**
     * Linear scan by tag; returns null when no tab carries the key.
     */
    private TabLayout.Tab getSelectedTabByKey(String key, TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getTag() != null && tab.getTag().equals(key)) {
                return tab;
            }
        }
        return null;
    }

    /**
     * Flattens the groups in tab order, so each category's items sit next to each other in the
     * carousel, matching the tab row.
     */
    private void addPopulateData(LinkedHashMap<String, List<Redeem>> data) {
        List<Redeem> purchased = new ArrayList<>();
        for (Map.Entry<String, List<Redeem>> entry : data.entrySet()) {
            purchased.addAll(entry.getValue());
        }

        RecyclerView recyclerView = getBinding().recyclerView;

        // The layout manager, decoration, snap helper and listeners are attached only on the first
        // call. Later calls just hand the new list to the existing adapter, which avoids stacking
        // duplicate decorations and scroll listeners.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16.0F), ConvertUtils.dp2px(16.0F), ConvertUtils.dp2px(16.0F)));
            recyclerView.setAdapter(new RewardsPurchasedAdapter(getOwner(), purchased, new BaseSelectListener<Redeem>() {
                @Override
                public void onSelect(Redeem item) {
                    // Page and type both fall back to null when the reward type matches none of
                    // the four known types.
                    String category = RewardType.getType(item);
                    AnalyticsParams params = new AnalyticsParams.Builder()
                            .withPage(category.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsPage.REWARD_EXPERIENCE_BOUGHT :
                                    category.equals(RewardType.VOUCHER.getType()) ? AnalyticsPage.REWARD_VOUCHER_BOUGHT :
                                            category.equals(RewardType.ORDER.getType()) ? AnalyticsPage.REWARD_ORDER_BOUGHT :
                                                    category.equals(RewardType.ESHOP.getType()) ? AnalyticsPage.REWARD_ESHOP_BOUGHT : null)
                            .withSource(AnalyticsSource.REWARDS)
                            .withType(category.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsType.EXPERIENCE :
                                    category.equals(RewardType.VOUCHER.getType()) ? AnalyticsType.VOUCHER :
                                            category.equals(RewardType.ORDER.getType()) ? AnalyticsType.ORDER :
                                                    category.equals(RewardType.ESHOP.getType()) ? AnalyticsType.ESHOP : null
                            )
                            .build();
                    RewardType.openReward(item, params);
                }
            }));
            getSnapHelper().attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(getPageSnapOnScrollListener());
            // Caps the list height at 450dp after the first layout pass
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Dividing densityDpi by the 160 dpi baseline converts pixels to dp. Example:
                    // 1500 px at 480 dpi is 1500 / 3 = 500 dp, which is above 450, so the height
                    // becomes 450 dp. 1350 px at that density is exactly 450 dp and is left
                    // unchanged.
                    float logicalDensity = (float) getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
                    int dp = (int) (recyclerView.getHeight() / logicalDensity);
                    if (dp > 450) {
                        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                        params.height = ConvertUtils.dp2px(450.0F);
                        recyclerView.setLayoutParams(params);
                    }
                    // The listener removes itself, so the check runs only on the first layout
                    // pass.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            ((RewardsPurchasedAdapter) recyclerView.getAdapter()).onUpdate(purchased);
        }

        // Runs after both first setup and updates, using the same flattened list the adapter
        // received.
        addShowNoDataCheck(purchased);
    }

    private List<Redeem> getPurchased() {
        return purchased;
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
