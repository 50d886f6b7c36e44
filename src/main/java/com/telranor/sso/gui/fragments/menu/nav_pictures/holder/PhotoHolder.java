/*
 * Shows one asset's image in imageSource, loading it normally when the asset passes
 * GlobalSegments' restricted-access check and blurred otherwise. Both branches use the same
 * unsigned URL from AppAssets. Every bind also adds the restricted-content overlay and sets a
 * click that hands the asset to the adapter's selection listener.
 */
package com.telranor.sso.gui.fragments.menu.nav_pictures.holder;

import com.telranor.sdk.model.Asset;
import com.telranor.sso.databinding.PhotoItemBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.menu.nav_pictures.adapter.PhotoAdapter;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.image.library.AppImage;

public class PhotoHolder extends BaseHolder<PhotoAdapter, PhotoItemBinding> {

    public PhotoHolder(PhotoAdapter adapter, PhotoItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(Asset item) {
        if (GlobalSegments.getInstance().isValidForRestrictedAccess(item, false))
            AppImage.getInstance().image(
                    AppAssets.Companion.getInstance().getUnSignedImageUrl(item, false),
                    getBinding().imageSource, false);
        else
            AppImage.getInstance().imageBlurred(
                    AppAssets.Companion.getInstance().getUnSignedImageUrl(item, false),
                    getBinding().imageSource);
        // Runs for both branches, so the overlay is updated whether the image was shown plainly or
        // blurred.
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);
        // The listener is replaced on every bind, so a recycled holder always reports the asset it
        // currently shows.
        getItemView().setOnClickListener(view -> getAdapter().onSelectItem(item));
    }
}
