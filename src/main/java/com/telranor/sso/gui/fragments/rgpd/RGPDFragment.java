/*
 * Shows a bottom sheet that asks the user for data-processing consent and records the answer.
 * Accept stores the optional consents as true, while Refuse and More store them as false, and each
 * button then dismisses the sheet. More also opens the consents screen so finer choices can be
 * made there. Each answer is saved to AppPreferences first and then posted to the server, and a
 * failure there is only logged.
 */
package com.telranor.sso.gui.fragments.rgpd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.Success;
import com.telranor.sso.R;
import com.telranor.sso.databinding.RgpdConsentFragmentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.sheet.BaseBottomSheet;
import com.telranor.sso.gui.screens.consents.ConsentsScreen;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.merged.PostConsentObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Locale;

public class RGPDFragment extends BaseBottomSheet {

	private RgpdConsentFragmentBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Because the sheet is not cancellable, back presses and outside touches cannot close it;
		// only the three buttons dismiss it.
		setCancelable(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = RgpdConsentFragmentBinding.inflate(inflater, container, false);
		binding.setModel(new BaseModel(getOwner()));
		return binding.getRoot();
	}

	@Override
	public void onBundle(Bundle bundle) {
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The rgpd_info string is used as a format pattern with the app name as its argument,
		// formatted in the default locale.
		String rgpdInfoText = String.format(Locale.getDefault(), getString(R.string.rgpd_info), getString(R.string.app_name));
		binding.rgpdInfo.setText(rgpdInfoText);

		binding.rgpdMore.setOnClickListener(v -> {
			onAcceptConsent(false);
			// dismissAllowingStateLoss lets the sheet close even after the host has saved its
			// state, where a plain dismiss would throw.
			dismissAllowingStateLoss();
			// open consents screen
			ConsentsScreen.openScreen(new AnalyticsParams.Builder()
					.withPage(AnalyticsPage.CONSENTS)
					.build());
		});

		binding.rgpdAcceptButton.setOnClickListener(v -> {
			onAcceptConsent(true);
			dismissAllowingStateLoss();
		});

		binding.rgpdRefuseButton.setOnClickListener(v -> {
			onAcceptConsent(false);
			dismissAllowingStateLoss();
		});

		// full screen
		if (((View) binding.getRoot().getParent()).getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
			CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) binding.getRoot().getParent()).getLayoutParams();
			CoordinatorLayout.Behavior<?> behavior = layoutParams.getBehavior();
			if (behavior instanceof BottomSheetBehavior) {
				((BottomSheetBehavior<?>) behavior).setPeekHeight(ScreenUtils.getScreenHeight(), true);
			}
		}
	}

	private void onAcceptConsent(boolean accept) {
		ConsentData consentData = new ConsentData();
		consentData.setMarketingClub(accept);
		consentData.setMarketingPartners(accept);
		consentData.setPersonalize(accept);
		// Usage is stored as true whatever the answer; only the two marketing flags and
		// personalization follow the choice.
		consentData.setUsage(true);
		consentData.setOrgId(GlobalOrganization.getInstance().getId());

		// The choice is saved locally before the request, so it stays stored even when the post
		// fails.
		AppPreferences.getInstance().setConsentData(consentData);
		new PostConsentObs(consentData, new BaseObs.BaseObsCallback<Success>() {
			@Override
			public void onFailure(Throwable throwable) {
				LogUtils.e(throwable);
			}
		}).start();
	}
}
