/*
 * Lets a user request a password-reset code by email through Amplify. The start extras supply a
 * title and a prefilled username. Tapping send, or the keyboard's done action, validates the
 * field, normalizes the email and registers a lifecycle observer that runs the reset request while
 * a loader is shown. A request that reaches the confirm-with-code step opens the reset screen.
 * Errors map to user-not-found, not-confirmed or general dialogs, and the not-confirmed case
 * offers to resend the sign-up code through the same observer pattern.
 */
package com.telranor.sso.gui.screens.signin.modules;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amplifyframework.auth.AuthCodeDeliveryDetails;
import com.amplifyframework.auth.cognito.exceptions.service.UserNotConfirmedException;
import com.amplifyframework.auth.cognito.exceptions.service.UserNotFoundException;
import com.amplifyframework.auth.result.step.AuthResetPasswordStep;
import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.OrganizationIntegrations;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.ForgotPasswordScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.signin.base.SignInBaseScreen;
import com.telranor.sso.logic.manager.AppExceptionManager;
import com.telranor.sso.utils.general.BooleanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;

/** Class use to handle the Forgot Password process. */
public class ForgotPasswordScreen extends SignInBaseScreen<ForgotPasswordScreenBinding, BaseModel> {

  /**
   * Builds the start intent from the static context helper; onBundle reads both extras back under
   * the same keys.
   */
  public static void openScreen(String screenTitle, String userPoolUserName) {
    Intent intent = new Intent(getIntentContext(), ForgotPasswordScreen.class);
    intent.putExtra("EXTRA_TITLE", screenTitle);
    intent.putExtra("EXTRA_USER_POOL_USERNAME", userPoolUserName);
    ActivityUtils.startActivity(intent);
  }

  /**
   * Both fields stay null when onBundle receives no bundle; otherwise a missing title falls back
   * to the default forgot-password string and a missing username to an empty string.
   */
  private String userEmail;
  private String screenTitle;

  @Override
  protected void onBundle(@Nullable Bundle bundle) {
    if (bundle != null) {
      screenTitle = bundle.getString("EXTRA_TITLE", getString(R.string.forgot_password_title));
      userEmail = bundle.getString("EXTRA_USER_POOL_USERNAME", "");
    }
  }

  @Override
  protected ForgotPasswordScreenBinding getView(LayoutInflater inflate) {
    return ForgotPasswordScreenBinding.inflate(inflate);
  }

  @Override
  protected BaseModel getViewModel(LifecycleOwner owner) {
    return new BaseModel(owner);
  }

  @Override
  protected void onScreenReady(ForgotPasswordScreenBinding binding, BaseModel model) {
    // The toolbar gets an empty title because the screen title is shown in the form's own title
    // view.
    addActionBar(binding.toolbarApp.toolbar, "");
    addTitle(binding, screenTitle);
    addOnForgotAction(binding);
    addShowOrSkipAction(this, binding.signInBackSkipContent.itemBack, binding.signInBackSkipContent.itemSkip);
  }

  private void addTitle(ForgotPasswordScreenBinding binding, String title) {
    binding.forgotPasswordDataView.forgotPasswordTitle.setText(title);
  }

  private void addOnForgotAction(ForgotPasswordScreenBinding binding) {
    binding.forgotPasswordDataView.forgotPasswordSend.setTextColor(BaseBinding.getPrimaryColor());
    binding.forgotPasswordDataView.forgotPasswordSend.setOnClickListener(
        view -> {
          // Tapping send does nothing while the field fails its email check; otherwise the
          // keyboard is hidden before the request starts.
          if (inputDataIsValid(binding)) {
            KeyboardUtils.hideSoftInput(this);
            addForgotPasswordProcess(
                getBinding().forgotPasswordDataView.forgotPasswordInputEmail
                    .getText()
                    .toString());
          }
        });

    // Prefills the field with the username passed in, so the user can send without typing.
    binding.forgotPasswordDataView.forgotPasswordInputEmail.setText(userEmail);
    binding.forgotPasswordDataView.forgotPasswordInputEmail.setOnEditorActionListener(
        (textView, i, keyEvent) -> {
          // The keyboard's done action goes through the send button's click, so both paths share
          // the same validation; other actions return false and keep their default handling.
          if (i == EditorInfo.IME_ACTION_DONE) {
            binding.forgotPasswordDataView.forgotPasswordSend.callOnClick();
            return true;
          }
          return false;
        });
  }

  private boolean inputDataIsValid(ForgotPasswordScreenBinding binding) {
    // Validation is left entirely to the field's own email check.
    boolean isEmailLengthValid =
        binding.forgotPasswordDataView.forgotPasswordInputEmail.isValid(FieldsType.EMAIL);
    return isEmailLengthValid;
  }

