/*
 * Screen that lets the user pick either a language or a set of favourite segments, chosen by the
 * type string passed in the arguments. When ready, it loads special segments from the server and
 * stores the response into the shared GlobalSegments settings. It then builds one section per
 * category, each a two-column grid driven by FavoriteAdapter. Selection callbacks edit the maps
 * inside that same settings object, store it globally and send the added and removed segments to
 * the server. The type must be set by onBundle before onFragmentReady runs, since it drives both
 * the title and which content is built.
 */
package com.telranor.sso.gui.fragments.favorites;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.SpecialSegments;
import com.telranor.sdk.model.UsersSegmentsPut;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FavoritesType;
import com.telranor.sso.databinding.FavoritesCategoryContentBinding;
import com.telranor.sso.databinding.FavoritesFragmentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.fragments.favorites.adapter.FavoriteAdapter;
import com.telranor.sso.gui.fragments.favorites.util.FavoritesNumComparator;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.logic.models.FavoritesSettings;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.SpecialSegmentsObs;
import com.telranor.sso.logic.server.obs.bfan.UserSegmentsPutObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.language.AppLocale;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class FavoritesFragment extends BaseFragment<FavoritesFragmentBinding, BaseModel> {

    /**
     * Holds either the languages or the favorites type string. Any other value still loads data
     * but builds no content and sets no title.
     */
    private String type;

    /**
     * Passes the type in its string form and the analytics params as arguments; onBundle reads the
     * type back.
     */
    public static FavoritesFragment newInstance(FavoritesType type, AnalyticsParams paramsView) {
        return (FavoritesFragment) new FragmentBridge.Builder(new FavoritesFragment())
                .addExtra("EXTRA_FAVORITE_TYPE", type.getType())
                .addExtra("EXTRA_ANALITYC_PARAMS", paramsView)
                .build()
                .get();
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getString("EXTRA_FAVORITE_TYPE");
        }
    }

    @Override
    protected FavoritesFragmentBinding getView(LayoutInflater inflater, ViewGroup parent) {
        return FavoritesFragmentBinding.inflate(inflater, parent, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(FavoritesFragmentBinding binding, BaseModel model) {
        // Loading starts before the title is set, and the title is only changed when the host is
        // GeneralScreen.
        addGetSpecialSegments(type);

        if (getActivity() instanceof GeneralScreen) {
            if (type.equals(FavoritesType.LANGUAGES.getType())) {
                getActivity().setTitle(getActivity().getString(R.string.menu_languages));
            } else {
                if (type.equals(FavoritesType.FAVORITES.getType())) {
                    getActivity().setTitle(getActivity().getString(R.string.user_settings_favorites));
                }
            }
        }
    }

    private void addGetSpecialSegments(String type) {
        new SpecialSegmentsObs(new BaseObs.BaseObsCallback<SpecialSegments>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(SpecialSegments responseModel) {
                // The response is written into the existing global settings object and stored
                // back. That same instance is handed to the content record, whose callbacks later
                // edit it.
                FavoritesSettings favoritesSettings = GlobalSegments.getInstance().getFavoritesSettings();
                favoritesSettings.setServerResponse(responseModel);
                GlobalSegments.getInstance().setFavoritesSettings(favoritesSettings);

                if (type.equals(FavoritesType.LANGUAGES.getType())) {
                    new LanguagesContent(FavoritesFragment.this, favoritesSettings).init();
                    // The no-data check is given only the list that matches the current mode.
                    addShowNoDataCheck(responseModel.getLanguages());
                } else if (type.equals(FavoritesType.FAVORITES.getType())) {
                    new FavoritesContent(FavoritesFragment.this, favoritesSettings).init();
                    addShowNoDataCheck(responseModel.getFavorites());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    /**
     * Saves on a fresh executor. The settings are stored globally and turned into a
     * UsersSegmentsPut with the organisation id, selected segments to add, unselected ones to
     * remove and the endpoint value from preferences. The handler then posts back, shuts that
     * executor down and starts the request with no callback, so its result is ignored. Null
     * settings do nothing, and each call creates its own executor and handler.
     */
    private void addOnSaveFavoritesSettings(FavoritesSettings settings) {
        if (settings != null) {
            AppHandler appHandler = new AppHandler();
            AppExecutorService executorService = new AppExecutorService();
            executorService.execute(() -> {
                GlobalSegments.getInstance().setFavoritesSettings(settings);

                // Отпарвляем на сервер.
                UsersSegmentsPut usersSegmentsPut = new UsersSegmentsPut();
                usersSegmentsPut.setOrgId(GlobalOrganization.getInstance().getId());
                usersSegmentsPut.setAdd(settings.getSelectedSegments());
                usersSegmentsPut.setRemove(settings.getUnSelectedSegments());
                usersSegmentsPut.setEndpointArn(AppPreferences.getInstance().getEndPointArn());

                appHandler.post(() -> {
                    executorService.shutdown();
                    new UserSegmentsPutObs(usersSegmentsPut, null).start();
                }, getOwner());
            }, getOwner());
        }
    }

    /**
     * Builds the favorites sections from the server response held in settings; the fragment
     * reference supplies the binding, inflater and owner.
     */
    private record FavoritesContent(FavoritesFragment fragment, FavoritesSettings settings) {

        private FavoritesContent(FavoritesFragment fragment, FavoritesSettings settings) {
            this.fragment = fragment;
            this.settings = settings;
        }

        private void init() {
            LinearLayoutCompat parent = fragment.getBinding().itemContainer;
            // Clearing first means a second load replaces the sections instead of appending
            // duplicates.
            parent.removeAllViews();
            LinkedHashMap<String, List<Segment>> content = getFavoritesData(settings.getServerResponse());
            for (Map.Entry<String, List<Segment>> entry : content.entrySet()) {
                // Each category gets its own inflated section with a fresh model, which is added
                // to the container at the end of the loop body.
                FavoritesCategoryContentBinding binding = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.favorites_category_content, null, false);
                binding.setModel(new BaseModel(fragment.getOwner()));

                String categoryName = entry.getKey();
                List<Segment> contentData = entry.getValue();

                // Strips a leading number and dash, so 02 - Teams is shown as Teams.
                binding.itemCategory.setText(categoryName.replaceAll("^[0-9]+\\s*-\\s*", ""));

                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                // An existing FavoriteAdapter is only refreshed. Otherwise the grid is set up with
                // two columns, 16dp spacing and nested scrolling off before a new adapter is
                // attached.
                if (adapter instanceof FavoriteAdapter) {
                    FavoriteAdapter favoriteAdapter = (FavoriteAdapter) adapter;
                    favoriteAdapter.onUpdate(settings);
                } else {
                    binding.recyclerView.setNestedScrollingEnabled(false);
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 2));
                    binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16), false));

                    // A selected segment is put into the favorites map under its id, and a
                    // deselected one is removed. A segment without an id leaves the map unchanged,
                    // but the settings are still stored and sent.
                    FavoriteAdapter favoriteAdapter = new FavoriteAdapter(fragment.getOwner(), contentData, (segment, isSelect) -> {
                        Optional.ofNullable(segment.getId()).ifPresent(id -> {
                            if (isSelect) {
                                settings.getFavoritesMap().put(id, segment);
                            } else {
                                settings.getFavoritesMap().remove(id);
                            }
                        });
                        GlobalSegments.getInstance().setFavoritesSettings(settings);
                        fragment.addOnSaveFavoritesSettings(settings);

                        // The adapter is refreshed with the updated settings so this section
                        // reflects the changed map.
                        RecyclerView.Adapter currentAdapter = binding.recyclerView.getAdapter();
                        if (currentAdapter instanceof FavoriteAdapter) {
                            FavoriteAdapter currentFavoriteAdapter = (FavoriteAdapter) currentAdapter;
                            currentFavoriteAdapter.onUpdate(settings);
                        }
                    });
                    binding.recyclerView.setAdapter(favoriteAdapter);
                }

                parent.addView(binding.getRoot());
            }
        }

        /**
         * Groups favorites by translated category name, falling back to the localized others label
         * when the translation is empty. The source list is first sorted in place with
         * FavoritesNumComparator, so categories appear in the order their first segment reaches
         * after that sort. Within each category, segments are then sorted by name ignoring case,
         * with null segments and null names last. A null response or null favorites list yields an
         * empty map and no sections.
         */
        private LinkedHashMap<String, List<Segment>> getFavoritesData(SpecialSegments segments) {
            LinkedHashMap<String, List<Segment>> mainContent = new LinkedHashMap<>();
            if (segments != null && segments.getFavorites() != null) {
                segments.getFavorites().sort(new FavoritesNumComparator());
                for (Segment segment : segments.getFavorites()) {
                    String key = AppTranslate.getTranslatedValue(segment.getCategoryTranslations(), segment.getCategory());
                    if (TextUtils.isEmpty(key)) {
                        key = fragment.getString(R.string.favorites_others_category);
                    }
                    // computeIfAbsent creates the list on a category's first segment and appends
                    // to it afterwards.
                    mainContent.computeIfAbsent(key, s -> new ArrayList<>()).add(segment);
                }

                Comparator<Segment> listName = (first, second) -> {
                    if (first == null && second == null) {
                        return 0;
                    }
                    if (first == null) {
                        return 1;
                    }
                    if (second == null) {
                        return -1;
                    }
                    String firstLevel = first.getName();
                    String secondLevel = second.getName();
                    if (firstLevel == null && secondLevel == null) {
                        return 0;
                    }
                    if (firstLevel == null) {
                        return 1;
                    }
                    if (secondLevel == null) {
                        return -1;
                    }
                    // For example, names b, null, A end up as A, b, null. List.sort is stable, so
                    // equal names keep their earlier order.
                    return firstLevel.compareToIgnoreCase(secondLevel);
                };

                for (List<Segment> list : mainContent.values()) {
                    list.sort(listName);
                }
            }
            return mainContent;
        }
    }

    /**
     * Follows the same section-building flow as FavoritesContent but for languages, with a single
     * choice: a tap replaces the whole selection and switches the app locale.
     */
    private record LanguagesContent(FavoritesFragment fragment, FavoritesSettings settings) {

        private LanguagesContent(FavoritesFragment fragment, FavoritesSettings settings) {
            this.fragment = fragment;
            this.settings = settings;
        }

        private void init() {
            LinearLayoutCompat parent = fragment.getBinding().itemContainer;
            parent.removeAllViews();
            LinkedHashMap<String, List<Segment>> content = getLanguagesData(settings.getServerResponse());
            for (Map.Entry<String, List<Segment>> entry : content.entrySet()) {
                FavoritesCategoryContentBinding binding = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.favorites_category_content, null, false);
                binding.setModel(new BaseModel(fragment.getOwner()));

                String categoryName = entry.getKey();
                List<Segment> contentData = entry.getValue();

                binding.itemCategory.setText(categoryName.replaceAll("^[0-9]+\\s*-\\s*", ""));

                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                if (adapter instanceof FavoriteAdapter) {
                    FavoriteAdapter favoriteAdapter = (FavoriteAdapter) adapter;
                    favoriteAdapter.onUpdate(settings);
                } else {
                    binding.recyclerView.setNestedScrollingEnabled(false);
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 2));
                    binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(16), false));

                    FavoriteAdapter favoriteAdapter = new FavoriteAdapter(fragment.getOwner(), contentData, (segment, isSelect) -> {
                        if (segment.getId() != null) {
                            // isSelect is not read here: the map is cleared and the tapped segment
                            // becomes its only entry. A segment without an id changes nothing but
                            // is still saved.
                            settings.getLanguagesMap().clear();
                            settings.getLanguagesMap().put(segment.getId(), segment);
                            GlobalSegments.getInstance().setFavoritesSettings(settings);
                        }
                        fragment.addOnSaveFavoritesSettings(settings);

                        RecyclerView.Adapter currentAdapter = binding.recyclerView.getAdapter();
                        if (currentAdapter instanceof FavoriteAdapter) {
                            FavoriteAdapter currentFavoriteAdapter = (FavoriteAdapter) currentAdapter;
                            currentFavoriteAdapter.onUpdate(settings);
                        }
                        // The locale changes after the settings are saved and the list is
                        // refreshed, and it runs even when the segment has no id.
                        AppLocale.getInstance().setLocale(fragment.getContext(), segment);
                    });
                    binding.recyclerView.setAdapter(favoriteAdapter);
                }

                parent.addView(binding.getRoot());
            }
        }

        /**
         * Puts every language under one localized category key, so at most one section is built. A
         * null or empty language list gives an empty map and no section. Names are sorted as for
         * favorites, ignoring case with nulls last.
         */
        private LinkedHashMap<String, List<Segment>> getLanguagesData(SpecialSegments segments) {
            LinkedHashMap<String, List<Segment>> mainContent = new LinkedHashMap<>();
            if (segments != null && segments.getLanguages() != null) {
                String key = fragment.getString(R.string.favorites_language_category);

                for (Segment segment : segments.getLanguages()) {
                    mainContent.computeIfAbsent(key, s -> new ArrayList<>()).add(segment);
                }

                Comparator<Segment> listName = (first, second) -> {
                    if (first == null && second == null) {
                        return 0;
                    }
                    if (first == null) {
                        return 1;
                    }
                    if (second == null) {
                        return -1;
                    }
                    String firstLevel = first.getName();
                    String secondLevel = second.getName();
                    if (firstLevel == null && secondLevel == null) {
                        return 0;
                    }
                    if (firstLevel == null) {
                        return 1;
                    }
                    if (secondLevel == null) {
                        return -1;
                    }
                    return firstLevel.compareToIgnoreCase(secondLevel);
                };

                for (List<Segment> list : mainContent.values()) {
                    list.sort(listName);
                }
            }
            return mainContent;
        }
    }
}
