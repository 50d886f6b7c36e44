/*
 * Builds and shows the app's confirmation, error and info dialogs through one shared instance that
 * holds at most one current FancyDialog. Each builder method creates a fresh dialog and fills its
 * title and message, and usually an icon and buttons, against the current activity from
 * AppApplication. It then applies the standard style and returns the instance, so callers chain
 * optional with-modifiers and finish with one of the show overloads. Because the dialog field is
 * shared, any builder call replaces the previous reference, and close() or a later builder changes
 * what a pending show will display. Button actions range from nothing at all to signing out,
 * relaunching the app or exiting the process.
 */
package com.telranor.sso.gui.dialogs;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.telranor.sdk.model.Success;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.screens.signin.SignInScreen;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.BusinessSignOutObs;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.brasator.fancydialogs.FancyDialog;

public class AppDialogs {
    /**
     * The one dialog being built or shown. It is null until a builder runs and again after close()
     * has run on the UI thread. Every modifier and show method does nothing while it is null.
     */
    private FancyDialog dialog;

    /**
     * Returns the lazily created singleton. The holder class is initialised only on first access,
     * and JVM class initialisation makes that creation happen once, even across threads.
     */
    public static AppDialogs getInstance() {
        return AppDialogs.Loader.INSTANCE;
    }

    private static class Loader {
        static final AppDialogs INSTANCE = new AppDialogs();
    }

    private AppDialogs() {
    }

    /**
     * Plain dialog with only a title and message. No icon and no buttons are added here, so
     * callers add them through the modifiers. It is cancelable by default because of the standard
     * style.
     */
    public AppDialogs general(String title, String msg) {
        dialog = FancyDialog.newInstance();
        dialog.withTitle(title);
        dialog.withMessage(msg);
        addStandardStyle(dialog);
        return this;
    }

