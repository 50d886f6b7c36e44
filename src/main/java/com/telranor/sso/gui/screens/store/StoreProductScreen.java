/*
 * Shows one shop product in a bottom sheet: its image, its original price struck through next to
 * the discount, its final price, name, description, sales locations and a buy button. newInstance
 * puts the product and analytics params into the fragment's extras through FragmentBridge, and
 * onBundle reads back only the product. onCreateView inflates the binding. onViewCreated then
 * passes that binding and the product to each add* helper in turn and raises the sheet's peek
 * height to the screen height. The helpers dereference `data` without a null check, so onBundle
 * must have set it before onViewCreated runs.
 */
package com.telranor.sso.gui.screens.store;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telranor.sdk.model.ShopProduct;
import com.telranor.sso.R;
import com.telranor.sso.databinding.StoreProductScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.sheet.BaseBottomSheet;
import com.telranor.sso.gui.components.toolbar.AppToolbar;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

public class StoreProductScreen extends BaseBottomSheet {

    /**
     * Set only in onBundle, from the "EXTRA_STORE_PRODUCT_DATA" extra; it stays null if no bundle
     * arrives.
     */
    private ShopProduct data;

    /**
     * Created in onCreateView and read by onViewCreated and the click listeners.
     */
    private StoreProductScreenBinding binding;

