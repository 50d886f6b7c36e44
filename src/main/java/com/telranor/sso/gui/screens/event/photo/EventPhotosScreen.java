/*
 * Shows the photos of one event in a three-column grid and lets the user open a photo gallery or
 * take a new picture. The event arrives as a parcelable extra, is read in onBundle, and is then
 * used by onScreenReady to fetch the event's image assets, build the adapter on the first result
 * and refresh it on later ones. A bus listener keeps the grid in step with votes: when a
 * PhotoVoted message arrives, the matching tile's asset is swapped for the voted copy. The event
 * field is shared state that the fetch and the picture button both read, so they rely on it having
 * been set from the bundle.
 */
package com.telranor.sso.gui.screens.event.photo;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.AssetList;
import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.AssetSource;
import com.telranor.sso.config.internal.AssetType;
import com.telranor.sso.databinding.EventPhotosScreenBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.screens.event.photo.adapter.EventPhotosAdapter;
import com.telranor.sso.gui.screens.photo.PhotoGalleryScreen;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.models.PhotoVoted;
import com.telranor.sso.logic.models.PhotosData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.AssetsObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.bus.AppBusListener;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.sso.utils.hardware.AppCamera;
import com.telranor.sso.utils.image.ratio.AppRatioImage;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventPhotosScreen extends BaseScreen<EventPhotosScreenBinding, BaseModel>{
    private Event event;

    /**
     * Opens the screen only when the event is non-null and passes the restricted-access check from
     * GlobalSegments; otherwise the call does nothing. The event travels under the key that
     * onBundle reads back, alongside the analytics parameters.
     */
    public static void openScreen(Event event, AnalyticsParams analyticsParams) {
        if (event != null && GlobalSegments.getInstance().isValidForRestrictedAccess(event, true)) {
            Intent intent = new Intent(getIntentContext(), EventPhotosScreen.class);
            new ActivityBridge.Builder(getIntentContext(), intent)
                    .addExtra("EXTRA_EVENT", event)
                    .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                    .build().open();
        }
    }

    /**
     * Builds the same intent as openScreen but returns it instead of opening it, and skips both
     * the null check and the restricted-access check, so the caller decides whether to launch it.
     */
    public static Intent getOpenScreen(Event event, AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), EventPhotosScreen.class);
        return new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_EVENT", event)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().get();
    }

    @Override
    public void onBundle(Bundle bundle) {
        // With a null bundle the event field stays null.
        if (bundle != null) {
            this.event = bundle.getParcelable("EXTRA_EVENT");
        }
    }

    @Override
    protected EventPhotosScreenBinding getView(LayoutInflater inflater) {
        return EventPhotosScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(getOwner());
    }

    @Override
    protected void onScreenReady(EventPhotosScreenBinding binding, BaseModel viewModel) {
        // Any '>' characters in the discover string are stripped before it becomes the toolbar
        // title.
        addActionBar(binding.toolbarApp.toolbar, getString(R.string.event_center_discover).replace(">", ""));
        addGetData(getEvent());
        addTakePictureAction(getEvent(), binding.takePicture);

        // The listener acts only once the adapter exists, and it checks for it on each message, so
        // a vote arriving before the first result is ignored.
        AppBusProvider.Companion.getInstance().registerBusListener(getOwner(), new BusListener());
    }

    private void addGetData(Event event) {
        // Without an event id no request is made, so the grid stays empty and no loader is shown.
        if (event.getId() != null) {
            // Requests image assets from all sources for this event; onStart and onDone bracket
            // the request with the loading indicator, success populates the grid and failure shows
            // the error.
            new AssetsObs(AssetType.IMAGE.getType(), "", AssetSource.ALL.getSource(), 0,
                    event.getId(), new BaseObs.BaseObsCallback<AssetList>() {
                @Override
                public void onStart() {
                    onShowLoad();
                }

                @Override
                public void onDone() {
                    onHideLoad();
                }

                @Override
                public void onSuccess(AssetList response) {
                    // A null item list is replaced by an empty one, so the grid and the no-data
                    // check still run.
                    addPopulateData(getBinding().recyclerView, response.getItems() != null ? response.getItems() : new ArrayList<Asset>());
                }

                @Override
                public void onFailure(Throwable error) {
                    addShowError(error);
                }
            }).start(getOwner());
        }
    }

    private void addPopulateData(RecyclerView recyclerView, List<Asset> items) {
        // The adapter is created only on the first populate; later results go through onUpdate so
        // the layout manager and spacing decoration are not added again, since a second decoration
        // would add its offsets on top of the first.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The 16 dp spacing is converted to pixels for the current screen density.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(16.0F), true));
            recyclerView.setAdapter(new EventPhotosAdapter(this, getEvent(), getRatioItems(items), new BaseSelectListener<AppRatioImage>() {
                @Override
                public void onSelect(AppRatioImage item, int position) {
                    // The gallery receives the raw asset list captured here and the tapped
                    // position; getRatioItems keeps list order, so tile i maps to asset i.
                    PhotoGalleryScreen photoGalleryScreen = PhotoGalleryScreen.newInstance(new PhotosData(getEvent(), items, position));
                    photoGalleryScreen.show(EventPhotosScreen.this.getSupportFragmentManager(), photoGalleryScreen.getTag());
                }
            }));
        } else {
            ((EventPhotosAdapter) recyclerView.getAdapter()).onUpdate(getRatioItems(items));
        }

        // Runs on both paths with the raw asset list rather than the wrapped items.
        addShowNoDataCheck(items);
    }

    /**
     * Wraps each asset in an AppRatioImage with 300, 250 and the two flags, keeping the original
     * order; a null list yields an empty list rather than null.
     */
    private List<AppRatioImage> getRatioItems(List<Asset> items) {
        List<AppRatioImage> ratioImages = new ArrayList<>();
        if (items != null) {
            ratioImages = items.stream() //Converting
                    .map(asset -> new AppRatioImage(asset, 300, 250, true, false))
                    .collect(Collectors.toList());
        }
        return ratioImages;
    }

    private void addTakePictureAction(Event event, ExtendedFloatingActionButton button) {
        // Visibility follows EventCenter's check for this event, but the click listener is
        // attached either way.
        button.setVisibility(EventCenter.isPictureActionAvailable(event) ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> {
            // The camera is opened with analytics marking the camera page reached from the event
            // center.
            AppCamera.onTakePhoto(event, new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.CAMERA)
                    .withSource(AnalyticsSource.EVENT_CENTER)
                    .build());
        });
        // The button tint follows the app's primary color.
        button.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
    }

    private Event getEvent() {
        return event;
    }

    /**
     * Keeps the grid in step with votes posted on the app bus; MAIN_ORDERED delivers each message
     * on the main thread in posting order, so the adapter is touched on the UI thread.
     */
    public class BusListener extends AppBusListener {
        @Subscribe (threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(PhotoVoted data) {
            //Get current values
            if (getBinding().recyclerView.getAdapter() instanceof EventPhotosAdapter) {
                // items is the list returned by the adapter, and it is edited in place below.
                List<AppRatioImage> items = ((EventPhotosAdapter) getBinding().recyclerView.getAdapter()).getItems();
                int position = -1;
                AppRatioImage ratioImage = null;
                //Get stored element
                for (int i = 0; i < items.size(); i++) {
                    AppRatioImage iterationImage = items.get(i);
                    Asset asset = (Asset) iterationImage.getObject();
                    // Matching is by asset id; an asset with a null id never matches, and only the
                    // first match is replaced.
                    if (asset.getId() != null && asset.getId().equals(data.getAsset().getId())) {
                        position = i;
                        ratioImage = iterationImage;
                        break;
                    }
                }
                //Set new values
                if (position != -1) {
                    //try to remove old one and add new one
                    items.remove(position);
                    // The same AppRatioImage wrapper is reused with the new asset, so its layout
                    // values stay the same and only the asset data read by the holder, such as
                    // vote count and voted flag, change.
                    ratioImage.setObject(data.getAsset());
                    items.add(position, ratioImage);
                    //update current list to adapter
                    if (getBinding().recyclerView.getAdapter() instanceof EventPhotosAdapter) {
                        ((EventPhotosAdapter) getBinding().recyclerView.getAdapter()).onUpdate(items);
                    }
                }
            }
        }
    }

}
