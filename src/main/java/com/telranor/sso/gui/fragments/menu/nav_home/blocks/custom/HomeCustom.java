/*
 * Renders a configurable home block whose JSON details are parsed through AppExecutor into a
 * CustomBlock and filtered by segment visibility. The block is then shown as a grid ("push") or a
 * horizontal list ("carousel"). Any other layout, empty details, unparseable details or no
 * remaining items removes the block from the home adapter. Taps on items go to
 * addHandlerItemAction, which opens a URL in an in-app web screen or a custom tab, or resolves a
 * deeplink URI to an intent. An automatic carousel scrolls itself through a main-looper Handler;
 * its pending runnable is cancelled on each bind and when the owner is destroyed.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.custom;

import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomBlock;
import com.telranor.sdk.model.CustomBlockDeeplinkData;
import com.telranor.sdk.model.CustomBlockItem;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.DeepLinkType;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.databinding.HomeCustomBinding;
import com.telranor.sso.databinding.HomeCustomCarouselBinding;
import com.telranor.sso.databinding.HomeCustomPushBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.components.decoration.LineIndicatorDecoration;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.custom.adapter.HomeCustomCarouselAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.custom.adapter.HomeCustomPushAdapter;
import com.telranor.sso.gui.screens.web.GeneralWebScreen;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.executor.AppExecutor;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class HomeCustom extends HomeBase<HomeAdapter, HomeCustomBinding> {

    /**
     * Current auto-scroll task. Each automatic carousel setup replaces it, and each bind and the
     * lifecycle observer remove it from autoScrollHandler.
     */
    private Runnable autoScrollRunnable;
    private final Handler autoScrollHandler = new Handler(Looper.getMainLooper());

    public HomeCustom(HomeAdapter adapter, HomeCustomBinding binding) {
        super(adapter, binding);
        // Registered once per holder. It stops a posted scroll from running against views after
        // the owner is destroyed.
        getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                autoScrollHandler.removeCallbacks(autoScrollRunnable);
            }
        });
    }

    public void bind(HomePageBlock block) {
        // Cancels a scroll scheduled by an earlier bind of this holder before the new block is
        // prepared.
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        // addPrepareResponse is the executor command, and its CustomBlock, or a null response,
        // arrives in the callback below.
        new AppExecutor.Builder<CustomBlock>().withCommand(() -> addPrepareResponse(block)).withCallback((response, error) -> {
            String layout = response != null && response.getLayout() != null ? response.getLayout() : "";
            // The block is shown only for a push or carousel layout with at least one item left
            // after filtering. For example, a carousel whose items are all filtered out is
            // removed.
            if ((layout.equals("push") || layout.equals("carousel")) && response.getItems() != null && !response.getItems().isEmpty()) {
                addContent(block, response);
            } else {
                // Removal is by block id, so the home list drops this block entirely.
                mainHandler.post(() -> getAdapter().onRemoveBlock(block.getId()));
            }
        }).withOwner(getAdapter().getOwner()).execute();
    }

    /**
     * A parse failure is logged and turned into a new CustomBlock, which bind then judges by its
     * layout and items like any other response.
     */
    private CustomBlock addPrepareResponse(HomePageBlock block) {
        if (!TextUtils.isEmpty(block.getDetails())) {
            try {
                CustomBlock response = AppGson.getGson().fromJson(block.getDetails(), CustomBlock.class);
                // Items are replaced with the visibility-filtered list before returning, so the
                // adapters receive only the filtered items.
                response.setItems(GlobalSegments.getInstance().getFilteredItemByVisibility(response.getItems()));
                return response;
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        return new CustomBlock();
    }

    private void addContent(HomePageBlock block, CustomBlock response) {
        if (response.getLayout() != null && response.getLayout().equals("push")) {
            addPushType(block, response, getBinding().itemContainer);
        } else if (response.getLayout() != null && response.getLayout().equals("carousel")) {
            addCarouselType(block, response, getBinding().itemContainer);
        }
        // Runs after either layout is added, so the padding applies to whichever view was inflated
        // into the container.
        addBlockTopPadding(block, getBinding().itemContainer);
    }

    private void addPushType(HomePageBlock block, CustomBlock response, FrameLayout container) {
        // Clears the earlier layout so a rebind does not stack views in the container.
        container.removeAllViews();
        HomeCustomPushBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.home_custom_push, container, false);
        binding.setModel(new BaseModel(getOwner()));
        binding.itemTitle.setText(AppTranslate.getTranslatedValue(block.getLabelTranslations(), block.getLabel()));
        binding.itemTitle.setVisibility(BooleanUtils.read(block.getDisplayBlockTitle()) ? View.VISIBLE : View.GONE);

        // Missing fields become empty strings, so building the key and calling equals below cannot
        // hit null.
        String shape = Optional.ofNullable(response.getShape()).orElse("");
        String orientation = Optional.ofNullable(response.getOrientation()).orElse("");
        String size = Optional.ofNullable(response.getSize()).orElse("");

        // Grid column count for each shape/orientation/size combination
        Map<String, Integer> spanCountMap = new HashMap<String, Integer>() {{
            put("square_x_small", 4);
            put("square_small", 3);
            put("square_medium", 2);
            put("square_large", 1);
            put("rectangle_landscape_x_small", 3);
            put("rectangle_landscape_small", 2);
            put("rectangle_landscape_medium", 1);
            put("rectangle_landscape_large", 1);
            put("rectangle_portrait_x_small", 4);
            put("rectangle_portrait_small", 3);
            put("rectangle_portrait_medium", 3);
            put("rectangle_portrait_large", 1);
        }};
        // Square keys skip orientation. Shape "square" with size "small" gives "square_small",
        // which maps to 3 columns; rectangle, landscape, medium gives
        // "rectangle_landscape_medium", which maps to 1.
        String key = shape.equals("square") ? shape + "_" + size : shape + "_" + orientation + "_" + size;
        Integer value = spanCountMap.get(key);

        // Any combination not in the map falls back to a single column.
        int spanCount = value != null ? value : 1;
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof HomeCustomPushAdapter) {
            HomeCustomPushAdapter pushAdapter = (HomeCustomPushAdapter) adapter;
            pushAdapter.onUpdate(block, response);
        } else {
            recyclerView.setNestedScrollingEnabled(false);
            // The 16dp top padding applies only when the block title is visible; without a title
            // the grid starts flush.
            int top = BooleanUtils.read(block.getDisplayBlockTitle()) ? 16 : 0;
            recyclerView.setPadding(ConvertUtils.dp2px(16), ConvertUtils.dp2px(top), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16));
            recyclerView.setLayoutManager(new GridLayoutManager(getItemView().getContext(), spanCount));
            // Uses the same spanCount as the layout manager, so the 8dp gaps line up with the
            // columns.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, ConvertUtils.dp2px(8), false));
            recyclerView.setAdapter(new HomeCustomPushAdapter(getOwner(), block, response, new BaseSelectListener<CustomBlockItem>() {
                @Override
                public void onSelect(CustomBlockItem item) {
                    // Push items act on every tap; unlike carousel items, they have no
                    // login-restriction check.
                    addHandlerItemAction(item);
                }
            }));
        }
        container.addView(binding.getRoot());
        // The title colour follows isLightTheme: neutral_700 on a light block, white otherwise.
        boolean light = isLightTheme(block);
        addBlockBackground(block, container);
        binding.itemTitle.setTextColor(light ? getColor(R.color.neutral_700) : Color.WHITE);
    }

    private void addCarouselType(HomePageBlock block, CustomBlock response, FrameLayout container) {
        container.removeAllViews();
        HomeCustomCarouselBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.home_custom_carousel, container, false);
        binding.setModel(new BaseModel(getOwner()));
        binding.itemTitle.setText(AppTranslate.getTranslatedValue(block.getLabelTranslations(), block.getLabel()));
        binding.itemTitle.setVisibility(BooleanUtils.read(block.getDisplayBlockTitle()) ? View.VISIBLE : View.GONE);

        // An automatic transition widens item spacing to 16dp instead of 8dp and passes 0 instead
        // of 16 to the decoration below.
        boolean automatic = response.getTransitionType() != null && response.getTransitionType().equals("automatic");
        int spacing = automatic ? ConvertUtils.dp2px(16) : ConvertUtils.dp2px(8);
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof HomeCustomCarouselAdapter) {
            HomeCustomCarouselAdapter carouselAdapter = (HomeCustomCarouselAdapter) adapter;
            carouselAdapter.onUpdate(block, response);
        } else {
            int top = BooleanUtils.read(block.getDisplayBlockTitle()) ? 16 : 0;
            recyclerView.setLayoutManager(new LinearLayoutManager(getItemView().getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(spacing, ConvertUtils.dp2px(16), ConvertUtils.dp2px(top), ConvertUtils.dp2px(automatic ? 0 : 16), automatic));
            recyclerView.setAdapter(new HomeCustomCarouselAdapter(getOwner(), block, response, new BaseSelectListener<CustomBlockItem>() {
                @Override
                public void onSelect(CustomBlockItem item) {
                    // Taps do nothing while HomeBlockType reports the block as login-restricted.
                    if (!HomeBlockType.isLoggedRestricted(block)) {
                        addHandlerItemAction(item);
                    }
                }
            }));
            if (automatic) {
                // PagerSnapHelper makes each scroll settle on a single item, which the timed
                // scroll to the next position relies on.
                new PagerSnapHelper().attachToRecyclerView(recyclerView);
                recyclerView.addItemDecoration(new LineIndicatorDecoration(BaseBinding.getPrimaryColor(), getColor(R.color.neutral_300), LineIndicatorDecoration.Position.END));
            }
            // Scheduled only when a new adapter is set up; for automatic carousels it posts the
            // first scroll.
            addAutoTransition(recyclerView, response);
        }
        container.addView(binding.getRoot());
        boolean light = isLightTheme(block);
        addBlockBackground(block, container);
        binding.itemTitle.setTextColor(light ? getColor(R.color.neutral_700) : Color.WHITE);
    }

    private void addAutoTransition(RecyclerView recyclerView, CustomBlock response) {
        if (response.getTransitionType() != null && response.getTransitionType().equals("automatic") && response.getTransitionDelay() != null) {
            // The delay is given in seconds. A transitionDelay of 3 gives 3000 ms between scrolls.
            int delay = response.getTransitionDelay().intValue() * 1000;
            autoScrollRunnable = new Runnable() {
                @Override
                public void run() {
                    if (recyclerView.getAdapter() != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        int currentPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        // If nothing is visible or the list is empty, the runnable is not posted
                        // again, so auto-scroll stops until the next bind.
                        if (currentPosition != RecyclerView.NO_POSITION && recyclerView.getAdapter().getItemCount() != 0) {
                            // Wraps to the start. With 4 items and the first visible at 3, the
                            // next position is (3 + 1) % 4 = 0.
                            int nextPosition = (currentPosition + 1) % recyclerView.getAdapter().getItemCount();
                            recyclerView.smoothScrollToPosition(nextPosition);
                            // Removing before re-posting keeps at most one pending copy of this
                            // runnable.
                            autoScrollHandler.removeCallbacks(this);
                            autoScrollHandler.postDelayed(this, delay);
                        }
                    }
                }
            };
            autoScrollHandler.removeCallbacks(autoScrollRunnable);
            // The first scroll comes after one full delay, not at once.
            autoScrollHandler.postDelayed(autoScrollRunnable, delay);
        } else if (autoScrollHandler != null) {
            // Not automatic, or no delay given: any task still pending from an earlier bind is
            // cancelled.
            autoScrollHandler.removeCallbacks(autoScrollRunnable);
        }
    }

    private void addHandlerItemAction(CustomBlockItem item) {
        if (item.getLinkType() != null && item.getLinkType().equals("url")) {
            if (item.getUrl() != null) {
                // The web view flag defaults to false, so the in-app web screen opens only when it
                // is explicitly true; otherwise the translated URL goes to a custom tab.
                if (BooleanUtils.read(item.getEmbeddedWebview(), false)) {
                    GeneralWebScreen.openScreen(getTranslatedValue(item.getTitleTranslations(), item.getTitle()), getTranslatedValue(item.getUrlTranslations(), item.getUrl()));
                } else {
                    AppCustomTabs.Companion.getInstance().openCustomTab(getTranslatedValue(item.getUrlTranslations(), item.getUrl()));
                }
            }
        } else if (item.getDeeplink() != null && item.getDeeplink().getData() != null) {
            // Otherwise the deeplink's data fields and the item URL become query parameters on a
            // bare URI, which DeepLinkType resolves to an intent. A null intent opens nothing.
            CustomBlockDeeplinkData data = item.getDeeplink().getData();
            Uri.Builder builder = new Uri.Builder();
            builder.appendQueryParameter("id", data.getId());
            builder.appendQueryParameter("type", data.getType());
            builder.appendQueryParameter("status", data.getStatus());
            builder.appendQueryParameter("section", data.getSection());
            builder.appendQueryParameter("category", data.getCategory());
            builder.appendQueryParameter("tab", data.getTab());
            builder.appendQueryParameter("group", data.getGroup());
            builder.appendQueryParameter("provider", data.getProvider());
            builder.appendQueryParameter("url", item.getUrl());
            DeepLinkType.getOpenIntent(builder.build(), intent -> {
                if (intent != null) {
                    getActivity().startActivity(intent);
                }
            });
        }
    }
}
