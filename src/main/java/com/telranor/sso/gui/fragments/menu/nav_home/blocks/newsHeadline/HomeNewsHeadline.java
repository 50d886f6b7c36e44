/*
 * Shows a home-page block of news headlines as a horizontal carousel that pages one card at a
 * time, with a dot indicator. bind first applies the block background and top padding, then passes
 * the posts to a HomeNewsHeadlineAdapter. The adapter, snap helper and indicator are created only
 * when the RecyclerView has no headline adapter yet; on later binds only the items are refreshed.
 * A tapped post opens either the in-app news screen or a custom browser tab.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.newsHeadline;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.databinding.HomeNewsHeadlineBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.newsHeadline.adapter.HomeNewsHeadlineAdapter;
import com.telranor.sso.gui.screens.news.NewsScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsUrl;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.browser.AppCustomTabs;

import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

public class HomeNewsHeadline extends HomeBase<HomeAdapter, HomeNewsHeadlineBinding> {

    /**
     * Block from the latest bind call. The select listener is created only once, so it reads this
     * field to check the current block rather than the block present at setup.
     */
    private HomePageBlock boundBlock;

    /**
     * Constructor
     *
     * @param adapter the parent adapter
     * @param binding the view binding
     */
    public HomeNewsHeadline(HomeAdapter adapter, HomeNewsHeadlineBinding binding) {
        super(adapter, binding);
    }

    /**
     * Style runs on every bind, recycled views included, because the background and padding depend
     * on the block.
     */
    public void bind(HomePageBlock block, List<NewsPost> items) {
        addStyle(block);
        addData(block, items);
    }

    // --------------
    // STYLE
    // --------------

    private void addStyle(HomePageBlock block) {
        addBlockBackground(block, getBinding().itemParent);
        addBlockTopPadding(block, null);
    }

    // --------------
    // DATA
    // --------------

    private void addData(HomePageBlock block, List<NewsPost> items) {
        final RecyclerView recyclerView = getBinding().recyclerView;
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Set before the branch so that both the update path and the listener created earlier see
        // the new block.
        boundBlock = block;
        // A recycled view already holds a headline adapter, so only the items and block are swapped; the
        // setup branch must run once per RecyclerView or it would attach a second snap helper and
        // indicator observer.
        if (adapter instanceof HomeNewsHeadlineAdapter) {
            ((HomeNewsHeadlineAdapter) adapter).onUpdate(items);
        } else {
            recyclerView.setNestedScrollingEnabled(false);
            // Horizontal and not reversed; with the snap helper below, each swipe settles on a
            // single headline.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new HomeNewsHeadlineAdapter(getOwner(), items, new BaseSelectListener<NewsPost>() {
                @Override
                public void onSelect(NewsPost item) {
                    // Check if can navigate
                    if (HomeBlockType.isLoggedRestricted(boundBlock) || !GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)) {
                        return;
                    }
                    // Call action
                    if (item.getDisplayMode() != null && !item.getDisplayMode().isEmpty() && !item.getDisplayMode().equals("webview")) {
                        NewsScreen.openScreen(item, null);
                    } else {
                        AppCustomTabs.Companion.getInstance().openCustomTab(item.getOriginalUrl(),
                                new AnalyticsParams.Builder()
                                        .withUrl(AnalyticsUrl.NEWS_ITEM)
                                        .withValue(new AnalyticsValue.Builder()
                                                .withValue(item)
                                                .build())
                                        .build());
                    }
                }
            }));

            final PagerSnapHelper helper = new PagerSnapHelper();
            helper.attachToRecyclerView(recyclerView);

            final CircleIndicator2 itemIndicator = getBinding().itemIndicator;
            // Reads the same snap helper to tell which page is current.
            itemIndicator.attachToRecyclerView(recyclerView, helper);
            itemIndicator.tintIndicator(BaseBinding.getPrimaryColor(), getColor(R.color.neutral_300));

            // Lets the indicator react to data changes that the adapter reports after later
            // onUpdate calls.
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().registerAdapterDataObserver(itemIndicator.getAdapterDataObserver());
            }
        }
    }

}
