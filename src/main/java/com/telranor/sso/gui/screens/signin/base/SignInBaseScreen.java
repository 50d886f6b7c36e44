/*
 * Shared sign-in outcome handling for screens built on BaseScreen. On success, the business path
 * (business-only organization or the business flag) either opens the business update screen or
 * enables local business mode, stores the user and relaunches the app. The fan path first checks
 * the mandatory profile fields. On failure, the throwable is reported and a non-cancelable error
 * dialog offers sign-out, plus a payment link for one specific error. addShowOrSkipAction wires
 * the common back and skip buttons.
 */
package com.telranor.sso.gui.screens.signin.base;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.TaskStackBuilder;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.signin.update.SignInBusinessUpdateScreen;
import com.telranor.sso.gui.screens.signin.update.SignInFanUpdateScreen;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.manager.AppExceptionManager;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.button.MaterialButton;

import java.util.Map;
import java.util.function.Supplier;

public abstract class SignInBaseScreen<VB extends ViewBinding, MD extends ViewModel> extends BaseScreen<VB, MD> {
    /**
     * Read once when the instance is created and false if no organization is loaded yet; later
     * changes to the singleton flag are not seen here.
     */
    private final boolean isBusinessLoginOngoing = GlobalOrganization.getInstance().getOrganization() != null && GlobalOrganization.getInstance().isBusinessLoginOngoing();

    public boolean isBusinessLoginOngoing() {
        return isBusinessLoginOngoing;
    }

    public void onSuccessResponse(User response, boolean isBusinessLoginOngoing) {
        if (GlobalOrganization.getInstance().isOnlyBusiness() || isBusinessLoginOngoing) {

            if (!GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser(response)) {
                // The state is stored before relaunchApp restarts the app, in both the
                // update-screen callback and the direct branch.
                SignInBusinessUpdateScreen.openScreen(response, updatedUser -> {
                    GlobalOrganization.getInstance().setLocalBusinessModEnabled(true);
                    GlobalUser.getInstance().setUser(updatedUser);
                    AppUtils.relaunchApp();
                });

            } else {
                GlobalOrganization.getInstance().setLocalBusinessModEnabled(true);
                GlobalUser.getInstance().setUser(response);
                AppUtils.relaunchApp();
            }

        } else {

            // Fan path: a user missing any mandatory field must complete the fan update screen
            // before being stored.
            if (isMissingProfileInfo(response)) {
                SignInFanUpdateScreen.openScreen(response, user -> {
                    GlobalUser.getInstance().setUser(user);
                    AppUtils.relaunchApp();
                });

            } else {
                GlobalUser.getInstance().setUser(response);
                AppUtils.relaunchApp();
            }
        }
    }

    public void onFailedResponse(Throwable throwable, boolean isBusinessLoginOngoing) {
        AppExceptionManager.getInstance().sendException(throwable);
        com.telranor.sdk.model.Error error = AppErrorManager.getInstance().getError(throwable);
        // A missing error or missing fields fall back to empty strings, so a null error always
        // takes the generic OK dialog branch.
        String message = error != null && error.getErrorMessage() != null ? error.getErrorMessage() : "";
        String url = error != null && error.getErrorData() != null ? error.getErrorData().getUrl() : "";

        // For this error key, the positive button opens the error's URL in a custom tab (possibly
        // "" if no data came back) and the negative button signs out. Every other error offers
        // only OK, which signs out.
        if (message.equals("login_wall_user_not_allowed_payment_issues")) {
            AppDialogs.getInstance()
                    .general(AppApplication.Companion.getString(R.string.general_error_title), AppErrorManager.getInstance().getErrorAsString(throwable))
                    .withCancelable(false)
                    .withPositiveButtonListener(AppApplication.Companion.getString(R.string.button_regularize), () -> AppCustomTabs.Companion.getInstance().openCustomTab(url))
                    .withNegativeButtonListener(AppApplication.Companion.getString(R.string.button_cancel), () -> GlobalUser.getInstance().signOutAction(false))
                    .show(isBusinessLoginOngoing);

        } else {
            AppDialogs.getInstance()
                    .general(AppApplication.Companion.getString(R.string.general_error_title), AppErrorManager.getInstance().getErrorAsString(throwable))
                    .withCancelable(false)
                    .withPositiveButtonListener(AppApplication.Companion.getString(R.string.button_ok), () -> GlobalUser.getInstance().signOutAction(false))
                    .show(isBusinessLoginOngoing);
        }
    }

    private boolean isMissingProfileInfo(User response) {
        // A null user or a business-only organization never sends the user to the fan update
        // screen.
        if (response == null || GlobalOrganization.getInstance().isOnlyBusiness()) {
            return false;
        }

        // The getters are wrapped as suppliers and called only for mandatory fields. Example: if
        // EMAIL is mandatory and getEmail returns null or "", anyMatch yields true. The unordered
        // Map.of iteration does not affect the result.
        Map<FieldsType, Supplier<String>> data =
                Map.of(FieldsType.USERNAME, response::getUsername,
                        FieldsType.EMAIL, response::getEmail,
                        FieldsType.FIRST_NAME, response::getFirstname,
                        FieldsType.LAST_NAME, response::getLastname,
                        FieldsType.GENDER, response::getGender,
                        FieldsType.PHONE, response::getPhone,
                        FieldsType.ADDRESS, response::getAddress1,
                        FieldsType.BIRTHDAY, response::getBirthdate);

        return data.entrySet()
                .stream()
                .anyMatch(field -> FieldsType.isMandatory(field.getKey()) && TextUtils.isEmpty(field.getValue().get()));
    }

    public void addShowOrSkipAction(BaseScreen<?, ?> baseScreen, MaterialButton buttonBack, MaterialButton buttonSkip) {
        // Going through the dispatcher runs the screen's own back callback, such as SignInScreen's
        // finishAffinity rule, instead of a plain finish.
        buttonBack.setOnClickListener(v -> baseScreen.getOnBackPressedDispatcher().onBackPressed());
        buttonSkip.setOnClickListener(v -> {
            Intent intent = new Intent(getIntentContext(), MainScreen.class);
            // These flags clear the existing task, so MainScreen becomes the root of a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            TaskStackBuilder.create(AppApplication.Companion.getInstance()).addNextIntent(intent).startActivities();
        });
        // Skip shows only when the organization is neither business-only nor login-walled and
        // MainScreen is not already in the stack. INVISIBLE keeps its layout space.
        buttonSkip.setVisibility(!GlobalOrganization.getInstance().isOnlyBusiness() && !GlobalOrganization.getInstance().isLoginWallEnabled() && !ActivityUtils.isActivityExistsInStack(MainScreen.class) ? View.VISIBLE : View.INVISIBLE);
    }
}
