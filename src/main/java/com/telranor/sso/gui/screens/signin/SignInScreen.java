/*
 * Sign-in screen where the user picks a fan or business login and starts the Facebook, Google,
 * email or registration flow. The requested SignInType comes in as an intent extra that onBundle
 * reads; onScreenReady then builds the tabs, creates the provider control and wires the back and
 * skip buttons. Selecting a tab writes a business-login flag into the GlobalOrganization
 * singleton, and onDestroy resets that flag to false. Provider results are passed to the base
 * class handlers together with the business flag the base class captured when this screen object
 * was created.
 */
package com.telranor.sso.gui.screens.signin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.SignInScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.signin.base.SignInBaseScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInProviderControl;
import com.telranor.sso.gui.screens.signin.modules.RegisterScreen;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.google.android.material.tabs.TabLayout;

public class SignInScreen extends SignInBaseScreen<SignInScreenBinding, BaseModel> {
    /**
     * FAN selects tab 0 with the tab bar hidden, BUSINESS selects tab 1 and shows the title, and
     * FAN_AND_BUSINESS selects tab 0 with the tab bar visible.
     */
    public enum SignInType {FAN, BUSINESS, FAN_AND_BUSINESS}

    private SignInProviderControl signInProviderControl;
    /**
     * This is the default for when onBundle gets no bundle; a business-only organization starts on
     * the business tab.
     */
    private SignInType signInType = GlobalOrganization.getInstance().isOnlyBusiness() ? SignInType.BUSINESS : SignInType.FAN;

