/*
 * Runs the email sign-up screen. It shows the social sign-in buttons that the organization enables
 * and keeps the password fields disabled until the email text looks like an address. It then
 * validates the form and registers the user through Amplify Auth with email, organization id and
 * locale attributes. Sign-up and the optional email whitelist check each show a shared loader
 * while they run and report through dialogs. A successful sign-up opens the email sign-in screen
 * with the entered credentials and closes this one. Known Cognito errors map to specific messages,
 * and any other error is also sent to the exception manager.
 */
package com.telranor.sso.gui.screens.signin.modules;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amplifyframework.auth.AuthUserAttribute;
import com.amplifyframework.auth.AuthUserAttributeKey;
import com.amplifyframework.auth.cognito.exceptions.service.AliasExistsException;
import com.amplifyframework.auth.cognito.exceptions.service.InvalidPasswordException;
import com.amplifyframework.auth.cognito.exceptions.service.UsernameExistsException;
import com.amplifyframework.auth.options.AuthSignUpOptions;
import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.EmailAuthCheckData;
import com.telranor.sdk.model.EmailAuthCheckResult;
import com.telranor.sdk.model.OrganizationIntegrations;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.RegisterScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.base.SignInBaseScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInProviderControl;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.manager.AppExceptionManager;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.EmailAuthCheckObs;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.language.AppLocale;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RegisterScreen extends SignInBaseScreen<RegisterScreenBinding, BaseModel>  {

    /**
     * Created in onScreenReady before the organization observer is attached, so the social click
     * listeners that call it run only after it is set.
     */
    private SignInProviderControl signInProviderControl;

    /**
     * Opens this screen with no extras, which is why onBundle has nothing to read.
     */
    public static void openScreen() {
        Intent intent = new Intent(getIntentContext(), RegisterScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent).build().open();
    }


    @Override
    protected RegisterScreenBinding getView(LayoutInflater inflater) {
        return RegisterScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onBundle(Bundle bundle) {
        // NOPE (NO EXTRA TO BE PASSED FROM OPEN SCREEN METHOD) //
    }

    /**
     * The provider control must exist before the organization observer is registered, because the
     * social click listeners use it. The observer applies the button setup again each time the
     * organization value changes.
     */
    @Override
    protected void onScreenReady(RegisterScreenBinding binding, BaseModel model) {
        // ADD ACTION BAR //
        addActionBar(binding.toolbarApp.toolbar, "");
        // ADD SIGN-IN PROVIDERS CONTROL //
        addSignInProviderControl();
        // ADD OBSERVERS //
        model.objects.org.observe(this, org -> {
            // SOCIAL SIGN IN //
            addFacebookAction(binding);
            addGoogleAction(binding);
            // SOCIAL VISIBILITY (IF THERE IS AT LEAST ONE SOCIAL ENABLED) //
            addSocialVisibility(binding);
        });
        // REGISTER DATA //
        addRegisterEmailListener(binding.registerDataView.registerInputEmail, binding.registerDataView.registerInputPassword, binding.registerDataView.registerInputConfPassword);
        addRegisterPolicyAction(binding.registerDataView.registerPolicy, binding.registerDataView.registerPolicyCheckbox);
        addRegisterAction(binding.registerDataView.registerButton);
        addEmailCheckListener(binding.registerDataView.registerInputEmail);
        // SKIP OR BACK //
        addShowOrSkipAction(this, binding.signInBackSkipContent.itemBack, binding.signInBackSkipContent.itemSkip);
    }

    private void addSignInProviderControl() {
        signInProviderControl = new SignInProviderControl(this, new SignInBaseControl.OnSignInCallback() {
            // One loader is taken when the callback is built and reused for the start and done
            // events of every provider flow.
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
            public void onSuccess(User user) {
                // Social success and failure go to the base screen's shared handlers, along with
                // whether a business login is ongoing.
                onSuccessResponse(user, isBusinessLoginOngoing());
            }

            @Override
            public void onFailure(Throwable throwable) {
                onFailedResponse(throwable, isBusinessLoginOngoing());
            }

            @Override
            public void onCancel() {
                // NOPE //
            }
        });
    }

//////////////////////////////////////////////// SOCIAL BUTTONS ////////////////////////////////////////////////

    private void addFacebookAction(@NonNull RegisterScreenBinding binding) {
        // A disabled provider's button is GONE, so it takes no space next to the other button.
        binding.signInSocialContent.actionFacebook.setVisibility(GlobalOrganization.getInstance().isFacebookSignInEnabled() ? View.VISIBLE : View.GONE);
        // The provider flow gets the activity from the application companion rather than this
        // screen instance.
        binding.signInSocialContent.actionFacebook.setOnClickListener(view -> signInProviderControl.startFacebookFlow(AppApplication.Companion.getActivity()));
    }

    private void addGoogleAction(@NonNull RegisterScreenBinding binding) {
        binding.signInSocialContent.actionGoogle.setVisibility(GlobalOrganization.getInstance().isGoogleSignInEnabled() ? View.VISIBLE : View.GONE);
        binding.signInSocialContent.actionGoogle.setOnClickListener(view -> signInProviderControl.startGoogleFlow(AppApplication.Companion.getActivity()));
    }

    private void addSocialVisibility(@NonNull RegisterScreenBinding binding) {
        // The whole social block becomes INVISIBLE only when both providers are off, so it still
        // keeps its layout space. With Google on and Facebook off, it stays VISIBLE.
        binding.signInSocialContent.getRoot().setVisibility(!GlobalOrganization.getInstance().isGoogleSignInEnabled() && !GlobalOrganization.getInstance().isFacebookSignInEnabled() ? View.INVISIBLE : View.VISIBLE);
    }

//////////////////////////////////////////////// REGISTER DATA ////////////////////////////////////////////////

    private void addRegisterEmailListener(TextInputEditText email, TextInputEditText password, TextInputEditText passwordConfirm) {
        // The starting state follows the text already in the email field, and a null Editable
        // counts as empty. An empty field therefore starts with both password fields disabled.
        enableOrDisableInputEditText(password, RegexUtils.isEmail(email.getText() != null ? email.getText().toString() : ""));
        enableOrDisableInputEditText(passwordConfirm, RegexUtils.isEmail(email.getText() != null ? email.getText().toString() : ""));

        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed before the check, so trailing spaces after a valid address
                // still enable the password fields.
                String emailText = editable.toString().trim();
                enableOrDisableInputEditText(password, RegexUtils.isEmail(emailText));
                enableOrDisableInputEditText(passwordConfirm, RegexUtils.isEmail(emailText));
            }
        });

    }

    /**
     * A disabled field is also dimmed to half opacity, and enabling it restores full opacity.
     */
    private void enableOrDisableInputEditText(TextInputEditText inputEditText, boolean value) {
        if (value) {
            inputEditText.setEnabled(true);
            inputEditText.setAlpha(1f);
        } else {
            inputEditText.setEnabled(false);
            inputEditText.setAlpha(.5f);
        }
    }

    private void addRegisterPolicyAction(MaterialTextView textView, MaterialCheckBox checkBox) {
        // The policy string is a format with two placeholders, filled with the terms and privacy
        // URLs and rendered as legacy HTML. LinkMovementMethod makes the resulting links
        // clickable.
        textView.setText(HtmlCompat.fromHtml(String.format(getString(R.string.register_policy), GlobalOrganization.getInstance().getTermsConditionsUrl(), GlobalOrganization.getInstance().getPrivacyPolicyUrl()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLinkTextColor(Color.parseColor("#00aaf2"));
        // Checking the box only changes the register button's opacity between 1 and 0.8. The
        // button stays clickable, and the checkbox is enforced in inputDataIsValid.
        checkBox.setOnCheckedChangeListener((compoundButton, value) -> getBinding().registerDataView.registerButton.setAlpha(value ? 1f : .8f));
    }

    private void addRegisterAction(MaterialButton signUpButton) {
        // Starts dimmed to match the policy checkbox's unchecked state.
        getBinding().registerDataView.registerButton.setAlpha(.8f);
        getBinding().registerDataView.registerButton.setTextColor(BaseBinding.getPrimaryColor());
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inputDataIsValid(getBinding())) {
                    // Email and password are both trimmed before they are sent to sign-up.
                    addRegisterProcess(getBinding().registerDataView.registerInputEmail.getText().toString().trim(), getBinding().registerDataView.registerInputPassword.getText().toString().trim());
                }
            }
        });
    }

    /**
     * The three field checks run first, each through the input's own isValid for its field type.
     * Only when all pass are the password match and the policy checkbox tested, and each failure
     * shows a long toast and returns false.
     */
    private boolean inputDataIsValid(@NonNull RegisterScreenBinding binding) {
        String password = getBinding().registerDataView.registerInputPassword.getText().toString();
        String confirmPassword = getBinding().registerDataView.registerInputConfPassword.getText().toString();
        MaterialCheckBox registerPolicyCheckbox = getBinding().registerDataView.registerPolicyCheckbox;

        if (binding.registerDataView.registerInputEmail.isValid(FieldsType.EMAIL) && binding.registerDataView.registerInputPassword.isValid(FieldsType.PASSWORD) && binding.registerDataView.registerInputConfPassword.isValid(FieldsType.PASSWORD)) {
            if (!password.equals(confirmPassword)) {
                ToastUtils.showLong(R.string.general_field_password_match_error);
                return false;
            }
            if (!registerPolicyCheckbox.isChecked()) {
                ToastUtils.showLong(R.string.register_policy_info);
                return false;
            }
            return true;
        }
        return false;
    }

    private void addRegisterProcess(String email, String password) {
        final AppLoader loader = AppLoader.getInstance().getLoader();
        loader.show();

        OrganizationIntegrations integrations = GlobalOrganization.getInstance().getIntegrations();
        String emailServerValue = (integrations != null && BooleanUtils.read(integrations.getForceLoginLowercase()) ? email.toLowerCase(Locale.ROOT) : email).trim();

        // Adding an observer to a lifecycle that is already past creation makes it receive
        // onCreate at once, so sign-up starts immediately. Tying the request to the lifecycle lets
        // onDestroy dispose it if the screen goes away first.
        getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            Disposable disposable;

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                // SIGN-UP USER ATTRIBUTES //
                List<AuthUserAttribute> params = new ArrayList<>();
                // The same server value serves as both the sign-up username and the email
                // attribute. The organization id travels in a custom attribute next to the app
                // locale.
                params.add(new AuthUserAttribute(AuthUserAttributeKey.email(), emailServerValue));
                params.add(new AuthUserAttribute(AuthUserAttributeKey.custom("custom:org_id"), GlobalOrganization.getInstance().getId()));
                params.add(new AuthUserAttribute(AuthUserAttributeKey.locale(), AppLocale.getInstance().getLocaleCode()));
                // SUBSCRIBE REGISTER PROCESS //
                disposable = RxAmplify.Auth.signUp(emailServerValue, password, AuthSignUpOptions.builder().userAttributes(params).build())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    // Both branches run on the main thread and close the loader
                                    // before any dialog appears.
                                    loader.close();
                                    addRegisterSuccess();
                                },
                                error -> {
                                    loader.close();
                                    addRegisterError(error);
                                }
                        );
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Disposing stops results from reaching a destroyed screen, and removing the
                // observer ends this one-shot registration.
                disposable.dispose();
                owner.getLifecycle().removeObserver(this);
            }
        });
    }

