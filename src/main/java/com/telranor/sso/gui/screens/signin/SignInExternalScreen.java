/*
 * Offers a single button that starts an external SSO sign-in through SignInProviderControl and
 * reports the result to the shared sign-in base screen. The screen takes no extras. It is opened
 * as single-top so a repeat open reuses the instance already on top. Back navigation closes the
 * whole task's activities when the organisation is business-only or has a login wall; otherwise it
 * closes only this screen. A cancelled provider flow also closes the screen.
 */
package com.telranor.sso.gui.screens.signin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.User;
import com.telranor.sso.databinding.SignInExternalScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.signin.base.SignInBaseScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInProviderControl;
import com.telranor.sso.utils.bridge.ActivityBridge;

public class SignInExternalScreen extends SignInBaseScreen<SignInExternalScreenBinding, BaseModel> {


    // ======================================================
    // LIFE CYCLE
    // ======================================================
    public static void openScreen() {
        Intent intent = new Intent(getIntentContext(), SignInExternalScreen.class);
        // With SINGLE_TOP, opening this screen while it is already on top delivers the intent to
        // that instance instead of stacking a copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityBridge.Builder bridge = new ActivityBridge.Builder(getIntentContext(), intent);
        bridge.build().open();
    }


    public static Intent getOpenIntent() {
        // Returns a bare intent with no flags or extras, for callers that launch it themselves.
        return new Intent(getIntentContext(), SignInExternalScreen.class);
    }


    /**
     * Nothing is read because openScreen adds no extras.
     */
    @Override
    protected void onBundle(Bundle bundle) {
    }


    @Override
    protected SignInExternalScreenBinding getView(LayoutInflater inflater) {
        return SignInExternalScreenBinding.inflate(inflater);
    }


    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }


    // ======================================================
    // IMPLEMENTATION
    // ======================================================
    @Override
    protected void onScreenReady(SignInExternalScreenBinding binding, BaseModel model) {
        addActionBar(binding.toolbarApp.toolbar, "");
        addShowOrSkipAction(this, binding.signInBackSkipContent.itemBack, binding.signInBackSkipContent.itemSkip);
        binding.signInAction.setTextColor(BaseBinding.getPrimaryColor());
        binding.signInAction.setOnClickListener(v -> {
            addExternalSsoLogin();
        });
        // -----------------------------------
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When sign-in is mandatory, finishAffinity also closes the activities below this
                // one in the task. Otherwise finish returns to the previous screen.
                if (GlobalOrganization.getInstance().isOnlyBusiness() || GlobalOrganization.getInstance().isLoginWallEnabled()) {
                    finishAffinity();
                } else {
                    finish();
                }
            }
        });
    }


    private void addExternalSsoLogin() {
        // Each tap creates a new control and callback, each with its own loader.
        new SignInProviderControl(this, new SignInBaseControl.OnSignInCallback() {

            final AppLoader loader = AppLoader.getInstance().getLoader();


            @Override
            public void onStart() {
                loader.show();
            }


            @Override
            public void onDone() {
                loader.close();
            }


            @Override
            public void onCancel() {
                // Cancelling the provider flow closes this screen, unlike the email screen, where
                // a cancel does nothing.
                finish();
            }


            @Override
            public void onSuccess(User item) {
                onSuccessResponse(item, isBusinessLoginOngoing());
            }


            @Override
            public void onFailure(Throwable throwable) {
                onFailedResponse(throwable, isBusinessLoginOngoing());
            }
        }).startBfanSsoFlow(this);
    }

}
