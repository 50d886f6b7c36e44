/*
 * Displays one food or drink product in a bottom sheet: image, title, price, description, link
 * button and sales locations. newInstance stores the product and analytics params as extras
 * through FragmentBridge, and onBundle reads the product back into a field. onCreateView inflates
 * the binding, then onViewCreated passes the field to one helper per view and sets the sheet's
 * peek height. Each text goes through AppTranslate with the product's translations and its plain
 * field. When the product is null, every helper leaves its view untouched except addLocations,
 * which hides the locations card.
 */
package com.telranor.sso.gui.screens.snack;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telranor.sdk.model.FoodDrinkProduct;
import com.telranor.sso.databinding.SnackProductScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.sheet.BaseBottomSheet;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import java.util.Locale;

public class SnackProductScreen extends BaseBottomSheet {
  /**
   * Set only in onBundle. It stays null if no bundle arrived, which the add helpers check before
   * touching their views.
   */
  private FoodDrinkProduct foodDrinkProduct;
  /**
   * Created in onCreateView and read in onViewCreated, so onCreateView must run first.
   */
  private SnackProductScreenBinding binding;

  public static SnackProductScreen newInstance(FoodDrinkProduct foodDrinkProduct,
      AnalyticsParams analyticsParams) {
    // These keys must match the ones read in onBundle; only the product key is read back in this
    // class.
    return (SnackProductScreen) new FragmentBridge.Builder(new SnackProductScreen()).addExtra("EXTRA_SNACK_BAR_PRODUCT",
            foodDrinkProduct)
        .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
        .build()
        .get();
  }

  @Override public void onBundle(Bundle bundle) {
    if (bundle != null) {
      // The cast relies on the extra holding the FoodDrinkProduct that newInstance put there.
      foodDrinkProduct = (FoodDrinkProduct) bundle.getParcelable("EXTRA_SNACK_BAR_PRODUCT");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = SnackProductScreenBinding.inflate(inflater, container, false);
    binding.setModel(new BaseModel(getOwner()));
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    addImage(getFoodDrinkProduct(), binding.itemImage);
    addTitle(getFoodDrinkProduct(), binding.itemName);
    addPrice(getFoodDrinkProduct(), binding.itemPrice);
    addDescription(getFoodDrinkProduct(), binding.itemDescription);
    addUrl(getFoodDrinkProduct(), binding.itemUrl);
    addLocations(getFoodDrinkProduct(), binding.itemLocationsParent, binding.itemLocations);
    // dismissAllowingStateLoss closes the sheet without throwing if the fragment's state has
    // already been saved.
    binding.itemClose.setOnClickListener(view1 -> dismissAllowingStateLoss());

    // Peek height leaves room for the status bar and three action bar heights
    if (((View) binding.getRoot()
        .getParent()).getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
      // Example: a 2000 px screen, a 60 px status bar and a 140 px action bar give 2000 - 60 - 420
      // = 1520 px of peek height. Nothing is set when the parent's layout params aren't
      // CoordinatorLayout ones or the behavior isn't a BottomSheetBehavior.
      CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) binding.getRoot()
          .getParent()).getLayoutParams()).getBehavior();
      if (behavior instanceof BottomSheetBehavior) {
        ((BottomSheetBehavior) behavior).setPeekHeight(ScreenUtils.getScreenHeight()
            - BarUtils.getStatusBarHeight()
            - BarUtils.getActionBarHeight() * 3);
      }
    }
  }

  private void addImage(FoodDrinkProduct foodDrinkProduct, AppCompatImageView appCompatImageView) {
    if (foodDrinkProduct != null) {
      // The raw image path is turned into an unsigned url first, and that url serves as the
      // fallback argument for the translated image.
      String translatedImage = AppTranslate.getTranslatedImage(foodDrinkProduct.getImageTranslations(),
          AppAssets.Companion.getInstance().getUnSignedImageUrl(foodDrinkProduct.getImage(), false));
      AppImage.getInstance().imageWithoutPlaceholder(translatedImage, appCompatImageView, false);
    }
  }

  private void addTitle(FoodDrinkProduct foodDrinkProduct, MaterialTextView materialTextView) {
    if (foodDrinkProduct != null) {
      materialTextView.setText(AppTranslate.getTranslatedValue(foodDrinkProduct.getTitleTranslations(),
          foodDrinkProduct.getTitle()));
    }
  }

  private void addPrice(FoodDrinkProduct foodDrinkProduct, MaterialTextView materialTextView) {
    if (foodDrinkProduct != null) {
      if (foodDrinkProduct.getPrice() != null) {
        materialTextView.setVisibility(View.VISIBLE);

        String currency =
            AppTranslate.getTranslatedValue(foodDrinkProduct.getPriceCurrencyTranslations(),
                foodDrinkProduct.getPriceCurrency());

        // Formats two decimals in the device locale, then appends the currency text, or the euro
        // sign when it is empty, with no space. For example, 3.5 with an empty currency gives
        // "3.50€", or "3,50€" in a locale that uses a decimal comma.
        String price = String.format(Locale.getDefault(), "%.2f",
            AppTranslate.getTranslatedValue(foodDrinkProduct.getPriceTranslations(),
                foodDrinkProduct.getPrice()));
        price += !TextUtils.isEmpty(currency) ? currency : "\u20ac";

        materialTextView.setText(price);
      } else {
        // INVISIBLE rather than GONE, so the price view keeps its space in the layout.
        materialTextView.setVisibility(View.INVISIBLE);
      }
    }
  }

  private void addUrl(FoodDrinkProduct foodDrinkProduct, MaterialButton materialButton) {
    if (foodDrinkProduct != null) {
      // Visibility depends on the untranslated url, while a click opens the translated one.
      materialButton.setVisibility(!TextUtils.isEmpty(foodDrinkProduct.getUrl()) ? View.VISIBLE : View.GONE);
      // The listener is set even when the button is hidden, and it resolves the translated url
      // only at click time.
      materialButton.setOnClickListener(v -> AppCustomTabs.Companion.getInstance().openCustomTab(AppTranslate.getTranslatedValue(foodDrinkProduct.getUrlTranslations(),
          foodDrinkProduct.getUrl())));
    }
  }

  private void addDescription(FoodDrinkProduct foodDrinkProduct,
      MaterialTextView materialTextView) {
    if (foodDrinkProduct != null) {
      // The description is parsed as HTML by AppEncode.fromHtml, and String.valueOf turns the
      // result into a plain String before it is shown.
      materialTextView.setText(String.valueOf(AppEncode.fromHtml(
          AppTranslate.getTranslatedValue(foodDrinkProduct.getDescriptionTranslations(), foodDrinkProduct.getDescription()))));
    }
  }

  private void addLocations(FoodDrinkProduct foodDrinkProduct,
      MaterialCardView materialCardView, MaterialTextView materialTextView) {
    if (foodDrinkProduct != null) {
      List<String> locations =
          AppTranslate.getTranslatedValue(foodDrinkProduct.getSalesLocationsTranslations(), foodDrinkProduct.getSalesLocations());
      // A null translated locations list sets no text; an empty list gives an empty string. In
      // both cases the card is hidden below.
      if (locations != null) {
        // Example: ["Hall A", "Gate 3"] is shown as "Hall A, Gate 3".
        materialTextView.setText(String.join(", ", locations));
      }

      materialCardView.setVisibility(locations != null && !locations.isEmpty() ? View.VISIBLE : View.GONE);
    } else {
      materialCardView.setVisibility(View.GONE);
    }
  }

  private FoodDrinkProduct getFoodDrinkProduct() {
    return foodDrinkProduct;
  }
}
