/*
 * Binds one partner grid cell. It loads the partner's square thumbnail into the item image without
 * a placeholder, and a click hands the partner to the owning adapter's onSelectItem.
 */
package com.telranor.sso.gui.fragments.menu.nav_partners.holder;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.PartnerThumbSquare;
import com.telranor.sso.databinding.PartnerItemBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.menu.nav_partners.adapter.PartnersAdapter;
import com.telranor.sso.utils.image.library.AppImage;

public class PartnerHolder extends BaseHolder<PartnersAdapter, PartnerItemBinding> {

    public PartnerHolder(@NonNull PartnersAdapter adapter, @NonNull PartnerItemBinding binding) {
        super(adapter, binding);
    }

    /**
     * Runs again each time a recycled view is reused; it replaces the click listener, so a reused
     * cell reports only the partner it currently shows.
     */
    public void bind(Partner item) {
        //Data
        PartnerThumbSquare thumbSquare = item.getThumbSquare();
        AppImage.getInstance().imageWithoutPlaceholder(
                getUnSignedImageUrl(thumbSquare, false),
                getBinding().itemImage,
                false
        );

        //Select
        getItemView().setOnClickListener(v -> getAdapter().onSelectItem(item));
    }
}