//////////////////////////////////////////////// EMAIL CHECK ////////////////////////////////////////////////

    private void addEmailCheckListener(@NonNull TextInputEditText inputEditText) {
        inputEditText.setOnFocusChangeListener((view, hasFocus) -> {
            // The check runs only when email whitelisting is enabled and the organization is not
            // business-only.
            if (!GlobalOrganization.getInstance().isOnlyBusiness() && GlobalOrganization.getInstance().isEmailWhiteListingEnabled() && inputEditText.getText() != null) {
                String email = inputEditText.getText().toString().trim();
                // The check fires only when focus leaves the field with a well-formed address.
                if (!hasFocus && RegexUtils.isEmail(email)) {
                    KeyboardUtils.hideSoftInput(inputEditText);
                    // The check is posted 400 ms after the keyboard is asked to hide.
                    new AppHandler().postDelayed(() -> addEmailCheckProcess(email), 400, getOwner());
                }
            }
        });
    }

    private void addEmailCheckProcess(String email) {
        EmailAuthCheckData data = new EmailAuthCheckData();
        data.setEmail(email);
        data.setOrgId(GlobalOrganization.getInstance().getId());

        EmailAuthCheckObs obs = new EmailAuthCheckObs(data, new BaseObs.BaseObsCallback<EmailAuthCheckResult>() {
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
                // The email is blocked unless BooleanUtils reads the whitelisted flag as true. A
                // whitelisted email moves the keyboard to the password field.
                if (!BooleanUtils.read(response.getWhitelisted())) {
                    addEmailCheckRestrictionInfo(email);
                } else {
                    KeyboardUtils.showSoftInput(getBinding().registerDataView.registerInputPassword);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failed check is handled the same way as an email that is not whitelisted.
                addEmailCheckRestrictionInfo(email);
            }
        });

        obs.start(getOwner());
    }

    private void addEmailCheckRestrictionInfo(String email) {
        // The entered address goes into the restriction message, and then all three fields are
        // cleared so the user starts over. Clearing the email also disables the password fields
        // through the text watcher.
        String message = String.format(Locale.getDefault(), getString(R.string.email_auth_sign_up_restricted), email);
        AppDialogs.getInstance().info(message).show(isBusinessLoginOngoing());
        getBinding().registerDataView.registerInputEmail.setText("");
        getBinding().registerDataView.registerInputPassword.setText("");
        getBinding().registerDataView.registerInputConfPassword.setText("");
    }

