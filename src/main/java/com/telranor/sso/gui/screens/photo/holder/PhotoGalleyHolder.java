/*
 * Loads each gallery asset's image into its row in two steps: AppAssets first supplies a signed
 * URL, then Glide fetches that URL as a bitmap. The image is shown sharp or blurred depending on
 * the restricted-access check in GlobalSegments. A per-holder generation counter and the stored
 * Glide target keep a recycled holder from showing an image fetched for its previous asset. When a
 * bitmap arrives, the image view is resized to the bitmap's aspect ratio through a ConstraintSet
 * cloned once at construction. After the URL request is issued, bind also passes the asset to the
 * base holder's restricted-content setup.
 */
package com.telranor.sso.gui.screens.photo.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintSet;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.telranor.sso.databinding.PhotoGalleryItemBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.screens.photo.adapter.PhotoGalleryAdapter;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.image.library.AppImage;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PhotoGalleyHolder extends BaseHolder<PhotoGalleryAdapter, PhotoGalleryItemBinding> {

    private final ConstraintSet constraintSet;
    /**
     * Counts bind calls on this holder; a URL callback compares its captured value with this count
     * to tell whether it still belongs to the latest bind.
     */
    private int bindGeneration;
    /**
     * The Glide target of the latest request, kept so that the next bind can clear it before
     * starting another.
     */
    private CustomTarget<Bitmap> imageTarget;

    public PhotoGalleyHolder(PhotoGalleryAdapter adapter, PhotoGalleryItemBinding binding) {
        super(adapter, binding);
        constraintSet = new ConstraintSet();
        // Snapshot of the layout's starting constraints, reused for every loaded bitmap; only the
        // image's dimension ratio is changed before it is applied back.
        constraintSet.clone(getBinding().imageParent);
    }

    public void bind(Event event, Asset asset) {
        // Example: a holder bound to asset A gets generation 1. If it is recycled and bound to B
        // before A's URL arrives, the counter becomes 2, so A's callback sees 1 != 2 and returns
        // without loading anything.
        final int generation = ++bindGeneration;
        if (imageTarget != null) {
            // Clearing cancels or releases the previous request, so a slow earlier load cannot
            // later land in this view.
            AppImage.getInstance().getGlideInstance().clear(imageTarget);
            imageTarget = null;
        }
        AppAssets.Companion.getInstance().getSignedImageUrl(asset, true,
                new AppAssets.SignedUrlCallback() {
                    @Override
                    public void onSuccess(String url) {
                        // The check comes before any Glide work, so a stale URL neither starts a
                        // request nor overwrites imageTarget.
                        if (generation != bindGeneration) {
                            return;
                        }

                        // Assets that pass the check load as-is; the others go through the same
                        // pipeline plus a BlurTransformation with radius 25 and sampling 4, so
                        // they appear only blurred. Both requests decode as RGB_565, two bytes per
                        // pixel instead of four, and downsample with fit-center to limit memory.
                        if (GlobalSegments.getInstance().isValidForRestrictedAccess(asset, false)) {

                            // Display image
                            imageTarget = AppImage.getInstance().getGlideInstance()
                                    .asBitmap()
                                    .load(url)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .downsample(DownsampleStrategy.FIT_CENTER)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .dontAnimate()
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            // The ratio is width:height of the decoded bitmap. For
                                            // example, a 1200x800 result gives "1200:800", so the
                                            // view's height follows a 3:2 shape at whatever width
                                            // the layout grants.
                                            constraintSet.setDimensionRatio(getBinding().imageSource.getId(), resource.getWidth() + ":" + resource.getHeight());
                                            constraintSet.applyTo(getBinding().imageParent);

                                            // Display image
                                            getBinding().imageSource.setImageBitmap(resource);
                                            getBinding().imageSource.invalidate();
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            // The base class handles the error drawable; the view
                                            // shows it in place of any earlier bitmap.
                                            super.onLoadFailed(errorDrawable);
                                            getBinding().imageSource.setImageDrawable(errorDrawable);
                                            getBinding().imageSource.invalidate();
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {
                                            // After clearing, Glide may reuse the bitmap, so the
                                            // view must stop showing it; the placeholder takes its
                                            // place.
                                            getBinding().imageSource.setImageDrawable(placeholder);
                                        }
                                    });
                        } else {

                            // Display blurred image
                            imageTarget = AppImage.getInstance().getGlideInstance()
                                    .asBitmap()
                                    .load(url)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .downsample(DownsampleStrategy.FIT_CENTER)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .apply(RequestOptions.bitmapTransform(
                                            new BlurTransformation(25, 4)))
                                    .dontAnimate()
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            constraintSet.setDimensionRatio(getBinding().imageSource.getId(), resource.getWidth() + ":" + resource.getHeight());
                                            constraintSet.applyTo(getBinding().imageParent);

                                            // Display image
                                            getBinding().imageSource.setImageBitmap(resource);
                                            getBinding().imageSource.invalidate();
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            getBinding().imageSource.setImageDrawable(errorDrawable);
                                            getBinding().imageSource.invalidate();
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {
                                            // Same release rule as the sharp target: the blurred
                                            // bitmap is dropped for the placeholder once Glide
                                            // clears it.
                                            getBinding().imageSource.setImageDrawable(placeholder);
                                        }
                                    });
                        }
                    }
                });

        // Restricted Access Setup
        addRestrictedContent(asset, getBinding().generalRestrictedContent.restrictedContent);
    }

}
