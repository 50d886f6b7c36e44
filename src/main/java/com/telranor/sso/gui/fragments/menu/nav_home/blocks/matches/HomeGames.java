/*
 * Shows a home-page block as a titled strip of events that scrolls sideways one card at a time,
 * with a see-all link. bind colours the block from its theme, sets the title with a matches
 * fallback, wires see-all to the next-matches block action, then fills the list. The list is
 * configured and given a HomeMatchesAdapter on the first bind only. Later binds on the same view
 * hand the new block and events to that adapter.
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
import com.telranor.sso.databinding.HomeGamesBinding;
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

public class HomeGames extends HomeBase<HomeAdapter, HomeGamesBinding> {

    /**
     * Latest block from bind. The click listener reads it at tap time, so a reused adapter checks
     * the login restriction against the current block.
     */
    private HomePageBlock currentBlock;

    public HomeGames(HomeAdapter adapter, HomeGamesBinding binding) {
        super(adapter, binding);
    }

    public void bind(HomePageBlock block, List<Event> data) {
        addStyle(block);
        addTitle(block, getBinding().itemTitle, getString(R.string.home_matches_title));
        addSeeAll(block);
        addData(block, data);
    }

    /**
     * Light theme gives a neutral_700 title and neutral_500 see-all text and icon; otherwise all
     * three are white.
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
        // An adapter already here means an earlier bind did the setup, so only the block and
        // events are swapped. Redoing the setup would stack another decoration, and attaching a
        // second snap helper throws.
        if (adapter instanceof HomeMatchesAdapter) {
            ((HomeMatchesAdapter) adapter).onUpdate(block, data);
        } else {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // 16dp padding on each side plus the decoration's 16dp right offset per item puts the
            // last card 32dp from the right edge.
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
                    // On a login-restricted block a tap does nothing; otherwise the event center
                    // opens tagged as coming from the homepage.
                    if (!HomeBlockType.isLoggedRestricted(currentBlock)) {
                        EventCenterScreen.openScreen(item, new AnalyticsParams.Builder()
                                .withPage(AnalyticsPage.EVENT_CENTER)
                                .withSource(AnalyticsSource.HOMEPAGE)
                                .build());
                    }
                }
            }));
            // Settles each fling on a single card.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
    }

}
