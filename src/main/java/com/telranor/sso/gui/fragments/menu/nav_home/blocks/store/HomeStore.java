/*
 * Renders the store block of the home list. bind styles the block, sets its title and see-all
 * control, then fills a horizontal RecyclerView of products. The first bind on a RecyclerView
 * installs the layout manager, 16 dp spacing and a HomeStoreAdapter; later binds only pass the new
 * block and products to that adapter. Selecting a product opens a StoreProductScreen with
 * analytics parameters, but only when both the block and the product pass their access checks. The
 * block for that check is read from currentBlock at click time.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.store;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.ShopProduct;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.databinding.HomeStoreBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.store.adapter.HomeStoreAdapter;
import com.telranor.sso.gui.screens.store.StoreProductScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomeStore extends HomeBase<HomeAdapter, HomeStoreBinding> {

    /**
     * Block from the latest bind, read by the select listener, which is built once with the
     * adapter and would otherwise keep the first block.
     */
    private HomePageBlock currentBlock;

    public HomeStore(
            HomeAdapter adapter,
            HomeStoreBinding binding
    ) {
        super(adapter, binding);
    }

    public void bind(HomePageBlock block, List<ShopProduct> items) {
        addStyle(block);
        addTitle(block, getBinding().itemTitle, getString(R.string.home_store_title));
        addSeeAll(block);
        addData(block, items);
    }

    private void addStyle(HomePageBlock block) {
        boolean isLight = isLightTheme(block);
        addBlockBackground(block, getBinding().itemParent);
        addBlockTopPadding(block, getBinding().itemParent);
        // Light themes use neutral_700 for the title and neutral_500 for the see-all text and
        // icon; other themes use white throughout.
        getBinding().itemTitle.setTextColor(isLight ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemSeeAll.setTextColor(isLight ? getColor(R.color.neutral_500) : Color.WHITE);
        getBinding().itemSeeAll.setIconTint(ColorStateList.valueOf(isLight ? getColor(R.color.neutral_500) : Color.WHITE));
    }

    private void addSeeAll(HomePageBlock block) {
        getBinding().itemSeeAll.setOnClickListener(v -> HomeBlockType.BLOCK_STORE.onAction(block));
    }

    private void addData(HomePageBlock block, List<ShopProduct> items) {
        currentBlock = block;
        RecyclerView recyclerView = getBinding().recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Checking the adapter type limits setup to the first bind, so the spacing decoration is
        // not stacked again on every rebind.
        if (adapter instanceof HomeStoreAdapter) {
            ((HomeStoreAdapter) adapter).onUpdate(block, items);
        } else {
            // With nested scrolling off, this horizontal list does not dispatch nested scroll
            // events to its parents.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
            ));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16)
            ));
            recyclerView.setAdapter(new HomeStoreAdapter(getOwner(), block, items, new BaseSelectListener<ShopProduct>() {
                @Override
                public void onSelect(@NonNull ShopProduct item) {
                    // Both checks must pass: the block must not be login-restricted, and
                    // GlobalSegments must accept the product for restricted access; otherwise the
                    // selection does nothing.
                    if (!HomeBlockType.isLoggedRestricted(currentBlock)
                            && GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)
                    ) {
                        // The analytics parameters mark the store product page as the page, the
                        // home page as the source and the product as the value.
                        StoreProductScreen screen = StoreProductScreen.newInstance(
                                item,
                                new AnalyticsParams.Builder()
                                        .withPage(AnalyticsPage.STORE_PRODUCT)
                                        .withSource(AnalyticsSource.HOMEPAGE)
                                        .withValue(new AnalyticsValue.Builder().withValue(item).build())
                                        .build()
                        );
                        // The screen is shown on the fragment manager of the application's current
                        // activity, under the screen's own tag.
                        screen.show(AppApplication.Companion.getActivity().getSupportFragmentManager(), screen.getTag());
                    }
                }
            }));
        }
    }
}
