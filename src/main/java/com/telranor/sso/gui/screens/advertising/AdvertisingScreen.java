/*
 * Shows a full-window advertising intro that closes on its close icon or on a tap of its image.
 * openScreen launches it through ActivityBridge. Once the screen is ready it sizes the window,
 * records a view analytics event, and wires both click handlers. A tap on the image opens the
 * organization's intro link in a custom tab and records an open event, but only when the link is
 * present. The screen finishes on either tap in every case.
 */
package com.telranor.sso.gui.screens.advertising;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.OrganizationBranding;
import com.telranor.sso.databinding.AdvertisingScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsAction;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.analitycs.types.AnalyticAd;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.browser.AppCustomTabs;

public class AdvertisingScreen extends BaseScreen<AdvertisingScreenBinding, BaseModel> {

    /**
     * Static entry point: builds the intent from the base class's intent context, so no caller
     * context is needed.
     */
    public static void openScreen() {
        Intent intent = new Intent(getIntentContext(), AdvertisingScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .build()
                .open();
    }

    @Override
    protected AdvertisingScreenBinding getView(LayoutInflater inflater) {
        return AdvertisingScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onBundle(Bundle bundle) {

    }

    @Override
    protected void onScreenReady(AdvertisingScreenBinding view, BaseModel model) {
        addScreenSetup();
        addOnCloseAction();
        addOnImageClick();
    }

    /**
     * Forces the window to fill the screen, centered, whatever size the theme gives it.
     * setFinishOnTouchOutside(false) means only the two handlers can close it. The VIEW event is
     * recorded here, so it is logged once per screen setup.
     */
    private void addScreenSetup() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        setFinishOnTouchOutside(false);
        AnalyticsTracker.getInstance().createEvent(AnalyticAd.AD
                .getEventBuilder(new AnalyticsParams.Builder()
                        .withType(AnalyticsType.INTRO)
                        .withAction(AnalyticsAction.VIEW)
                .build()));
    }

    private void addOnImageClick() {
        getBinding().imageSource.setOnClickListener(view -> {
            OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
            // With no branding or an empty link, a tap only closes the screen and records no OPEN
            // event.
            if (branding != null && !TextUtils.isEmpty(branding.getAdIntroLink())) {
                AppCustomTabs.Companion.getInstance().openCustomTab(branding.getAdIntroLink());
                AnalyticsTracker.getInstance().createEvent(AnalyticAd.AD
                        .getEventBuilder(new AnalyticsParams.Builder()
                                .withType(AnalyticsType.INTRO)
                                .withAction(AnalyticsAction.OPEN)
                                .build()));
            }
            finish();
        });
    }

    private void addOnCloseAction() {
        // Closing through the icon records no analytics event, unlike a tap on the image that has
        // a link.
        getBinding().closeIcon.setOnClickListener(view -> finish());
    }

}
