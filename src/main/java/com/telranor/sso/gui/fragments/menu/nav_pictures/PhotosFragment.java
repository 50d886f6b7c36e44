/*
 * Shows image assets in a three-column grid under date headers and opens a photo gallery on tap.
 * An AssetsObs response is grouped off the main thread into one flat list, with a String header
 * before each date's assets, and then posted back to fill the RecyclerView. A tap looks up the
 * asset's index in the ungrouped list and opens PhotoGalleryScreen with the full list at that
 * index. The adapter is created on the first load and updated through onUpdate afterwards. A deep
 * link id fetches a single asset and opens the gallery with only that asset.
 */
package com.telranor.sso.gui.fragments.menu.nav_pictures;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.AssetList;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.AssetSource;
import com.telranor.sso.config.internal.AssetType;
import com.telranor.sso.databinding.PhotosFragmentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.menu.nav_pictures.adapter.PhotoAdapter;
import com.telranor.sso.gui.screens.photo.PhotoGalleryScreen;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.models.PhotosData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.AssetsObs;
import com.telranor.sso.logic.server.obs.bfan.GetAssetObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.handler.AppHandler;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

public class PhotosFragment extends BaseFragment<PhotosFragmentBinding, BaseModel> {

    /**
     * Null unless onBundle found an "EXTRA_DEEP_LINK" parcelable in the arguments.
     */
    private DeepLink deepLink;

    public static PhotosFragment newInstance(AnalyticsParams analyticsParams) {
        return (PhotosFragment) new FragmentBridge.Builder(new PhotosFragment())
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().get();
    }

    public static PhotosFragment newInstance(DeepLink deepLink, AnalyticsParams analyticsParams) {
        return (PhotosFragment) new FragmentBridge.Builder(new PhotosFragment())
                .addExtra("EXTRA_DEEP_LINK", deepLink)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().get();
    }

    @Override
    public void onBundle(@Nullable Bundle bundle) {
        if (bundle != null)
            deepLink = bundle.getParcelable("EXTRA_DEEP_LINK");
    }

    @Override
    protected PhotosFragmentBinding getView(LayoutInflater inflater, ViewGroup parent) {
        return PhotosFragmentBinding.inflate(inflater, parent, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(PhotosFragmentBinding binding, BaseModel model) {
        //App Bar
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_photos));

        //Data
        addGetData();

        //Deep Link
        addDeepLinksManagement(getDeepLink());
    }

