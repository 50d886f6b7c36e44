/*
 * Shows the location onboarding page: the background, title and description come from the screen,
 * with string resources passed as fallbacks. After the first layout, the illustration's aspect
 * ratio is chosen from the measured height of the constraint layout, and only then is the
 * illustration loaded.
 */
package com.telranor.sso.gui.screens.intro.sliders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.OnboardingScreen;
import com.telranor.sso.R;
import com.telranor.sso.databinding.IntroLocationFragmentBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.utils.bridge.FragmentBridge;

public class IntroLocationFragment extends IntroBaseFragment<IntroLocationFragmentBinding, BaseModel> {

    public static IntroLocationFragment newInstance(OnboardingScreen screen) {
        return (IntroLocationFragment) new FragmentBridge.Builder(new IntroLocationFragment())
                .addExtra("EXTRA_ONBOARDING_SCREEN", screen)
                .build()
                .get();
    }

    @Override
    protected IntroLocationFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return IntroLocationFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(IntroLocationFragmentBinding binding, BaseModel model) {
        addScreenBackground(binding.itemBackground, getScreen());
        addScreenTitle(binding.itemTitle, getScreen(), getString(R.string.intro_location_title));
        addScreenDescription(binding.itemDescription, getScreen(), getString(R.string.intro_location_info));
        binding.itemConstraint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the ratio is set once; otherwise each layout pass would clone
                // and reapply the constraints again.
                binding.itemConstraint.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int size = getBinding().itemConstraint.getHeight();
                ConstraintSet set = new ConstraintSet();
                set.clone(getBinding().itemConstraint);
                // A layout under 1000px tall gets the wider 210:180 ratio and a taller one gets a
                // square. For example, 900px gives 210:180 and 1200px gives 200:200.
                set.setDimensionRatio(getBinding().itemIllustrationParent.getId(), size < 1000 ? "210:180" : "200:200");
                set.applyTo(getBinding().itemConstraint);
                // Loaded after the new ratio is applied, so the image fills the final parent size.
                addScreenIllustration(getBinding().itemIllustration, getScreen());
            }
        });
    }
}
