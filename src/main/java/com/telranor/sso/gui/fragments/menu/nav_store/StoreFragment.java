/*
 * Builds the store screen. Once the fragment is ready, it sets the toolbar and starts StoreObs. On
 * success, the response is grouped off the main thread into an insertion-ordered map from category
 * to products. Back on the main thread the code builds the tabs, renders the list, runs the empty
 * check and handles any deep link. The tab listener and both render methods share that map. The
 * "All" tab renders every category as a section, while any other tab renders a single category as
 * a two-column grid. Product taps and product deep links both open StoreProductScreen with
 * analytics params.
 */
package com.telranor.sso.gui.fragments.menu.nav_store;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telranor.sdk.model.ShopProduct;
import com.telranor.sso.R;
import com.telranor.sso.databinding.StoreFragmentBinding;
import com.telranor.sso.databinding.StoreSectionContentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.fragments.common.model.GeneralTab;
import com.telranor.sso.gui.fragments.menu.nav_store.adapter.StoreAdapter;
import com.telranor.sso.gui.screens.store.StoreProductScreen;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.models.StoreResponse;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.ProductObs;
import com.telranor.sso.logic.server.obs.merged.StoreObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class StoreFragment extends BaseFragment<StoreFragmentBinding, BaseModel> {

    /**
     * Stores only analytics params. onBundle here reads just the deep link, so deepLink stays null
     * for instances built this way.
     */
    public static StoreFragment newInstance(AnalyticsParams analyticsParams) {
        return (StoreFragment) new FragmentBridge.Builder(new StoreFragment())
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams).build().get();
    }

    /**
     * Adds the deep link under the "EXTRA_DEEP_LINK" key that onBundle reads back.
     */
    public static StoreFragment newInstance(DeepLink deepLink, AnalyticsParams analyticsParams) {
        return (StoreFragment) new FragmentBridge.Builder(new StoreFragment())
                .addExtra("EXTRA_DEEP_LINK", deepLink)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams).build().get();
    }

    /**
     * Read once in onBundle and acted on only after the store data has rendered, so a category
     * deep link finds its tab.
     */
    private DeepLink deepLink;

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            deepLink = bundle.getParcelable("EXTRA_DEEP_LINK");
        }
    }

    @Override
    protected StoreFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return StoreFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(StoreFragmentBinding binding, BaseModel model) {
        // Sets the toolbar before the request starts, so the title shows while loading.
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_store));
        addGetData(binding);
    }

    private void addGetData(StoreFragmentBinding binding) {
        // onStart and onDone show and hide the loader. The request is started against the
        // fragment's owner.
        new StoreObs(new BaseObs.BaseObsCallback<StoreResponse>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(StoreResponse response) {
                // A fresh handler and executor are created for each successful response. The
                // executor is shut down from the main-thread post once its single task has
                // finished its work.
                AppHandler handler = new AppHandler();
                AppExecutorService service = new AppExecutorService();

                // prepare data off the main thread, then render on it
                service.execute(() -> {
                    LinkedHashMap<String, List<ShopProduct>> data = getPreparedData(response);
                    List<GeneralTab> tabs = addGetPreparedTabs(data);

                    handler.post(() -> {
                        service.shutdown();

                        // Tabs must exist before addDeepLinksManagement runs, because a category
                        // deep link selects one of them by label.
                        addInitTableLayout(binding.tabLayout, tabs, data);
                        addShowNoDataCheck(data);
                        addDeepLinksManagement(binding, getDeepLink());
                    }, getOwner());
                }, getOwner());
            }

            @Override
            public void onFailure(Throwable throwable) {
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    /**
     * Special items all go under the highlight label and are inserted first, so that section leads
     * the map when present. Normal items are keyed by their translated category with any leading
     * "NN - " prefix removed. For example, "02 - Shirts" becomes "Shirts", which also merges it
     * with an unprefixed "Shirts". Each item's category field is overwritten with the final key.
     */
    private LinkedHashMap<String, List<ShopProduct>> getPreparedData(StoreResponse response) {
        LinkedHashMap<String, List<ShopProduct>> data = new LinkedHashMap<>();

        if (response != null) {
            String categoryHighLight = getString(R.string.store_category_highlight);

            // Optional skips a null list instead of iterating it.
            Optional.ofNullable(response.getSpecialItems()).ifPresent(shopProducts -> {
                for (ShopProduct item : shopProducts) {
                    item.setCategory(categoryHighLight);
                    data.computeIfAbsent(categoryHighLight, k -> new ArrayList<>()).add(item);
                }
            });

            Optional.ofNullable(response.getNormalItems()).ifPresent(shopProducts -> {
                for (ShopProduct item : shopProducts) {
                    String category;
                    if (!TextUtils.isEmpty(item.getCategory())) {
                        category = AppTranslate.getTranslatedValue(item.getCategoryTranslations(), item.getCategory());
                    } else {
                        // An empty or null category goes under this fixed key. The regex leaves it
                        // unchanged, so it gets its own tab and section.
                        category = "empty_key";
                    }
                    // strip a leading numeric ordering prefix such as "01 - "
                    category = category.replaceAll("^[0-9]+\\s*-\\s*", "");
                    item.setCategory(category);
                    data.computeIfAbsent(category, k -> new ArrayList<>()).add(item);
                }
            });
        }

        return data;
    }

    /**
     * "All" is always the first tab, followed by each map key in insertion order. The highlight
     * key is skipped, so highlight products appear only under "All".
     */
    private List<GeneralTab> addGetPreparedTabs(LinkedHashMap<String, List<ShopProduct>> data) {
        List<GeneralTab> tabList = new ArrayList<>();

        String categoryStoreAll = getString(R.string.store_category_all);
        tabList.add(new GeneralTab(null, categoryStoreAll));

        for (Map.Entry<String, List<ShopProduct>> entry : data.entrySet()) {
            String title = entry.getKey();
            if (!title.equals(getString(R.string.store_category_highlight))) {
                tabList.add(new GeneralTab(null, title));
            }
        }

        return tabList;
    }

    /**
     * Each tab's tag holds its title, and the listener reads the tag to choose what to render.
     */
    private void addInitTableLayout(TabLayout tabLayout, List<GeneralTab> tiles, LinkedHashMap<String, List<ShopProduct>> data) {
        tabLayout.removeAllTabs();
        for (GeneralTab tab : tiles) {
            tabLayout.addTab(tabLayout.newTab().setTag(tab.getTitle()).setText(tab.getTitle()));
        }

        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Only an exact match with the "All" string renders every section. Any other
                    // tag, including null, goes to addCategoryData.
                    String title = (String) tab.getTag();
                    String allTitle = getString(R.string.store_category_all);
                    if (title != null && title.equals(allTitle)) {
                        addAllData(getBinding().itemScroll, getBinding().itemContainer, data);
                    } else {
                        addCategoryData(getBinding().itemScroll, getBinding().itemContainer, title, data);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };

        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        // After removeAllTabs, addTab selects the first tab added, which is "All". No listener is
        // attached yet, so it is invoked by hand to render the initial "All" view. Registering it
        // afterwards avoids a second render.
        listener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tabLayout.addOnTabSelectedListener(listener);
        // The check counts map keys, not tabs. With one category and no highlights, size is 1, so
        // the bar is hidden and "All" shows that single section.
        tabLayout.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the container with one freshly inflated section per map entry, in map order. The
     * highlight section shows an icon and a horizontal large-card list. Every other section is a
     * two-column small-card grid. Each binding is new, so decorations are added once per
     * RecyclerView.
     */
    private void addAllData(NestedScrollView scroll, LinearLayoutCompat linearLayoutCompat, LinkedHashMap<String, List<ShopProduct>> data) {
        linearLayoutCompat.removeAllViews();

        for (Map.Entry<String, List<ShopProduct>> entry : data.entrySet()) {
            String title = entry.getKey();
            List<ShopProduct> items = entry.getValue();

            StoreSectionContentBinding itemLayout = StoreSectionContentBinding.inflate(getLayoutInflater());
            itemLayout.itemCategory.setText(title);

            if (title.equals(getString(R.string.store_category_highlight))) {

                itemLayout.itemCategory.setIconEnd(R.drawable.general_hight_light_icon);

                itemLayout.itemData.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                itemLayout.itemData.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f)));
                itemLayout.itemData.setAdapter(new StoreAdapter(this, StoreAdapter.AdapterType.TYPE_LARGE, items, new BaseSelectListener<ShopProduct>() {
                    @Override
                    public void onSelect(ShopProduct item) {
                        addOpenItem(item);
                    }
                }));

            } else {

                // Zero clears the end icon for non-highlight sections.
                itemLayout.itemCategory.setIconEnd(0);

                itemLayout.itemData.setLayoutManager(new GridLayoutManager(getContext(), 2));
                itemLayout.itemData.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16f), true));
                itemLayout.itemData.setAdapter(new StoreAdapter(this, StoreAdapter.AdapterType.TYPE_SMALL, items, new BaseSelectListener<ShopProduct>() {
                    @Override
                    public void onSelect(ShopProduct item) {
                        addOpenItem(item);
                    }
                }));

            }
            linearLayoutCompat.addView(itemLayout.getRoot());
        }

        // Adds 16dp top padding for the multi-section view, then jumps to the top so a tab switch
        // never keeps the old offset.
        scroll.setPadding(0, ConvertUtils.dp2px(16f), 0, 0);
        scroll.scrollTo(0, 0);
    }

    /**
     * Shows one category as a grid with its header hidden, since the tab already names it. A
     * category missing from the map shows an empty grid. Top padding is reset to zero, undoing the
     * padding set by addAllData.
     */
    private void addCategoryData(NestedScrollView scroll, LinearLayoutCompat linearLayoutCompat, String category, LinkedHashMap<String, List<ShopProduct>> data) {
        linearLayoutCompat.removeAllViews();

        List<ShopProduct> items;
        if (data.containsKey(category)) {
            items = data.get(category);
        } else {
            items = new ArrayList<>();
        }

        StoreSectionContentBinding itemLayout = StoreSectionContentBinding.inflate(getLayoutInflater());
        itemLayout.itemCategory.setText(category);
        itemLayout.itemCategory.setVisibility(View.GONE);

        itemLayout.itemData.setLayoutManager(new GridLayoutManager(getContext(), 2));
        itemLayout.itemData.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16f), true));
        itemLayout.itemData.setAdapter(new StoreAdapter(this, StoreAdapter.AdapterType.TYPE_SMALL, items, new BaseSelectListener<ShopProduct>() {
            @Override
            public void onSelect(ShopProduct item) {
                addOpenItem(item);
            }
        }));

        linearLayoutCompat.addView(itemLayout.getRoot());
        scroll.setPadding(0, 0, 0, 0);
        scroll.scrollTo(0, 0);
    }

    /**
     * Opens the product sheet in the parent fragment manager, with STORE as the analytics source.
     * A null item is ignored.
     */
    private void addOpenItem(ShopProduct item) {
        if (item != null) {
            AnalyticsParams analyticsParams = new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.STORE_PRODUCT)
                    .withSource(AnalyticsSource.STORE)
                    .withValue(new AnalyticsValue.Builder()
                            .withValue(item).build())
                    .build();

            StoreProductScreen screen = StoreProductScreen.newInstance(item, analyticsParams);
            screen.show(getParentFragmentManager(), screen.getTag());
        }
    }

    /**
     * An id triggers a ProductObs fetch, and the result opens in the child fragment manager. The
     * analytics source is NOTIFICATION or DEEPLINK, depending on where the link came from. A
     * category selects the matching tab, and since the listener is already registered, that
     * selection renders the category. Both branches can run for one link.
     */
    private void addDeepLinksManagement(StoreFragmentBinding binding, DeepLink deepLink) {
        if (deepLink != null && deepLink.getId() != null) {
            new ProductObs(deepLink.getId(), new BaseObs.BaseObsCallback<ShopProduct>() {
                @Override
                public void onSuccess(ShopProduct response) {
                    // A product without an id is not opened.
                    if (response.getId() != null) {
                        AnalyticsParams analyticsParams = new AnalyticsParams.Builder()
                                .withPage(AnalyticsPage.STORE_PRODUCT)
                                .withSource(deepLink.isFromNotification() ? AnalyticsSource.NOTIFICATION : AnalyticsSource.DEEPLINK)
                                .withValue(new AnalyticsValue.Builder()
                                        .withValue(response).build())
                                .build();

                        StoreProductScreen screen = StoreProductScreen.newInstance(response, analyticsParams);
                        screen.show(getChildFragmentManager(), screen.getTag());
                    }
                }
            }).start(binding.getLifecycleOwner());
        }

        if (deepLink != null && deepLink.getCategory() != null) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(getTabPositionByLabel(binding.tabLayout, deepLink.getCategory())));
        }
    }

    /**
     * Returns the link read in onBundle, or null when none was supplied.
     */
    private DeepLink getDeepLink() {
        return deepLink;
    }
}
