/*
 * Binds one post card in the socials carousel. It styles the card for the block's theme, loads the
 * first attachment as the card image, shows the message and applies restricted-content handling.
 * Clicks on the card go to the adapter's onSelectItem with the post.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.social.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Post;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.SocialType;
import com.telranor.sso.databinding.HomeSocialsItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.social.adapter.HomeSocialsAdapter;
import com.telranor.sso.utils.image.library.AppImage;

public class HomeSocialsItem extends HomeBase<HomeSocialsAdapter, HomeSocialsItemBinding> {

    public HomeSocialsItem(
            HomeSocialsAdapter adapter,
            HomeSocialsItemBinding binding
    ) {
        super(adapter, binding);
    }

    public void bind(HomePageBlock block, Post item) {
        addStyle(block);
        addImage(item);
        addMessage(item);
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);
        // The listener is replaced on every bind, so a recycled view selects the post it now
        // shows.
        getItemView().setOnClickListener(v -> getAdapter().onSelectItem(item));
    }

    private void addStyle(HomePageBlock block) {
        boolean isLight = isLightTheme(block);
        addBlockItemBackground(block, getBinding().itemParent);
        // Light themes give neutral_700 message text; every other theme gives white.
        getBinding().itemMessage.setTextColor(isLight ? getColor(R.color.neutral_700) : Color.WHITE);
    }

    private void addImage(Post item) {
        if (item != null) {
            // Only the first attachment is used; with null or empty attachments an empty string is
            // passed to the image loader instead.
            String logoLink = item.getAttachments() != null && !item.getAttachments().isEmpty()
                    ? getUnSignedImageUrl(item.getAttachments().get(0), false)
                    : "";
            AppImage.getInstance().image(logoLink, getBinding().itemImage, false);
        }
    }

    private void addMessage(Post item) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.getMessage())) {
                getBinding().itemMessage.setText(item.getMessage());
                getBinding().itemMessage.setVisibility(View.VISIBLE);
                // The message opens the post through the same logged-restriction check that
                // the row click goes through.
                getBinding().itemMessage.setOnClickListener(v -> getAdapter().onSelectItem(item));
            } else {
                // INVISIBLE rather than GONE keeps the message's space in the layout, so a card
                // without text keeps the same height.
                getBinding().itemMessage.setVisibility(View.INVISIBLE);
            }
        }
    }
}
