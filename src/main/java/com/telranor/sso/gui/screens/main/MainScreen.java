/*
 * Hosts the main app screen. It builds the menu control, sends back presses to it, and fills the
 * action bar with a custom toolbar for logo, business and user actions. A lifecycle observer
 * subscribes to the authentication event stream from onCreate to onDestroy. On each event it shows
 * an invalid-state dialog, shows a session dialog, or runs the startup sequence. That sequence
 * starts push messaging, checks for an app update, and when no update is available runs device
 * preferences followed by at most one of the profile, consent, prize or advertising start flows.
 */
package com.telranor.sso.gui.screens.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amplifyframework.auth.AuthChannelEventName;
import com.amplifyframework.core.InitializationStatus;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.MainScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.toolbar.content.ToolbarContentMain;
import com.telranor.sso.gui.controls.start.StartAdvertiseControl;
import com.telranor.sso.gui.controls.start.StartConsentsControl;
import com.telranor.sso.gui.controls.start.StartDevicePrefsControl;
import com.telranor.sso.gui.controls.start.StartExternalConsentsControl;
import com.telranor.sso.gui.controls.start.StartProfileControl;
import com.telranor.sso.gui.controls.start.StartRGPDControl;
import com.telranor.sso.gui.controls.start.StartWinPrizeControl;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.screens.infouser.InfoUserScreen;
import com.telranor.sso.gui.screens.main.menu.MenuControl;
import com.telranor.sso.gui.screens.signin.SignInScreen;
import com.telranor.sso.logic.services.amplify.AmplifyAuth;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.notifications.fcm.FireBaseFCM;
import com.telranor.sso.logic.status.AppVersion;
import com.telranor.sso.utils.test.AppTestUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class MainScreen extends BaseScreen<MainScreenBinding, BaseModel> {

    /**
     * Created in onScreenReady; it is null until then, which is why the toolbar callback checks
     * it.
     */
    private MenuControl menuControl;

    @Override
    protected MainScreenBinding getView(final LayoutInflater inflater) {
        return MainScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(final LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    /**
     * The screen takes no launch arguments.
     */
    @Override
    protected void onBundle(final Bundle bundle) {
        // No need bundle
    }

    @Override
    protected void onScreenReady(final MainScreenBinding binding, final BaseModel model) {
        (menuControl = new MenuControl(MainScreen.this)).initialize();
        // Both steps run after the menu control exists, because the back callback calls it without
        // a null check.
        addOnBackPressedCallback();
        addLifecycleObserver();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            final ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            // The toolbar's three callbacks navigate: the logo returns the menu to home, the
            // business item relaunches the app, and the user item opens sign-in or the profile.
            actionBar.setCustomView(new ToolbarContentMain(this, this, new ToolbarContentMain.MainToolbarCallback() {
                @Override
                public void onLogoClickListener() {
                    if (menuControl != null) {
                        menuControl.backToHome();
                    }
                }

                @Override
                public void onBusinessClickListener() {
                    final Intent intent = IntentUtils.getLaunchAppIntent(AppApplication.Companion.getPackageName());
                    // The relaunch clears the current task and starts the app's launch activity
                    // fresh. It carries the business-mode flag and a flag to skip the start video.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("EXTRA_SHOW_BUSINESS_TRANSION", GlobalOrganization.getInstance().isBusinessModeEnabled());
                    intent.putExtra("EXTRA_SKIP_START_VIDEO", true);
                    startActivity(intent);
                }

                @Override
                public void onUserClickListener() {
                    // Users who are not logged in get the fan sign-in screen. Otherwise the
                    // current user's profile opens with USER_PROFILE analytics.
                    if (!GlobalUser.getInstance().isLogged(false)) {
                        openSignInScreen(SignInScreen.SignInType.FAN);
                    } else {
                        InfoUserScreen.openScreen(GlobalUser.getInstance().getUser(), new AnalyticsParams.Builder()
                                .withPage(AnalyticsPage.USER_PROFILE)
                                .build()
                        );
                    }
                }
            }), layoutParams);
        }
        return super.onCreateOptionsMenu(menu);
    }

    private void addOnBackPressedCallback() {
        // The callback is created enabled and tied to this activity's lifecycle, so every back
        // press goes to the menu control rather than finishing the activity directly.
        getOnBackPressedDispatcher().addCallback(MainScreen.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                menuControl.addOnBackPressed();
            }
        });
    }

    private void addLifecycleObserver() {
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            // Holds the auth-event subscription so onDestroy can release it.
            Disposable observer;

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                // Events are observed on the main thread because every branch shows a dialog or
                // touches UI.
                observer = AmplifyAuth.getInstance().getAuthEventSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(status -> {
                    if (status.equals(InitializationStatus.FAILED.name())) {
                        AppDialogs.getInstance().invalidAppState().show();
                    } else if (status.equals(AuthChannelEventName.SESSION_EXPIRED.name())) {
                        AppDialogs.getInstance().session().show();
                    } else {
                        // Any status other than FAILED or SESSION_EXPIRED runs the whole startup
                        // sequence again, once for each such event.
                        addInitAllFunctionality();
                    }
                });
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Disposing here stops the subscription from outliving the activity.
                observer.dispose();
            }
        });
    }

    private void addInitAllFunctionality() {
        // Under instrumented tests the whole startup sequence, including FCM and the version
        // check, is skipped.
        if (!AppTestUtils.isRunningTest()) {
            FireBaseFCM.getInstance().onInit();
            AppVersion.getInstance().initialize(MainScreen.this, new AppVersion.OnVersionCheckCallback() {
                // The start controls are created once per callback object, so each startup run
                // gets a fresh set.
                private final StartProfileControl profileControl = new StartProfileControl(MainScreen.this);
                private final StartExternalConsentsControl externalConsentsControl = new StartExternalConsentsControl(MainScreen.this);
                private final StartRGPDControl rgpdControl = new StartRGPDControl(MainScreen.this);
                private final StartConsentsControl consentsControl = new StartConsentsControl(MainScreen.this);
                private final StartAdvertiseControl advertiseControl = new StartAdvertiseControl(MainScreen.this);
                private final StartWinPrizeControl winPrizeControl = new StartWinPrizeControl(MainScreen.this);
                private final StartDevicePrefsControl devicePrefsControl = new StartDevicePrefsControl(MainScreen.this);

                @Override
                public void onUpdateDownloaded(final AppUpdateManager appUpdateManager) {
                    // The snackbar stays until dismissed; its red Install action calls
                    // completeUpdate on the same update manager.
                    final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.update_downloaded), Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(getString(R.string.update_install), view -> appUpdateManager.completeUpdate());
                    snackbar.setActionTextColor(Color.RED);
                    snackbar.show();
                }

                @Override
                public void onUpdateReadyForInstall(final AppUpdateManager appUpdateManager) {
                    final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.update_ready_for_install), Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(getString(R.string.update_install), view -> appUpdateManager.completeUpdate());
                    snackbar.setActionTextColor(Color.RED);
                    snackbar.show();
                }

                @Override
                public void onUpdateNotAvailable() {
                    // Device preferences always run first. After that, a missing profile takes
                    // priority and no consent or advertising flow starts in this pass.
                    devicePrefsControl.initialize();
                    if (profileControl.isMissingProfileInfo()) {
                        profileControl.initialize();
                    } else {
                        if (GlobalOrganization.getInstance().isConsentExternalProviderAvailable()) {
                            // When an external consent provider is configured, its ready callback
                            // drives the order: the consent comes first, then advertising.
                            externalConsentsControl.onReady(new StartExternalConsentsControl.OnReadyCallback() {
                                @Override
                                public void onShowConsent(final boolean isFirstCall) {
                                    // The first call shows the external consent. A later call runs
                                    // advertising only if it is available.
                                    if (isFirstCall) {
                                        externalConsentsControl.onShowConsent();
                                    } else {
                                        if (advertiseControl.isAvailable()) {
                                            advertiseControl.initialize();
                                        }
                                    }
                                }
                            });
                        } else {
                            // Only the first available flow runs. For example, with RGPD
                            // unavailable and consents available, only consents starts, even if
                            // prize or advertising are also available.
                            if (rgpdControl.isAvailable()) {
                                rgpdControl.initialize();
                            } else if (consentsControl.isAvailable()) {
                                consentsControl.initialize();
                            } else if (winPrizeControl.isAvailable()) {
                                winPrizeControl.initialize();
                            } else if (advertiseControl.isAvailable()) {
                                advertiseControl.initialize();
                            }
                        }
                    }
                }
            });
        }
    }
}
