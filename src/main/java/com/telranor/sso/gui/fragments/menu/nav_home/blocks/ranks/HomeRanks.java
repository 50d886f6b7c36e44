/*
 * Shows a horizontal, page-snapping carousel of championship rankings for a home block, limited to
 * the championships the block selects. bind removes the block at once when nothing is selected.
 * Otherwise it styles the block and subscribes to a realtime championship feed, keeping the
 * listener handle as the item view's tag. Each update filters the feed by the selected IDs and
 * then either fills or refreshes the carousel. An empty filtered result or a feed failure removes
 * the block through the home adapter, posted on mainHandler.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.ranks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Championship;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeRankingsBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.ranks.adapter.HomeRanksAdapter;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSChampionshipsListener;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import me.relex.circleindicator.CircleIndicator2;

public class HomeRanks extends HomeBase<HomeAdapter, HomeRankingsBinding> {

    public HomeRanks(HomeAdapter adapter, HomeRankingsBinding itemBinding) {
        super(adapter, itemBinding);
    }

    public void bind(HomePageBlock block) {
        List<String> filter = block.getSelectedChampionships();
        if (filter == null || filter.isEmpty()) {
            // Removal is posted through mainHandler rather than called directly, so it runs
            // outside this bind call.
            mainHandler.post(() -> getAdapter().onRemoveBlock(block.getId()));
            return;
        }

        addStyle(block);
        addData(block, filter);
    }

    private void addStyle(HomePageBlock block) {
        // set block background + padding top
        addBlockBackground(block, getBinding().itemParent);
        addBlockTopPadding(block, getBinding().itemParent);
    }

    private void addData(HomePageBlock block, List<String> filter) {
        // The handle returned by getRealtimeListener is stored as the view's tag, and each bind
        // overwrites the tag with a new handle.
        getItemView().setTag(FSChampionshipsListener.getInstance().getRealtimeListener(new FSCallback<List<Championship>>() {
            @Override
            public void onChanged(List<Championship> response) {
                // The filter captured at bind time is used for every later update from this
                // listener.
                List<Championship> workingItems = getFilterItems(filter, response);
                // collect never returns null, so Optional.of cannot throw here, and only the empty
                // case needs handling.
                Optional.of(workingItems)
                        // check if filtered response is not empty
                        .filter(items -> !items.isEmpty())
                        // show rankings
                        .ifPresentOrElse(items -> addPopulateItems(block, items),
                                // close rankings
                                () -> mainHandler.post(() -> getAdapter().onRemoveBlock(block.getId())));
            }

            @Override
            public void onFailure(Throwable error) {
                // Any feed error removes the whole block instead of leaving an empty carousel.
                mainHandler.post(() -> getAdapter().onRemoveBlock(block.getId()));
            }
        }));
    }

    private void addPopulateItems(HomePageBlock block, List<Championship> workingItems) {
        RecyclerView recyclerView = getBinding().recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The existing adapter is reused on later updates, so the decoration, snap helper and
        // indicator are set up only once per RecyclerView and are not added again.
        if (adapter instanceof HomeRanksAdapter) {
            ((HomeRanksAdapter) adapter).onUpdate(block, workingItems);
        } else {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // A 16dp spacing is applied on all four sides of each item.
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), true));
            recyclerView.setAdapter(new HomeRanksAdapter(getOwner(), block, workingItems));

            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);

            CircleIndicator2 circleIndicator2 = getBinding().recyclerViewIndicator;
            circleIndicator2.attachToRecyclerView(recyclerView, snapHelper);
            circleIndicator2.tintIndicator(BaseBinding.getPrimaryColor(), getColor(R.color.neutral_300));
            // Visibility comes from the item count at first setup: with a single championship the
            // dots are hidden.
            circleIndicator2.setVisibility(workingItems.size() > 1 ? View.VISIBLE : View.GONE);
            // Registering the indicator's observer lets the dot count follow later adapter data
            // changes.
            Objects.requireNonNull(recyclerView.getAdapter()).registerAdapterDataObserver(circleIndicator2.getAdapterDataObserver());
        }
    }

    private List<Championship> getFilterItems(List<String> filter, List<Championship> items) {
        // The result keeps the feed's order, not the filter's. For example, with filter [a, b] and
        // a feed of a, c, b, the result is a, b.
        return items.stream().filter(e -> filter.contains(e.getChampionshipId())).collect(Collectors.toList());
    }

}
