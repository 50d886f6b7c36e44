/*
 * Entry point for deleting an account linked to an external provider. init shows a dialog with
 * custom content offering two options and a cancel item, and each option closes that dialog and
 * opens a second warning dialog. The data option leads to the shared confirm step with withEmail
 * false, and the accounts option leads to the same step with withEmail true. The organization name
 * from GlobalOrganization is formatted into every message.
 */
package com.telranor.sso.gui.screens.infouser.myinfo.control;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.telranor.sso.R;
import com.telranor.sso.databinding.DeleteAccountSsoExternalContentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.blankj.utilcode.util.ColorUtils;

import java.util.Locale;

/**
 * The DeleteSSOExternalControl, for external provider case
 * <p>
 */
public class DeleteSSOExternalControl extends DeleteBaseControl {

    /**
     * Constructor
     *
     * @param screen The base screen
     */
    public DeleteSSOExternalControl(BaseScreen<?, ?> screen) {
        super(screen);
    }

    /**
     * Init 
     * <p>
     */
    public void init() {

        // Set options layout container
        final DeleteAccountSsoExternalContentBinding deleteAccountSsoExternalContentBinding = DataBindingUtil.inflate(LayoutInflater.from(getScreen()), R.layout.delete_account_sso_external_content, null, false);
        // Binds the options content to a model tied to the screen owner, so its data binding has a
        // lifecycle.
        deleteAccountSsoExternalContentBinding.setModel(new BaseModel(getScreen().getOwner()));

        // Show options case
        final String title = getScreen().getString(R.string.delete_account_title);
        // The format arguments are the alpha-masked color as "#RRGGBB" and the organization name;
        // for example ARGB 0xFF123456 gives "#123456".
        final String message = String.format(Locale.getDefault(), getScreen().getString(R.string.delete_account_sso_external_message), String.format("#%06X", (0xFFFFFF & ColorUtils.getColor(R.color.neutral_700))), GlobalOrganization.getInstance().getName());
        // No button listeners are set here; the option items inside the custom view, wired once
        // the dialog is shown, are its only actions.
        AppDialogs.getInstance()
                .general(title, message)
                .withView(deleteAccountSsoExternalContentBinding.getRoot())
                .withIcon(R.drawable.dialog_info)
                .withIconColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonBgColor(ColorUtils.getColor(R.color.error_700))
                .show(dialog -> {

                    // The cancel item only dismisses the dialog and starts nothing.
                    deleteAccountSsoExternalContentBinding.itemCancel.setOnClickListener(v -> AppDialogs.getInstance().close());

                    // The options dialog is closed first, and then the warning for deleting app
                    // data only follows.
                    deleteAccountSsoExternalContentBinding.itemOptionData.setOnClickListener(v -> {
                        AppDialogs.getInstance().close();
                        addCaseAppAccount();
                    });

                    // Same pattern for the option that also removes the external accounts.
                    deleteAccountSsoExternalContentBinding.itemOptionAccounts.setOnClickListener(v -> {
                        AppDialogs.getInstance().close();
                        addCaseAppAccounts();
                    });

                });

    }

    /**
     * Add case 1 for delete app acc only
     * <p>
     */
    private void addCaseAppAccount() {
        // This path and the accounts path differ only in their title, their message and the
        // withEmail value passed to addConfirmStep.
        final String title = getScreen().getString(R.string.delete_account_data_title);
        final String message = String.format(Locale.getDefault(), getScreen().getString(R.string.delete_account_sso_external_data_message), String.format("#%06X", (0xFFFFFF & ColorUtils.getColor(R.color.neutral_700))), GlobalOrganization.getInstance().getName());
        AppDialogs.getInstance()
                .general(title, message)
                .withIcon(R.drawable.dialog_info)
                .withIconColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonBgColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonListener(getScreen().getString(R.string.delete_account_positive_button), () -> addConfirmStep(false))
                .withNegativeButtonListener(getScreen().getString(R.string.delete_account_negative_button), null).show();
    }

    /**
     * Add case 2 for delete app and external acc
     * <p>
     */
    private void addCaseAppAccounts() {
        // Passing true here makes the delete request and its success message use the email
        // variant.
        final String title = getScreen().getString(R.string.delete_account_title);
        final String message = String.format(Locale.getDefault(), getScreen().getString(R.string.delete_account_sso_external_accounts_message), String.format("#%06X", (0xFFFFFF & ColorUtils.getColor(R.color.neutral_700))), GlobalOrganization.getInstance().getName());
        AppDialogs.getInstance()
                .general(title, message)
                .withIcon(R.drawable.dialog_info)
                .withIconColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonBgColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonListener(getScreen().getString(R.string.delete_account_positive_button), () -> addConfirmStep(true))
                .withNegativeButtonListener(getScreen().getString(R.string.delete_account_negative_button), null).show();
    }

}
