/*
 * Binds the last-results block. It themes the background, padding, title and see-all button from
 * the block, wires see-all to the last-results block action, then fills a horizontal,
 * page-snapping list of events. The list is configured only on the first bind, when no
 * HomeResultsAdapter is attached yet; later binds push the new block and events into the existing
 * adapter. Tapping an event opens the event center screen unless the current block is restricted
 * to logged-in users.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.results;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.databinding.HomeResultsBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.results.adapter.HomeResultsAdapter;
import com.telranor.sso.gui.screens.event.EventCenterScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomeResults extends HomeBase<HomeAdapter, HomeResultsBinding> {

    /**
     * Refreshed on every bind and read by the listener when a tap happens, because the adapter
     * keeps the listener from the first bind.
     */
    private HomePageBlock currentBlock;

    public HomeResults(HomeAdapter adapter, HomeResultsBinding binding) {
        super(adapter, binding);
    }

    public void bind(HomePageBlock block, List<Event> items) {
        addStyle(block);
        addTitle(block, getBinding().itemTitle, getString(R.string.home_results_title));
        addSeeAll(block);
        addData(block, items);
    }

    private void addStyle(HomePageBlock block) {
        boolean isLightTheme = isLightTheme(block);

        addBlockBackground(block, getBinding().itemParent);
        addBlockTopPadding(block, getBinding().itemParent);

        getBinding().itemTitle.setTextColor(isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemSeeAll.setTextColor(isLightTheme ? getColor(R.color.neutral_500) : Color.WHITE);
        getBinding().itemSeeAll.setIconTint(ColorStateList.valueOf(isLightTheme ? getColor(R.color.neutral_500) : Color.WHITE));
    }

    private void addSeeAll(HomePageBlock block) {
        getBinding().itemSeeAll.setOnClickListener(v -> HomeBlockType.BLOCK_LAST_RESULTS.onAction(block));
    }

    private void addData(HomePageBlock block, List<Event> items) {
        currentBlock = block;
        // A new listener is built on each bind, but only the one from the first bind reaches the
        // adapter; the later ones are discarded.
        BaseSelectListener<Event> listener = new BaseSelectListener<>() {
            @Override
            public void onSelect(Event selected) {
                if (!HomeBlockType.isLoggedRestricted(currentBlock)) {
                    EventCenterScreen.openScreen(selected, new AnalyticsParams.Builder().withPage(AnalyticsPage.EVENT_CENTER).withSource(AnalyticsSource.HOMEPAGE).build());
                }
            }
        };

        RecyclerView view = getBinding().recyclerView;
        RecyclerView.Adapter<?> adapter = view.getAdapter();


        // The adapter type marks a list that was already set up. Repeating the setup would stack
        // another item decoration, and attaching a second PagerSnapHelper throws
        // IllegalStateException because a fling listener is already set.
        if (adapter instanceof HomeResultsAdapter) {
            ((HomeResultsAdapter) adapter).onUpdate(block, items);
        } else {
            view.setNestedScrollingEnabled(false);
            view.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            // 16 dp on every side, converted to pixels for the padding.
            int top = ConvertUtils.dp2px(16);
            int bottom = ConvertUtils.dp2px(16);
            int left = ConvertUtils.dp2px(16);
            int right = ConvertUtils.dp2px(16);
            view.setPadding(left, top, right, bottom);
            view.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Only the right edge gets an offset, giving a 16 dp gap after every card; the
                    // last card's gap adds to the list's right padding.
                    outRect.right = right;
                }
            });

            view.setAdapter(new HomeResultsAdapter(getOwner(), block, items, listener));

            PagerSnapHelper helper = new PagerSnapHelper();
            // Snaps flings so one card settles in place at a time.
            helper.attachToRecyclerView(view);
        }
    }
}
