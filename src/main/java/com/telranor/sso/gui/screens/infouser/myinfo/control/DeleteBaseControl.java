/*
 * Runs the shared account-deletion flow for a screen. addConfirmStep shows a dialog asking the
 * user to type back a random six-digit code, and only a matching entry enables the validate button
 * and acts on it. A match leads to addOnDeleteProcess, which hooks into the screen lifecycle to
 * fetch the current auth session and pass its access token to addDeleteProcess. That call runs the
 * server delete request behind a loader; on success addShowSuccessProcess shows a non-cancelable
 * dialog whose finish button signs the user out. The withEmail flag passes unchanged through every
 * step and selects both the request variant and the success text.
 */
package com.telranor.sso.gui.screens.infouser.myinfo.control;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amplifyframework.auth.cognito.AWSCognitoAuthSession;
import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.Success;
import com.telranor.sso.R;
import com.telranor.sso.databinding.DeleteAccountConfirmContentBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserAccountDeleteObs;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * The DeleteBaseControl
 * <p>
 */
public class DeleteBaseControl {

    /**
     * Globals and configs
     */

    private final BaseScreen<?, ?> screen;

    /**
     * Constructor
     *
     * @param screen The base screen
     */
    public DeleteBaseControl(BaseScreen<?, ?> screen) {
        // Screen that supplies strings, the inflater context, the lifecycle and the owner for
        // every step; subclasses reach it through getScreen.
        this.screen = screen;
    }

