/*
 * Signs a user in with email and password. The email is lowercased if the organization requires
 * it, then trimmed, and sent to Amplify Auth. A completed sign-in is passed to getUpdatedUser,
 * which fills the user from the session tokens, and then to onSignInRequest for the server step.
 * Failures go to addProcessError, which ends progress and picks a dialog by Cognito exception
 * type, offering a confirmation-code resend or a password reset where that fits. Each async step
 * runs in an activity lifecycle observer that disposes its subscription and unregisters itself on
 * destroy.
 */
package com.telranor.sso.gui.screens.signin.control;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amplifyframework.auth.cognito.exceptions.service.PasswordResetRequiredException;
import com.amplifyframework.auth.cognito.exceptions.service.UserNotConfirmedException;
import com.amplifyframework.auth.cognito.exceptions.service.UserNotFoundException;
import com.amplifyframework.auth.exceptions.NotAuthorizedException;
import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.OrganizationIntegrations;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.LoginProviderType;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.signin.modules.ForgotPasswordScreen;
import com.telranor.sso.utils.general.BooleanUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;

/**
 * The type Sign in email control.
 */
public class SignInEmailControl extends SignInBaseControl {

	/**
	 * Instantiates a new Sign in email control.
	 *
	 * @param screen   the screen
	 * @param callback the callback
	 */
	public SignInEmailControl(BaseScreen<?, ?> screen, OnSignInCallback callback) {
		super(screen.getOwner(), callback);
	}

	/**
	 * On sign in action.
	 *
	 * @param activity the activity
	 * @param email    the email
	 * @param password the password
	 */
	public void onSignInAction(final AppCompatActivity activity, String email, String password) {
		// A null email or password returns silently: onSignInStart is never called, so the
		// callback receives no events at all.
		if ((email == null) || (password == null)) {
			return;
		}

		// onStart fires before any async work begins, so the UI can show progress while sign-in
		// runs.
		onSignInStart();

		User user = new User();
		// Both provider fields are set before sign-in; after the server step, onSignInRequest
		// stores getProvider as the provider type and sends both fields to analytics.
		user.setProvider(LoginProviderType.BFAN_SSO.getType());
		user.setExternalProvider(LoginProviderType.EMAIL.getType());

		OrganizationIntegrations integrationsModel = GlobalOrganization.getInstance().getIntegrations();
		String emailServerValue = (integrationsModel != null && (BooleanUtils.read(integrationsModel.getForceLoginLowercase()))) ? email.toLowerCase(Locale.ROOT) : email;
		emailServerValue = emailServerValue.trim();

		// The lambdas below capture this effectively final copy.
		final String finalEmailServerValue = emailServerValue;

		// A newly added lifecycle observer is brought up to the current state, so on an
		// already-created activity onCreate runs at once and sign-in starts immediately.
		activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
			Disposable disposable;

			@Override
			public void onCreate(@NonNull LifecycleOwner owner) {
				disposable = RxAmplify.Auth.signIn(finalEmailServerValue, password)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> {
					// A successful call can still leave sign-in unfinished when a further step is
					// pending. That case is reported as an IllegalStateException, which matches
					// none of the dialog cases and so ends in onSignInFailure.
					if (!result.isSignedIn()) {
						addProcessError(activity, finalEmailServerValue, new IllegalStateException("Sign-in not complete: " + result.getNextStep().getSignInStep()));
						return;
					}
					// At this point the user carries only provider fields. Tokens and profile data
					// are added from the Cognito id token before the server sign-in.
					getUpdatedUser(user, new OnUserUpdate() {

						@Override
						public void onSuccess(User user) {
							onSignInRequest(user);
						}

						@Override
						public void onFailed(Exception exception) {
							onSignInFailure(exception);
						}
					});
				}, throwable -> addProcessError(activity, finalEmailServerValue, throwable));
			}

			@Override
			public void onDestroy(@NonNull LifecycleOwner owner) {
				disposable.dispose();
				owner.getLifecycle().removeObserver(this);
			}
		});
	}

	/**
	 * Add resend validation email process.
	 *
	 * @param activity the activity
	 * @param email    the email
	 */
	private void addResendValidationEmailProcess(final AppCompatActivity activity, String email) {
		activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
			Disposable disposable;

			@Override
			public void onCreate(LifecycleOwner owner) {
				AppLoader loader = AppLoader.getInstance().getLoader();
				// The loader is closed on both success and error before any dialog is shown.
				loader.show();
				disposable = RxAmplify.Auth.resendSignUpCode(email.trim())
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(
				success -> {
					loader.close();
					addResendConfirmationSuccess();
				},
				throwable -> {
					loader.close();
					addProcessError(activity, email, throwable);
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
	 * Add resend confirmation success.
	 */
	private void addResendConfirmationSuccess() {
		AppDialogs.getInstance().info(AppApplication.Companion.getString(R.string.verification_email_success))
		.withPositiveButtonListener(AppApplication.Companion.getString(R.string.button_ok), null)
		.show();
	}

	/**
	 * Add process error.
	 *
	 * @param activity  the activity
	 * @param email     the email
	 * @param throwable the throwable
	 */
	private void addProcessError(final AppCompatActivity activity, String email, Throwable throwable) {
		// Progress ends first, so the dialogs below never appear while the loader is still active.
		onSignInDone();

		// Each branch tests the exception and its direct cause, so a match is found whether it is
		// raised directly or wrapped once. Deeper wrapping reaches the final else branch.
		if (throwable instanceof UserNotFoundException || throwable.getCause() instanceof UserNotFoundException) {
			// User not found
			AppDialogs.getInstance().error(AppApplication.Companion.getString(R.string.sign_in_user_not_found_err)).show();
		} else if (throwable instanceof UserNotConfirmedException || throwable.getCause() instanceof UserNotConfirmedException) {
			// Offer user mail resend process
			AppDialogs.getInstance().info(AppApplication.Companion.getString(R.string.verification_user_not_confirmed_err))
			.withCancelable(false)
			.withPositiveButtonListener(AppApplication.Companion.getString(R.string.button_ok), () -> addResendValidationEmailProcess(activity, email))
			.show();
		} else if (throwable instanceof PasswordResetRequiredException || throwable.getCause() instanceof PasswordResetRequiredException) {
			// Offer user password reset process
			AppDialogs.getInstance().info(AppApplication.Companion.getString(R.string.reset_password_required))
			.withPositiveButtonListener(AppApplication.Companion.getString(R.string.button_ok), () -> {
				// Reset process
				ForgotPasswordScreen.openScreen(AppApplication.Companion.getString(R.string.reset_password_title), email);
				// The sign-in activity closes once the reset screen opens.
				activity.finish();
			})
			.show();
		} else if (throwable instanceof NotAuthorizedException || throwable.getCause() instanceof NotAuthorizedException) {
			AppDialogs.getInstance().error(AppApplication.Companion.getString(R.string.sign_in_bad_credentials_err)).show();
		} else {
			// Any other error, including an incomplete sign-in, is forwarded to the callback's
			// onFailure.
			onSignInFailure(throwable);
		}
	}
}
