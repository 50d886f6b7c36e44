/*
 * Shows rewards in up to three tabs, offers, purchased and history, all filled from one
 * RewardsData load. The two newInstance variants either name a tab to open or carry a deep link,
 * and onBundle reads those values plus the analytics params. onFragmentReady sets the toolbar,
 * starts the load, resolves any deep link by fetching and opening that reward, and registers a bus
 * listener that reloads after a reward is bought or activated. selectedTab is the shared state: it
 * starts from the arguments, follows the user's tab choice, and is read again whenever the content
 * is rebuilt after a load.
 */
package com.telranor.sso.gui.fragments.menu.nav_rewards;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sdk.model.Reward;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardsFragmentBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.common.adapter.GeneralViewPager2Adapter;
import com.telranor.sso.gui.fragments.common.model.GeneralTab;
import com.telranor.sso.gui.fragments.menu.nav_rewards.history.RewardsHistoryFragment;
import com.telranor.sso.gui.fragments.menu.nav_rewards.offers.RewardsOffersFragment;
import com.telranor.sso.gui.fragments.menu.nav_rewards.purchased.RewardsPurchasedFragment;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.models.RewardWasActivated;
import com.telranor.sso.logic.models.RewardWasBought;
import com.telranor.sso.logic.models.RewardsData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.RewardObs;
import com.telranor.sso.logic.server.obs.merged.RewardsDataObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.bus.AppBusListener;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RewardsFragment extends BaseFragment<RewardsFragmentBinding, BaseModel> {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // FIELDS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private int selectedTab = 0;
    /**
     * Non-null only when the deep-link factory was used and the link was put in the arguments.
     */
    private DeepLink deepLink;
    /**
     * May be null; every read of its source below checks for that first.
     */
    private AnalyticsParams params;

    /**
     * Tab indexes follow the order used in addGetPreparedTabs. Purchased and history exist only
     * for a logged-in user; a guest has just offers at 0.
     */
    public static final int REWARD_OFFERS = 0;
    public static final int REWARD_PURCHASED = 1;
    public static final int REWARD_HISTORY = 2;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // INIT
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public static RewardsFragment newInstance(int selectedTab, AnalyticsParams params) {
        // EXTRA_OPEN_TAB is read in onBundle as selectedTab, and is used only if it points to an
        // existing tab other than 0.
        return (RewardsFragment) new FragmentBridge.Builder(new RewardsFragment())
                .addExtra("EXTRA_OPEN_TAB", selectedTab)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build().get();
    }

    /**
     * No tab extra is stored here, so onBundle's getInt yields 0 and the screen opens on offers.
     */
    public static RewardsFragment newInstance(DeepLink deepLink, AnalyticsParams params) {
        return (RewardsFragment) new FragmentBridge.Builder(new RewardsFragment())
                .addExtra("EXTRA_DEEP_LINK", deepLink)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build().get();
    }

    @Override
    @SuppressWarnings("all")
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // getInt returns 0 when the key is missing.
            selectedTab = bundle.getInt("EXTRA_OPEN_TAB");
            // getParcelable returns null when the key is missing, which disables deep-link
            // handling.
            deepLink = bundle.getParcelable("EXTRA_DEEP_LINK");
            params = bundle.getParcelable("EXTRA_ANALITYC_PARAMS");
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // OVERRIDE METHODS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected RewardsFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return RewardsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(RewardsFragmentBinding binding, BaseModel viewModel) {
        addActionBar(binding.toolbarApp.toolbar, getString(R.string.menu_rewards));
        // The data load and the deep-link lookup below both start here and run independently of
        // each other.
        addGetData(binding);
        addDeepLinksManagement(deepLink);
        // The listener is registered with this fragment's lifecycle owner, so bought and activated
        // events trigger a reload.
        AppBusProvider.Companion.getInstance().registerBusListener(getOwner(), new BusListener());
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // SUPPORT METHODS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private void addGetData(RewardsFragmentBinding binding) {
        // Each run shows the loader on start, hides it when done, rebuilds the tabs on success,
        // and shows the error on failure.
        new RewardsDataObs(new BaseObs.BaseObsCallback<RewardsData>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(RewardsData data) {
                // selectedTab is read when the load succeeds, not when it starts, so a tab set by
                // a bus event before the reload finishes is respected.
                addPopulateContent(data, binding.viewPager, binding.tabLayout, getSelectedTab());
            }

            @Override
            public void onFailure(Throwable t) {
                addShowError(t);
            }
        }).start(getOwner());
    }

    /**
     * Each successful load installs a new adapter and rebuilds the tab titles, so the counts
     * always match the latest data.
     */
    private void addPopulateContent(RewardsData data, ViewPager2 viewPager2, TabLayout tabLayout, int openTab) {
        List<GeneralTab> tabs = addGetPreparedTabs(data);
        viewPager2.setAdapter(new GeneralViewPager2Adapter(this, tabs));
        viewPager2.setUserInputEnabled(false);
        // Unselected tab text is white at 70% alpha; the selected tab is fully white.
        tabLayout.setTabTextColors(ColorUtils.setAlphaComponent(Color.WHITE, 0.7f), Color.WHITE);
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            tab.setText(tabs.get(position).getTitle());
        }).attach();
        // Open the requested tab when it exists
        if (openTab > 0 && openTab < tabs.size()) {
            // false jumps without the scroll animation. For example, openTab 2 for a guest has
            // tabs.size() 1, so it is ignored and offers stays shown. openTab 0 is skipped because
            // the pager already starts there.
            viewPager2.setCurrentItem(openTab, false);
        }
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Records the current tab so a later reload reopens it.
                    selectedTab = tab.getPosition();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        // Syncs selectedTab with the tab shown now, since the listener only hears later changes.
        // With no selection, getSelectedTabPosition is -1 and getTabAt returns null, which the
        // check above skips.
        onTabSelectedListener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        addShowNoDataCheck(tabs);
    }

    /**
     * All three fragments are always created, but purchased and history are added only for a
     * logged-in user.
     */
    private List<GeneralTab> addGetPreparedTabs(RewardsData data) {
        List<GeneralTab> tabs = new ArrayList<>();
        // Each tab gets its own page and type, while the source is carried over from this
        // fragment's params when they exist.
        RewardsOffersFragment rewardsOffersFragment = RewardsOffersFragment.newInstance(data, new AnalyticsParams.Builder().withPage(AnalyticsPage.REWARDS_OFFERS).withType(AnalyticsType.OFFERS).withSource(getParams() != null ? getParams().getSource() : null).build());
        RewardsPurchasedFragment rewardsPurchasedFragment = RewardsPurchasedFragment.newInstance(data, new AnalyticsParams.Builder().withPage(AnalyticsPage.REWARDS_PURCHASED).withType(AnalyticsType.PURCHASED).withSource(getParams() != null ? getParams().getSource() : null).build());
        RewardsHistoryFragment rewardsHistoryFragment = RewardsHistoryFragment.newInstance(data, new AnalyticsParams.Builder().withPage(AnalyticsPage.REWARDS_HISTORY).withType(AnalyticsType.HISTORY).withSource(getParams() != null ? getParams().getSource() : null).build());
        // A null list counts as 0. For example, 5 offers give the tab_rewards_offers text followed
        // by " (5)".
        int offersCount = data.getOffers() != null ? data.getOffers().size() : 0;
        int purchasedCount = data.getPurchased() != null ? data.getPurchased().size() : 0;
        int historyCount = data.getHistory() != null ? data.getHistory().size() : 0;
        tabs.add(new GeneralTab(rewardsOffersFragment, getString(R.string.tab_rewards_offers) + " (" + offersCount + ")"));
        if (GlobalUser.getInstance().isLogged(false)) {
            tabs.add(new GeneralTab(rewardsPurchasedFragment, getString(R.string.tab_rewards_purchased) + " (" + purchasedCount + ")"));
            tabs.add(new GeneralTab(rewardsHistoryFragment, getString(R.string.tab_rewards_history) + " (" + historyCount + ")"));
        }
        return tabs;
    }

    private void addDeepLinksManagement(DeepLink deepLink) {
        // Nothing happens unless the deep link carries an id.
        if (deepLink != null && deepLink.getId() != null) {
            new RewardObs(deepLink.getId(), new BaseObs.BaseObsCallback<Reward>() {
                @Override
                public void onSuccess(Reward reward) {
                    // A reward returned without an id is ignored, and nothing opens.
                    if (reward.getId() != null) {
                        String type = RewardType.getType(reward);
                        // Maps the reward type to a page and an event type; for example, a voucher
                        // gives REWARD_VOUCHER and VOUCHER. A type outside these four leaves both
                        // null.
                        AnalyticsPage page = type.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsPage.REWARD_EXPERIENCE : type.equals(RewardType.VOUCHER.getType()) ? AnalyticsPage.REWARD_VOUCHER : type.equals(RewardType.ORDER.getType()) ? AnalyticsPage.REWARD_ORDER : type.equals(RewardType.ESHOP.getType()) ? AnalyticsPage.REWARD_ESHOP : null;
                        AnalyticsType eventType = type.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsType.EXPERIENCE : type.equals(RewardType.VOUCHER.getType()) ? AnalyticsType.VOUCHER : type.equals(RewardType.ORDER.getType()) ? AnalyticsType.ORDER : type.equals(RewardType.ESHOP.getType()) ? AnalyticsType.ESHOP : null;
                        // As in addGetPreparedTabs, the source is null when no params were passed.
                        RewardType.openReward(reward, false, new AnalyticsParams.Builder().withPage(page).withType(eventType).withSource(getParams() != null ? getParams().getSource() : null).build());
                    }
                }
            }).start(getOwner());
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // CLASS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public class BusListener extends AppBusListener {

        /**
         * MAIN_ORDERED delivers on the main thread through a queue, so the poster is not blocked.
         * selectedTab is left as is, so the user stays on their current tab.
         */
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(RewardWasBought data) {
            addGetData(getBinding());
        }

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(RewardWasActivated data) {
            // Set before the reload so that onSuccess opens history. For a guest, index 2 is out
            // of range and offers stays shown.
            selectedTab = REWARD_HISTORY;
            addGetData(getBinding());
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // SETTED AND GETTED METHODS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private int getSelectedTab() {
        return selectedTab;
    }

    /**
     * Can return null when no params were passed in the arguments.
     */
    public AnalyticsParams getParams() {
        return params;
    }
}
