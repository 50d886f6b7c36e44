/*
 * Shows a full-screen message for a restricted Segment. openScreen starts the activity with the
 * segment as an extra, and onBundle reads it back into the segment field. onScreenReady then adds
 * a toolbar with an empty title and builds the content from that field, so it relies on onBundle
 * having stored a segment first. addContent applies translated title and description texts and a
 * color or image background. It also shows an optional illustration, uses text colors that fall
 * back to white, and sets up a call-to-action button that opens a URL and then closes this screen.
 */
package com.telranor.sso.gui.screens.restricted;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Segment;
import com.telranor.sso.databinding.RestrictedScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.screens.web.GeneralWebScreen;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;

import java.util.Optional;

public class RestrictedScreen extends BaseScreen<RestrictedScreenBinding, BaseModel> {

    /**
     * Stays null if the screen is opened without extras; addContent dereferences it without a
     * check.
     */
    private Segment segment;

    // ---------------------------------------------------------------------------------------------
    //
    // CONSTRUCTOR
    //
    // ---------------------------------------------------------------------------------------------

    public static void openScreen(Segment segment) {
        Intent intent = new Intent(getIntentContext(), RestrictedScreen.class);
        // The "EXTRA_SEGMENT" key must match the key read in onBundle.
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_SEGMENT", segment)
                .build()
                .open();
    }

    // ---------------------------------------------------------------------------------------------
    //
    // DATA
    //
    // ---------------------------------------------------------------------------------------------

    @Override
    protected void onBundle(Bundle extras) {
        if (extras != null) {
            // Reads the segment back under the same key that openScreen writes.
            segment = extras.getParcelable("EXTRA_SEGMENT");
        }
    }

    // ---------------------------------------------------------------------------------------------
    //
    // VIEW
    //
    // ---------------------------------------------------------------------------------------------

    @Override
    protected RestrictedScreenBinding getView(LayoutInflater layoutInflater) {
        return RestrictedScreenBinding.inflate(layoutInflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(RestrictedScreenBinding binding, BaseModel viewModel) {
        addActionBar(binding.toolbarApp.toolbar, "");
        addContent(binding, segment);

    }

    private void addContent(RestrictedScreenBinding binding, Segment segment) {
        // Each text is resolved by AppTranslate from the segment's translation set, with the plain
        // value passed alongside it.
        String title = AppTranslate.getTranslatedValue(segment.getPopupTitleTranslations(), segment.getPopupTitle());
        String description = AppTranslate.getTranslatedValue(segment.getPopupDescriptionTranslations(), segment.getPopupDescription());
        // The button's visibility depends on getCta() having a non-empty URL, while its label,
        // colors and click target come from getPopupCta() below; these are separate fields.
        boolean isCta = segment.getCta() != null && !TextUtils.isEmpty(segment.getCta().getUrl());

        // background
        Optional.ofNullable(segment.getPopupBackground()).ifPresent(popupBackground -> {
            // A null type becomes "" so the equals calls below cannot throw, and it falls through
            // to the branch that clears the image.
            String type = popupBackground.getType() != null ? popupBackground.getType() : "";

            if (type.equals("color")) {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for other strings; the same holds for every parseColor
                // call below.
                binding.imageSource.setBackgroundColor(Color.parseColor(popupBackground.getColor()));
            } else if (type.equals("image")) {
                AppImage.getInstance().image(AppAssets.Companion.getInstance().getUnSignedImageUrl(popupBackground.getImage(), false),binding.imageSource, false);
            } else {
                // Resource id 0 clears any image set on the view.
                binding.imageSource.setImageResource(0);
            }
        });

        // illustration
        Optional.ofNullable(segment.getPopupIllustration()).ifPresentOrElse(illustrationUrl -> {
            // Only a null illustration hides the view; an empty string is still non-null, so the
            // view stays visible.
            binding.itemIllustration.setVisibility(View.VISIBLE);
            AppImage.getInstance().image(AppAssets.Companion.getInstance().getUnSignedImageUrl(illustrationUrl, false), binding.itemIllustration, false);
        }, () -> binding.itemIllustration.setVisibility(View.GONE));

        // title
        binding.itemTitle.setText(title);
        // TextUtils.isEmpty is true for both null and "", so either one gives white.
        int titleColor = !TextUtils.isEmpty(segment.getPopupTitleColor()) ? Color.parseColor(segment.getPopupTitleColor()) : Color.WHITE;
        binding.itemTitle.setTextColor(titleColor);
        // The title is hidden when its resolved text is empty, but the description below has no
        // such rule and stays visible even when it is empty.
        binding.itemTitle.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);

        // description
        binding.itemDescription.setText(description);
        int descriptionColor = !TextUtils.isEmpty(segment.getPopupDescriptionColor()) ? Color.parseColor(segment.getPopupDescriptionColor()) : Color.WHITE;
        binding.itemDescription.setTextColor(descriptionColor);

        // cta
        binding.itemCta.setVisibility(!isCta ? View.GONE : View.VISIBLE);
        Optional.ofNullable(segment.getPopupCta()).ifPresent(popup -> {
            // Chooses between the in-app GeneralWebScreen and an external custom tab when the
            // button is clicked.
            boolean isEmbeddedWebView = BooleanUtils.read(popup.getEmbeddedWebView());
            String ctaLabel = AppTranslate.getTranslatedValue(popup.getLabelTranslations(), popup.getLabel());

            // The button tint and the label color each fall back to white when their color string
            // is null or empty.
            binding.itemCta.setBackgroundTintList(!TextUtils.isEmpty(popup.getColor()) ? ColorStateList.valueOf(Color.parseColor(popup.getColor())) : ColorStateList.valueOf(Color.WHITE));
            binding.itemCta.setTextColor(!TextUtils.isEmpty(popup.getLabelColor()) ? ColorStateList.valueOf(Color.parseColor(popup.getLabelColor())) : ColorStateList.valueOf(Color.WHITE));
            binding.itemCta.setText(ctaLabel);
            // Both branches close this screen after starting the target, so the restricted message
            // is not left on the back stack.
            binding.itemCta.setOnClickListener(view -> {
                if (isEmbeddedWebView) {
                    // The CTA label doubles as the web screen's title.
                    GeneralWebScreen.openScreen(ctaLabel, popup.getUrl());
                    finish();
                } else {
                    AppCustomTabs.Companion.getInstance().openCustomTab(popup.getUrl());
                    finish();
                }
            });
        });
    }
}
