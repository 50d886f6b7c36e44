/*
 * Fills one product card in the home store carousel: HomeStoreAdapter inflates the card and calls
 * bind with the shared home block and the product at that position. bind colors the text by the
 * block's theme, loads the image, sets the title or description, shows the struck-through original
 * price with the discount, and writes the price after discount. The discount and price helpers
 * take their text views as parameters and read the same discount fields. The click listener is
 * replaced on every bind and captures the current product, so a recycled card passes the product
 * it now shows to the adapter's onSelectItem.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.store.holder;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.ShopProduct;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeStoreItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.store.adapter.HomeStoreAdapter;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

public class HomeStoreItem extends HomeBase<HomeStoreAdapter, HomeStoreItemBinding> {

    /**
     * Overriden constructor
     * @param adapter Adapter of the item
     * @param binding View binding of the block
     */
    public HomeStoreItem(final HomeStoreAdapter adapter, final HomeStoreItemBinding binding) {
        super(adapter, binding);
    }

    /**
     * Bind function that sets up the block with all data
     * and styles
     * @param block Home block param
     * @param item Shop item param
     */
    public void bind(final HomePageBlock block, final ShopProduct item) {
        addStyle(block);
        addImage(item);
        addDescription(item);
        addDiscountInfo(item, getBinding().itemTotalPrice, getBinding().itemDiscountValue);
        addPrice(item, getBinding().itemPrice);

        //Adding on item select action
        getItemView().setOnClickListener(view -> {
            ((HomeStoreAdapter) getAdapter()).onSelectItem(item);
        });
    }

    /**
     * Light blocks get a dark neutral description and BaseBinding's primary color for the price;
     * dark blocks get white text and the secondary color, as decided by isLightTheme on the block.
     */
    private void addStyle(final HomePageBlock block) {
        boolean isLight = isLightTheme(block);
        getBinding().itemDescription.setTextColor(isLight ? getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemPrice.setTextColor(isLight ? BaseBinding.getPrimaryColor() : BaseBinding.getSecondaryColor());
    }

    private void addImage(final ShopProduct item) {
        if (item != null) {
            // The unsigned URL is passed to getTranslatedImage as the fallback for the product's
            // image translations.
            final String unsignedUrl = getUnSignedImageUrl(item.getImage(), false);
            final String url = getTranslatedImage(item.getImageTranslations(), unsignedUrl);
            AppImage.getInstance().imageWithoutPlaceholder(url, getBinding().itemImage, false);
        }
    }

    private void addDescription(final ShopProduct item) {
        // Text is only written when the product has a price; a product with a non-empty title
        // shows its translated title as plain text, otherwise the translated description is used.
        if (item != null && item.getPrice() != null) {
            if (!TextUtils.isEmpty(item.getTitle())) {
                final String description = AppTranslate.getTranslatedValue(
                        item.getTitleTranslations(),
                        item.getTitle());
                getBinding().itemDescription.setText(description);
            } else {
                // The description may hold markup, so AppEncode.fromHtml turns it into a styled
                // span before display.
                final SpannableString description = AppEncode.fromHtml(AppTranslate.getTranslatedValue(
                        item.getDescriptionTranslations(),
                        item.getDescription()));
                getBinding().itemDescription.setText(description);
            }
        }
    }

    protected void addDiscountInfo(ShopProduct data,
                                   MaterialTextView itemTotalPrice,
                                   MaterialTextView itemDiscountValue) {
        // The whole parent of the discount value view is shown or hidden, not the text views one
        // by one.
        View discountLayout = ((View) itemDiscountValue.getParent());
        if (data != null && data.getDiscountValue() != null) {
            discountLayout.setVisibility(View.VISIBLE);

            //Setting the currency type
            String currency = data.getDiscountType();
            String defaultPriceCurrency = getTranslatedValue(data.getPriceCurrencyTranslations(), data.getPriceCurrency());
            //Check if currency type is percent or currency and add the correct symbol
            currency = currency != null && currency.equals("currency") ? getTranslatedValue(data.getPriceCurrencyTranslations(), data.getPriceCurrency()) : "%";
            // A missing price is shown as 0.00 rather than hiding the original price.
            double price = (data.getPrice() != null) ? data.getPrice(): 0;
            double discount = data.getDiscountValue();

            // An empty translated currency falls back to " €". Example: price 20, currency "EUR",
            // discount 10 of type percent gives "20.00 EUR" struck through and "-10.00 %"; the
            // decimal separator follows the default Locale.
            String strPriceCurrency =  (!TextUtils.isEmpty(defaultPriceCurrency)) ? " " + defaultPriceCurrency : " €";
            itemTotalPrice.setText(String.format(Locale.getDefault(),"%.2f%s", price, strPriceCurrency));
            // The strike-through flag is OR-ed into the existing paint flags so the view's other
            // flags are kept.
            itemTotalPrice.setPaintFlags(itemTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            strPriceCurrency =  (!TextUtils.isEmpty(currency)) ? " " + currency : " €";
            itemDiscountValue.setText(String.format(Locale.getDefault(),"-%.2f%s", discount, strPriceCurrency));
        } else {
            //Hidding the discount price info if we don't have any discount value set
            discountLayout.setVisibility(View.GONE);
        }
    }

    protected void addPrice(ShopProduct data,
                            MaterialTextView priceTxView) {
        if (data != null) {
            // finalPrice stays 0 when the discount type is neither "currency" nor "percent" or the
            // price is missing, and that zero hides the price below.
            double finalPrice = 0;
            //Setting the currency type
            String currency = getTranslatedValue(data.getPriceCurrencyTranslations(), data.getPriceCurrency());

            if (data.getDiscountValue() != null) {
                String discountType = (data.getDiscountType() != null) ? data.getDiscountType() : "";
                if (discountType.equals("currency") && data.getPrice() != null) {
                    // Example: price 20.00 with a currency discount of 5 gives 15.00.
                    finalPrice = data.getPrice() - data.getDiscountValue();
                } else if (discountType.equals("percent") && data.getPrice() != null) {
                    // Percent discounts scale by price/100: price 20.00 with 10 percent gives 20 -
                    // 0.2 * 10 = 18.00.
                    finalPrice = data.getPrice() - ((data.getPrice()/100.0) * data.getDiscountValue());
                }
            } else if (data.getPrice() != null) {
                finalPrice = data.getPrice();
            }
            // A computed price of exactly zero, such as a 100 percent discount, is hidden too;
            // INVISIBLE keeps the view's space in the layout.
            if (finalPrice != 0) {
                String strPriceCurrency =  (!TextUtils.isEmpty(currency)) ? " " + currency : " €";
                priceTxView.setVisibility(View.VISIBLE);
                priceTxView.setText(String.format(Locale.getDefault(),"%.2f%s", finalPrice, strPriceCurrency));
            } else {
                //Hidding the final price if we don't have a price set
                priceTxView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
