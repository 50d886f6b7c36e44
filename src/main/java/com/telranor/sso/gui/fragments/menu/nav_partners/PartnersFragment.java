/*
 * Shows partners grouped by category, one titled three-column grid per category, and opens a
 * partner's details screen when a cell is tapped. When the fragment is ready it sets the toolbar,
 * requests a category-to-partners map through PartnersPreparedObs, and rebuilds the container from
 * that map on success. A deep link with an id in the arguments starts a second, independent
 * request through PartnerObs, which opens the details screen for that partner. The deepLink field
 * is set only by onBundle, so if it is still null when onFragmentReady runs, no deep link request
 * is made.
 */
package com.telranor.sso.gui.fragments.menu.nav_partners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telranor.sdk.model.Partner;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.PartnersCategoryContentBinding;
import com.telranor.sso.databinding.PartnersFragmentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_partners.adapter.PartnersAdapter;
import com.telranor.sso.gui.screens.partner.PartnerDetailsScreen;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.PartnerObs;
import com.telranor.sso.logic.server.obs.merged.PartnersPreparedObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PartnersFragment extends BaseFragment<PartnersFragmentBinding, BaseModel> {

    /**
     * Null unless the fragment arguments carried an "EXTRA_DEEP_LINK" parcelable when onBundle
     * ran.
     */
    private DeepLink deepLink;

    /**
     * Puts only the analytics extra in the arguments, so onBundle finds no deep link and deepLink
     * stays null.
     */
    public static PartnersFragment newInstance(AnalyticsParams analyticsParams) {
        return (PartnersFragment) new FragmentBridge.Builder(new PartnersFragment())
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().get();
    }

    /**
     * The "EXTRA_DEEP_LINK" key must match the key onBundle reads, or the deep link is silently
     * dropped.
     */
    public static PartnersFragment newInstance(DeepLink deepLink, AnalyticsParams analyticsParams) {
        return (PartnersFragment) new FragmentBridge.Builder(new PartnersFragment())
                .addExtra("EXTRA_DEEP_LINK", deepLink)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().get();
    }

    @Override
    public void onBundle(@Nullable Bundle bundle) {
        // A null bundle leaves deepLink unchanged, which is null for a new instance.
        if (bundle != null)
            deepLink = bundle.getParcelable("EXTRA_DEEP_LINK");
    }

    @Override
    protected PartnersFragmentBinding getView(LayoutInflater inflater, ViewGroup parent) {
        return PartnersFragmentBinding.inflate(inflater, parent, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(PartnersFragmentBinding binding, BaseModel model) {
        //App Bar
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_partners));

        //Data
        addGetData(binding);

        //Deep Link
        addDeepLinksManagement(deepLink);
    }

    // Data
    private void addGetData(PartnersFragmentBinding binding) {
        // onStart and onDone show and hide the loading state around the request, success rebuilds
        // the category sections, and failure hands the error to addShowError; the binding from
        // onFragmentReady is captured for the success path.
        new PartnersPreparedObs("", false, false, new BaseObs.BaseObsCallback<LinkedHashMap<String, List<Partner>>>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(LinkedHashMap<String, List<Partner>> result) {
                addPopulateData(result, binding.itemContainer);
            }

            @Override
            public void onFailure(Throwable throwable) {
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    /**
     * Removes all views first, so a second successful load replaces the sections instead of
     * appending duplicates. Sections are added in the map's iteration order, which for a
     * LinkedHashMap is insertion order. An empty map leaves the container empty before the no-data
     * check runs.
     */
    private void addPopulateData(LinkedHashMap<String, List<Partner>> items, LinearLayoutCompat itemContainer) {
        //Clear
        itemContainer.removeAllViews();

        //Data
        for (Map.Entry<String, List<Partner>> item : items.entrySet()) {
            // The key becomes the section title: "empty_key" gives a blank title, and any other
            // key loses a leading number-dash prefix and surrounding spaces, e.g. "02 - Food "
            // becomes "Food " after the regex and "Food" after trim, while "Food" is left as is.
            final String key = item.getKey();
            final List<Partner> list = item.getValue();

            //View
            PartnersCategoryContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.partners_category_content, itemContainer, false);
            // Strip a leading "<number> - " ordering prefix from the category name
            binding.itemCategory.setText(key.equals("empty_key") ? "" : key.replaceAll("^[0-9]+\\s*-\\s*", "").trim());
            // Turns off nested scrolling for each category grid, so these grids do not take part
            // in nested scrolling with an enclosing scrolling parent.
            binding.recyclerView.setNestedScrollingEnabled(false);
            // Three columns, built with the application instance as the context.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(AppApplication.Companion.getInstance(), 3));
            // The span count of 3 must match the layout manager's column count; 16dp is converted
            // to pixels for the spacing.
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(16), true));

            // Adapter
            binding.recyclerView.setAdapter(new PartnersAdapter(
                    getOwner(),
                    list,
                    new BaseSelectListener<Partner>() {
                        @Override
                        public void onSelect(Partner item) {
                            // Analytics record the details page, the partners list as source, and
                            // the tapped partner as value.
                            PartnerDetailsScreen.openScreen(
                                    item,
                                    new AnalyticsParams.Builder()
                                            .withPage(AnalyticsPage.PARTNER_DETAILS)
                                            .withSource(AnalyticsSource.PARTNERS)
                                            .withValue(new AnalyticsValue.Builder()
                                                    .withValue(item).build()
                                            ).build()
                            );
                        }
                    })
            );

            //Add
            itemContainer.addView(binding.getRoot());
        }

        //Show empty state when there is no data
        addShowNoDataCheck(items);
    }

    // Deep Link
    private void addDeepLinksManagement(DeepLink deepLink) {
        // Requires both a deep link and its id; otherwise no request is made. The request runs
        // alongside the list load, not after it.
        if (deepLink != null && deepLink.getId() != null) {
            // Only onSuccess is overridden, so this request shows no loading state and reports no
            // error.
            new PartnerObs(deepLink.getId(), new BaseObs.BaseObsCallback<Partner>() {
                @Override
                public void onSuccess(Partner result) {
                    // A partner returned without an id is ignored and no screen opens.
                    if (result.getId() != null) {
                        // The analytics source is NOTIFICATION when the deep link came from a
                        // notification, and DEEPLINK otherwise.
                        PartnerDetailsScreen.openScreen(
                                result,
                                new AnalyticsParams.Builder()
                                        .withPage(AnalyticsPage.PARTNER_DETAILS)
                                        .withSource(deepLink.isFromNotification() ? AnalyticsSource.NOTIFICATION : AnalyticsSource.DEEPLINK)
                                        .withValue(new AnalyticsValue.Builder()
                                                .withValue(result).build()
                                        ).build()
                        );
                    }
                }
            }).start(getOwner());
        }
    }
}
