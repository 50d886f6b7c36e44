/*
 * Confirms a password reset for a username passed in as an extra. The user enters the emailed code
 * and a new password twice. After the local checks pass, the code and password go to Amplify
 * Auth's confirmResetPassword, with a loader shown while it runs. On success, a dialog sends the
 * user to the email sign-in screen with the new credentials and closes this screen. Known Cognito
 * errors map to specific messages, and any other error is shown generically and reported.
 */
package com.telranor.sso.gui.screens.signin.modules;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import aws.sdk.kotlin.services.cognitoidentityprovider.model.ExpiredCodeException;

import com.amplifyframework.auth.cognito.exceptions.service.CodeMismatchException;
import com.amplifyframework.auth.cognito.exceptions.service.InvalidParameterException;
import com.amplifyframework.auth.cognito.exceptions.service.InvalidPasswordException;
import com.amplifyframework.auth.cognito.exceptions.service.LimitExceededException;
import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.OrganizationIntegrations;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.ResetPasswordScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.base.SignInBaseScreen;
import com.telranor.sso.logic.manager.AppExceptionManager;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.general.BooleanUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;

public class ResetPasswordScreen extends SignInBaseScreen<ResetPasswordScreenBinding, BaseModel> {

    /**
     * The username passed by openScreen. It stays null if the screen starts without an extras
     * bundle.
     */
    private String email;

    public static void openScreen(String userName) {
        Intent intent = new Intent(getIntentContext(), ResetPasswordScreen.class);
        // A null or empty user name is passed on as an empty string.
        new ActivityBridge.Builder(getIntentContext(), intent).addExtra("EXTRA_USER_POOL_USERNAME", TextUtils.isEmpty(userName) ? "" : userName).build().open();
    }

    @Override
    protected void onBundle(Bundle bundle) {
        if (bundle != null) {
            email = bundle.getString("EXTRA_USER_POOL_USERNAME");
        }
    }

