/*
 * Renders one partner section's HTML body in a text view. The CustomSection arrives as a
 * parcelable argument and is read in onBundle. Once the view is ready, its body and body
 * translations go to AppTranslate, and the returned string is parsed as HTML into the view.
 */
package com.telranor.sso.gui.screens.partner.info;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.CustomSection;
import com.telranor.sso.databinding.PartnerInfoFragmentBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.language.AppTranslate;

public class PartnerInfoFragment extends BaseFragment<PartnerInfoFragmentBinding, BaseModel> {

    public static PartnerInfoFragment newInstance(CustomSection customSection) {
        return (PartnerInfoFragment) new FragmentBridge.Builder(new PartnerInfoFragment())
                .addExtra("EXTRA_CUSTOM_SECTION", customSection)
                .build().get();
    }

    private CustomSection customSection;

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // Stays null if the argument is missing, and onFragmentReady then leaves the text view
            // as inflated.
            customSection = bundle.getParcelable("EXTRA_CUSTOM_SECTION");
        }
    }

    @Override
    protected PartnerInfoFragmentBinding getView(LayoutInflater inflater, ViewGroup viewGroup) {
        return PartnerInfoFragmentBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(PartnerInfoFragmentBinding binding, BaseModel viewModel) {
        if (getCustomSections() != null) {
            String body = AppTranslate.getTranslatedValue(getCustomSections().getBodyTranslations(),
                    getCustomSections().getBody());

            // FROM_HTML_MODE_LEGACY separates block-level elements with blank lines, and this
            // two-argument Html.fromHtml overload needs API level 24 or higher.
            binding.itemValue.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY));
        }
    }

    private CustomSection getCustomSections() {
        return customSection;
    }
}
