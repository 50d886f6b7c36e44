/*
 * Wraps the Didomi consent SDK for the start flow. The constructor initializes the SDK only when
 * the organization reports an external consent provider, using the organization's key and notice
 * id and the app locale code. onReady registers a callback that runs once the SDK is ready, and
 * onShowConsent and onShowPreferences open the SDK's UI on the screen. Each SDK call is wrapped in
 * a catch that only logs, so an SDK error never reaches the caller.
 */
package com.telranor.sso.gui.controls.start;

import androidx.annotation.NonNull;

import com.telranor.sso.AppApplication;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.controls.start.base.StartBaseControl;
import com.telranor.sso.utils.language.AppLocale;
import com.blankj.utilcode.util.LogUtils;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.DidomiInitializeParameters;

public class StartExternalConsentsControl extends StartBaseControl {

    public StartExternalConsentsControl(@NonNull BaseScreen<?, ?> screen) {
        super(screen);
        try {
            if (GlobalOrganization.getInstance().isConsentExternalProviderAvailable()) {
                Didomi.getInstance().initialize(AppApplication.Companion.getInstance(), new DidomiInitializeParameters(
                        GlobalOrganization.getInstance().getConsentExternalProviderKey(),
                        null,
                        null,
                        null,
                        false,
                        AppLocale.getInstance().getLocaleCode(),
                        GlobalOrganization.getInstance().getConsentExternalNoticeId(),
                        null,
                        false));
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public void onReady(OnReadyCallback callback) {
        try {
            // Each time the SDK is ready, both callback methods are called in this order.
            // onShowPreferences is called even when consent is not required, so the implementation
            // must decide from the boolean whether to act.
            Didomi.getInstance().onReady(() -> {
                if (callback != null) {
                    callback.onShowConsent(Didomi.getInstance().isConsentRequired());
                    callback.onShowPreferences();
                }
            });
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public void onShowConsent() {
        try {
            Didomi.getInstance().setupUI(getScreen());
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public void onShowPreferences() {
        try {
            Didomi.getInstance().showPreferences(getScreen());
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Both methods are empty defaults, so a caller implements only the step it cares about.
     */
    public interface OnReadyCallback {
        default void onShowConsent(boolean isConsentRequired) {
        }

        default void onShowPreferences() {
        }
    }
}
