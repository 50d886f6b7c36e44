/*
 * Shows partner deals grouped by category in swipeable tabs, with a search box that looks across
 * every partner. onBundle reads an optional deep link from the arguments, and onFragmentReady sets
 * the toolbar and starts a PartnersObs load tied to the fragment owner. On success the partners
 * are grouped and sorted, the map feeds both the tabs and the search, and a deep link that matches
 * a partner id opens that partner's details once before it is cleared. Search runs on an executor
 * after the text has been still for 200 ms, and while the text is non-empty a result list replaces
 * the pager.
 */
package com.telranor.sso.gui.fragments.menu.nav_deals;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.PartnerList;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.PartnerCategoryType;
import com.telranor.sso.databinding.DealsFragmentBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.fragments.common.adapter.GeneralViewPager2Adapter;
import com.telranor.sso.gui.fragments.common.model.GeneralTab;
import com.telranor.sso.gui.fragments.menu.nav_deals.adapter.DealsAdapter;
import com.telranor.sso.gui.fragments.menu.nav_deals.tab.DealsTabFragment;
import com.telranor.sso.gui.screens.partner.PartnerDetailsScreen;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.PartnersObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.executor.AppExecutor;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class DealsFragment extends BaseFragment<DealsFragmentBinding, BaseModel> {

    /* ---------------------------------------- Data ----------------------------------------- */

    private DeepLink deepLink;

    /**
     * Arguments carry only the analytics params, so onBundle leaves deepLink null.
     */
    public static DealsFragment newInstance(AnalyticsParams analyticsParams) {
        return (DealsFragment) new FragmentBridge.Builder(new DealsFragment())
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().get();
    }

    public static DealsFragment newInstance(DeepLink deepLink, AnalyticsParams analyticsParams) {
        return (DealsFragment) new FragmentBridge.Builder(new DealsFragment())
                .addExtra("EXTRA_DEEP_LINK", deepLink)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().get();
    }

    /* --------------------------------------- Overrides -------------------------------------- */

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // deepLink stays null when the arguments hold no deep link.
            this.deepLink = bundle.getParcelable("EXTRA_DEEP_LINK");
        }
    }

    @Override
    protected DealsFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return DealsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(DealsFragmentBinding binding, BaseModel model) {

        /* --------------------------------- Add Actionbar --------------------------------- */

        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_good_deals));

        /* ---------------------------------- Get Data -------------------------------------- */

        addGetData();
    }

    /* ---------------------------------------- Logic ---------------------------------------- */

    private void addGetData() {
        // onStart and onDone drive the loading indicator, a failure shows an error, and start ties
        // the request to the fragment owner.
        new PartnersObs("",  false,  true, new BaseObs.BaseObsCallback<PartnerList>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(PartnerList response) {
                // A null item list becomes empty, so grouping yields only the "all" entry with an
                // empty list.
                List<Partner> items = response.getItems() != null ? response.getItems() : new ArrayList<>();

                // Partners are grouped by category, with an empty key when the category is
                // missing. Any group named "all" is replaced by a copy of every partner. Each list
                // is sorted by translated name, and keys follow natural String order, which is
                // case-sensitive. For example, categories "food", "" and "all" give tabs in the
                // order "", "all", "food".
                LinkedHashMap<String, List<Partner>> partnersMap = addPrepareData(items);

                addInitTabLayout(binding, partnersMap);
                addSearchInputAction(binding, partnersMap);
                // The deep link is handled only after the tabs and search are built from the same
                // list.
                addDeepLinksManagement(getDeepLink(), items);
                // Cleared in the arguments too, since onBundle reads them again when the view is
                // recreated.
                deepLink = null;
                if (getArguments() != null) getArguments().remove("EXTRA_DEEP_LINK");
            }

            @Override
            public void onFailure(Throwable throwable) {
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    // Because it is necessary to reorganise the data (ABC), categories that don't
    // have any data do not appear
    private LinkedHashMap<String, List<Partner>> addPrepareData(List<Partner> partners) {
        // Create a map keyed by category (empty key when missing)
        Map<String, List<Partner>> map = partners.stream().collect(Collectors.groupingBy(partner -> (partner.getDetails() != null && partner.getDetails().getCategory() != null) ? partner.getDetails().getCategory() : "", LinkedHashMap::new,
                Collectors.toList()));

        // Add "all" category with all partners
        map.put("all", new ArrayList<>(partners));

        // For each category/list: sort by partner name using getTranslatedValue
        map.replaceAll((k, v) -> v.stream()
                .sorted(Comparator.comparing(
                        (Partner p) -> p.getDetails() != null ? AppTranslate.getTranslatedValue(p.getDetails().getNameTranslations(), p.getDetails().getName())
                                : ""))
                .collect(Collectors.toList()));

        // Finally, order categories by key (ABC)
        return map.entrySet().stream().sorted(Map.Entry.comparingByKey()).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (e1, e2) -> e1, LinkedHashMap::new));
    }

    private void addInitTabLayout(DealsFragmentBinding binding, LinkedHashMap<String, List<Partner>> partnersMap) {

        List<String> categories = new ArrayList<>(partnersMap.keySet());
        // Each category gets one tab fragment holding that category's list, with an empty title;
        // the mediator below fills in the titles.
        List<GeneralTab> fragments = categories.stream().map(category -> new GeneralTab(DealsTabFragment.newInstance(partnersMap.get(category)), "")).collect(Collectors.toList());

        // Up to three pages on each side of the current one are kept alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new GeneralViewPager2Adapter(DealsFragment.this, fragments));

        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                        (tab, position) -> {
                            // The tab position indexes the same key list used to build the
                            // fragments, so titles line up with pages.
                            String category = categories.get(position);

                            // The title is the label PartnerCategoryType returns for the key,
                            // followed by the list size in brackets. For example, five partners
                            // give "<label> (5)", and a missing list counts as 0.
                            new AppExecutor.Builder<List<Partner>>()
                                    .withCommand(() -> partnersMap.get(category))
                                    .withCallback((partners, throwable) -> tab.setText(PartnerCategoryType.Companion.getCategory(category, 24) + " (" + (partners != null ? partners.size() : 0) + ")"))
                                    .withOwner(getOwner())
                                    .execute();
                        })
                .attach();

        binding.tabLayout.setVisibility(!partnersMap.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void addSearchInputAction(DealsFragmentBinding binding, LinkedHashMap<String, List<Partner>> partnersMap) {
        binding.dealsSearchContent.getRoot().setVisibility(!partnersMap.isEmpty() ? View.VISIBLE : View.GONE);
        binding.dealsSearchContent.itemSearchInput.addTextChangedListener(new TextWatcher() {
            // Holds the pending search, so the next keystroke can cancel it.
            private Runnable runnable;
            final AppHandler handler = new AppHandler();

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The result list and the pager swap places: a non-empty query shows results, and
                // clearing the text brings the tabs back.
                binding.itemSearchResult.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
                binding.viewPager.setVisibility(charSequence.length() != 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Not necessary implement
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Removing the previous runnable means only the last change after a pause runs a
                // search.
                handler.removeCallbacks(runnable);

                runnable = () -> new AppExecutor.Builder<List<Partner>>()
                        .withCommand(() -> {
                            // The text is read when the search runs, not captured at the
                            // keystroke, so it reflects whatever was typed by then.
                            String search = Objects.requireNonNull(binding.dealsSearchContent.itemSearchInput.getText()).toString();

                            // Flattening every category includes the "all" list, so each partner
                            // appears more than once. distinct drops the repeats because these
                            // lists hold the same Partner references.
                            return partnersMap.values()
                                    .stream()
                                    .flatMap(Collection::stream)
                                    .filter(partner -> {
                                        String partnerName = partner.getDetails() != null ?
                                                AppTranslate.getTranslatedValue(partner.getDetails().getNameTranslations(), partner.getDetails().getName()) : "";

                                        // The match is a case-insensitive substring test in the
                                        // default locale. An empty query matches every partner,
                                        // and a partner without details has an empty name that
                                        // matches only an empty query.
                                        return partnerName.toLowerCase(Locale.getDefault()).contains(search.toLowerCase(Locale.getDefault()));
                                    }).distinct()
                                    .collect(Collectors.toList());
                        })
                        .withCallback((partners, throwable) -> {
                            RecyclerView content = binding.itemSearchResult;
                            // The list is set up once on the first result; later searches only
                            // push new data into the existing adapter.
                            if (content.getAdapter() == null) {
                                content.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                                content.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16), true));
                                content.setAdapter(new DealsAdapter(getOwner(), partners, partner -> PartnerDetailsScreen.openScreen(partner, new AnalyticsParams.Builder()
                                        .withPage(AnalyticsPage.PARTNER_DETAILS)
                                        .withSource(AnalyticsSource.GOOD_DEALS)
                                        .withValue(new AnalyticsValue.Builder()
                                                .withValue(partner)
                                                .build())
                                        .build())));
                            } else {
                                ((DealsAdapter) content.getAdapter()).onUpdate(partners);
                            }

                            addShowNoDataCheck(partners);
                        })
                        .withOwner(DealsFragment.this.getOwner())
                        .execute();

                // This gives a 200 ms debounce: typing "piz" quickly posts three times, but only
                // the last post survives to run.
                handler.postDelayed(runnable, 200, DealsFragment.this.getOwner());
            }
        });
    }

    private void addDeepLinksManagement(DeepLink deepLink, List<Partner> partners) {
        // Nothing happens without a deep link, a partner list or a non-empty id.
        if (deepLink != null && partners != null) {
            String id = deepLink.getId();
            if (!TextUtils.isEmpty(id)) {

                AppHandler handler = new AppHandler();

                AppExecutorService executorService = new AppExecutorService();
                executorService.execute(() -> {
                    // The first partner whose id equals the link id is found off the main thread.
                    Partner partner = partners.stream().filter(p -> id.equals(p.getId())).findFirst().orElse(null);

                    // The result is posted back through the handler, and the single-use executor
                    // is shut down there.
                    handler.post(() -> {
                        executorService.shutdown();

                        if (partner != null) {
                            PartnerDetailsScreen.openScreen(partner, new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.PARTNER_DETAILS)
                                    .withSource(deepLink.isFromNotification() ? AnalyticsSource.NOTIFICATION : AnalyticsSource.DEEPLINK)
                                    .withValue(new AnalyticsValue.Builder()
                                            .withValue(partner)
                                            .build())
                                    .build());
                        }
                    }, getOwner());
                }, getOwner());
            }
        }
    }

    /* ------------------------------------- Getters/Setters ---------------------------------- */

    private DeepLink getDeepLink() {
        return deepLink;
    }
}
