/*
 * Builds a row of round photo tiles for an event: a leading discover tile with the branding logo
 * that opens the event photos screen, followed by one tile per asset. Each asset tile waits for a
 * signed URL from AppAssets before Glide loads it circle-cropped and the uploader name is filled
 * in. Tapping an asset tile opens the photo gallery bottom sheet at that asset's position. Every
 * bind rebuilds the container from scratch.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.photo;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventOverviewPhotoItemBinding;
import com.telranor.sso.databinding.EventOverviewPhotosBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.telranor.sso.gui.screens.event.photo.EventPhotosScreen;
import com.telranor.sso.gui.screens.photo.PhotoGalleryScreen;
import com.telranor.sso.logic.models.PhotosData;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.image.library.AppImage;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.stream.IntStream;

public class EventOverviewPhotos extends EventOverviewBase<EventOverviewAdapter, EventOverviewPhotosBinding> {

    public EventOverviewPhotos(EventOverviewAdapter adapter, EventOverviewPhotosBinding binding) {
        super(adapter, binding);
    }

    public void bind(Event event, List<Asset> assets) {
        addContentData(event, assets);
    }

    private void addContentData(Event event, List<Asset> assets) {

        // Clearing first keeps repeated binds from stacking duplicate tiles.
        getBinding().itemContainer.removeAllViews();

        //Add discover
        EventOverviewPhotoItemBinding discoverBinding = EventOverviewPhotoItemBinding.inflate(getInflater());
        discoverBinding.setModel(new BaseModel(getOwner()));
        discoverBinding.itemName.setText(getString(R.string.event_center_discover));
        discoverBinding.itemName.setTextColor(getColor(R.color.neutral_700));
        // The logo is shown right away, then the Glide request below loads the same drawable again
        // with a circle crop and replaces it.
        discoverBinding.itemImage.setImageDrawable(getModel().branding.logoBranding.getValue());

        AppImage.getInstance().getGlideInstance()
                .load(getModel().branding.logoBranding.getValue())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(discoverBinding.itemImage);

        // The screen is opened with analytics params tagged as the EVENT_PHOTO page.
        discoverBinding.getRoot().setOnClickListener(v -> EventPhotosScreen.openScreen(event, new AnalyticsParams.Builder()
                .withPage(AnalyticsPage.EVENT_PHOTO)
                .build()));

        getBinding().itemContainer.addView(discoverBinding.getRoot());

        //Add photos
        IntStream.range(0, assets.size()).forEach(position -> {

            Asset asset = assets.get(position);

            EventOverviewPhotoItemBinding photoBinding = EventOverviewPhotoItemBinding.inflate(getInflater());
            photoBinding.setModel(new BaseModel(getOwner()));

            // Image and name are set only inside this callback, so a tile stays blank until its
            // signed URL arrives, and tiles may fill in out of order.
            AppAssets.Companion.getInstance().getSignedImageUrl(asset, true, url -> {

                // A second request scaled to one tenth of the target size is passed as the
                // thumbnail for the full load.
                RequestBuilder<Drawable> thumbnail = AppImage.getInstance().getGlideInstance().asDrawable().sizeMultiplier(0.1f);
                AppImage.getInstance().getGlideInstance()
                        .load(url)
                        .thumbnail(thumbnail)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(photoBinding.itemImage);
                // A null or empty uploader name falls back to the admin label.
                photoBinding.itemName.setText(!TextUtils.isEmpty(asset.getInsertedByUsername())
                        ? String.valueOf(asset.getInsertedByUsername())
                        : getString(R.string.event_center_admin));

            });

            photoBinding.getRoot().setOnClickListener(v -> {
                // The gallery gets the full asset list plus the tapped index, so tapping the third
                // photo tile opens it at position 2.
                PhotoGalleryScreen bottomSheet = PhotoGalleryScreen.newInstance(new PhotosData(event, assets, position));
                bottomSheet.show(getActivity().getSupportFragmentManager(), bottomSheet.getTag());
            });

            // Tiles are appended in asset order after the discover tile, so the child at index n +
            // 1 shows asset n.
            getBinding().itemContainer.addView(photoBinding.getRoot());
        });

    }

}
