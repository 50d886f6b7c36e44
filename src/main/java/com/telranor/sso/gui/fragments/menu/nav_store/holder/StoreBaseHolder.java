/*
 * Shared helpers for store product rows, each filling one widget from a ShopProduct. Each helper
 * prefers a translated value and uses the base field as fallback. Every helper does nothing for a
 * null product except addDiscountInfo, which hides its block. addDiscountInfo shows the original
 * price struck through plus the discount amount. addPrice shows the price after the discount is
 * applied, so subclasses call both for one product from their bind methods.
 */
package com.telranor.sso.gui.fragments.menu.nav_store.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.ShopProduct;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

public abstract class StoreBaseHolder<BA extends BaseAdapter<?>, VB extends ViewBinding> extends BaseHolder<BA, VB> {

    public StoreBaseHolder(@NonNull BA adapter, @NonNull VB binding) {
        super(adapter, binding);
    }

    protected void addImage(final ShopProduct shopProduct, AppCompatImageView image) {
        if (shopProduct != null) {
            // The translations are looked up with the product's base image, first run through
            // getUnSignedImageUrl, as the second argument.
            String picUrl = getTranslatedImage(shopProduct.getImageTranslations(), getUnSignedImageUrl(shopProduct.getImage(), false));
            AppImage.getInstance().imageWithoutPlaceholder(picUrl, image, false);
        }
    }

    protected void addBuy(final ShopProduct shopProduct, MaterialButton action) {
        if (shopProduct != null) {
            // On click, a non-empty product URL, translated where possible, opens in a custom tab.
            // Otherwise the organization's store URL is opened, but only if the organization has
            // URLs at all.
            action.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(shopProduct.getUrl())) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(getTranslatedValue(shopProduct.getUrlTranslations(), shopProduct.getUrl()));
                } else if (GlobalOrganization.getInstance().getUrls() != null) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(GlobalOrganization.getInstance().getUrls().getStore());
                }
            });
            // This uses the same conditions as the click handler but also needs the store URL to
            // be non-empty. The button is GONE only when there is neither a product URL nor a
            // non-empty store URL.
            boolean itemVisible = !TextUtils.isEmpty(shopProduct.getUrl()) || (GlobalOrganization.getInstance().getUrls() != null && !TextUtils.isEmpty(GlobalOrganization.getInstance().getUrls().getStore()));
            action.setVisibility(itemVisible ? View.VISIBLE : View.GONE);
        }
    }

    protected void addName(final ShopProduct shopProduct, MaterialTextView info) {
        if (shopProduct != null) {
            if (!TextUtils.isEmpty(shopProduct.getTitle())) {
                info.setVisibility(View.VISIBLE);
                info.setText(AppEncode.decode(
                        getTranslatedValue(shopProduct.getTitleTranslations(), shopProduct.getTitle())));
            } else {
                // INVISIBLE, not GONE, so the empty name still takes up its space in the row.
                info.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void addInfo(final ShopProduct shopProduct, MaterialTextView info) {
        if (shopProduct != null) {
            if (!TextUtils.isEmpty(shopProduct.getDescription())) {
                info.setVisibility(View.VISIBLE);
                info.setText(AppEncode.decode(
                        getTranslatedValue(shopProduct.getDescriptionTranslations(), shopProduct.getDescription())));
            } else {
                info.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void addDiscountInfo(final ShopProduct shopProduct, MaterialTextView price, MaterialTextView value) {
        // The discount block is the parent view of the value text and is shown or hidden as a
        // whole, also hidden for a null product.
        View mainLayout = (View) value.getParent();
        if (shopProduct != null && shopProduct.getDiscountValue() != null) {
            mainLayout.setVisibility(View.VISIBLE);
            String type = shopProduct.getDiscountType();
            String currency = getTranslatedValue(shopProduct.getPriceCurrencyTranslations(), shopProduct.getPriceCurrency());
            // For discount type "currency" the sign is the currency text. For any other type,
            // including null, it is "%".
            String sign = type != null && type.equals("currency") ? getTranslatedValue(shopProduct.getPriceCurrencyTranslations(), shopProduct.getPriceCurrency()) : "%";
            // A missing price is shown as 0.00.
            double value1 = shopProduct.getPrice() != null ? shopProduct.getPrice() : 0;
            double value2 = shopProduct.getDiscountValue();
            // Example: price 20, currency "EUR", discount 5 of type "percent" gives "20.00 EUR"
            // struck through and "-5.00 %". The decimal separator follows the default locale, and
            // an empty currency or sign falls back to " €".
            price.setText(String.format(Locale.getDefault(),
                    "%.2f%s",
                    value1,
                    !TextUtils.isEmpty(currency) ? " " + currency : " \u20ac"));
            price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            value.setText(String.format(Locale.getDefault(),
                    "-%.2f%s",
                    value2,
                    !TextUtils.isEmpty(sign) ? " " + sign : " \u20ac"));
        } else {
            mainLayout.setVisibility(View.GONE);
        }
    }

    protected void addPrice(final ShopProduct shopProduct, MaterialTextView price) {
        if (shopProduct != null) {
            String currency = getTranslatedValue(shopProduct.getPriceCurrencyTranslations(), shopProduct.getPriceCurrency());
            // Example: price 50 with a "percent" discount of 10 gives 50 - (50/100)*10 = 45. A
            // "currency" discount of 10 gives 40. Any other discount type, or a missing price,
            // leaves 0.
            double value1 = 0;
            if (shopProduct.getDiscountValue() != null) {
                String type = shopProduct.getDiscountType() != null ? shopProduct.getDiscountType() : "";
                if (type.equals("currency") && shopProduct.getPrice() != null) {
                    value1 = shopProduct.getPrice() - shopProduct.getDiscountValue();
                } else if (type.equals("percent") && shopProduct.getPrice() != null) {
                    value1 = shopProduct.getPrice() - ((shopProduct.getPrice()/100) * shopProduct.getDiscountValue());
                }
            } else {
                if (shopProduct.getPrice() != null) {
                    value1 = shopProduct.getPrice();
                }
            }
            // A final price of exactly 0, including the cases above, hides the view but keeps its
            // space.
            if (value1 != 0.0) {
                price.setVisibility(View.VISIBLE);
                price.setText(String.format(Locale.getDefault(),
                        "%.2f%s",
                        value1,
                        !TextUtils.isEmpty(currency) ? " " + currency : " \u20ac"));
            } else {
                price.setVisibility(View.INVISIBLE);
            }
        }
    }

}
