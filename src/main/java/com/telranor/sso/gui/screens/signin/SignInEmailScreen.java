/*
 * Signs a user in with email and password. Fields can be prefilled from intent extras, including
 * when a new intent reaches the running screen. A text watcher enables the password field only
 * while the email field holds a valid address. If the organisation has whitelisting enabled and is
 * not business-only, leaving the email field triggers a server check that may reject the address
 * and clear both fields. The connect button and the keyboard's done action pass the trimmed email
 * and the password to SignInEmailControl, whose callback shows a loader and delegates the outcome
 * to the base screen.
 */
package com.telranor.sso.gui.screens.signin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.EmailAuthCheckData;
import com.telranor.sdk.model.EmailAuthCheckResult;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.SignInEmailScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.signin.base.SignInBaseScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.gui.screens.signin.modules.ForgotPasswordScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.EmailAuthCheckObs;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.handler.AppHandler;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

public class SignInEmailScreen extends SignInBaseScreen<SignInEmailScreenBinding, BaseModel> {

    /**
     * Prefill values from the extras. They stay null if the bundle was null, which
     * addExtraDataIfExist treats as nothing to fill.
     */
    private String userName;
    private String userPassword;

    /**
     * Created once in addEmailConnectAction and reused by every connect click.
     */
    private SignInEmailControl signInEmailControl;


    // ======================================================
    // LIFE CYCLE
    // ======================================================
    public static void openScreen(String userName, String userPassword) {
        Intent intent = new Intent(getIntentContext(), SignInEmailScreen.class);
        ActivityBridge.Builder bridge = new ActivityBridge.Builder(getIntentContext(), intent);
        // Null or empty arguments are stored as "", so onBundle never reads a missing value for
        // extras set here.
        bridge.addExtra("EXTRA_USER_POOL_USERNAME", TextUtils.isEmpty(userName) ? "" : userName);
        bridge.addExtra("EXTRA_USER_POOL_PASSWORD", TextUtils.isEmpty(userPassword) ? "" : userPassword);
        bridge.build().open();
    }


    @Override
    protected void onBundle(Bundle bundle) {
        if (bundle != null) {
            this.userName = bundle.getString("EXTRA_USER_POOL_USERNAME");
            this.userPassword = bundle.getString("EXTRA_USER_POOL_PASSWORD");
        }
    }


