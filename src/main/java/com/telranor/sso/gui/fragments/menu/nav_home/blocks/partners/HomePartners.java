/*
 * Shows a home-page partners block as a four-column grid with a themed title and a see-all button.
 * bind applies colors and padding, sets the title and the see-all action, then passes the partners
 * to a HomePartnersAdapter. The layout manager, spacing decoration, adapter and snap helper are
 * built only when the RecyclerView has no partners adapter yet; on later binds the existing
 * adapter receives the new block and items. The current block is kept in a field so the tap
 * listener, created once, checks the right block. Tapping a partner opens its details screen with
 * homepage analytics unless the block is restricted to logged-in users.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.partners;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Partner;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.databinding.HomePartnersBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.partners.adapter.HomePartnersAdapter;
import com.telranor.sso.gui.screens.partner.PartnerDetailsScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomePartners extends HomeBase<HomeAdapter, HomePartnersBinding> {

    /**
     * Latest bound block, read by the long-lived select listener for its restriction check.
     */
    private HomePageBlock currentBlock;

    /**
     * Constructor
     *
     * @param adapter the parent adapter
     * @param binding the view binding
     */
    public HomePartners(HomeAdapter adapter, HomePartnersBinding binding) {
        super(adapter, binding);
    }

    public void bind(HomePageBlock block, List<Partner> items) {
        addStyle(block);
        addTitle(block, getBinding().itemTitle, getString(R.string.home_partners_title));
        addSeeAll(block);
        addData(block, items);
    }

    // --------------
    // STYLE
    // --------------

    private void addStyle(HomePageBlock block) {
        // In the light theme the title uses neutral_700, and the see-all text and icon use
        // neutral_500; otherwise all three are white.
        final boolean isLightTheme = isLightTheme(block);
        addBlockBackground(block, getBinding().itemParent);
        addBlockTopPadding(block, getBinding().itemParent);
        getBinding().itemTitle.setTextColor(isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemSeeAll.setTextColor(isLightTheme ? getColor(R.color.neutral_500) : Color.WHITE);
        getBinding().itemSeeAll.setIconTint(ColorStateList.valueOf(isLightTheme ? getColor(R.color.neutral_500) : Color.WHITE));
    }

    // --------------
    // SEE ALL
    // --------------

    private void addSeeAll(HomePageBlock block) {
        // Captures the block of this bind; rebinding replaces the listener, so see-all acts on the
        // block of the latest bind.
        getBinding().itemSeeAll.setOnClickListener(view -> HomeBlockType.BLOCK_PARTNERS.onAction(block));
    }

    // --------------
    // DATA
    // --------------

    private void addData(HomePageBlock block, List<Partner> items) {
        // Set before the branch so that the listener from an earlier setup sees this block.
        currentBlock = block;
        final RecyclerView recyclerView = getBinding().recyclerView;
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof HomePartnersAdapter) {
            ((HomePartnersAdapter) adapter).onUpdate(block, items);
        } else {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // Uses the same span count of 4 as the layout manager with 16dp spacing. It is added
            // only in this setup branch, since adding it on every bind would stack the spacing.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(16), true));
            recyclerView.setAdapter(new HomePartnersAdapter(getOwner(), block, items, new BaseSelectListener<Partner>() {
                @Override
                public void onSelect(Partner item) {
                    // Check if can navigate
                    if (HomeBlockType.isLoggedRestricted(currentBlock)) {
                        return;
                    }
                    // Call action
                    PartnerDetailsScreen.openScreen(item, new AnalyticsParams.Builder()
                            .withPage(AnalyticsPage.PARTNER_DETAILS)
                            .withSource(AnalyticsSource.HOMEPAGE)
                            .withValue(new AnalyticsValue.Builder()
                                    .withValue(item)
                                    .build())
                            .build());
                }
            }));
            // Attached only once, because attaching a PagerSnapHelper to a RecyclerView that
            // already has a fling listener throws IllegalStateException.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
    }

}