    @Override
    protected ResetPasswordScreenBinding getView(LayoutInflater inflater) {
        return ResetPasswordScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(ResetPasswordScreenBinding binding, BaseModel model) {
        // ADD ACTION BAR //
        addActionBar(binding.toolbarApp.toolbar, "");
        // RESET PASSWORD //
        addResetPassAction(binding);
        // SKIP OR BACK //
        addShowOrSkipAction(this, binding.signInBackSkipContent.itemBack, binding.signInBackSkipContent.itemSkip);
    }

    private void addResetPassAction(@NonNull ResetPasswordScreenBinding binding) {
        binding.resetPasswordDataView.resetConfirm.setTextColor(BaseBinding.getPrimaryColor());
        binding.resetPasswordDataView.resetConfirm.setOnClickListener(view -> {
            if (inputDataIsValid(binding)) {
                // The keyboard is hidden only after validation passes, so the user can keep typing
                // after a failed check.
                KeyboardUtils.hideSoftInput(this);
                addResetPasswordProcess(binding, email);
            }

        });
        // Pressing Done on the confirm field runs the same click handler and returns true to
        // consume the action. Any other editor action is left unhandled.
        binding.resetPasswordDataView.resetConfPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.resetPasswordDataView.resetConfirm.callOnClick();
                return true;
            }
            return false;
        });
    }

    /**
     * Both password texts are trimmed before they are compared, which matches the trimmed password
     * sent to the server. The code field uses its default validity check.
     */
    private boolean inputDataIsValid(@NonNull ResetPasswordScreenBinding binding) {
        String password = binding.resetPasswordDataView.resetPassword.getText().toString().trim();
        String confirmPassword = binding.resetPasswordDataView.resetConfPassword.getText().toString().trim();

        if (binding.resetPasswordDataView.resetCode.isValid() && binding.resetPasswordDataView.resetPassword.isValid(FieldsType.PASSWORD) && binding.resetPasswordDataView.resetConfPassword.isValid(FieldsType.PASSWORD)) {
            if (!password.equals(confirmPassword)) {
                ToastUtils.showLong(R.string.general_field_password_match_error);
                return false;
            }
            return true;
        }
        return false;
    }

    private void addResetPasswordProcess(ResetPasswordScreenBinding binding, String email) {
        final AppLoader loader = AppLoader.getInstance().getLoader();
        loader.show();
        OrganizationIntegrations integrations = GlobalOrganization.getInstance().getIntegrations();
        String emailServerValue = (integrations != null && BooleanUtils.read(integrations.getForceLoginLowercase()) ? email.toLowerCase(Locale.ROOT) : email).trim();
        final String code = binding.resetPasswordDataView.resetCode.getText().toString().trim();
        final String newPassword = binding.resetPasswordDataView.resetPassword.getText().toString().trim();

        // An observer added to a created lifecycle receives onCreate immediately, so the
        // confirmation starts now. onDestroy disposes it if the screen is destroyed first.
        getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            Disposable disposable;

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                // Amplify takes the username first, then the new password, then the emailed code.
                disposable = RxAmplify.Auth.confirmResetPassword(emailServerValue, newPassword, code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> {
                                    loader.close();
                                    // The normalized username and new password are passed on so
                                    // the sign-in screen receives the values the server accepted.
                                    addResetPasswordSuccess(emailServerValue, newPassword);
                                },
                                error -> {
                                    loader.close();
                                    addResetPasswordError(error);
                                }
                        );
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                disposable.dispose();
                owner.getLifecycle().removeObserver(this);
            }
        });
    }

    private void addResetPasswordSuccess(String email, String password) {
        AppDialogs
                .getInstance()
                .info(getString(R.string.reset_password_success))
                .withPositiveButtonListener(getString(R.string.button_ok), () -> {
                    // The dialog is not cancelable, so only OK leaves it; OK opens sign-in and
                    // closes this screen.
                    SignInEmailScreen.openScreen(email, password);
                    finish();
                })
                .withCancelable(false)
                .show(isBusinessLoginOngoing());
    }

    private void addResetPasswordError(@NonNull Throwable throwable) {
        // Each branch matches the throwable or its direct cause. The expired-code case uses the
        // AWS SDK model exception, while the others use Amplify's Cognito exceptions.
        if (throwable instanceof ExpiredCodeException || throwable.getCause() instanceof ExpiredCodeException) {
            AppDialogs
                    .getInstance()
                    .error(getString(R.string.reset_password_code_invalid_err))
                    .show(isBusinessLoginOngoing());
        } else if (throwable instanceof CodeMismatchException || throwable.getCause() instanceof CodeMismatchException) {
            AppDialogs
                    .getInstance()
                    .error(getString(R.string.reset_password_code_mismatch_err))
                    .show(isBusinessLoginOngoing());
        } else if (throwable instanceof InvalidPasswordException || throwable.getCause() instanceof InvalidPasswordException) {
            AppDialogs
                    .getInstance()
                    .error(getString(R.string.reset_password_pass_err))
                    .show(isBusinessLoginOngoing());
        } else if (throwable instanceof InvalidParameterException || throwable.getCause() instanceof InvalidParameterException) {
            // An invalid parameter shows the same message as an invalid password.
            AppDialogs
                    .getInstance()
                    .error(getString(R.string.reset_password_pass_err))
                    .show(isBusinessLoginOngoing());
        } else if (throwable instanceof LimitExceededException || throwable.getCause() instanceof LimitExceededException) {
            AppDialogs
                    .getInstance()
                    .error(getString(R.string.reset_password_code_limit_err))
                    .show(isBusinessLoginOngoing());
        } else {
            // Unrecognized errors get only the generic message. This is the one case sent to the
            // exception manager.
            AppDialogs
                    .getInstance()
                    .error(getString(R.string.general_error_message))
                    .show(isBusinessLoginOngoing());
            AppExceptionManager.getInstance().sendException(throwable);
        }
    }

}