    @Override
    protected SignInEmailScreenBinding getView(LayoutInflater inflater) { return SignInEmailScreenBinding.inflate(inflater); }


    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }


    // ======================================================
    // IMPLEMENTATION
    // ======================================================
    @Override
    protected void onScreenReady(SignInEmailScreenBinding binding, BaseModel model) {
        addActionBar(binding.toolbarApp.toolbar, "");
        // The watcher must be attached before addExtraDataIfExist. A prefilled email then fires it
        // and enables the password field; with the order reversed, the field would stay disabled.
        addEmailListener(binding);
        addForgotAction(binding);
        addEmailConnectAction(binding);
        addExtraDataIfExist(binding, this.userName, this.userPassword);
        // The focus listener is attached after prefilling, so the check runs only when the user
        // moves focus away from the email field.
        addEmailCheckListener(binding);
        addShowOrSkipAction(this, binding.signInBackSkipContent.itemBack, binding.signInBackSkipContent.itemSkip);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extras of the new intent replace the stored values. onBundle ignores a null bundle,
        // and empty values leave the current field contents in place.
        onBundle(intent.getExtras());
        addExtraDataIfExist(getBinding(), this.userName, this.userPassword);
    }


    private void addEmailListener(SignInEmailScreenBinding binding) {
        // The initial state is judged on the untrimmed text, unlike the watcher below.
        String email = binding.signInEmail.getText() != null ? binding.signInEmail.getText().toString() : "";
        enableOrDisableInputEditText(binding.signInPassword, RegexUtils.isEmail(email));
        // ----------------------------
        binding.signInEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }


            @Override
            public void afterTextChanged(Editable s) {
                // The watcher trims before validating, and the connect button sends the trimmed
                // text.
                String email = s.toString().trim();
                enableOrDisableInputEditText(binding.signInPassword, RegexUtils.isEmail(email));
            }
        });
    }


    private void enableOrDisableInputEditText(TextInputEditText editText, boolean enable) {
        if (editText != null) {
            // A disabled field is also drawn at half opacity so it looks inactive.
            editText.setAlpha(enable ? 1f : 0.5f);
            editText.setEnabled(enable);
        }
    }


    private void addForgotAction(SignInEmailScreenBinding binding) {
        binding.signInForgotAction.setOnClickListener(view -> {
            ForgotPasswordScreen.openScreen(getString(R.string.forgot_password_title), "");
        });
    }


    private void addEmailConnectAction(SignInEmailScreenBinding binding) {
        this.signInEmailControl = new SignInEmailControl(this, new SignInBaseControl.OnSignInCallback() {

            // One loader per callback object, shared by onStart and onDone so the same instance
            // that was shown is the one closed.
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
            public void onSuccess(User item) {
                onSuccessResponse(item, isBusinessLoginOngoing());
            }


            @Override
            public void onFailure(Throwable throwable) {
                onFailedResponse(throwable, isBusinessLoginOngoing());
            }


            // A cancelled sign-in leaves the screen as it is.
            @Override
            public void onCancel() { }
        });

        // ----------------------------
        binding.signInConnectButton.setTextColor(BaseBinding.getPrimaryColor());
        binding.signInConnectButton.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            String email = binding.signInEmail.getText().toString().trim();
            // The trimmed value is written back only when trimming changed it. inputDataIsValid
            // reads the field itself, so this makes the email check see the same text that is
            // sent. The password is not trimmed.
            if (!email.contentEquals(binding.signInEmail.getText())) {
                binding.signInEmail.setText(email);
            }
            String password = binding.signInPassword.getText().toString();
            if (inputDataIsValid(binding)) {
                signInEmailControl.onSignInAction(AppApplication.Companion.getActivity(), email, password);
            }
        });
        binding.signInPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyboard's done action on the password field runs the same path as tapping
                // connect.
                binding.signInConnectButton.callOnClick();
                return true;
            }
            return false;
        });
    }


    private boolean inputDataIsValid(SignInEmailScreenBinding binding) {
        boolean valid = binding.signInEmail.isValid(FieldsType.EMAIL);
        // The && means the password is validated only after the email passes.
        valid = valid && binding.signInPassword.isValid(FieldsType.PASSWORD);
        return valid;
    }


    private void addExtraDataIfExist(SignInEmailScreenBinding binding, String userName, String userPassword) {
        if (!TextUtils.isEmpty(userName)) {
            binding.signInEmail.setText(userName);
        }
        // ----------------------------
        if (!TextUtils.isEmpty(userPassword)) {
            binding.signInPassword.setText(userPassword);
        }
    }


    private void addEmailCheckListener(SignInEmailScreenBinding binding) {
        binding.signInEmail.setOnFocusChangeListener((v, hasFocus) -> {
            // The check applies only when the organisation is not business-only and has email
            // whitelisting enabled. The text is read only when it is not null.
            if (!GlobalOrganization.getInstance().isOnlyBusiness() && GlobalOrganization.getInstance().isEmailWhiteListingEnabled() && binding.signInEmail.getText() != null) {
                String email = binding.signInEmail.getText().toString().trim();
                // Runs on focus loss, and only for a well-formed address, so partial input never
                // reaches the server.
                if (!hasFocus && RegexUtils.isEmail(email)) {
                    KeyboardUtils.hideSoftInput(binding.signInEmail);
                    // The email is captured when focus is lost, and the check starts 400 ms later.
                    new AppHandler().postDelayed(() -> {
                        addEmailCheckProcess(email);
                    }, 400L, getOwner());
                }
            }
        });
    }


    private void addEmailCheckProcess(String email) {
        EmailAuthCheckData data = new EmailAuthCheckData();
        data.setEmail(email);
        // The request pairs the email with the current organisation's id.
        data.setOrgId(GlobalOrganization.getInstance().getId());
        // ----------------------------
        new EmailAuthCheckObs(data, new BaseObs.BaseObsCallback<EmailAuthCheckResult>() {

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
            public void onSuccess(EmailAuthCheckResult response) {
                if (!BooleanUtils.read(response.getWhitelisted())) {
                    addEmailCheckRestriction(email);
                } else {
                    // A whitelisted address moves the keyboard to the password field so the user
                    // can continue.
                    KeyboardUtils.showSoftInput(getBinding().signInPassword);
                }
            }


            @Override
            public void onFailure(Throwable t) {
                // A failed request is handled the same as a rejected address, so the user cannot
                // continue when the check cannot complete.
                addEmailCheckRestriction(email);
            }
        }).start(getOwner());
    }


    private void addEmailCheckRestriction(String email) {
        // The rejected address is inserted into the restriction message.
        String message = String.format(Locale.getDefault(), getString(R.string.email_auth_sign_in_restricted), email);
        AppDialogs.getInstance().info(message).show(isBusinessLoginOngoing());
        // ----------------------------
        if (getBinding().signInEmail.getText() != null) {
            // Clearing the email fires the text watcher, which finds an empty address and disables
            // the password field again.
            getBinding().signInEmail.setText("");
            getBinding().signInEmail.clearFocus();
        }
        if (getBinding().signInPassword.getText() != null) {
            getBinding().signInPassword.setText("");
            getBinding().signInPassword.clearFocus();
        }
    }

}
