/*
 * Renders a news block on the home screen. bind applies colors and padding, sets the title and the
 * see-all action, then rebuilds the RecyclerView for the given posts. The block's details string
 * is parsed as JSON into a CustomBlock, and its layout value picks either a horizontal,
 * page-snapping carousel or a vertical list. The same binding can be bound again for another
 * block, so addData first strips the layout manager, decorations, scroll listeners and fling
 * listener left by the previous bind before it sets up the new adapter.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.news;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomBlock;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.databinding.HomeNewsBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.news.adapter.HomeNewsCarouselAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.news.adapter.HomeNewsListAdapter;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class HomeNews extends HomeBase<HomeAdapter, HomeNewsBinding> {

    public HomeNews(@NonNull HomeAdapter parent, @NonNull HomeNewsBinding binding) {
        super(parent, binding);
    }

    /**
     * Runs the steps in this order on each bind, passing the news title string resource along with
     * the block to the title step.
     */
    public void bind(@NonNull HomePageBlock block, List<NewsPost> data) {
        addStyle(block);
        addTitle(block, getBinding().itemTitle, getString(R.string.home_news_title));
        addSeeAll(block);
        addData(block, data);
    }

    private void addStyle(@NonNull HomePageBlock block) {
        // Light blocks get neutral text and icon tints, and any other block gets white for the
        // title, the see-all text and its icon.
        boolean isBlockLight = isLightTheme(block);
        addBlockBackground(block, getBinding().itemParent);
        addBlockTopPadding(block, getBinding().itemParent);
        getBinding().itemTitle.setTextColor(isBlockLight ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemSeeAll.setTextColor(isBlockLight ? getColor(R.color.neutral_500) : Color.WHITE);
        getBinding().itemSeeAll.setIconTint(ColorStateList.valueOf(isBlockLight ? getColor(R.color.neutral_500) : Color.WHITE));
    }

    private void addSeeAll(@NonNull HomePageBlock block) {
        // Hands the click and the whole block to the news block type, so see-all does whatever
        // action that type defines.
        getBinding().itemSeeAll.setOnClickListener(v -> HomeBlockType.BLOCK_NEWS.onAction(block));
    }

    private void addData(@NonNull HomePageBlock block, List<NewsPost> data) {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        // The view may still carry state from an earlier bind. Without this reset, decorations
        // would pile up and add spacing on each rebind. PagerSnapHelper.attachToRecyclerView also
        // throws IllegalStateException if a fling listener is already set, and an earlier snap
        // helper leaves one behind.
        recyclerView.setLayoutManager(null);

        // Removes index 0 until none remain, because the count drops with each removal.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.clearOnScrollListeners();
        recyclerView.setOnFlingListener(null);

        CustomBlock customBlock = addPrepareResponse(block);
        // Only the exact layouts carousel_small and carousel_wide give a carousel. A null
        // CustomBlock, a null layout or any other value falls through to the vertical list.
        if (customBlock != null && customBlock.getLayout() != null && (customBlock.getLayout().equals("carousel_small") || customBlock.getLayout().equals("carousel_wide"))) {
            // Carousel
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(
                    ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f)
            ));
            recyclerView.setAdapter(new HomeNewsCarouselAdapter(getOwner(), block, data, new BaseSelectListener<NewsPost>() {
                @Override
                public void onSelect(NewsPost item) {
                    // A tap opens the post's original URL in a custom tab only when the block is
                    // not login-restricted and the post passes the global segment check. Otherwise
                    // the tap does nothing.
                    if (!HomeBlockType.isLoggedRestricted(block) && GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)) {
                        AppCustomTabs.Companion.getInstance().openCustomTab(item.getOriginalUrl());
                    }
                }
            }));
            // Snaps so one card settles in place after each fling. It installs its own fling
            // listener, which is why the fling listener is cleared above.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
        } else {
            // List
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new VerticalItemDecoration(
                    ConvertUtils.dp2px(16f), true
            ));
            recyclerView.setAdapter(new HomeNewsListAdapter(getOwner(), block, data, new BaseSelectListener<NewsPost>() {
                @Override
                public void onSelect(NewsPost item) {
                    // Same gate as the carousel: restricted blocks or posts that fail the segment
                    // check open nothing.
                    if (!HomeBlockType.isLoggedRestricted(block) && GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)) {
                        AppCustomTabs.Companion.getInstance().openCustomTab(item.getOriginalUrl());
                    }
                }
            }));
        }
    }

    /**
     * Parses the block's details JSON with the app's Gson. Returns null when details is null or
     * empty, or when parsing throws, in which case the error is logged. Callers treat null as
     * having no custom settings, which selects the list layout.
     */
    private CustomBlock addPrepareResponse(@NonNull HomePageBlock block) {
        if (!TextUtils.isEmpty(block.getDetails())) {
            try {
                return AppGson.getGson().fromJson(block.getDetails(), CustomBlock.class);
            } catch (Exception e) {
                LogUtils.e(e);
                return null;
            }
        } else {
            return null;
        }
    }
}