    /**
     * Add confirm step if the Email for delete or plain delete
     *
     * @param withEmail If send email parameter
     */
    public void addConfirmStep(boolean withEmail) {

        // Set confirm layout container
        final DeleteAccountConfirmContentBinding deleteAccountConfirmContentBinding = DataBindingUtil.inflate(LayoutInflater.from(getScreen()), R.layout.delete_account_confirm_content, null, false);
        // Binds the inflated content to a model tied to the screen's owner, so its data binding
        // has a lifecycle.
        deleteAccountConfirmContentBinding.setModel(new BaseModel(getScreen().getOwner()));

        // Generate random verification code
        final String title = getScreen().getString(R.string.delete_account_title);
        // Pads to six digits in the root locale so the digits stay ASCII; for example a draw of 42
        // becomes "000042", which is exactly what the user must type.
        final String code = String.format(Locale.ROOT, "%06d", new Random().nextInt(999999));
        // Masks off the alpha byte of the color before hex formatting, so an ARGB value of
        // 0xFF123456 yields "#123456" as the first format argument, followed by the code.
        final String message = String.format(Locale.getDefault(), getScreen().getString(R.string.delete_account_confirm_message), String.format("#%06X", (0xFFFFFF & ColorUtils.getColor(R.color.neutral_700))), code);

        // Show confirm dialog
        AppDialogs.getInstance()
                .general(title, message)
                .withView(deleteAccountConfirmContentBinding.getRoot())
                .withIcon(R.drawable.dialog_info)
                .withIconColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonBgColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonListener(getScreen().getString(R.string.button_validate), () -> {

                    // Rechecks the typed text on click, so deletion starts only when it equals the
                    // code exactly, even though the watcher already gates the button.
                    final String newCode = Objects.requireNonNull(deleteAccountConfirmContentBinding.itemCode.getText()).toString();
                    if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(newCode) && code.equals(newCode)) {
                        addOnDeleteProcess(withEmail);
                    }

                })
                .withNegativeButtonListener(getScreen().getString(R.string.button_cancel), null).show(dialog -> {
                    // Runs once the dialog is shown; the positive button starts dimmed to 0.3
                    // alpha and disabled until the typed text matches.
                    if (dialog.getPositiveButton() != null) {
                        dialog.getPositiveButton().setAlpha((float) 0.3);
                        dialog.getPositiveButton().setEnabled(false);

                        // The watcher recomputes the button state after every edit; only
                        // afterTextChanged does any work.
                        deleteAccountConfirmContentBinding.itemCode.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // The button is at full alpha and enabled only when the text is
                                // non-empty and equal to the code; for code "000042", typing
                                // "00004" or "0000421" leaves it dimmed and disabled.
                                dialog.getPositiveButton().setAlpha(!TextUtils.isEmpty(code) && !TextUtils.isEmpty(s.toString()) && code.equals(s.toString()) ? 1 : (float) 0.3);
                                dialog.getPositiveButton().setEnabled(!TextUtils.isEmpty(code) && !TextUtils.isEmpty(s.toString()) && code.equals(s.toString()));
                            }

                        });
                    }
                });

    }

    /**
     * Start process user
     * <p>
     *
     * @param withEmail To define the delete type
     */
    private void addOnDeleteProcess(boolean withEmail) {
        // When the screen is already created, adding the observer makes the lifecycle replay
        // onCreate to it, so the session fetch starts at once; onDestroy later cancels the fetch
        // and removes the observer.
        getScreen().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            Disposable disposable;

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                // The session fetch runs on the io scheduler and delivers its result on the main
                // thread, where the dialogs and the error display are touched.
                disposable = RxAmplify.Auth.fetchAuthSession()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(authSession -> {
                                    // Casts to the Cognito session type to read its access token,
                                    // which becomes the token of the delete request.
                                    final String accessToken = ((AWSCognitoAuthSession) authSession).getAccessToken();
                                    addDeleteProcess(accessToken, withEmail);
                                    LogUtils.i("Deleted token");
                                },
                                throwable -> getScreen().addShowError(throwable)

                        );

            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Disposing drops a fetch that is still pending when the screen is destroyed, so
                // its callbacks do not run on a screen that is gone.
                disposable.dispose();
                owner.getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * Delete process obs
     *
     * @param token     The jwt token
     * @param withEmail If send email parameter
     */
    private void addDeleteProcess(String token, boolean withEmail) {
        // Runs the delete request bound to the screen owner, with the loader shown from onStart
        // until onDone.
        new UserAccountDeleteObs(token, withEmail, new BaseObs.BaseObsCallback<Success>() {

            // One loader is taken when the callback is built, so show and close act on the same
            // instance.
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
            public void onSuccess(Success response) {
                // Only a successful response reaches the success dialog; failures go to the
                // screen's error display.
                addShowSuccessProcess(withEmail);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getScreen().addShowError(throwable);
            }

        }).start(getScreen().getOwner());
    }

    /**
     * Add show success process verification
     * <p>
     *
     * @param withEmail If send email parameter
     */
    private void addShowSuccessProcess(boolean withEmail) {
        // With email, the message takes the alpha-masked color and the app name as format
        // arguments; without email, the plain string is used.
        final String title = getScreen().getString(R.string.delete_account_success_title);
        final String message = withEmail
                ? String.format(Locale.getDefault(), getScreen().getString(R.string.delete_account_success_message_sent_email), String.format("#%06X", (0xFFFFFF & ColorUtils.getColor(R.color.neutral_700))), getScreen().getString(R.string.app_name))
                : getScreen().getString(R.string.delete_account_success_message);
        // The dialog is not cancelable, so the only way out is the finish button, which signs the
        // user out.
        AppDialogs.getInstance()
                .general(title, message)
                .withCancelable(false)
                .withIcon(R.drawable.dialog_check)
                .withIconColor(ColorUtils.getColor(R.color.success_700))
                .withPositiveButtonBgColor(ColorUtils.getColor(R.color.success_700))
                .withPositiveButtonListener(getScreen().getString(R.string.button_finish), () -> GlobalUser.getInstance().signOutAction(false))
                .show();
    }

    // ----------------------------------------------
    // --- Getters
    // ----------------------------------------------

    public BaseScreen<?, ?> getScreen() {
        return screen;
    }

}
