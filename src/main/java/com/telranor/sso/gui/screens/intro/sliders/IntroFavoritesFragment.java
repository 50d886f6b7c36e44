/*
 * Builds one onboarding page where the user picks either an app language or any number of favorite
 * segments, chosen by the type read from the bundle. onBundle stores the type and segments, then
 * onFragmentReady takes the FavoritesSettings held by GlobalSegments, hands it the segments and
 * groups them by category into an insertion-ordered map. After the container's first layout, one
 * horizontal grid per category is inflated. Each tap updates the settings on a background
 * executor, republishes them to GlobalSegments and refreshes the grid on the main thread. When the
 * fragment is destroyed, the selected and unselected segments are sent to the server, but only if
 * an endpoint ARN is stored.
 */
package com.telranor.sso.gui.screens.intro.sliders;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.OnboardingScreen;
import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.SpecialSegments;
import com.telranor.sdk.model.UsersSegmentsPut;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FavoritesType;
import com.telranor.sso.databinding.IntroFavoritesCategoryContentBinding;
import com.telranor.sso.databinding.IntroFavoritesFragmentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.favorites.util.FavoritesNumComparator;
import com.telranor.sso.gui.screens.intro.adapter.IntroFavoriteAdapter;
import com.telranor.sso.logic.models.FavoritesSettings;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.bfan.UserSegmentsPutObs;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.language.AppLocale;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class IntroFavoritesFragment extends IntroBaseFragment<IntroFavoritesFragmentBinding, BaseModel> {

    /**
     * Per instance, so each page keeps the type and segments read from its own bundle.
     */
    private String type;
    private SpecialSegments segments;
    /**
     * Assigned from GlobalSegments in onFragmentReady and null before that; onDestroy skips saving
     * while it is null.
     */
    private FavoritesSettings settings;

    /**
     * The type and segments keys must match the ones onBundle reads back, or the page gets null
     * values.
     */
    public static IntroFavoritesFragment newInstance(String type, OnboardingScreen screen, SpecialSegments segments) {
        return (IntroFavoritesFragment) new FragmentBridge.Builder(new IntroFavoritesFragment())
                .addExtra("EXTRA_FAVORITE_TYPE", type)
                .addExtra("EXTRA_ONBOARDING_SCREEN", screen)
                .addExtra("EXTRA_FAVORITES_SEGMENTS", segments)
                .build()
                .get();
    }

    /**
     * Copies the extras into the fields. A null bundle leaves the previous values in place.
     */
    @Override
    public void onBundle(Bundle bundle) {
        super.onBundle(bundle);
        if (bundle != null) {
            type = bundle.getString("EXTRA_FAVORITE_TYPE");
            segments = bundle.getParcelable("EXTRA_FAVORITES_SEGMENTS");
        }
    }

    @Override
    protected IntroFavoritesFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return IntroFavoritesFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(getViewLifecycleOwner());
    }

    @Override
    protected void onFragmentReady(IntroFavoritesFragmentBinding binding, BaseModel model) {
        settings = GlobalSegments.getInstance().getFavoritesSettings();
        addScreenBackground(binding.itemBackground, getScreen());
        addScreenTitle(binding.itemTitle, getScreen(), !getType().equals(FavoritesType.LANGUAGES.getType()) ? getString(R.string.intro_fav_favorites) : getString(R.string.intro_fav_language));
        // The settings get the raw server response before any grid reads or changes their maps.
        getSettings().setServerResponse(getSegments());
        addFavoritesControl(binding, getSegments(), getType());
    }

    /**
     * A null type, or one that is neither languages nor favorites, leaves the container empty and
     * skips the no-data check.
     */
    private void addFavoritesControl(IntroFavoritesFragmentBinding binding, SpecialSegments response, String type) {
        if (type != null) {
            if (type.equals(FavoritesType.LANGUAGES.getType())) {
                addLanguagesData(binding.itemContainer, getLanguagesSegmentsData(response));
                addShowNoDataCheck(response.getLanguages());
            } else if (type.equals(FavoritesType.FAVORITES.getType())) {
                addFavoritesData(binding.itemContainer, getFavoritesSegmentsData(response));
                addShowNoDataCheck(response.getFavorites());
            }
        }
    }

    /**
     * Puts every language under a single localized category key, keeping server order; a null
     * response or list gives an empty map. For example, three languages give one entry holding all
     * three in their original order.
     */
    private LinkedHashMap<String, List<Segment>> getLanguagesSegmentsData(SpecialSegments response) {
        LinkedHashMap<String, List<Segment>> linkedHashMap = new LinkedHashMap<>();
        if (response != null && response.getLanguages() != null) {
            for (Segment segment : response.getLanguages()) {
                String category = getString(R.string.favorites_language_category);
                List<Segment> segmentList;
                // A missing key and a key mapped to null both start a fresh list, so the put below
                // never stores null.
                if (!linkedHashMap.containsKey(category)) {
                    segmentList = new ArrayList<>();
                } else {
                    segmentList = linkedHashMap.get(category);
                    if (segmentList == null) {
                        segmentList = new ArrayList<>();
                    }
                }
                segmentList.add(segment);
                linkedHashMap.put(category, segmentList);
            }
        }
        return linkedHashMap;
    }

    /**
     * Groups the favorites by translated category, in the order each category first appears after
     * sorting. For example, if the sorted categories run A, B, A, the keys come out as A then B,
     * and A holds two segments.
     */
    private LinkedHashMap<String, List<Segment>> getFavoritesSegmentsData(SpecialSegments response) {
        LinkedHashMap<String, List<Segment>> linkedHashMap = new LinkedHashMap<>();
        if (response != null && response.getFavorites() != null) {
            // Sorts the list inside the response in place, so the SpecialSegments object itself is
            // reordered.
            response.getFavorites().sort(new FavoritesNumComparator());
            for (Segment segment : response.getFavorites()) {
                String category = AppTranslate.getTranslatedValue(segment.getCategoryTranslations(), segment.getCategory());
                // A null or empty translated name puts the segment in the shared "others"
                // category.
                if (TextUtils.isEmpty(category)) {
                    category = getString(R.string.favorites_others_category);
                }
                List<Segment> segmentList;
                if (!linkedHashMap.containsKey(category)) {
                    segmentList = new ArrayList<>();
                } else {
                    segmentList = linkedHashMap.get(category);
                    if (segmentList == null) {
                        segmentList = new ArrayList<>();
                    }
                }
                segmentList.add(segment);
                linkedHashMap.put(category, segmentList);
            }
        }
        return linkedHashMap;
    }

    /**
     * Preselects the language that fits the device locale before the grids are drawn; the grids
     * are deferred until the container has a measured height.
     */
    private void addLanguagesData(LinearLayoutCompat container, LinkedHashMap<String, List<Segment>> dataMap) {
        String userLocale = AppLocale.getInstance().getLocaleCode();
        String userLanguage = AppLocale.getInstance().getLocaleLanguage();
        // The first pass needs an exact match between the locale code and the associated locale.
        // Only if nothing matches does the second pass accept any associated locale that contains
        // the language code. A null associated locale counts as an empty string, so it can pass
        // the second test only when the language code is itself empty.
        Segment selectedLanguageSegment = dataMap.values()
                .stream()
                .flatMap(List::stream)
                .filter(segment -> userLocale.equals(Optional.ofNullable(segment.getAssociatedLocale())
                        .orElse("")))
                .findFirst()
                .or(() -> dataMap.values()
                        .stream()
                        .flatMap(List::stream)
                        .filter(segment -> Optional.ofNullable(segment.getAssociatedLocale())
                                .orElse("")
                                .contains(userLanguage))
                        .findFirst())
                .orElse(null);
        // When nothing matches, the languages map and the global settings are left untouched.
        if (selectedLanguageSegment != null) {
            getSettings().getLanguagesMap().clear();
            getSettings().getLanguagesMap().put(selectedLanguageSegment.getId(), selectedLanguageSegment);
            GlobalSegments.getInstance().setFavoritesSettings(getSettings());
        }
        // Clears rows from an earlier call, then waits for layout, because the row count below
        // depends on the real container height.
        container.removeAllViews();
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the rows are built only once; otherwise every later layout pass
                // would append another full set.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // A zero height falls back to the static value from an earlier measurement on any
                // instance of this class.
                containerHeight = container.getHeight() != 0 ? container.getHeight() : containerHeight;
                int itemHeight = ConvertUtils.dp2px(110) + ConvertUtils.dp2px(16);
                // An item is 110dp plus 16dp. At density 2 that is 220 + 32 = 252px, so an 800px
                // container gives 800 / 252 = 3 rows.
                int maxNumber = containerHeight / itemHeight;
                for (Map.Entry<String, List<Segment>> entry : dataMap.entrySet()) {
                    IntroFavoritesCategoryContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.intro_favorites_category_content, container, false);
                    binding.setModel(new BaseModel(getOwner()));
                    String category = entry.getKey();
                    List<Segment> segmentList = entry.getValue();
                    // Sorts the same list the adapter receives, in place. Null segments go last,
                    // segments with null names go after named ones, and the rest go
                    // alphabetically, ignoring case.
                    segmentList.sort((segment1, segment2) -> {
                        if (segment1 == null && segment2 == null) {
                            return 0;
                        }
                        if (segment1 == null) {
                            return 1;
                        }
                        if (segment2 == null) {
                            return -1;
                        }
                        String name1 = segment1.getName();
                        String name2 = segment2.getName();
                        if (name1 == null && name2 == null) {
                            return 0;
                        }
                        if (name1 == null) {
                            return 1;
                        }
                        if (name2 == null) {
                            return -1;
                        }
                        return name1.compareToIgnoreCase(name2);
                    });
                    // Strips a leading number-dash prefix from the label, so "12 - Sports" shows
                    // as "Sports".
                    binding.itemCategory.setText(category.replaceAll("^[0-9]+\\s*-\\s*", ""));
                    binding.itemCategory.setTextColor(isDarkMode() ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
                    // INVISIBLE, not GONE, so the hidden language label still keeps its space
                    // above the grid.
                    binding.itemCategory.setVisibility(View.INVISIBLE);
                    // Clamps the row count to 1..3: a maxNumber of 0 gives 1, and 5 gives 3.
                    int layoutNumber = Math.min(maxNumber, 3) == 0 ? 1 : Math.min(maxNumber, 3);
                    binding.recyclerView.setNestedScrollingEnabled(false);
                    // With a horizontal orientation, the span count is the number of rows, and
                    // items flow sideways across columns.
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), layoutNumber, RecyclerView.HORIZONTAL, false));
                    // The selected flag is ignored here, because a language is a single choice:
                    // the map is cleared, then holds only the tapped segment.
                    binding.recyclerView.setAdapter(new IntroFavoriteAdapter(getOwner(), segmentList, isDarkMode(), (segment, selected) -> {
                        AppHandler appHandler = new AppHandler();
                        AppExecutorService executorService = new AppExecutorService();
                        // Each tap gets its own executor, which is shut down inside the task
                        // posted back to the main thread once the settings have been published.
                        executorService.execute(() -> {
                            getSettings().getLanguagesMap().clear();
                            getSettings().getLanguagesMap().put(segment.getId(), segment);
                            GlobalSegments.getInstance().setFavoritesSettings(getSettings());
                            appHandler.post(() -> {
                                executorService.shutdown();
                                if (binding.recyclerView.getAdapter() instanceof IntroFavoriteAdapter) {
                                    ((IntroFavoriteAdapter) binding.recyclerView.getAdapter()).onUpdate(getSettings());
                                }
                                // The locale changes only after the adapter shows the new choice.
                                AppLocale.getInstance().setLocale(getContext(), segment);
                            }, getOwner());
                        }, getOwner());
                    }));
                    container.addView(binding.getRoot());
                }
            }
        });
    }

    /**
     * Uses the same deferred layout as the language grid, but allows several choices, keeps the
     * category label visible and makes no preselection.
     */
    private void addFavoritesData(LinearLayoutCompat container, LinkedHashMap<String, List<Segment>> dataMap) {
        container.removeAllViews();
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                containerHeight = container.getHeight() != 0 ? container.getHeight() : containerHeight;
                int itemHeight = ConvertUtils.dp2px(110) + ConvertUtils.dp2px(16);
                int maxNumber = containerHeight / itemHeight;
                for (Map.Entry<String, List<Segment>> entry : dataMap.entrySet()) {
                    IntroFavoritesCategoryContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.intro_favorites_category_content, container, false);
                    binding.setModel(new BaseModel(getOwner()));
                    String category = entry.getKey();
                    List<Segment> segmentList = entry.getValue();
                    segmentList.sort((segment1, segment2) -> {
                        if (segment1 == null && segment2 == null) {
                            return 0;
                        }
                        if (segment1 == null) {
                            return 1;
                        }
                        if (segment2 == null) {
                            return -1;
                        }
                        String name1 = segment1.getName();
                        String name2 = segment2.getName();
                        if (name1 == null && name2 == null) {
                            return 0;
                        }
                        if (name1 == null) {
                            return 1;
                        }
                        if (name2 == null) {
                            return -1;
                        }
                        return name1.compareToIgnoreCase(name2);
                    });
                    binding.itemCategory.setText(category.replaceAll("^[0-9]+\\s*-\\s*", ""));
                    binding.itemCategory.setTextColor(isDarkMode() ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
                    int layoutNumber = Math.min(maxNumber, 3) == 0 ? 1 : Math.min(maxNumber, 3);
                    binding.recyclerView.setNestedScrollingEnabled(false);
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), layoutNumber, RecyclerView.HORIZONTAL, false));
                    binding.recyclerView.setAdapter(new IntroFavoriteAdapter(getOwner(), segmentList, isDarkMode(), (segment, selected) -> {
                        AppHandler appHandler = new AppHandler();
                        AppExecutorService executorService = new AppExecutorService();
                        executorService.execute(() -> {
                            // The selected flag decides the change: true adds the segment by id,
                            // false removes it. Removing an id that is not present changes
                            // nothing.
                            if (selected) {
                                getSettings().getFavoritesMap().put(segment.getId(), segment);
                            } else {
                                getSettings().getFavoritesMap().remove(segment.getId());
                            }
                            GlobalSegments.getInstance().setFavoritesSettings(getSettings());
                            appHandler.post(() -> {
                                executorService.shutdown();
                                if (binding.recyclerView.getAdapter() instanceof IntroFavoriteAdapter) {
                                    ((IntroFavoriteAdapter) binding.recyclerView.getAdapter()).onUpdate(getSettings());
                                }
                            }, getOwner());
                        }, getOwner());
                    }));
                    container.addView(binding.getRoot());
                }
            }
        });
    }

    /**
     * Republishes the settings and builds the add/remove request on a background thread, then
     * starts the request on the main thread. A null settings object does nothing.
     */
    private void addOnSaveFavoritesSettings(FavoritesSettings settings) {
        if (settings != null) {
            AppHandler appHandler = new AppHandler();
            AppExecutorService executorService = new AppExecutorService();
            executorService.execute(() -> {
                GlobalSegments.getInstance().setFavoritesSettings(settings);
                UsersSegmentsPut usersSegmentsPut = new UsersSegmentsPut();
                usersSegmentsPut.setOrgId(GlobalOrganization.getInstance().getId());
                usersSegmentsPut.setAdd(settings.getSelectedSegments());
                usersSegmentsPut.setRemove(settings.getUnSelectedSegments());
                usersSegmentsPut.setEndpointArn(AppPreferences.getInstance().getEndPointArn());
                appHandler.post(() -> {
                    executorService.shutdown();
                    // With no stored endpoint ARN, no request is sent, although the settings were
                    // already published to GlobalSegments above.
                    if (!TextUtils.isEmpty(usersSegmentsPut.getEndpointArn())) {
                        new UserSegmentsPutObs(usersSegmentsPut, null).start(getOwner());
                    }
                }, getOwner());
            }, getOwner());
        }
    }

    public String getType() {
        return type;
    }

    public SpecialSegments getSegments() {
        return segments;
    }

    public FavoritesSettings getSettings() {
        return settings;
    }

    /**
     * Static, so it is shared by every instance and kept between pages. It stays 0 until a nonzero
     * height is measured, and a 0 gives one grid row.
     */
    private static int containerHeight;

    @Override
    public void onDestroy() {
        // Runs before the base class teardown, so the save is queued while this page still exists.
        addOnSaveFavoritesSettings(getSettings());
        super.onDestroy();
    }
}
