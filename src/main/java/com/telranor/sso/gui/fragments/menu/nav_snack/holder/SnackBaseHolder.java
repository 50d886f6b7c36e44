/*
 * Fills the shared views of a snack product row: image, buy button, name, description and price.
 * Each helper takes the item and one view and does nothing when the item is null. Otherwise it
 * sets both the content and the visibility, so a recycled view does not keep the state left by an
 * earlier item. Subclasses call the helpers they need from their own bind.
 */
package com.telranor.sso.gui.fragments.menu.nav_snack.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.FoodDrinkProduct;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

public abstract class SnackBaseHolder<BA extends BaseAdapter<?>, VB extends ViewBinding> extends BaseHolder<BA, VB> {

    public SnackBaseHolder(BA adapter, VB view) {
        super(adapter, view);
    }

    protected void addImage(FoodDrinkProduct item, AppCompatImageView imageView) {
        if (item != null) {
            // getTranslatedImage receives the image translations and the result of
            // getUnSignedImageUrl for the base image, and its result is loaded without a
            // placeholder.
            String imageUrl = getTranslatedImage(item.getImageTranslations(), getUnSignedImageUrl(item.getImage(), false));
            AppImage.getInstance().imageWithoutPlaceholder(imageUrl, imageView, false);
        }
    }

    protected void addBuy(FoodDrinkProduct item, MaterialButton buy) {
        if (item != null) {
            // The listener reads the item at click time. A non-empty product URL opens in its
            // translated form in a custom tab. Otherwise the organization's store URL opens, but
            // only when the organization's URL set exists.
            buy.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(item.getUrl())) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(getTranslatedValue(item.getUrlTranslations(), item.getUrl()));
                } else {
                    if (GlobalOrganization.getInstance().getUrls() != null) {
                        AppCustomTabs.Companion.getInstance().openCustomTab(GlobalOrganization.getInstance().getUrls().getStore());
                    }
                }
            });
            // The button is hidden only when the product has no URL and there is no store URL, so
            // a visible button always has one of the two to open. For example, an empty product
            // URL with a store URL set stays visible and opens the store.
            buy.setVisibility(TextUtils.isEmpty(item.getUrl()) && (GlobalOrganization.getInstance().getUrls() == null || TextUtils.isEmpty(GlobalOrganization.getInstance().getUrls().getStore())) ? View.GONE : View.VISIBLE);
        }
    }

    protected void addName(FoodDrinkProduct item, MaterialTextView name) {
        if (item != null) {
            name.setText(getTranslatedValue(item.getTitleTranslations(), item.getTitle()));
        }
    }

    protected void addInfo(FoodDrinkProduct item, MaterialTextView description) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.getDescription())) {
                description.setVisibility(View.VISIBLE);
                // Whether the view shows depends on the base description, but the text shown is
                // the translated one, passed through AppEncode.decode.
                description.setText(AppEncode.decode(getTranslatedValue(item.getDescriptionTranslations(), item.getDescription())));
            } else {
                // INVISIBLE rather than GONE keeps the view's space in the layout when there is no
                // description.
                description.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void addPrice(FoodDrinkProduct item, MaterialTextView price) {
        if (item != null) {
            if (item.getPrice() != null) {
                price.setVisibility(View.VISIBLE);
                String priceCurrency = getTranslatedValue(item.getPriceCurrencyTranslations(), item.getPriceCurrency());
                // Formats with the device locale to two decimals. A value of 3.5 gives "3.50", or
                // "3,50" where the locale uses a decimal comma.
                String productPrice = String.format(Locale.getDefault(), "%.2f", getTranslatedValue(item.getPriceTranslations(), item.getPrice()));
                if (!TextUtils.isEmpty(priceCurrency)) {
                    productPrice = String.format("%s%s", productPrice, priceCurrency);
                } else {
                    // With no currency text the euro sign is appended, so 3.5 shows as "3.50€".
                    productPrice = String.format("%s%s", productPrice, "€");
                }
                price.setText(productPrice);
            } else {
                price.setVisibility(View.INVISIBLE);
            }
        }
    }

}
