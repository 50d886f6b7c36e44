/*
 * Renders the home photos block: it colours the block by its theme, sets the title and the see-all
 * action, then lays out up to four assets as tiles in two columns. Assets are first mapped, in
 * list order, to fixed-ratio AppRatioImage sizes and are then placed alternately left and right.
 * Each tile loads a normal or a blurred image depending on restricted access. The fourth tile
 * shows an overlay that triggers see-all. Tapping a tile whose access check passes opens a gallery
 * dialog for that single photo.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.photos;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.databinding.HomePhotoItemBinding;
import com.telranor.sso.databinding.HomePhotosBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.screens.photo.PhotoGalleryScreen;
import com.telranor.sso.logic.models.PhotosData;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.image.ratio.AppRatioImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomePhotos extends HomeBase<HomeAdapter, HomePhotosBinding> {

    public HomePhotos(HomeAdapter adapter, HomePhotosBinding itemBinding) {
        super(adapter, itemBinding);
    }

    public void bind(HomePageBlock block, List<Asset> items) {
        addStyle(block);
        addTitle(block, getBinding().itemTitle, getString(R.string.home_photos_title));
        addSeeAll(block);
        addData(items);
    }

    private void addStyle(HomePageBlock block) {
        // Light blocks use neutral palette colours, and dark blocks use white for the title, the
        // see-all text and its icon.
        boolean lightTheme = isLightTheme(block);
        // set block background + margin top
        addBlockBackground(block, getBinding().itemParent);
        addBlockTopPadding(block, getBinding().itemParent);
        // block colors
        getBinding().itemTitle.setTextColor(lightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemSeeAll.setTextColor(lightTheme ? getColor(R.color.neutral_500) : Color.WHITE);
        getBinding().itemSeeAll.setIconTint(ColorStateList.valueOf(lightTheme ? getColor(R.color.neutral_500) : Color.WHITE));
    }

    private void addSeeAll(HomePageBlock block) {
        // The listener captures this bind's block, so a later bind replaces it with the new block.
        getBinding().itemSeeAll.setOnClickListener(v -> HomeBlockType.BLOCK_PHOTOS.onAction(block));
    }

    private void addData(List<Asset> items) {
        LinkedHashMap<Asset, AppRatioImage> dataMap = addGetPreparedData(items);
        addItemsToColumns(dataMap, getBinding().photoColumn1, getBinding().photoColumn2);
    }

    /**
     * A LinkedHashMap keeps insertion order, so tiles follow list order. Because keys are Assets,
     * putting an asset equal to an earlier one only overwrites that entry's value at its original
     * position and adds no tile.
     */
    private LinkedHashMap<Asset, AppRatioImage> addGetPreparedData(List<Asset> items) {
        LinkedHashMap<Asset, AppRatioImage> dataMap = new LinkedHashMap<>();

        // Only indexes 0 to 3 match a case, so a list of six assets yields four entries and a list
        // of two yields two. Each tile's width is 186, with heights 125, 202, 252 and 175 in that
        // order.
        for (int i = 0; i < items.size(); i++) {
            switch (i) {
                case 0: {
                    dataMap.put(items.get(i), new AppRatioImage(items.get(i), 186, 125, false, false));
                    break;
                }
                case 1: {
                    dataMap.put(items.get(i), new AppRatioImage(items.get(i), 186, 202, false, false));
                    break;
                }
                case 2: {
                    dataMap.put(items.get(i), new AppRatioImage(items.get(i), 186, 252, false, false));
                    break;
                }
                case 3: {
                    dataMap.put(items.get(i), new AppRatioImage(items.get(i), 186, 175, false, false));
                    break;
                }
            }
        }

        return dataMap;
    }

    private void addItemsToColumns(LinkedHashMap<Asset, AppRatioImage> dataMap, LinearLayoutCompat column1, LinearLayoutCompat column2) {
        // If either column is absent, nothing is rendered and any old tiles stay as they were.
        if (column1 == null || column2 == null) {
            return;
        }

        // Both columns are cleared first so that a rebind does not stack new tiles under the
        // earlier ones.
        column1.removeAllViews();
        column2.removeAllViews();

        int i = 0;
        for (Map.Entry<Asset, AppRatioImage> enclosing : dataMap.entrySet()) {
            // Even positions go to column1 and odd positions to column2. Tiles 0 and 2 (125 and
            // 252) sit on the left and tiles 1 and 3 (202 and 175) on the right, so at the shared
            // width of 186 each column's relative heights sum to 377.
            if (i % 2 == 0) {
                HomePhotoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getItemView().getContext()), R.layout.home_photo_item, column1, false);
                // Each tile gets its own BaseModel tied to this holder's owner.
                binding.setModel(new BaseModel(getOwner()));

                AppRatioImage appRatioImage = enclosing.getValue();
                addPhotoImage(appRatioImage, binding, i);
                addPhotoSeeAll(binding.itemOverlay);
                addPhotoAction(appRatioImage, binding);

                column1.addView(binding.getRoot());
                // The lock and unlock badges are driven by the Asset key, not by the ratio
                // wrapper.
                addRestrictedLock(enclosing.getKey(), binding.itemRestrictedLock);
                addRestrictedUnlock(enclosing.getKey(), binding.itemRestrictedUnlock);
            } else {
                HomePhotoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getItemView().getContext()), R.layout.home_photo_item, column2, false);
                binding.setModel(new BaseModel(getOwner()));

                AppRatioImage appRatioImage = enclosing.getValue();
                addPhotoImage(appRatioImage, binding, i);
                addPhotoSeeAll(binding.itemOverlay);
                addPhotoAction(appRatioImage, binding);

                column2.addView(binding.getRoot());
                addRestrictedLock(enclosing.getKey(), binding.itemRestrictedLock);
                addRestrictedUnlock(enclosing.getKey(), binding.itemRestrictedUnlock);
            }
            // i counts map entries rather than list positions, and this count is the index
            // addPhotoImage uses to decide the overlay.
            i++;
        }
    }

    /**
     * The index is the map position and decides which tile gets the see-all overlay.
     */
    private void addPhotoImage(AppRatioImage appRatioImage, HomePhotoItemBinding binding, int index) {
        // With a null ratio image, the tile keeps its layout defaults, no image is loaded and the
        // overlay's visibility is left untouched.
        if (appRatioImage != null) {
            // The constraints are copied from the tile's parent, only the holder's dimension ratio
            // is changed, and the set is written back, so the other constraints survive.
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.itemParent);
            set.setDimensionRatio(binding.itemHolder.getId(), appRatioImage.getConstraintRatio());
            set.applyTo(binding.itemParent);

            // load the asset normally if restricted access is valid, otherwise a blurred version of it
            if (GlobalSegments.getInstance().isValidForRestrictedAccess(appRatioImage.getObject(), false)) {
                AppImage.getInstance().image(getUnSignedImageUrl(appRatioImage.getObject(), false), binding.itemImage, false);
            } else {
                AppImage.getInstance().imageBlurred(getUnSignedImageUrl(appRatioImage.getObject(), false), binding.itemImage);
            }

            // set the see all image only to last image (4th image)
            binding.itemOverlay.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        }
    }

    private void addPhotoAction(AppRatioImage appRatioImage, HomePhotoItemBinding binding) {
        // Access is checked at tap time, with a second argument of true, instead of reusing the
        // result computed at bind time.
        binding.getRoot().setOnClickListener(v -> {
            if (appRatioImage != null) {
                Asset asset = ((Asset) appRatioImage.getObject());
                // check if for the current asset is valid the restricted access pass
                if (GlobalSegments.getInstance().isValidForRestrictedAccess(asset, true)) {
                    List<Asset> assets = new ArrayList<>();
                    assets.add(((Asset) appRatioImage.getObject()));

                    // The gallery receives a list that holds only the tapped asset.
                    PhotoGalleryScreen dialog = PhotoGalleryScreen.newInstance(new PhotosData(null, assets, 0));
                    dialog.show(getActivity().getSupportFragmentManager(), dialog.getTag());
                }
            }
        });
    }

    private void addPhotoSeeAll(View itemOverlay) {
        // The overlay runs the see-all button's own listener, so both perform the same block
        // action.
        itemOverlay.setOnClickListener(v -> getBinding().itemSeeAll.callOnClick());
    }

}