    public static StoreProductScreen newInstance(ShopProduct data, AnalyticsParams params) {
        // Extra keys must match the ones onBundle reads; this class reads only the product key,
        // not the analytics params.
        return (StoreProductScreen) new FragmentBridge.Builder(new StoreProductScreen())
                .addExtra("EXTRA_STORE_PRODUCT_DATA", data)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build()
                .get();
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            this.data = bundle.getParcelable("EXTRA_STORE_PRODUCT_DATA");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root itself and the sheet
        // attaches it.
        binding = StoreProductScreenBinding.inflate(inflater, container, false);

        // Model
        BaseModel model = new BaseModel(getOwner());
        binding.setModel(model);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Init
        addStoreProductImage(binding, data);
        addDiscountInfo(binding, data);
        addPrice(binding, data);
        addStoreProductName(binding, data);
        addStoreProductInfo(binding, data);
        addStoreProductLocation(binding, data);
        addStoreProductBuy(binding, data);

        // Init close
        binding.itemClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        // Open the bottom sheet at full screen height
        if (((View) binding.getRoot().getParent()).getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) binding.getRoot().getParent()).getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            // Setting the peek height to the whole screen height (animated) makes the collapsed
            // state already show the sheet at full height.
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setPeekHeight(ScreenUtils.getScreenHeight(), true);
            }
        }
    }

    /**
     * Puts a down-arrow navigation icon on the toolbar that dismisses the sheet; a null toolbar is
     * left alone.
     */
    private void addInitActionBar(AppToolbar toolbar, ShopProduct data) {
        if (toolbar != null) {
            // Arrow
            toolbar.setNavigationIcon(R.drawable.baseline_arrow_down_white_24);
            toolbar.setNavigationOnClickListener(v -> dismissAllowingStateLoss());
        }
    }

    private void addStoreProductImage(StoreProductScreenBinding binding, ShopProduct data) {
        // The unsigned asset URL of the product image is built first and passed to
        // getTranslatedImage together with the image translations.
        String image = AppTranslate.getTranslatedImage(data.getImageTranslations(), AppAssets.Companion.getInstance().getUnSignedImageUrl(data.getImage(), false));
        AppImage.getInstance().image(image, binding.itemImage, false);
    }

    /**
     * Runs only when a discount value exists; otherwise the whole discount block is GONE. For
     * example, price 20, discount 5 and type "currency" with currency "EUR" shows a struck-through
     * "20.00 EUR" and "-5.00 EUR". With type "percent" the second text is "-5.00 %". A null price
     * prints as 0.00, and the decimal separator follows the device locale.
     */
    protected void addDiscountInfo(StoreProductScreenBinding binding, ShopProduct data) {
        // Visibility
        if (data.getDiscountValue() != null) {
            binding.itemDiscountParent.setVisibility(View.VISIBLE);

            // Values
            String type = data.getDiscountType();
            String currency = AppTranslate.getTranslatedValue(data.getPriceCurrencyTranslations(), data.getPriceCurrency());
            // The symbol is the currency only for type "currency"; any other type, including null,
            // gives "%". The " €" fallback below can therefore apply to the symbol only when the
            // type is "currency" and the currency is empty.
            String symbol = type != null && type.equals("currency") ?
                    AppTranslate.getTranslatedValue(data.getPriceCurrencyTranslations(), data.getPriceCurrency()) :
                    "%";

            double total = data.getPrice() != null ? data.getPrice() : 0;
            double discount = data.getDiscountValue();

            // price
            binding.itemTotalPrice.setText(String.format(Locale.getDefault(), "%.2f%s", total, !TextUtils.isEmpty(currency) ? " " + currency : " €"));
            // OR-ing with the current flags adds the strike-through without clearing the flags
            // already set.
            binding.itemTotalPrice.setPaintFlags(binding.itemTotalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // discount
            binding.itemDiscountValue.setText(String.format(Locale.getDefault(), "-%.2f%s", discount, !TextUtils.isEmpty(symbol) ? " " + symbol : " €"));
        } else {
            binding.itemDiscountParent.setVisibility(View.GONE);
        }
    }

    /**
     * Computes the price after discount. For a "currency" discount it subtracts the value: 20 - 5
     * gives 15.00. For a "percent" discount it subtracts that share of the price: 20 - 20/100*10
     * gives 18.00. With no discount it shows the plain price.
     */
    protected void addPrice(StoreProductScreenBinding binding, ShopProduct data) {
        double value;
        String currency;
        // CHECK IF DISCOUNT
        if (data.getDiscountValue() != null) {
            // A null discount type becomes "" so the equals checks below cannot throw and fall
            // into the value-0 branch.
            String type = Optional.ofNullable(data.getDiscountType()).orElse("");
            if (type.equals("currency") && data.getPrice() != null) {
                double total = data.getPrice();
                double discount = data.getDiscountValue();
                value = total - discount;
            } else if (type.equals("percent") && data.getPrice() != null) {
                double total = data.getPrice();
                double discount = (data.getPrice() / 100.0) * data.getDiscountValue();
                value = total - discount;
            } else {
                // An unknown discount type, or a missing price, yields 0, which hides the price
                // below.
                value = 0;
            }
            // A discounted price uses the product's own currency and falls back to " €" only when
            // it is empty.
            currency = AppTranslate.getTranslatedValue(data.getPriceCurrencyTranslations(), data.getPriceCurrency());
        } else {
            value = data.getPrice() != null ? data.getPrice() : 0;
            currency = AppTranslate.getTranslatedValue(data.getPriceCurrencyTranslations(), data.getPriceCurrency());
        }
        // Exact comparison with 0, so a null price, an unknown discount type or a discount equal
        // to the price all hide the text. INVISIBLE keeps its layout space.
        if (value != 0) {
            binding.itemPrice.setVisibility(View.VISIBLE);
            binding.itemPrice.setText(String.format(Locale.getDefault(), "%.2f%s", value, !TextUtils.isEmpty(currency) ? " " + currency : " €"));
        } else {
            binding.itemPrice.setVisibility(View.INVISIBLE);
        }
    }

    private void addStoreProductName(StoreProductScreenBinding binding, ShopProduct data) {
        // Visibility depends on the untranslated title, even though the translated one is what
        // gets shown.
        if (!TextUtils.isEmpty(data.getTitle())) {
            binding.itemName.setVisibility(View.VISIBLE);
            // The translated title is passed through AppEncode.decode before display.
            CharSequence name = AppEncode.decode(AppTranslate.getTranslatedValue(data.getTitleTranslations(), data.getTitle()));
            binding.itemName.setText(name);
        } else {
            binding.itemName.setVisibility(View.INVISIBLE);
        }
    }

    private void addStoreProductInfo(StoreProductScreenBinding binding, ShopProduct data) {
        if (!TextUtils.isEmpty(data.getDescription())) {
            binding.itemInfo.setVisibility(View.VISIBLE);
            // The description is rendered as HTML through AppEncode.fromHtml, so markup in it is
            // formatted rather than shown raw.
            CharSequence info = AppEncode.fromHtml(AppTranslate.getTranslatedValue(data.getDescriptionTranslations(), data.getDescription()));
            binding.itemInfo.setText(info);
        } else {
            binding.itemInfo.setVisibility(View.INVISIBLE);
        }
    }

    private void addStoreProductLocation(StoreProductScreenBinding binding, ShopProduct data) {
        List<String> locations = AppTranslate.getTranslatedValue(data.getSalesLocationsTranslations(), data.getSalesLocations());

        // Translated locations are joined with ", ", e.g. ["Hall A", "Gate 3"] becomes "Hall A,
        // Gate 3". An empty list gives "" and the block is GONE.
        String text = locations.stream().collect(Collectors.joining(", "));
        binding.itemLocation.setText(text);
        binding.itemLocationParent.setVisibility(!locations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void addStoreProductBuy(StoreProductScreenBinding binding, ShopProduct data) {
        // Init
        binding.itemBuy.setOnClickListener(v -> {
            // A non-empty product URL wins and is opened in its translated form. Otherwise the
            // organization's store URL is used when the organization has a urls object.
            if (!TextUtils.isEmpty(data.getUrl())) {
                AppCustomTabs.Companion.getInstance().openCustomTab(AppTranslate.getTranslatedValue(data.getUrlTranslations(), data.getUrl()));
            } else if (GlobalOrganization.getInstance().getUrls() != null) {
                AppCustomTabs.Companion.getInstance().openCustomTab(GlobalOrganization.getInstance().getUrls().getStore());
            }
        });
        // The button is hidden only when there is neither a product URL nor a non-empty
        // organization store URL, matching the two branches of the click handler.
        binding.itemBuy.setVisibility(TextUtils.isEmpty(data.getUrl()) && (GlobalOrganization.getInstance().getUrls() == null || TextUtils.isEmpty(GlobalOrganization.getInstance().getUrls().getStore())) ? View.GONE : View.VISIBLE);
    }
}
