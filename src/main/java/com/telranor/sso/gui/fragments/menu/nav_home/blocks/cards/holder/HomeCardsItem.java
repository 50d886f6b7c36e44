/*
 * Fills one card row with a reversed index, a translated image, a description and a button title,
 * plus an optional button icon loaded as a bitmap through Glide. bind runs the add steps in a
 * fixed order. addButtonIcon sets the button's visibility first, and addButtonTitle then
 * overwrites it, so the title alone decides whether the button shows. boundIconUrl is per-holder
 * state that lets the asynchronous icon callback tell whether this holder has since been rebound
 * to a different card.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.cards.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.ComCard;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.databinding.HomeCardsItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.cards.adapter.HomeCardsAdapter;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class HomeCardsItem extends HomeBase<HomeCardsAdapter, HomeCardsItemBinding> {

    /**
     * Icon URL of the card last bound here, or null when that card had no icon; the Glide callback
     * compares against it.
     */
    private String boundIconUrl;

    public HomeCardsItem(HomeCardsAdapter adapter, HomeCardsItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(HomePageBlock block, ComCard item, int position) {
        addPosition(position, getBinding().itemCount);
        addImage(item, getBinding().itemImage);
        addContent(item, getBinding().itemContent);
        addButtonIcon(item, getBinding().itemButton);
        addButtonTitle(item, getBinding().itemButton);
        addRestrictedLock(item, getBinding().itemRestrictedLock);
        addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);
        // The listener captures the card from this bind, so a recycled holder reports the card it
        // currently shows.
        getItemView().setOnClickListener(view -> getAdapter().onSelectItem(item));
    }

    private void addPosition(int index, MaterialTextView tvIndex) {
        // Numbers cards in reverse. With 5 items, position 0 shows "5" and position 4 shows "1".
        tvIndex.setText(String.valueOf(getAdapter().getItemCount() - index));
    }

    private void addImage(ComCard item, AppCompatImageView image) {
        if (item != null) {
            String img = AppTranslate.getTranslatedImage(item.getImageTranslations(), getUnSignedImageUrl(item.getImage(), false));
            AppImage.getInstance().image(img, image, false);
            image.setVisibility(TextUtils.isEmpty(img) ? View.GONE : View.VISIBLE);
        }
    }

    private void addContent(ComCard item, MaterialTextView content) {
        if (item != null) {
            String translatedValue = AppTranslate.getTranslatedValue(item.getDescriptionTranslations(), item.getDescription());
            content.setText(translatedValue);
            content.setVisibility(!TextUtils.isEmpty(translatedValue) ? View.VISIBLE : View.GONE);
        }
    }

    private void addButtonIcon(ComCard item, MaterialButton button) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.getIconUrl())) {
                String iconUrl = item.getIconUrl();
                // Set before the load starts, so the callback compares against the latest bind and
                // not the one that started the request.
                boundIconUrl = iconUrl;
                button.setVisibility(View.VISIBLE);
                // The icon arrives asynchronously; a late bitmap of an earlier card is ignored.
                AppImage.getInstance().getGlideInstance().asBitmap().load(AppImage.getInstance().getRealUrl(item.getIconUrl())).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (!iconUrl.equals(boundIconUrl)) {
                            return;
                        }
                        // Scales the bitmap to 24dp by 24dp in pixels before wrapping it, so the
                        // icon size does not depend on the source image.
                        Drawable icon = ImageUtils.bitmap2Drawable(ImageUtils.compressByScale(resource, ConvertUtils.dp2px(24), ConvertUtils.dp2px(24)));
                        button.setIcon(icon);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            } else {
                // With the field cleared, a pending load for an earlier card fails the equality
                // check. Clearing the icon removes one left over from a recycled card.
                boundIconUrl = null;
                button.setIcon(null);
                button.setVisibility(View.GONE);
            }
        }
    }

    private void addButtonTitle(ComCard item, MaterialButton button) {
        if (item != null) {
            String translatedValue = AppTranslate.getTranslatedValue(item.getTitleTranslations(), item.getTitle());
            button.setText(translatedValue);
            // Runs after addButtonIcon in bind, so an empty title hides the button even when an
            // icon was set.
            button.setVisibility(!TextUtils.isEmpty(translatedValue) ? View.VISIBLE : View.GONE);
        }
    }
}
