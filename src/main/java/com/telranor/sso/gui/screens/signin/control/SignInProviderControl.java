/*
 * Runs a browser-based social sign-in through Amplify for one of three providers: Google, Facebook
 * or a custom provider named by the organization. Each public start method first checks that a
 * browser package exists, and if none does it cancels and prompts the user to install one.
 * Otherwise it builds a placeholder user tagged with provider types and hands it to
 * addSignInProcess. That method registers a lifecycle observer on the owner: its onCreate launches
 * the web sign-in and its onDestroy disposes the subscriptions and unregisters itself. Outcomes
 * are reported through the base control's start, request, failure and cancel methods.
 */
package com.telranor.sso.gui.screens.signin.control;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amplifyframework.auth.AuthProvider;
import com.amplifyframework.auth.cognito.exceptions.invalidstate.SignedInException;
import com.amplifyframework.auth.cognito.exceptions.service.UserCancelledException;
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthWebUISignInOptions;
import com.amplifyframework.auth.cognito.result.AWSCognitoAuthSignOutResult;
import com.amplifyframework.auth.result.step.AuthSignInStep;
import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sso.config.internal.LoginProviderType;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.utils.browser.AppCustomTabs;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/** Class which manages sign in logic for Google, Facebook and the custom SSO provider. */
public class SignInProviderControl extends SignInBaseControl {

  /**
   * Hands the base control the screen's getOwner() value together with the sign-in callback.
   */
  public SignInProviderControl(BaseScreen<?, ?> owner, OnSignInCallback onSignInCallback) {
    super(owner.getOwner(), onSignInCallback);
  }

  /**
   * Start Google sign in flow, it requires that owner is actually an AppCompatActivity. called into
   * {@link androidx.lifecycle.DefaultLifecycleObserver#onCreate} method.
   *
   * @param context the activity context instance.
   */
  public void startGoogleFlow(AppCompatActivity context) {
    // Without a browser package the web UI cannot be given one, so the flow ends as a cancel plus
    // an install-browser dialog, and nothing is registered on the lifecycle.
    if (!isBrowserPackageAvailable()) {
      onSignInCancel();
      AppDialogs.getInstance().installBrowser().show();
      return;
    }
    // The placeholder user records the SSO type as its provider and Google as its external
    // provider; getUpdatedUser fills it in after a successful sign-in.
    User tempUser = new User();
    tempUser.setProvider(LoginProviderType.BFAN_SSO.getType());
    tempUser.setExternalProvider(LoginProviderType.GOOGLE.getType());
    addSignInProcess(context, AuthProvider.google(), tempUser);
  }

  /**
   * Start Facebook sign in flow, it requires that owner is actually an AppCompatActivity. called
   * into {@link androidx.lifecycle.DefaultLifecycleObserver#onCreate} method.
   *
   * @param context the activity context instance.
   */
  public void startFacebookFlow(AppCompatActivity context) {
    if (!isBrowserPackageAvailable()) {
      onSignInCancel();
      AppDialogs.getInstance().installBrowser().show();
      return;
    }
    User tempUser = new User();
    tempUser.setProvider(LoginProviderType.BFAN_SSO.getType());
    tempUser.setExternalProvider(LoginProviderType.FACEBOOK.getType());
    addSignInProcess(context, AuthProvider.facebook(), tempUser);
  }

  /**
   * Start the custom SSO sign in flow, it requires that owner is actually an AppCompatActivity.
   * called into {@link androidx.lifecycle.DefaultLifecycleObserver#onCreate} method. The provider
   * name is returned by {@link com.telranor.sso.global.GlobalOrganization#getBFanSSOProviderName()}
   *
   * @param context the activity context instance.
   */
  public void startBfanSsoFlow(AppCompatActivity context) {
    if (!isBrowserPackageAvailable()) {
      onSignInCancel();
      AppDialogs.getInstance().installBrowser().show();
      return;
    }
    User tempUser = new User();
    tempUser.setProvider(LoginProviderType.BFAN_SSO.getType());
    // The organization's provider name is read twice: once as the user's external provider and
    // once, below, as the key of the custom AuthProvider.
    tempUser.setExternalProvider(
        GlobalOrganization.getInstance().getBFanSSOProviderName());
    addSignInProcess(
        context,
        AuthProvider.custom(GlobalOrganization.getInstance().getBFanSSOProviderName()),
        tempUser);
  }

  /**
   * Method use to validate if the device has an available browser for amplify sdk use such browsers
   * (like Google Chrome, Firefox, etc...)
   *
   * @return is valid the package to continue with amplify sdk use flow.
   */
  private boolean isBrowserPackageAvailable() {
    // A null or empty package string from the custom-tabs helper both mean no usable browser,
    // since TextUtils.isEmpty treats them the same.
    return !TextUtils.isEmpty(AppCustomTabs.Companion.getInstance().getBrowserPackage());
  }

