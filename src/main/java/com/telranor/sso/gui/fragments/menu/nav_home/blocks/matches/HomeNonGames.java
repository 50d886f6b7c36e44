/*
 * Renders a home-page block as a horizontal, card-by-card paging list of events under a title and
 * a see-all link. bind applies theme colours, sets the title with the events fallback string,
 * makes see-all run the next-matches block action, then loads the list. Only the first bind sets
 * up the RecyclerView and creates a HomeMatchesAdapter. Each later bind on the same view passes
 * the new block and events into that adapter.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.matches;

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
import com.telranor.sso.databinding.HomeNonGamesBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.matches.adapter.HomeMatchesAdapter;
import com.telranor.sso.gui.screens.event.EventCenterScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class HomeNonGames extends HomeBase<HomeAdapter, HomeNonGamesBinding> {

    /**
     * Updated on every bind and read by the click listener when a card is tapped. The login check
     * therefore uses the newest block rather than the one the adapter was created with.
     */
    private HomePageBlock currentBlock;

    public HomeNonGames(HomeAdapter adapter, HomeNonGamesBinding binding) {
        super(adapter, binding);
    }

    public void bind(HomePageBlock block, List<Event> data) {
        addStyle(block);
        addTitle(block, getBinding().itemTitle, getString(R.string.home_events_title));
        addSeeAll(block);
        addData(block, data);
    }

    /**
     * Colours follow isLightTheme: a neutral_700 title and neutral_500 see-all on light blocks,
     * white for both on dark ones.
     */
    private void addStyle(HomePageBlock block) {
        boolean isLight = isLightTheme(block);

        addBlockBackground(block, getBinding().itemParent);
        addBlockTopPadding(block, getBinding().itemParent);

        getBinding().itemTitle.setTextColor(isLight ? getColor(R.color.neutral_700) : Color.WHITE);

        getBinding().itemSeeAll.setTextColor(isLight ? getColor(R.color.neutral_500) : Color.WHITE);
        getBinding().itemSeeAll.setIconTint(ColorStateList.valueOf(isLight ? getColor(R.color.neutral_500) : Color.WHITE));
    }

    private void addSeeAll(HomePageBlock block) {
        getBinding().itemSeeAll.setOnClickListener(v -> HomeBlockType.BLOCK_NEXT_MATCHES.onAction(block));
    }

    private void addData(HomePageBlock block, List<Event> data) {
        currentBlock = block;
        RecyclerView recyclerView = getBinding().recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // On a reused view, keep the existing setup and only swap the data. Running the setup
        // again would add a second 16dp decoration and a second snap helper, which throws.
        if (adapter instanceof HomeMatchesAdapter) {
            ((HomeMatchesAdapter) adapter).onUpdate(block, data);
        } else {
            // Keeps this list out of nested scrolling with its parent and turns off the
            // over-scroll glow.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // With 16dp padding and a 16dp right offset per card, cards sit 16dp apart and the
            // last ends 32dp from the right edge.
            recyclerView.setPadding(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.right = ConvertUtils.dp2px(16);
                }
            });
            recyclerView.setAdapter(new HomeMatchesAdapter(getOwner(), block, data, new BaseSelectListener<Event>() {
                @Override
                public void onSelect(Event item) {
                    // Login-restricted blocks ignore taps; others open the event center with
                    // homepage analytics.
                    if (!HomeBlockType.isLoggedRestricted(currentBlock)) {
                        EventCenterScreen.openScreen(item, new AnalyticsParams.Builder()
                                .withPage(AnalyticsPage.EVENT_CENTER)
                                .withSource(AnalyticsSource.HOMEPAGE)
                                .build());
                    }
                }
            }));
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
    }

}