  private void addForgotPasswordProcess(final String email) {
    // The loader is shown before the observer is registered and is closed in both the success and
    // the error callback.
    final AppLoader loader = AppLoader.getInstance().getLoader();
    loader.show();
    OrganizationIntegrations organizationIntegrations =
        GlobalOrganization.getInstance().getIntegrations();
    final String emailServerValue;
    emailServerValue =
        (organizationIntegrations != null
                    && BooleanUtils.read(organizationIntegrations.getForceLoginLowercase()))
                ? email.toLowerCase(Locale.ROOT).trim()
                : email.trim();
    // Adding the observer runs onCreate at once for an owner that is already created, which starts
    // the request; onDestroy disposes it and removes the observer.
    getOwner()
        .getLifecycle()
        .addObserver(
            new DefaultLifecycleObserver() {
              Disposable disposable;

              @Override
              public void onCreate(@NonNull LifecycleOwner owner) {
                disposable =
                    RxAmplify.Auth.resetPassword(emailServerValue)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            authResetPasswordResult -> {
                              loader.close();
                              // Only the confirm-with-code step leads to the reset screen; any
                              // other step goes through the error path with an unsupported-state
                              // exception.
                              if (authResetPasswordResult.getNextStep().getResetPasswordStep()
                                  == AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE) {
                                // success
                                addForgotPasswordSuccess(emailServerValue);
                              } else {
                                addForgotPasswordError(
                                    emailServerValue,
                                    new Exception("un-supported forgot password state"));
                              }
                            },
                            error -> {
                              loader.close();
                              addForgotPasswordError(emailServerValue, error);
                            });
              }

              @Override
              public void onDestroy(@NonNull LifecycleOwner owner) {
                disposable.dispose();
                owner.getLifecycle().removeObserver(this);
              }
            });
  }

  /**
   * Uses the same email normalization as the reset request, but shows its loader inside onCreate
   * rather than before registering.
   */
  private void addResendValidationEmailProcess(final String email) {
    OrganizationIntegrations organizationIntegrations =
        GlobalOrganization.getInstance().getIntegrations();
    final String emailServerValue;
    emailServerValue =
        (organizationIntegrations != null
                    && BooleanUtils.read(organizationIntegrations.getForceLoginLowercase()))
                ? email.toLowerCase(Locale.ROOT).trim()
                : email.trim();
    getOwner()
        .getLifecycle()
        .addObserver(
            new DefaultLifecycleObserver() {
              Disposable disposable;

              @Override
              public void onCreate(@NonNull LifecycleOwner owner) {
                final AppLoader loader = AppLoader.getInstance().getLoader();
                loader.show();
                disposable =
                    RxAmplify.Auth.resendSignUpCode(emailServerValue)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            new Consumer<AuthCodeDeliveryDetails>() {
                              @Override
                              public void accept(AuthCodeDeliveryDetails authCodeDeliveryDetails)
                                  throws Throwable {
                                loader.close();
                                addResendConfirmationSuccess();
                              }
                            },
                            new Consumer<Throwable>() {
                              @Override
                              public void accept(Throwable throwable) throws Throwable {
                                loader.close();
                                addForgotPasswordError(emailServerValue, throwable);
                              }
                            });
              }

              @Override
              public void onDestroy(@NonNull LifecycleOwner owner) {
                disposable.dispose();
                owner.getLifecycle().removeObserver(this);
              }
            });
  }

  /**
   * The dialog cannot be cancelled, so the user must press OK, which opens the reset screen with
   * the normalized email and finishes this screen.
   */
  private void addForgotPasswordSuccess(final String email) {
    AppDialogs.getInstance()
        .info(getString(R.string.forgot_password_success))
        .withPositiveButtonListener(
            getString(R.string.button_ok),
            () -> {
              ResetPasswordScreen.openScreen(email);
              finish();
            })
        .withCancelable(false)
        .show(isBusinessLoginOngoing());
  }

  /**
   * No action is attached to the OK button of this confirmation.
   */
  private void addResendConfirmationSuccess() {
    AppDialogs.getInstance()
        .info(getString(R.string.verification_email_success))
        .withPositiveButtonListener(getString(R.string.button_ok), null)
        .show(isBusinessLoginOngoing());
  }

  private void addForgotPasswordError(String email, Throwable throwable) {
    // Errors match either directly or through their cause, so a wrapped service exception gets the
    // same dialog; a not-confirmed user sees a non-cancelable dialog whose OK starts the resend
    // process with the same email.
    if (throwable instanceof UserNotFoundException
        || throwable.getCause() instanceof UserNotFoundException) {
      // user does not exist
      AppDialogs.getInstance()
          .error(getString(R.string.forgot_password_user_not_found_err))
          .show(isBusinessLoginOngoing());
    } else if (throwable instanceof UserNotConfirmedException
        || throwable.getCause() instanceof UserNotConfirmedException) {
      // need to resend email confirmation
      AppDialogs.getInstance()
          .info(getString(R.string.verification_user_not_confirmed_err))
          .withCancelable(false)
          .withPositiveButtonListener(
              getString(R.string.button_ok), () -> addResendValidationEmailProcess(email))
          .show(isBusinessLoginOngoing());
    } else {
      // Only unrecognized errors reach the general message and are forwarded to the exception
      // manager; the two known cases are not sent.
      AppDialogs.getInstance()
          .error(getString(R.string.general_error_message))
          .show(isBusinessLoginOngoing());
      AppExceptionManager.getInstance().sendException(throwable);
    }
  }
}
