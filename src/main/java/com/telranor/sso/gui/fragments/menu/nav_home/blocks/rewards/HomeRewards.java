/*
 * Binds the home-page rewards block. bind stores the block, applies theme colours, sets the title
 * and the see-all action, and then fills a horizontal reward list. The nested RecyclerView is set
 * up only when it has no HomeRewardsAdapter yet; on later binds only that adapter receives the new
 * block and items. Selecting a reward does nothing for blocks that HomeBlockType reports as
 * login-restricted. Otherwise the reward's type picks the analytics page and type before the
 * reward is opened.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.rewards;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Reward;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.HomeRewardsBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.rewards.adapter.HomeRewardsAdapter;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomeRewards extends HomeBase<HomeAdapter, HomeRewardsBinding> {

    /**
     * Kept as a field because the selection listener is created once, with the first adapter.
     * Reading this field lets it check the block from the latest bind instead of the block it was
     * created with.
     */
    private HomePageBlock currentBlock;

    public HomeRewards(HomeAdapter adapter, HomeRewardsBinding binding) {
        super(adapter, binding);
    }

    public void bind(final HomePageBlock block, List<Reward> items) {
        currentBlock = block;
        addStyle(block);
        addTitle(block, getBinding().itemTitle, getString(R.string.home_rewards_title));
        addSeeAll(block);
        addData(block, items);
    }

    private void addStyle(HomePageBlock block) {
        boolean lightTheme = isLightTheme(block);

        addBlockBackground(block, getBinding().itemParent);
        addBlockTopPadding(block, getBinding().itemParent);

        getBinding().itemTitle.setTextColor(lightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemSeeAll.setTextColor(lightTheme ? getColor(R.color.neutral_500) : Color.WHITE);
        // The see-all icon tint follows the same light or dark choice as its text colour.
        getBinding().itemSeeAll.setIconTint(ColorStateList.valueOf(lightTheme ? getColor(R.color.neutral_500) : Color.WHITE));
    }

    private void addSeeAll(HomePageBlock block) {
        // The see-all button hands the current block to the BLOCK_REWARDS action.
        getBinding().itemSeeAll.setOnClickListener(view -> HomeBlockType.BLOCK_REWARDS.onAction(block));
    }

    private void addData(HomePageBlock block, List<Reward> items) {
        RecyclerView recyclerView = getBinding().recyclerView;
        RecyclerView.Adapter recyclerViewAdapter = recyclerView.getAdapter();
        // An existing rewards adapter means the list is already configured. Setting it up again
        // would add a second item decoration and a second snap helper to the same view.
        if(recyclerViewAdapter instanceof HomeRewardsAdapter) {
            ((HomeRewardsAdapter) recyclerViewAdapter).onUpdate(block, items);
        }
        else {
            // With nested scrolling disabled, the horizontal list does not pass its scroll to an
            // enclosing scrolling parent.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),  RecyclerView.HORIZONTAL, false));
            // All three spacing arguments are 16dp, converted to pixels for the current screen
            // density.
            RecyclerView.ItemDecoration itemDecoration = new HorizontalItemDecoration(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f));
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setAdapter(new HomeRewardsAdapter(getOwner(), block, items, new BaseSelectListener<Reward>() {
                @Override
                public void onSelect(Reward item) {
                    // Checked when the reward is tapped, not when the list is built, so it
                    // reflects the block from the most recent bind.
                    boolean isRestrictedBlock = HomeBlockType.isLoggedRestricted(currentBlock);
                    if(!isRestrictedBlock) {
                        String type = RewardType.getType(item);

                        AnalyticsParams.Builder builder = new AnalyticsParams.Builder();
                        // Page and type are both picked from the same type string against four
                        // known reward types; any other type leaves both null in the builder.
                        builder.withPage(type.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsPage.REWARD_EXPERIENCE :
                                                                                        type.equals(RewardType.VOUCHER.getType()) ? AnalyticsPage.REWARD_VOUCHER :
                                                                                                                                    type.equals(RewardType.ORDER.getType()) ? AnalyticsPage.REWARD_ORDER :
                                                                                                                                                                              type.equals(RewardType.ESHOP.getType()) ? AnalyticsPage.REWARD_ESHOP : null);
                        builder.withSource(AnalyticsSource.HOMEPAGE);
                        builder.withType(type.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsType.EXPERIENCE :
                                                                                        type.equals(RewardType.VOUCHER.getType()) ? AnalyticsType.VOUCHER :
                                                                                                                                    type.equals(RewardType.ORDER.getType()) ? AnalyticsType.ORDER :
                                                                                                                                                                              type.equals(RewardType.ESHOP.getType()) ? AnalyticsType.ESHOP : null);

                        // The analytics parameters are built once and passed along with the reward
                        // when it is opened.
                        RewardType.openReward(item, false, builder.build());
                    }
                }
            }));

            // The snap helper makes a fling settle on a single reward; it is attached only in this
            // first-time setup branch.
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(recyclerView);
        }
    }
}
