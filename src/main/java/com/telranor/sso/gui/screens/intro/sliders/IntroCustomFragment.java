/*
 * Shows one custom intro slide built from an OnboardingScreen. newInstance stores the screen under
 * the key that IntroBaseFragment reads back. onFragmentReady fills the background, title and
 * description at once, but it sizes and loads the illustration only after the first layout pass.
 */
package com.telranor.sso.gui.screens.intro.sliders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.OnboardingScreen;
import com.telranor.sso.databinding.IntroCustomFragmentBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.utils.bridge.FragmentBridge;

public class IntroCustomFragment extends IntroBaseFragment<IntroCustomFragmentBinding, BaseModel> {

	public static IntroCustomFragment newInstance(final OnboardingScreen onboarding) {
		return (IntroCustomFragment) new FragmentBridge.Builder(new IntroCustomFragment()).addExtra("EXTRA_ONBOARDING_SCREEN", onboarding).build().get();
	}

	@Override
	protected IntroCustomFragmentBinding getView(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup container) {
		return IntroCustomFragmentBinding.inflate(inflater, container, false);
	}

	@Override
	protected BaseModel getViewModel(@NonNull LifecycleOwner lifecycle) {
		return new BaseModel(lifecycle);
	}

	@Override
	protected void onFragmentReady(@NonNull final IntroCustomFragmentBinding binding, @NonNull final BaseModel model) {
		addScreenBackground(binding.itemBackground, getScreen());
		// The empty defaults leave the text blank when the screen has no title or description.
		addScreenTitle(binding.itemTitle, getScreen(), "");
		addScreenDescription(binding.itemDescription, getScreen(), "");

		binding.itemConstraint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removed at once, so the ratio is set only on the first layout and not on every
				// pass.
				binding.itemConstraint.getViewTreeObserver().removeOnGlobalLayoutListener(this);

				int screenHeight = getBinding().itemConstraint.getHeight();

				ConstraintSet set = new ConstraintSet();
				set.clone(getBinding().itemConstraint);
				// The height is in pixels. A container under 1000, say 900, gets the flatter
				// 210:180 ratio, and taller ones get a square 200:200.
				set.setDimensionRatio(getBinding().itemIllustrationParent.getId(), screenHeight < 1000 ? "210:180" : "200:200");
				set.applyTo(getBinding().itemConstraint);

				// Loaded after applyTo, so the image goes into the resized parent.
				addScreenIllustration(getBinding().itemIllustration, getScreen());
			}
		});
	}
}