    public AppDialogs error(String msg) {
        // The activity is captured once at build time, and the button lambdas below use this
        // reference even if another screen is on top by the time a button is pressed.
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        dialog = FancyDialog.newInstance();
        dialog.withTitle(activity.getString(R.string.general_error_title));
        dialog.withMessage(msg);
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_error));
        // OK exits the whole app only when the activity captured at build time is a StartScreen;
        // on any other screen the action does nothing.
        dialog.withPositiveButton(activity.getString(R.string.button_ok), () -> {
            if (activity instanceof StartScreen) AppUtils.exitApp();
        });
        addStandardStyle(dialog);
        return this;
    }

    public AppDialogs info(String message) {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        dialog = FancyDialog.newInstance();
        dialog.withTitle(activity.getString(R.string.general_info_title));
        dialog.withMessage(message);
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_info));
        // A null action gives OK no behaviour beyond the dialog's own click handling.
        dialog.withPositiveButton(activity.getString(R.string.button_ok), null);
        addStandardStyle(dialog);
        return this;
    }

    public AppDialogs login() {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        dialog = FancyDialog.newInstance();
        dialog.withTitle(activity.getString(R.string.sign_in_title));
        dialog.withMessage(activity.getString(R.string.sign_in_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_log_in_out));
        // The click re-reads the current activity instead of using the captured one and casts it
        // to BaseScreen. Whatever screen is on top when the button is pressed must therefore be a
        // BaseScreen, or the cast throws.
        dialog.withPositiveButton(activity.getString(R.string.sign_in_ok_btn),
                () -> ((BaseScreen) AppApplication.Companion.getActivity()).openSignInScreen(SignInScreen.SignInType.FAN)
        );
        dialog.withNegativeButton(activity.getString(R.string.button_cancel), null);
        addStandardStyle(dialog);
        return this;
    }

    public AppDialogs logOut() {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        dialog = FancyDialog.newInstance();
        dialog.withTitle(activity.getString(R.string.sign_out_title));
        dialog.withMessage(activity.getString(R.string.sign_out_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_log_in_out));
        // Passes false to signOutAction; among the builders here only noLongerSupportFromClub
        // passes true.
        dialog.withPositiveButton(activity.getString(R.string.button_ok), () -> GlobalUser.getInstance().signOutAction(false));
        dialog.withNegativeButton(activity.getString(R.string.button_cancel), null);
        addStandardStyle(dialog);
        return this;
    }

    public AppDialogs logOutBusiness() {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        dialog = FancyDialog.newInstance();
        dialog.withTitle(activity.getString(R.string.sign_out_business_title));
        dialog.withMessage(activity.getString(R.string.sign_out_business_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.baseline_logout_24));
        dialog.withPositiveButton(activity.getString(R.string.sign_out_business_button), () -> {
            // close() only posts the dismissal to the UI thread, so this dialog may still be
            // visible briefly while the request starts. It also nulls the shared field, which the
            // failure path below fills again.
            close();
            new BusinessSignOutObs(new BaseObs.BaseObsCallback<Success>() {
                // Initialised when the callback object is created, which happens at click time.
                // getLoader() therefore builds a new loader dialog and dismisses any loader still
                // showing.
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
                    GlobalOrganization.getInstance().setLocalBusinessModEnabled(false);
                    AppUtils.relaunchApp();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // AppDialogs.this is the singleton itself, so the error dialog replaces the
                    // shared dialog field. AppErrorManager turns the throwable into display text
                    // first.
                    AppDialogs.this.error(AppErrorManager.getInstance().getErrorAsString(throwable)).show();
                }
            }).start(activity);
        });
        dialog.withNegativeButton(activity.getString(R.string.button_cancel), null);
        addStandardStyle(dialog);
        return this;
    }

    public AppDialogs session() {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        dialog = FancyDialog.newInstance();
        dialog.withTitle(activity.getString(R.string.session_title));
        dialog.withMessage(activity.getString(R.string.session_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_log_in_out));
        dialog.withPositiveButton(activity.getString(R.string.button_ok), () -> GlobalUser.getInstance().signOutAction(false));
        addStandardStyle(dialog);
        // Set after addStandardStyle because that style forces cancelable to true. In this order
        // the session dialog is not cancelable, and OK, which signs the user out, is its only
        // button.
        dialog.withCancelable(false);
        return this;
    }

    public AppDialogs connection(boolean closeApp) {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        dialog = FancyDialog.newInstance();
        dialog.withTitle(activity.getString(R.string.conn_down_title));
        dialog.withMessage(activity.getString(R.string.conn_down_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_no_connection));
        dialog.withPositiveButton(activity.getString(R.string.button_ok), () -> {
            // With closeApp true, OK ends the whole process through System.exit(0). With false,
            // the action does nothing.
            if (closeApp) System.exit(0);
        });
        addStandardStyle(dialog);
        // Cancelable everywhere except on StartScreen. It is set after the standard style so this
        // value wins.
        dialog.withCancelable(!(activity instanceof StartScreen));
        return this;
    }

    public AppDialogs invalidAppDateAndTime() {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        dialog = FancyDialog.newInstance();
        dialog.withTitle(activity.getString(R.string.general_error_title));
        dialog.withMessage(activity.getString(R.string.general_error_time_invalid));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_error));
        dialog.withPositiveButton(activity.getString(R.string.button_ok), () -> {
            // The date-settings screen is launched and the process exits right after. The user
            // corrects the clock in settings and has to open the app again.
            activity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
            System.exit(0);
        });
        addStandardStyle(dialog);
        dialog.withCancelable(false);
        return this;
    }

    public AppDialogs invalidAppState() {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        dialog = FancyDialog.newInstance();
        dialog.withTitle(activity.getString(R.string.invalid_state_title));
        dialog.withMessage(activity.getString(R.string.invalid_state_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_error));
        // OK calls ActivityManager.clearApplicationUserData on the application context, which
        // wipes this app's own stored data. The dialog is set non-cancelable below, so it has no
        // cancel path of its own.
        dialog.withPositiveButton(activity.getString(R.string.button_ok),
                () -> ((ActivityManager) AppApplication.Companion.getInstance().getSystemService(Context.ACTIVITY_SERVICE))
                        .clearApplicationUserData());
        addStandardStyle(dialog);
        dialog.withCancelable(false);
        return this;
    }

    public AppDialogs installBrowser() {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        dialog = FancyDialog.newInstance();
        dialog.withTitle(activity.getString(R.string.browser_missing_title));
        dialog.withMessage(activity.getString(R.string.browser_missing_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_info));
        dialog.withPositiveButton(activity.getString(R.string.button_ok), () -> {
            // Any failure to open the store page, for example no app able to handle the link, is
            // only logged. The dialog stays non-cancelable.
            try {
                final String url = "https://play.google.com/store/apps/details?id=com.android.chrome";
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                LogUtils.e(e);
            }
        });
        addStandardStyle(dialog);
        dialog.withCancelable(false);
        return this;
    }

    public AppDialogs enableNotifications() {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        dialog = FancyDialog.newInstance();
        dialog.withTitle(activity.getString(R.string.general_notification_title));
        dialog.withMessage(activity.getString(R.string.general_notification_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_info));
        dialog.withPositiveButton(activity.getString(R.string.button_enabled), () -> {
            try {
                final Intent intent = new Intent();
                // Both branches use the app-notification-settings action. Above API level 25 the
                // package goes in the platform's EXTRA_APP_PACKAGE extra; at 25 and below it goes
                // in the plain "app_package" and "app_uid" extras.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                } else {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", activity.getPackageName());
                    intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                }
                // NEW_TASK starts the settings screen in its own task. Exceptions from
                // startActivity are only logged below.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        });
        dialog.withNegativeButton(activity.getString(R.string.button_cancel), null);
        addStandardStyle(dialog);
        dialog.withCancelable(false);
        return this;
    }

    public AppDialogs noLongerSupportFromClub() {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        dialog = FancyDialog.newInstance();
        dialog.withTitle(activity.getString(R.string.no_longer_support_title));
        dialog.withMessage(activity.getString(R.string.no_longer_support_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_info));
        // Unlike the other sign-out dialogs this passes true to signOutAction, and the dialog is
        // set non-cancelable below.
        dialog.withPositiveButton(activity.getString(R.string.button_ok), () -> GlobalUser.getInstance().signOutAction(true));
        addStandardStyle(dialog);
        dialog.withCancelable(false);
        return this;
    }

    public AppDialogs versionIsRestricted() {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        dialog = FancyDialog.newInstance();
        dialog.withTitle(activity.getString(R.string.app_new_version_title));
        dialog.withMessage(activity.getString(R.string.app_new_version_message));
        dialog.withPositiveButton(activity.getString(R.string.app_new_version_button), () -> {
            final String packageName = AppApplication.Companion.getPackageName();
            // First tries the market: scheme, which an installed store app can handle. If no
            // activity handles it, ActivityNotFoundException triggers the web URL for the same
            // package. After either launch the process exits, so this version does not keep
            // running past the dialog.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            System.exit(0);
        });
        addStandardStyle(dialog);
        // Set after addStandardStyle, which chose horizontal buttons. This order is what stacks
        // the buttons vertically here. No icon is set for this dialog.
        dialog.withGravity(Gravity.BOTTOM);
        dialog.withButtonsOrientation(LinearLayout.VERTICAL);
        dialog.withCancelable(false);
        return this;
    }

    /**
     * Shows the current dialog on the activity's support fragment manager. The call is posted to
     * the UI thread, so it may be made from any thread. It is skipped when no dialog is built or
     * the activity is finishing. The field is read again inside the runnable, so it shows
     * whichever dialog is current when the runnable runs.
     */
    public void show() {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        if (this.dialog != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> this.dialog.show(activity.getSupportFragmentManager()));
        }
    }

    /**
     * Same as show(), but wraps the listener so that null is accepted. The listener receives the
     * FancyDialog being shown.
     */
    public void show(OnShowListener listener) {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        if (this.dialog != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> this.dialog.show(activity.getSupportFragmentManager(), dialog -> {
                        if (listener != null)
                            listener.onShow(dialog);
                    })
            );
        }
    }

    /**
     * Adds a dismiss callback to show(OnShowListener). Either listener may be null, since each is
     * checked when its callback fires.
     */
    public void show(OnShowListener showListener, OnDismissListener dismissListener) {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        if (this.dialog != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> this.dialog.show(activity.getSupportFragmentManager(),
                    dialog -> {
                        if (showListener != null)
                            showListener.onShow(dialog);
                    }, () -> {
                        if (dismissListener != null)
                            dismissListener.onDismiss();
                    })
            );
        }
    }

    /**
     * With isBusiness true, the business style is applied on the UI thread just before showing, on
     * top of the standard style. It sets cancelable back to true, undoing an earlier
     * withCancelable(false), and leaves the standard icon background in place.
     */
    public void show(boolean isBusiness) {
        final AppCompatActivity activity = AppApplication.Companion.getActivity();
        if (this.dialog != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                if (isBusiness)
                    addBusinessStyle(dialog);

                this.dialog.show(activity.getSupportFragmentManager());
            });
        }
    }

    /**
     * Dismisses with state loss allowed, so it still works after the activity has saved its state,
     * and then clears the field. Both steps happen later on the UI thread, not before close()
     * returns. Unlike the loader's close, it does not check whether the activity is finishing.
     */
    public void close() {
        AppApplication.Companion.getActivity().runOnUiThread(() -> {
            if (this.dialog != null) {
                this.dialog.dismissAllowingStateLoss();
                this.dialog = null;
            }
        });
    }

    /**
     * The modifiers act only on a dialog already created by a builder and return this for
     * chaining. A null view is ignored here.
     */
    public AppDialogs withView(View view) {
        if (this.dialog != null && view != null) {
            this.dialog.withView(view);
        }
        return this;
    }

    public AppDialogs withView(View view, int padding) {
        if (this.dialog != null && view != null) {
            this.dialog.withView(view, padding);
        }
        return this;
    }

    /**
     * A null listener gives a button that does nothing extra. The text and wrapper reach the
     * dialog only if one exists.
     */
    public AppDialogs withPositiveButtonListener(String txt, OnButtonClickListener listener) {
        if (this.dialog != null) {
            this.dialog.withPositiveButton(txt, () -> {
                if (listener != null) {
                    listener.onClick();
                }
            });
        }
        return this;
    }

    public AppDialogs withNegativeButtonListener(String txt, OnButtonClickListener listener) {
        if (this.dialog != null) {
            this.dialog.withNegativeButton(txt, () -> {
                if (listener != null) {
                    listener.onClick();
                }
            });
        }
        return this;
    }

    public AppDialogs withCancelable(boolean isCancelable) {
        if (this.dialog != null) {
            this.dialog.withCancelable(isCancelable);
        }
        return this;
    }

    public AppDialogs withDismissAfterAction(boolean withDismissAfterAction) {
        if (this.dialog != null) {
            this.dialog.withDismissAfterAction(withDismissAfterAction);
        }
        return this;
    }

    /**
     * A resource id of 0 is skipped. Any exception while loading the drawable is logged, and the
     * dialog keeps whatever icon it already had.
     */
    public AppDialogs withIcon(int res) {
        if (this.dialog != null && res != 0) {
            try {
                final AppCompatActivity activity = AppApplication.Companion.getActivity();
                this.dialog.withIcon(ContextCompat.getDrawable(activity, res));
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        return this;
    }

    public AppDialogs withIconColor(int color) {
        if (this.dialog != null) {
            this.dialog.withIconColor(color);
        }
        return this;
    }

    public AppDialogs withPositiveButtonBgColor(int color) {
        if (this.dialog != null) {
            this.dialog.withPositiveButtonBgColor(color);
        }
        return this;
    }

    public AppDialogs withSecurity(boolean secured) {
        if (this.dialog != null) {
            this.dialog.withSecurity(secured);
        }
        return this;
    }

    public AppDialogs withTitleTxtColor(int dialogTitleTxtColor) {
        if (this.dialog != null) {
            this.dialog.withTitleTxtColor(dialogTitleTxtColor);
        }
        return this;
    }

    public AppDialogs withTitleTxtAllCaps(boolean dialogTitleTxtAllCaps) {
        if (this.dialog != null) {
            this.dialog.withTitleTxtAllCaps(dialogTitleTxtAllCaps);
        }
        return this;
    }

    public AppDialogs withTitleTxtGravity(int dialogTitleTxtGravity) {
        if (this.dialog != null) {
            this.dialog.withTitleTxtGravity(dialogTitleTxtGravity);
        }
        return this;
    }

    /**
     * Common look for every builder: text sizes, gravity and colours for the title, message and
     * buttons, the primary colour for the positive button and the icon background, a white icon,
     * bottom gravity, horizontal buttons, cancelable and animated. Because it sets cancelable,
     * gravity and orientation, builders that need other values set them after this call.
     */
    private void addStandardStyle(FancyDialog dialog) {
        if (dialog != null) {
            dialog.withTitleTxtSize(18);
            dialog.withTitleTxtGravity(Gravity.START);
            dialog.withTitleTxtAllCaps(false);
            dialog.withTitleTxtColor(ColorUtils.getColor(R.color.neutral_700));
            dialog.withMessageTxtSize(16);
            dialog.withMessageTxtGravity(Gravity.START);
            dialog.withMessageTxtAllCaps(false);
            dialog.withMessageTxtColor(ColorUtils.getColor(R.color.neutral_500));
            dialog.withButtonsTxtSize(14);
            dialog.withButtonsTextAllCaps(false);
            dialog.withButtonsOrientation(LinearLayout.HORIZONTAL);
            dialog.withButtonsHeight(42);
            dialog.withPositiveButtonTxtColor(Color.WHITE);
            dialog.withPositiveButtonBgColor(BaseBinding.getPrimaryColor());
            dialog.withNegativeButtonTxtColor(ColorUtils.getColor(R.color.neutral_500));
            dialog.withIconColor(Color.parseColor("#ffffff"));
            dialog.withIconBackground(BaseBinding.getPrimaryColor());
            dialog.withGravity(Gravity.BOTTOM);
            dialog.withCancelable(true);
            dialog.withAnimation(true);
        }
    }

    /**
     * Business variant used by show(true). It adds a larger all-caps title, all-caps buttons, and
     * business colours for the positive button and the icon tint. It runs on top of the standard
     * style, so anything it does not touch, such as the icon background, keeps its standard value.
     */
    private void addBusinessStyle(FancyDialog dialog) {
        if (dialog != null) {
            dialog.withTitleTxtSize(20);
            dialog.withTitleTxtGravity(Gravity.START);
            dialog.withTitleTxtAllCaps(true);
            dialog.withTitleTxtColor(ColorUtils.getColor(R.color.neutral_700));
            dialog.withMessageTxtSize(16);
            dialog.withMessageTxtGravity(Gravity.START);
            dialog.withMessageTxtAllCaps(false);
            dialog.withMessageTxtColor(ColorUtils.getColor(R.color.neutral_500));
            dialog.withButtonsTxtSize(14);
            dialog.withButtonsTextAllCaps(true);
            dialog.withButtonsOrientation(LinearLayout.HORIZONTAL);
            dialog.withButtonsHeight(42);
            dialog.withPositiveButtonTxtColor(Color.WHITE);
            dialog.withPositiveButtonBgColor(BaseBinding.getBusinessSecondaryColor());
            dialog.withNegativeButtonTxtColor(ColorUtils.getColor(R.color.neutral_500));
            dialog.withIconColor(BaseBinding.getBusinessPrimaryColor());
            dialog.withGravity(Gravity.BOTTOM);
            dialog.withCancelable(true);
            dialog.withAnimation(true);
        }
    }

    /**
     * Returns the current dialog, or null before any builder call or after close() has run.
     */
    public FancyDialog getDialog() {
        return dialog;
    }

    public interface OnShowListener {
        void onShow(FancyDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnButtonClickListener {
        void onClick();
    }
}
