/*
 * Shows stickers fetched from the server in a bottom sheet and returns the one the user picks as
 * PNG bytes. onScreenReady sizes the window, wires the sheet so that a collapse finishes the
 * screen, starts the fetch and then expands the sheet. The fetch callback flattens every pack's
 * items into one list and builds a three-column grid the first time. Picking a sticker that passes
 * the restricted-access check loads its thumbnail as a bitmap, compresses it into the result
 * intent and finishes.
 */
package com.telranor.sso.gui.screens.camera.tools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Sticker;
import com.telranor.sdk.model.StickerPack;
import com.telranor.sdk.model.StickersPacksList;
import com.telranor.sso.R;
import com.telranor.sso.databinding.CameraStickersScreenBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.behavior.AppBottomSheetBehavior;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.screens.camera.tools.adapter.CameraStickersAdapter;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.StickersObs;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraStickersScreen extends BaseScreen<CameraStickersScreenBinding, BaseModel> {

    /**
     * Assigned in onScreenReady and read through getStickersSheetBehavior; it is null before
     * onScreenReady runs.
     */
    private AppBottomSheetBehavior stickersSheetBehavior;

    /**
     * Builds the launch intent through ActivityBridge with no extras, since this screen takes no
     * input.
     */
    public static Intent getOpenScreen() {
        Intent intent = new Intent(getIntentContext(), CameraStickersScreen.class);
        return new ActivityBridge.Builder(getIntentContext(), intent).build().get();
    }

    @Override
    public void onBundle(Bundle bundle) {

    }

    @Override
    protected CameraStickersScreenBinding getView(LayoutInflater inflater) {
        return CameraStickersScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(CameraStickersScreenBinding binding, BaseModel model) {
        // Full window height with an explicit width of the screen size in pixels, so the sheet
        // spans the whole display.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = ScreenUtils.getScreenWidth();
        getWindow().setAttributes(params);
        // Taps outside the window do not close the screen; the collapse callback below is what
        // closes it.
        setFinishOnTouchOutside(false);

        // The cast needs the layout to attach an AppBottomSheetBehavior to this view, otherwise it
        // throws ClassCastException.
        stickersSheetBehavior = (AppBottomSheetBehavior) BottomSheetBehavior.from(binding.stickersBottomSheet);
        stickersSheetBehavior.setOnTouchListener(isTouching -> {
            // The collapse then reaches onStateChanged below, which finishes the screen.
            if (isTouching) getStickersSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        });
        // Collapsing the sheet closes the screen
        stickersSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) finish();
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Expanding happens after the callback is registered; only STATE_COLLAPSED finishes, so
        // this expand does not close the screen.
        addGetData();
        getStickersSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The request is started with the screen's lifecycle owner. onStart and onDone show and hide
     * the loader around it, and the list is built only on success.
     */
    private void addGetData() {
        new StickersObs(new BaseObs.BaseObsCallback<StickersPacksList>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(@NonNull StickersPacksList model) {
                addData(getBinding().stickersRecyclerView, model);
            }

            @Override
            public void onFailure(@NonNull Throwable throwable) {
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    /**
     * Merges all packs into one flat list, for example packs of 4 and 2 stickers give 6 cells in
     * two rows of three. A null model, null pack list or null item list adds nothing, which leaves
     * an empty list for the no-data check.
     */
    private void addData(RecyclerView recyclerView, @Nullable StickersPacksList model) {
        List<Sticker> list = new ArrayList<>();
        if (model != null && model.getStickers() != null) {
            for (StickerPack sticker : model.getStickers()) {
                if (sticker.getItems() != null) list.addAll(sticker.getItems());
            }
        }

        // The grid, spacing and adapter are set up on the first call only; later calls just ask
        // the existing adapter to redraw.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // 16dp is converted to pixels for the gap between the 3 columns.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(16f), true));
            recyclerView.setAdapter(new CameraStickersAdapter(list, new BaseSelectListener<Sticker>() {
                @Override
                public void onSelect(@Nullable Sticker item) {
                    // A sticker is returned only when the global segment check passes; otherwise
                    // the tap does nothing.
                    if (GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)) {
                        // AT_MOST with a 720x720 override decodes at a power-of-two sample size
                        // that keeps the larger side at or below 720 pixels, for example a
                        // 2000x1000 image is sampled by 4 to 500x250.
                        AppImage.getInstance()
                                .getGlideInstance()
                                .asBitmap()
                                .placeholder(R.drawable.default_placeholder_round)
                                .load(item.getThumbnail())
                                .downsample(DownsampleStrategy.AT_MOST)
                                .apply(new RequestOptions().override(720, 720))
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource,
                                                                @Nullable Transition<? super Bitmap> transition) {
                                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                        // PNG is lossless, so the quality value of 100 has no
                                        // effect on the bytes.
                                        resource.compress(Bitmap.CompressFormat.PNG, 100, bos);
                                        byte[] byteArray = bos.toByteArray();

                                        Intent intent = new Intent();
                                        // The caller reads the sticker bytes from this key when
                                        // the screen finishes with RESULT_OK.
                                        intent.putExtra("EXTRA_CAMERA_STICKER_RESULT", byteArray);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }
                }
            }));
        } else {
            recyclerView.getAdapter().notifyDataSetChanged();
        }

        // Runs on every load with the flattened list, so an empty result shows the no-data state.
        addShowNoDataCheck(list);
    }

    private AppBottomSheetBehavior getStickersSheetBehavior() {
        return stickersSheetBehavior;
    }

}
