/*
 * Base for intro slide fragments. It restores the slide's OnboardingScreen from the bundle under
 * EXTRA_ONBOARDING_SCREEN and offers helpers that fill the background, illustration, title and
 * description views from a screen. Each helper does nothing for a null view and falls back to a
 * plain look for a null screen. Text colors and the empty-background color follow the screen's
 * dark-mode flag.
 */
package com.telranor.sso.gui.screens.intro.sliders;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.OnboardingScreen;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ColorUtils;

public abstract class IntroBaseFragment<VB extends ViewBinding, MD extends ViewModel> extends BaseFragment<VB, MD> {

	/**
	 * Stays null when no bundle was given, which makes isDarkMode false and leaves the helpers on
	 * their defaults.
	 */
	private OnboardingScreen screen;

	@Override
	public void onBundle(final Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			this.screen = savedInstanceState.getParcelable("EXTRA_ONBOARDING_SCREEN");
		}
	}

	public void addScreenBackground(final AppCompatImageView itemBackground, final OnboardingScreen screen) {
		if (itemBackground == null) return;

		// Without a screen the background is plain white, whatever the theme.
		if (screen == null) {
			itemBackground.setBackgroundColor(Color.WHITE);
			return;
		}

		// With no background image, dark screens get the primary color and light ones white;
		// otherwise the image URL is loaded with no placeholder.
		if (TextUtils.isEmpty(screen.getBackgroundImage())) {
			itemBackground.setBackgroundColor(isDarkMode(screen) ? BaseBinding.getPrimaryColor() : Color.WHITE);

		} else {
			String background = screen.getBackgroundImage();
			AppImage.getInstance().imageWithoutPlaceholder(background, itemBackground, false);
		}
	}

	public void addScreenIllustration(final AppCompatImageView itemIllustration, final OnboardingScreen screen) {
		if (itemIllustration == null) return;

		if (screen != null && !TextUtils.isEmpty(screen.getIllustrationImage())) {
			String illustration = screen.getIllustrationImage();
			AppImage.getInstance().imageWithoutPlaceholder(illustration, itemIllustration, false);

		} else {
			// Clears any earlier image, so the view is empty when the screen has no illustration.
			itemIllustration.setImageDrawable(null);
		}
	}

	public void addScreenTitle(final AppCompatTextView itemTitle, final OnboardingScreen screen, final String defTitle) {
		if (itemTitle == null) return;
		String title = "";
		if (screen != null) title = AppTranslate.getTranslatedValue(screen.getTitleTranslations(), screen.getTitle());
		// An empty or missing translated title falls back to defTitle, so a null screen shows
		// defTitle in neutral_700.
		itemTitle.setText(!TextUtils.isEmpty(title) ? title : defTitle);
		itemTitle.setTextColor(isDarkMode(screen) ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
	}

	public void addScreenDescription(final AppCompatTextView itemDescription, final OnboardingScreen screen, final String defDescription) {
		if (itemDescription == null) return;
		String description = "";
		if (screen != null) description = AppTranslate.getTranslatedValue(screen.getDescriptionTranslations(), screen.getDescription());
		itemDescription.setText(!TextUtils.isEmpty(description) ? description : defDescription);
		itemDescription.setTextColor(isDarkMode(screen) ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
	}

	public OnboardingScreen getScreen() {
		return screen;
	}

	/**
	 * Checks the screen passed in, which the helpers use, rather than the stored one that the
	 * public isDarkMode reads.
	 */
	private boolean isDarkMode(final OnboardingScreen screen) {
		return screen != null && BooleanUtils.read(screen.getDarkMode());
	}

	public boolean isDarkMode() {
		return getScreen() != null && BooleanUtils.read(getScreen().getDarkMode());
	}
}
