/*
 * Shows snack-bar products as category sections under a row of tabs. addGetData fetches a
 * SnackBarResponse through SnackBarObs and groups the items into an ordered map off the callback
 * thread. Back through AppHandler, it builds the tabs and renders either every section or one
 * category. A deep link read from the arguments can then open a product dialog by id or select a
 * category tab. The grouped map is captured by the tab listener and is the only source for every
 * later redraw.
 */
package com.telranor.sso.gui.fragments.menu.nav_snack;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telranor.sdk.model.FoodDrinkProduct;
import com.telranor.sso.R;
import com.telranor.sso.databinding.SnackBarFragmentBinding;
import com.telranor.sso.databinding.SnackBarSectionContentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.fragments.common.model.GeneralTab;
import com.telranor.sso.gui.fragments.menu.nav_snack.adapter.SnackBarAdapter;
import com.telranor.sso.gui.screens.snack.SnackProductScreen;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.models.SnackBarResponse;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.FoodObs;
import com.telranor.sso.logic.server.obs.merged.SnackBarObs;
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

public class SnackBarFragment extends BaseFragment<SnackBarFragmentBinding, BaseModel> {

    /**
     * Creates the fragment without a deep link, so deepLink stays null and addDeepLinksManagement
     * does nothing after loading.
     */
    public static SnackBarFragment newInstance(AnalyticsParams analyticsParams) {
        return (SnackBarFragment) new FragmentBridge.Builder(new SnackBarFragment())
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams).build().get();
    }

    /**
     * The deep link is stored under EXTRA_DEEP_LINK, the same key onBundle reads, so it reaches
     * addDeepLinksManagement once the data is shown.
     */
    public static SnackBarFragment newInstance(DeepLink deepLink, AnalyticsParams analyticsParams) {
        return (SnackBarFragment) new FragmentBridge.Builder(new SnackBarFragment())
                .addExtra(SnackBarFragment.EXTRA_DEEP_LINK, deepLink)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams).build().get();
    }

    // EXTRAS
    private static final String EXTRA_DEEP_LINK = "EXTRA_DEEP_LINK";

    /**
     * A null bundle leaves deepLink null, which skips both deep-link steps later.
     */
    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            deepLink = bundle.getParcelable(SnackBarFragment.EXTRA_DEEP_LINK);
        }
    }

    /**
     * It is read only after the product data has been grouped and the tabs built, not when the
     * arguments arrive.
     */
    private DeepLink deepLink = null;

    @Override
    protected SnackBarFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return SnackBarFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    /**
     * The toolbar is set before loading starts, so the title is visible while the loading
     * indicator runs.
     */
    @Override
    protected void onFragmentReady(SnackBarFragmentBinding binding, BaseModel viewModel) {
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_snack));
        addGetData(binding);
    }

    /**
     * The loading indicator is shown in onStart and hidden in onDone. A failure goes to
     * addShowError, and no tabs are built in that case.
     */
    private void addGetData(SnackBarFragmentBinding binding) {
        new SnackBarObs(new BaseObs.BaseObsCallback<SnackBarResponse>() {

            @Override
            public void onStart() {
                SnackBarFragment.this.onShowLoad();
            }

            @Override
            public void onDone() {
                SnackBarFragment.this.onHideLoad();
            }

            @Override
            public void onSuccess(SnackBarResponse data) {
                // The grouping runs on a new executor, and the view work is posted back through
                // appHandler. The executor is shut down inside the posted block, once its single
                // task has finished its work.
                AppHandler appHandler = new AppHandler();
                AppExecutorService executorService = new AppExecutorService();
                executorService.execute(() -> {
                    LinkedHashMap<String, List<FoodDrinkProduct>> products = getPreparedData(data);
                    List<GeneralTab> tabs = addGetPreparedTabs(products);
                    appHandler.post(() -> {
                        executorService.shutdown();
                        // The tabs must exist before addDeepLinksManagement runs, because
                        // selecting a deep-linked category looks up a tab by its label.
                        addInitTableLayout(binding.tabLayout, tabs, products);
                        addShowNoDataCheck(products);
                        addDeepLinksManagement(binding, getDeepLink());
                    }, getOwner());
                }, getOwner());
            }

            @Override
            public void onFailure(Throwable throwable) {
                SnackBarFragment.this.addShowError(throwable);
            }
        }).start(getOwner());
    }

    /**
     * The map's insertion order is the display order. The highlight entry is always first when
     * data is non-null, even if getSpecialItems is null, followed by each normal category in order
     * of first appearance. A null response gives an empty map.
     */
    private LinkedHashMap<String, List<FoodDrinkProduct>> getPreparedData(SnackBarResponse data) {
        LinkedHashMap<String, List<FoodDrinkProduct>> responseMap = new LinkedHashMap<>();
        if (data != null) {
            responseMap.put(getString(R.string.food_and_drinks_highlight), data.getSpecialItems());
            if (data.getNormalItems() != null) {
                for (FoodDrinkProduct product : data.getNormalItems()) {
                    // The label is the translated category. A null product, or one with an empty
                    // category, is grouped under "empty_key" instead, and the product itself is
                    // still added to that group.
                    String category = product != null && !TextUtils.isEmpty(product.getCategory()) ? AppTranslate.getTranslatedValue(product.getCategoryTranslations(), product.getCategory()) : "empty_key";
                    // This removes a leading number and dash, so "03 - Snacks" becomes "Snacks"
                    // and merges with items already labelled "Snacks". "12Beer" has no dash and is
                    // left unchanged.
                    category = category.replaceAll("^[0-9]+\\s*-\\s*", "");
                    List<FoodDrinkProduct> productList;
                    if (!responseMap.containsKey(category)) {
                        productList = new ArrayList<>();
                        productList.add(product);
                    } else {
                        productList = responseMap.get(category);
                        if (productList != null) {
                            productList.add(product);
                        }
                    }
                    // Putting an existing key again keeps its original position in the
                    // LinkedHashMap, so the category order does not shift.
                    responseMap.put(category, productList);
                }
            }
        }
        return responseMap;
    }

    /**
     * The "all" tab always comes first, followed by one tab per map key except the highlight key.
     * For example, the map {highlight, Drinks, Snacks} yields the tabs [all, Drinks, Snacks]. The
     * highlight items are reachable only through the "all" tab.
     */
    private List<GeneralTab> addGetPreparedTabs(LinkedHashMap<String, List<FoodDrinkProduct>> responseMap) {
        List<GeneralTab> tabs = new ArrayList<>();
        String allData = getString(R.string.food_and_drinks_all);
        tabs.add(new GeneralTab(null, allData));
        for (Map.Entry<String, List<FoodDrinkProduct>> entry : responseMap.entrySet()) {
            String key = entry.getKey();
            if (!key.equals(getString(R.string.food_and_drinks_highlight))) {
                tabs.add(new GeneralTab(null, key));
            }
        }
        return tabs;
    }

    /**
     * Each tab carries its title as its tag, and the listener uses that tag to choose what to
     * draw. The listener captures responseMap, so later selections redraw from this same data.
     */
    private void addInitTableLayout(TabLayout tabLayout, List<GeneralTab> tabs, LinkedHashMap<String, List<FoodDrinkProduct>> responseMap) {
        tabLayout.removeAllTabs();
        for (GeneralTab generalTab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setTag(generalTab.getTitle()).setText(generalTab.getTitle()));
        }
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    String category = (String) tab.getTag();
                    // Only the "all" title draws every section. Any other tag is treated as a
                    // category key, including one that is not in the map.
                    if (category != null && category.equals(SnackBarFragment.this.getString(R.string.food_and_drinks_all))) {
                        addAllData(getBinding().itemScroll, getBinding().itemContainer, responseMap);
                    } else {
                        addCategoryData(getBinding().itemScroll, getBinding().itemContainer, category, responseMap);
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
        // When tabs are added, TabLayout selects the first one before any listener exists. The
        // listener is therefore called once by hand to draw the initial content, and a null tab
        // from an empty layout is ignored by its null check.
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        //Fill the content for the currently selected tab
        onTabSelectedListener.onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        // The visibility check counts the highlight entry too. A response with one normal category
        // gives a size of 2, so the tabs are shown.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        //Show the tabs only when there is more than one section
        tabLayout.setVisibility(responseMap.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The container is cleared first, so switching tabs replaces the content instead of stacking
     * sections.
     */
    private void addAllData(NestedScrollView itemScroll, LinearLayoutCompat itemContainer, LinkedHashMap<String, List<FoodDrinkProduct>> responseMap) {
        itemContainer.removeAllViews();
        for (Map.Entry<String, List<FoodDrinkProduct>> entry : responseMap.entrySet()) {
            String key = entry.getKey();
            List<FoodDrinkProduct> productList = entry.getValue();
            SnackBarSectionContentBinding sectionContentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.snack_bar_section_content, itemContainer, false);
            sectionContentBinding.itemCategory.setText(key);
            // The end icon is cleared on every header, and only the highlight section gets one
            // back.
            sectionContentBinding.itemCategory.setIconEnd(0);
            // The highlight section is a horizontal list of large cards. Every other section is a
            // two-column grid of small cards with 16dp spacing.
            if (key.equals(getString(R.string.food_and_drinks_highlight))) {
                sectionContentBinding.itemCategory.setIconEnd(R.drawable.general_hight_light_icon);
                sectionContentBinding.itemData.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                sectionContentBinding.itemData.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
                sectionContentBinding.itemData.setAdapter(new SnackBarAdapter(this, SnackBarAdapter.AdapterType.TYPE_LARGE, productList, new BaseSelectListener<FoodDrinkProduct>() {
                    @Override
                    public void onSelect(FoodDrinkProduct data) {
                        addOpenItem(data);
                    }
                }));
            } else {
                sectionContentBinding.itemData.setLayoutManager(new GridLayoutManager(getContext(), 2));
                sectionContentBinding.itemData.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16), true));
                sectionContentBinding.itemData.setAdapter(new SnackBarAdapter(this, SnackBarAdapter.AdapterType.TYPE_SMALL, productList, new BaseSelectListener<FoodDrinkProduct>() {
                    @Override
                    public void onSelect(FoodDrinkProduct data) {
                        addOpenItem(data);
                    }
                }));
            }
            itemContainer.addView(sectionContentBinding.getRoot());
        }
        // The "all" view gets 16dp top padding and the single-category view gets none. Both scroll
        // back to the top, so a tab switch never keeps the old scroll offset.
        itemScroll.setPadding(0, ConvertUtils.dp2px(16), 0, 0);
        itemScroll.scrollTo(0, 0);
    }

    private void addCategoryData(NestedScrollView itemScroll, LinearLayoutCompat itemContainer, String category, LinkedHashMap<String, List<FoodDrinkProduct>> responseMap) {
        itemContainer.removeAllViews();
        // A category that is missing from the map gets an empty list, so the grid is drawn with no
        // items rather than failing.
        List<FoodDrinkProduct> productList = responseMap.containsKey(category) ? responseMap.get(category) : new ArrayList<>();
        SnackBarSectionContentBinding sectionContentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.snack_bar_section_content, itemContainer, false);
        sectionContentBinding.itemCategory.setText(category);
        // The header is hidden because the selected tab already names the category.
        sectionContentBinding.itemCategory.setVisibility(View.GONE);
        sectionContentBinding.itemData.setLayoutManager(new GridLayoutManager(getContext(), 2));
        sectionContentBinding.itemData.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16), true));
        sectionContentBinding.itemData.setAdapter(new SnackBarAdapter(this, SnackBarAdapter.AdapterType.TYPE_SMALL, productList, new BaseSelectListener<FoodDrinkProduct>() {
            @Override
            public void onSelect(FoodDrinkProduct data) {
                addOpenItem(data);
            }
        }));
        itemContainer.addView(sectionContentBinding.getRoot());
        itemScroll.setPadding(0, 0, 0, 0);
        itemScroll.scrollTo(0, 0);
    }

    /**
     * A null product is ignored. A tap opens the product dialog on the parent fragment manager
     * with the analytics source FOOD, whereas the deep-link path uses the child fragment manager.
     */
    private void addOpenItem(FoodDrinkProduct product) {
        if (product != null) {
            SnackProductScreen dialog = SnackProductScreen.newInstance(product, new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.FOOD_DRINKS_PRODUCT)
                    .withSource(AnalyticsSource.FOOD)
                    .withValue(new AnalyticsValue.Builder()
                            .withValue(product)
                            .build())
                    .build());
            dialog.show(getParentFragmentManager(), dialog.getTag());
        }
    }

    private DeepLink getDeepLink() {
        return deepLink;
    }

    /**
     * The two steps are independent: a deep link with both an id and a category opens the product
     * dialog and also switches the tab. The id step loads the product through FoodObs, tied to the
     * binding's lifecycle owner.
     */
    private void addDeepLinksManagement(SnackBarFragmentBinding binding, DeepLink deepLink) {
        if (deepLink != null && deepLink.getId() != null) {
            new FoodObs(deepLink.getId(), new BaseObs.BaseObsCallback<FoodDrinkProduct>() {
                @Override
                public void onSuccess(FoodDrinkProduct data) {
                    if (data.getId() != null) {
                        // The analytics source records whether the link came from a notification
                        // or another deep link. The dialog opens only when the loaded product has
                        // an id.
                        SnackProductScreen dialog = SnackProductScreen.newInstance(data, new AnalyticsParams.Builder()
                                .withPage(AnalyticsPage.FOOD_DRINKS_PRODUCT)
                                .withSource(deepLink.isFromNotification() ? AnalyticsSource.NOTIFICATION : AnalyticsSource.DEEPLINK)
                                .withValue(new AnalyticsValue.Builder()
                                        .withValue(data)
                                        .build())
                                .build());
                        dialog.show(SnackBarFragment.this.getChildFragmentManager(), dialog.getTag());
                    }
                }
            }).start(binding.getLifecycleOwner());
        }
        if (deepLink != null && deepLink.getCategory() != null) {
            //Strip a leading numeric prefix from the category label
            String category = deepLink.getCategory();
            // The same prefix is stripped as in getPreparedData, so "05 - Drinks" matches the tab
            // titled "Drinks".
            category = category.replaceAll("^[0-9]+\\s*-\\s*", "");
            int select = getTabPositionByLabel(binding.tabLayout, category);
            TabLayout.Tab tab = binding.tabLayout.getTabAt(select);
            // Selecting the tab fires the listener registered in addInitTableLayout, which redraws
            // that category. If the tab is already selected, TabLayout reports a reselect instead,
            // which this listener ignores.
            binding.tabLayout.selectTab(tab);
        }
    }

}
