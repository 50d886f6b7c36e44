/*
 * Fills one info row: it loads the link's image from a URL that AppAssets builds, shows the name
 * after AppEncode.decode, and makes both the whole row and its itemDiscover view report the link
 * to the owning adapter.
 */
package com.telranor.sso.gui.fragments.menu.nav_info.holder;

import com.telranor.sdk.model.CustomLinks;
import com.telranor.sso.databinding.InfoItemRowBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.menu.nav_info.adapter.InfoAdapter;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;

public class InfoHolder extends BaseHolder<InfoAdapter, InfoItemRowBinding> {

    public InfoHolder(InfoAdapter adapter, InfoItemRowBinding binding) {
        super(adapter, binding);
    }

    public void bind(CustomLinks data) {
        String url = AppAssets.Companion.getInstance().getUnSignedImageUrl(data, false);
        AppImage.getInstance().image(url, getBinding().itemImage, false);

        getBinding().itemName.setText(AppEncode.decode(data.getName()));

        // Listeners are set again on each bind, so a recycled holder reports the item it now shows
        // rather than one it showed before.
        getBinding().itemDiscover.setOnClickListener((v) -> {
            getAdapter().onSelectItem(data);
        });
        itemView.setOnClickListener((v) -> {
            getAdapter().onSelectItem(data);
        });
    }

}