    /**
     * Sends the type as a serializable extra under the key that onBundle reads back.
     */
    public static void openScreen(SignInType signInType) {
        Intent intent = new Intent(getIntentContext(), SignInScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_SIGN_IN_TYPE", signInType)
                .build()
                .open();
    }

    /**
     * Builds the same intent as openScreen but returns it to the caller instead of opening it.
     */
    public static Intent getOpenIntent(SignInType signInType) {
        Intent intent = new Intent(getIntentContext(), SignInScreen.class);
        return new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_SIGN_IN_TYPE", signInType)
                .build()
                .get();
    }

    @Override
    protected void onBundle(Bundle bundle) {
        if (bundle != null) {
            // If the bundle lacks the key, getSerializable returns null, and addInitSignInTypes
            // then selects position 0 and hides both the tab bar and the title.
            signInType = (SignInType) bundle.getSerializable("EXTRA_SIGN_IN_TYPE");
        }
    }

    @Override
    protected SignInScreenBinding getView(LayoutInflater layoutInflater) {
        return SignInScreenBinding.inflate(layoutInflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner viewModelStoreOwner) {
        return new BaseModel(viewModelStoreOwner);
    }

    @Override
    protected void onScreenReady(SignInScreenBinding view, BaseModel model) {

        addActionBar(view.toolbarApp.toolbar, "");

        // The provider buttons are rewired on every organization emission, so the Facebook and
        // Google visibility always follows the latest enabled flags. Their click listeners read
        // signInProviderControl only at tap time, so the assignment made below in this method has
        // already happened.
        model.objects.org.observe(SignInScreen.this, organization -> {

            addFacebookAction(view);
            addGoogleAction(view);
            addEmailAction(view);
            addCreateAction(view);

        });

        addInitSignInTypes(view, signInType);
        addSignInProviderControl();
        addShowOrSkipAction(this, view.signInBackSkipContent.itemBack, view.signInBackSkipContent.itemSkip);

        // Both the back arrow and the system back use this callback, because addShowOrSkipAction
        // routes the back button through the dispatcher. For business-only or login-wall
        // organizations, finishAffinity also finishes the activities below this one in the task;
        // otherwise only this screen closes.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (GlobalOrganization.getInstance().isOnlyBusiness() || GlobalOrganization.getInstance().isLoginWallEnabled()) {
                    finishAffinity();
                } else {
                    finish();
                }
            }
        });
    }

    private void addInitSignInTypes(SignInScreenBinding view, SignInType signInType) {

        // Clearing the tabs first means a repeated call rebuilds exactly two tabs. The order
        // matters because the listener treats position 1 as business.
        view.signInTableLayout.removeAllTabs();
        view.signInTableLayout.addTab(view.signInTableLayout.newTab().setText(getString(R.string.sign_in_fan)));
        view.signInTableLayout.addTab(view.signInTableLayout.newTab().setText(getString(R.string.sign_in_business)));
        // ARGB colours: unselected tabs get a semi-transparent near-white text and the selected
        // tab gets white.
        view.signInTableLayout.setTabTextColors(Color.parseColor("#80F7F9FB"), Color.WHITE);
        view.signInTableLayout.setSelectedTabIndicatorColor(Color.WHITE);

        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Only position 1 sets the flag to true; any other tab clears it.
                    GlobalOrganization.getInstance().setBusinessLoginOngoing(tab.getPosition() == 1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };

        // Worked cases: BUSINESS gives 1, while FAN and FAN_AND_BUSINESS keep 0.
        int currentPosition = 0;

        if (signInType != SignInType.FAN) {
            if (signInType == SignInType.BUSINESS) {
                currentPosition = 1;
            }
        }

        view.signInTableLayout.addOnTabSelectedListener(onTabSelectedListener);
        view.signInTableLayout.selectTab(view.signInTableLayout.getTabAt(currentPosition));
        // TabLayout auto-selects the first tab when it is added, and selecting an already-selected
        // tab fires onTabReselected instead of onTabSelected. Calling the listener directly makes
        // sure the flag is set for position 0 as well.
        onTabSelectedListener.onTabSelected(view.signInTableLayout.getTabAt(currentPosition));
        // The tab bar lets the user switch only in the FAN_AND_BUSINESS case; the business title
        // appears only for BUSINESS.
        view.signInTableLayout.setVisibility(signInType == SignInType.FAN_AND_BUSINESS ? View.VISIBLE : View.GONE);
        view.signInTitle.setVisibility(signInType == SignInType.BUSINESS ? View.VISIBLE : View.GONE);
    }

    private void addSignInProviderControl() {

        signInProviderControl = new SignInProviderControl(this, new SignInBaseControl.OnSignInCallback() {
            // One loader is fetched when the callback is created. onStart shows it and onDone
            // closes it; onCancel does nothing, so closing the loader relies on onDone.
            final AppLoader loader = AppLoader.getInstance().getLoader();

            @Override
            public void onStart() {
                loader.show();
            }

            @Override
            public void onSuccess(User response) {
                // The business flag passed here is the one from SignInBaseScreen, fixed at
                // construction, not the current tab.
                onSuccessResponse(response, isBusinessLoginOngoing());
            }

            @Override
            public void onFailure(Throwable throwable) {
                onFailedResponse(throwable, isBusinessLoginOngoing());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDone() {
                loader.close();
            }

        });

    }

    private void addFacebookAction(SignInScreenBinding view) {
        view.signInSocialContent.actionFacebook.setVisibility(GlobalOrganization.getInstance().isFacebookSignInEnabled() ? View.VISIBLE : View.GONE);
        view.signInSocialContent.actionFacebook.setOnClickListener(v -> signInProviderControl.startFacebookFlow(AppApplication.Companion.getActivity()));
    }

    private void addGoogleAction(SignInScreenBinding view) {
        view.signInSocialContent.actionGoogle.setVisibility(GlobalOrganization.getInstance().isGoogleSignInEnabled() ? View.VISIBLE : View.GONE);
        view.signInSocialContent.actionGoogle.setOnClickListener(v -> signInProviderControl.startGoogleFlow(AppApplication.Companion.getActivity()));
    }

    private void addEmailAction(SignInScreenBinding view) {
        view.actionEmail.setTextColor(BaseBinding.getPrimaryColor());
        view.actionEmail.setOnClickListener(v -> SignInEmailScreen.openScreen(null, null));
    }

    private void addCreateAction(SignInScreenBinding view) {
        view.actionCreate.setOnClickListener(v -> RegisterScreen.openScreen());
    }

    @Override
    public void onDestroy() {
        // Clears the shared flag before the base teardown so it does not carry over to screens
        // opened later.
        GlobalOrganization.getInstance().setBusinessLoginOngoing(false);
        super.onDestroy();
    }
}