  /**
   * Add start sign in process and also add listener for succeed or failure sign in process.
   *
   * @param context the activity context instance.
   * @param authProvider the auth provider to be used it is the network of the sign in flow.
   * @param tempUser a temp user to be filled by the sign in process.
   */
  private void addSignInProcess(
      AppCompatActivity context, AuthProvider authProvider, User tempUser) {
    // Registering the observer is what starts the sign-in, because an observer added to an owner
    // already past CREATED receives onCreate right away; onDestroy later tears the subscriptions
    // down.
    getOwner()
        .getLifecycle()
        .addObserver(
            new DefaultLifecycleObserver() {

              // Both subscriptions are held by the observer so onDestroy can dispose whichever
              // were started; the sign-out one stays null unless an already-signed-in error
              // occurs.
              Disposable disposable = null;
              Disposable signoutDisposable = null;

              @Override
              public void onCreate(@NonNull LifecycleOwner owner) {
                // The start is reported before the request is built, so the caller hears of it
                // even when the sign-in fails at once.
                onSignInStart();
                // Asks for the OpenID, email, phone, profile and Cognito user-admin scopes, and
                // pins the web UI to the same browser package the availability check found.
                final AWSCognitoAuthWebUISignInOptions options =
                    AWSCognitoAuthWebUISignInOptions.builder()
                        .scopes(Arrays.asList("openid", "email", "aws.cognito.signin.user.admin",
                            "phone", "profile"))
                        .browserPackage(
                            AppCustomTabs.Companion.getInstance().getBrowserPackage())
                        .build();

                // The sign-in call is subscribed on the IO scheduler, while results and errors are
                // delivered on the main thread where the callbacks and dialogs run.
                disposable =
                    RxAmplify.Auth.signInWithSocialWebUI(authProvider, context, options)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            result -> {
                              // Only the DONE step counts as success; the placeholder user is then
                              // refreshed and passed on, and a failure while refreshing is
                              // reported as a sign-in failure.
                              if (result.getNextStep().getSignInStep() == AuthSignInStep.DONE) {
                                // success
                                getUpdatedUser(
                                    tempUser,
                                    new OnUserUpdate() {
                                      @Override
                                      public void onSuccess(User user) {
                                        onSignInRequest(user);
                                      }

                                      @Override
                                      public void onFailed(Exception e) {
                                        onSignInFailure(e);
                                      }
                                    });
                              } else {
                                // Any other next step is treated as a failure whose message lists
                                // the step's additional info, or a support notice when that info
                                // is null or empty.
                                String additionalInformation = "";
                                Map<String, String> params = result.getNextStep().getAdditionalInfo();
                                if (params != null && !params.isEmpty()) {
                                  // Each entry becomes "key: value" and the entries are joined by
                                  // newlines under a header, e.g. a map {code=42} gives
                                  // "Additional information:\ncode: 42"; the order follows the
                                  // map's iteration.
                                  additionalInformation =
                                      params.entrySet().stream()
                                          .map(
                                              entry -> {
                                                String key = entry.getKey();
                                                String value = entry.getValue();
                                                return key + ": " + value;
                                              })
                                          .collect(
                                              Collectors.joining(
                                                  "\n", "Additional information:\n", ""));
                                } else {
                                  additionalInformation =
                                      "There is no additional information available. Please contact the team support.";
                                }
                                // failure
                                onSignInFailure(new Exception(additionalInformation));
                              }
                            },
                            error -> {
                              // An already-signed-in error is recognized by both its type and its
                              // exact message text, and leads to a sign-out followed by a retry;
                              // the same type with other wording falls through to the general
                              // failure branch.
                              if (error instanceof SignedInException
                                  && error.getMessage() != null
                                  && error.getMessage().equals("There is already a user signed in.")) {
                                // sign out from other network
                                signoutDisposable = RxAmplify.Auth.signOut()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        (signoutResult) -> {
                                          // Complete and partial sign-outs both allow the retry;
                                          // any other sign-out result is reported as a failure
                                          // naming the provider key.
                                          if (signoutResult instanceof AWSCognitoAuthSignOutResult.CompleteSignOut
                                              || signoutResult instanceof AWSCognitoAuthSignOutResult.PartialSignOut) {
                                            // The retry picks the start method by comparing
                                            // provider keys, Google first and then Facebook, and
                                            // sends any other key to the custom SSO flow; that
                                            // start method checks the browser again and registers
                                            // a fresh observer.
                                            if (authProvider.getProviderKey()
                                                .equals(AuthProvider.google().getProviderKey())) {
                                              startGoogleFlow(context);
                                            } else if (authProvider.getProviderKey()
                                                .equals(AuthProvider.facebook().getProviderKey())) {
                                              startFacebookFlow(context);
                                            } else {
                                              startBfanSsoFlow(context);
                                            }
                                          } else {
                                            onSignInFailure(
                                                new Exception(
                                                    "Login failed: " + authProvider.getProviderKey()));
                                          }
                                        },
                                        (individualError) -> onSignInFailure(individualError));
                              } else if (error instanceof UserCancelledException) {
                                // user cancelled
                                onSignInCancel();
                              } else {
                                // general error
                                onSignInFailure(
                                    new Exception("Login failed: " + authProvider.getProviderKey()));
                              }
                            });
              }

              @Override
              public void onDestroy(@NonNull LifecycleOwner owner) {
                // Each reference is null until its subscription starts, hence the checks;
                // disposing stops later results from reaching this destroyed owner.
                if (disposable != null) {
                  disposable.dispose();
                }
                if (signoutDisposable != null) {
                  signoutDisposable.dispose();
                }
                // Removing the observer keeps the owner's lifecycle from holding this one-shot
                // observer after destroy.
                owner.getLifecycle().removeObserver(this);
              }
            });
  }
}
