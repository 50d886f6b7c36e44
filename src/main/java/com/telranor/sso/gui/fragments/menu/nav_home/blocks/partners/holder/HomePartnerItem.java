/*
 * Binds one partner row: it loads the partner's square thumbnail without a placeholder and sends
 * taps to the adapter's selection handler.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.partners.holder;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.PartnerThumbSquare;
import com.telranor.sso.databinding.HomePartnerItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.partners.adapter.HomePartnersAdapter;
import com.telranor.sso.utils.image.library.AppImage;

public class HomePartnerItem extends HomeBase<HomePartnersAdapter, HomePartnerItemBinding> {

    public HomePartnerItem(HomePartnersAdapter adapter, HomePartnerItemBinding itemBinding) {
        super(adapter, itemBinding);
    }

    public void bind(HomePageBlock block, Partner item) {
        // A null partner skips image loading but still gets a click listener, and that listener
        // passes null to onSelectItem.
        if (item != null) {
            PartnerThumbSquare thumbnail = item.getThumbSquare();
            AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(thumbnail, false), getBinding().itemImage, false);
        }
        // The listener is set again on every bind, so a recycled row reports the partner it now
        // shows.
        getItemView().setOnClickListener(v -> getAdapter().onSelectItem(item));
    }
}