    // Data
    private void addGetData() {
        // Requests image assets from the ALL source; the loading state wraps the request, and
        // failures go to addShowError.
        new AssetsObs(AssetType.IMAGE.getType(), "", AssetSource.ALL.getSource(), 0, "", new BaseObs.BaseObsCallback<AssetList>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(AssetList result) {
                // A new handler and executor are made for each response; both receive the
                // fragment's owner along with the work.
                AppHandler appHandler = new AppHandler();
                AppExecutorService executor = new AppExecutorService();
                executor.execute(() -> {
                    // A null item list becomes an empty list, so grouping and populating always
                    // get a non-null list.
                    final List<Asset> items = result.getItems() != null ? result.getItems() : new ArrayList<>();
                    final List<Object> preparedItems = getPreparedItems(items);
                    appHandler.post(() -> {
                        // The executor is shut down only inside the posted block, after its single
                        // background task has finished.
                        executor.shutdown();
                        addPopulateData(getBinding().recyclerView, items, preparedItems);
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
     * Groups assets by the "dd MMM yyyy" day of their timestamp, keeping days in first-seen order
     * and assets in input order. For inputs A on day D1, B on D2 and C on D1, the result is [D1,
     * A, C, D2, B], so C moves ahead of B. An asset with a null timestamp is filed under the day
     * of the current time.
     */
    private List<Object> getPreparedItems(List<Asset> items) {
        LinkedHashMap<String, List<Asset>> data = new LinkedHashMap<>();

        //Group by Date
        for (Asset item : items) {
            long timestamp = (item.getTimestamp() != null ? item.getTimestamp() : System.currentTimeMillis());
            String dateFormatted = AppDate.DATE.fromMilliseconds(timestamp, "dd MMM yyyy");
            List<Asset> list;
            if (data.containsKey(dateFormatted)) {
                list = data.get(dateFormatted);
            } else {
                list = new ArrayList<>();
            }
            if (list != null)
                list.add(item);
            // Re-putting an existing key keeps its place, because LinkedHashMap insertion order is
            // unaffected by replacing a mapping.
            data.put(dateFormatted, list);
        }

        //List Items: each date header followed by its assets
        List<Object> _items = new ArrayList<>();
        for (Map.Entry<String, List<Asset>> item : data.entrySet()) {
            String key = item.getKey();
            List<Asset> list = item.getValue();
            // Headers are plain String entries mixed with Asset entries in a single list.
            _items.add(key);
            _items.addAll(list);
        }
        //Return
        return _items;
    }

    /**
     * Only the first call sets padding, layout manager and adapter; later calls pass the new list
     * to onUpdate, then run the empty-data check either way.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void addPopulateData(RecyclerView recyclerView, List<Asset> originalItems, List<Object> items) {
        // Adapter
        if (recyclerView.getAdapter() == null) {
            // Padding
            recyclerView.setPadding(
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16),
                    ConvertUtils.dp2px(16)
            );
            // Span Size Lookup: headers span the full row
            GridLayoutManager gridLayoutManager = new GridLayoutManager(AppApplication.Companion.getInstance(), 3);
            // Headers span all three columns and assets take one column. For [D1, A, C, D2, B], D1
            // takes a full row, A and C share the next row, D2 takes a full row, and B sits alone.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The adapter is read when layout runs, which is after setAdapter below, and
                    // must be a PhotoAdapter.
                    if (((PhotoAdapter) recyclerView.getAdapter()).getItemViewType(position) == PhotoAdapter.TYPE_HEADER) {
                        return 3;
                    }
                    return 1;
                }
            });
            // Layout Manager
            recyclerView.setLayoutManager(gridLayoutManager);
            // Adapter
            recyclerView.setAdapter(new PhotoAdapter(getOwner(), items, new BaseSelectListener<Object>() {
                @Override
                public void onSelect(Object item) {
                    // The listener assumes it fires only for Asset entries, never for String
                    // headers.
                    final Asset asset = (Asset) item;
                    AppHandler appHandler = new AppHandler();
                    AppExecutorService executor = new AppExecutorService();
                    executor.execute(() -> {
                        // Searches the ungrouped list by id, so the index differs from the grid
                        // position. For example, B is at grid position 4 but at index 1 in [A, B,
                        // C]. A null id or no match falls back to index 0.
                        final int selectedIndex = IntStream.range(0, originalItems.size())
                                .filter(i -> asset.getId() != null && asset.getId().equals(originalItems.get(i).getId()))
                                .findFirst()
                                .orElse(0);
                        appHandler.post(() -> {
                            executor.shutdown();
                            final PhotoGalleryScreen screen = PhotoGalleryScreen.newInstance(new PhotosData(null, originalItems, selectedIndex));
                            screen.show(getChildFragmentManager(), screen.getTag());
                        }, getOwner());
                    }, getOwner());
                }
            }));
        } else {
            ((PhotoAdapter) recyclerView.getAdapter()).onUpdate(items);
        }

        //Show empty state when there is no data
        addShowNoDataCheck(items);
    }

    // Deep Link
    private void addDeepLinksManagement(DeepLink deepLink) {
        if (deepLink != null && deepLink.getId() != null) {
            new GetAssetObs(deepLink.getId(), new BaseObs.BaseObsCallback<Asset>() {
                @Override
                public void onSuccess(Asset result) {
                    // An asset returned without an id is ignored. Otherwise the gallery opens on a
                    // one-item list at index 0.
                    if (result.getId() != null) {
                        final List<Asset> items = new ArrayList<>();
                        items.add(result);
                        final PhotoGalleryScreen photoGalleryScreen = PhotoGalleryScreen.newInstance(new PhotosData(null, items, 0));
                        photoGalleryScreen.show(getChildFragmentManager(), photoGalleryScreen.getTag());
                    }
                }
            }).start(getOwner());
        }
    }

    /**
     * Gives onFragmentReady the value that onBundle stored.
     */
    private DeepLink getDeepLink() {
        return deepLink;
    }
}
