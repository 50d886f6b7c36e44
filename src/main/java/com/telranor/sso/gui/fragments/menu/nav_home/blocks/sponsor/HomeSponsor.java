/*
 * Binds the sponsor block. It applies the block's background and top padding, shows the partner's
 * banner image, and makes the whole block view run the sponsor block action on click.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.sponsor;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.databinding.HomeSponsorBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.adapter.HomeAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.utils.image.library.AppImage;

public class HomeSponsor extends HomeBase<HomeAdapter, HomeSponsorBinding> {

    public HomeSponsor(
            HomeAdapter adapter,
            HomeSponsorBinding binding
    ) {
        super(adapter, binding);
    }

    public void bind(HomePageBlock block, PartnerSimple item) {
        addStyle(block);
        addData(item);
        // The listener captures this bind's block and replaces any listener from an earlier bind.
        getItemView().setOnClickListener(v -> HomeBlockType.BLOCK_SPONSOR.onAction(block));
    }

    private void addStyle(HomePageBlock block) {
        addBlockBackground(block, getBinding().itemParent);
        addBlockTopPadding(block, getBinding().itemParent);
    }

    private void addData(PartnerSimple item) {
        if (item != null) {
            // The large banner is preferred and the thumb banner is the fallback; a null item or
            // two null banners leave the image view untouched.
            if (item.getLargeBanner() != null) {
                AppImage.getInstance().image(getUnSignedImageUrl(item.getLargeBanner(), false), getBinding().itemImage, false);
            } else if (item.getThumbBanner() != null) {
                AppImage.getInstance().image(getUnSignedImageUrl(item.getThumbBanner(), false), getBinding().itemImage, false);
            }
        }
    }
}