//////////////////////////////////////////////// RESPONSE ////////////////////////////////////////////////

    private void addRegisterSuccess() {
        AppDialogs
                .getInstance()
                .info(getString(R.string.register_success))
                .withPositiveButtonListener(getString(R.string.button_ok), () -> {
                    // Credentials are read from the fields at the moment OK is tapped. The dialog
                    // is not cancelable, so OK is the only way to dismiss it.
                    SignInEmailScreen.openScreen(getBinding().registerDataView.registerInputEmail.getText().toString().trim(), getBinding().registerDataView.registerInputPassword.getText().toString());
                    finish();
                })
                .withCancelable(false)
                .show(isBusinessLoginOngoing());
    }


    private void addRegisterError(@NonNull Throwable throwable) {
        // Each branch matches either the throwable or its direct cause, so a wrapped error of that
        // type still matches. An existing username and an existing alias share one message.
        if (throwable instanceof UsernameExistsException || throwable.getCause() instanceof UsernameExistsException) {
            AppDialogs
                    .getInstance()
                    .error(getString(R.string.register_already_exist))
                    .show(isBusinessLoginOngoing());
        } else if (throwable instanceof AliasExistsException || throwable.getCause() instanceof AliasExistsException) {
            AppDialogs
                    .getInstance()
                    .error(getString(R.string.register_already_exist))
                    .show(isBusinessLoginOngoing());
        } else if (throwable instanceof InvalidPasswordException || throwable.getCause() instanceof InvalidPasswordException) {
            AppDialogs
                    .getInstance()
                    .error(getString(R.string.register_invalid_pass))
                    .show(isBusinessLoginOngoing());
        } else {
            // Unrecognized errors show the generic message with the error text on a new line. This
            // is the only branch reported to the exception manager.
            final String message = String.format(Locale.getDefault(), "%s\n%s", getString(R.string.general_error_message), AppErrorManager.getInstance().getErrorAsString(throwable));
            AppDialogs
                    .getInstance()
                    .error(message)
                    .show(isBusinessLoginOngoing());
            AppExceptionManager.getInstance().sendException(throwable);
        }
    }

}
