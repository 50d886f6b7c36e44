/*
 * Shows a partner's rewards as a horizontal strip and opens the chosen reward. The RewardList
 * comes in as a parcelable argument and is read in onBundle. onFragmentReady then hands it, with
 * the binding's RecyclerView, to addRewardsData. The first call configures the list and installs a
 * PartnerRewardsAdapter. A later call, with an adapter already present, only passes the new items
 * to onUpdate. On selection, the reward's type is mapped to an analytics page and type before
 * RewardType.openReward is called.
 */
package com.telranor.sso.gui.screens.partner.rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardList;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.PartnerRewardsFragmentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.blankj.utilcode.util.ConvertUtils;

public class PartnerRewardsFragment extends BaseFragment<PartnerRewardsFragmentBinding, BaseModel> {

    public static PartnerRewardsFragment newInstance(RewardList rewardList) {
        return (PartnerRewardsFragment) new FragmentBridge.Builder(new PartnerRewardsFragment())
                .addExtra("EXTRA_REWARD_LIST", rewardList)
                .build().get();
    }

    private RewardList rewardList;

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // Stays null when the argument is missing, and addRewardsData then sets nothing up.
            rewardList = bundle.getParcelable("EXTRA_REWARD_LIST");
        }
    }

    @Override
    protected PartnerRewardsFragmentBinding getView(LayoutInflater inflater, ViewGroup viewGroup) {
        return PartnerRewardsFragmentBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(PartnerRewardsFragmentBinding binding, BaseModel viewModel) {
        addRewardsData(binding.recyclerView, getRewardList());
    }

    private void addRewardsData(RecyclerView recyclerView, RewardList rewardList) {
        if (rewardList != null) {
            if (recyclerView.getAdapter() == null) {
                // setHasFixedSize tells RecyclerView that item changes do not alter its own size,
                // so it can skip re-measuring. Nested scrolling is turned off so the strip does
                // not dispatch scroll events to a nested-scrolling parent.
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // Spacing values are converted from dp to pixels so they scale with screen
                // density.
                recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(8)));

                recyclerView.setAdapter(new PartnerRewardsAdapter(this, rewardList.getItems(), new BaseSelectListener<Reward>() {
                    @Override
                    public void onSelect(Reward object) {
                        String rewardType = RewardType.getType(object);

                        AnalyticsParams.Builder analyticsParamsBuilder = new AnalyticsParams.Builder();

                        // Matches the reward's type against four RewardType values in turn. A
                        // voucher, for example, yields REWARD_VOUCHER here and
                        // AnalyticsType.VOUCHER below, while any other type leaves both null.
                        AnalyticsPage analyticsPage = (rewardType.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsPage.REWARD_EXPERIENCE :
                                (rewardType.equals(RewardType.VOUCHER.getType()) ? AnalyticsPage.REWARD_VOUCHER :
                                        (rewardType.equals(RewardType.ORDER.getType()) ? AnalyticsPage.REWARD_ORDER :
                                                (rewardType.equals(RewardType.ESHOP.getType()) ? AnalyticsPage.REWARD_ESHOP : null))));

                        // Every selection from this strip is tagged with the PARTNERS source.
                        analyticsParamsBuilder.withPage(analyticsPage).withSource(AnalyticsSource.PARTNERS);

                        AnalyticsType analyticsType = (rewardType.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsType.EXPERIENCE :
                                (rewardType.equals(RewardType.VOUCHER.getType()) ? AnalyticsType.VOUCHER :
                                        (rewardType.equals(RewardType.ORDER.getType()) ? AnalyticsType.ORDER :
                                                (rewardType.equals(RewardType.ESHOP.getType()) ? AnalyticsType.ESHOP : null))));

                        // Passes false as openReward's second argument, along with analytics that
                        // carry page, source and type.
                        RewardType.openReward(object, false, analyticsParamsBuilder.withType(analyticsType).build());
                    }
                }));

            } else {
                ((PartnerRewardsAdapter) recyclerView.getAdapter()).onUpdate(rewardList.getItems());
            }
        }
    }

    private RewardList getRewardList() {
        return rewardList;
    }
}
