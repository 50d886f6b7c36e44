/*
 * Entry point for deleting a plain account. init shows a warning dialog whose positive button
 * leads into the shared confirm-code step with withEmail set to false, and whose negative button
 * only closes the dialog.
 */
package com.telranor.sso.gui.screens.infouser.myinfo.control;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.blankj.utilcode.util.ColorUtils;

/**
 * The DeleteSSOControl
 * <p>
 */
public class DeleteSSOControl extends DeleteBaseControl {

    /**
     * Constructor
     *
     * @param screen The base screen
     */
    public DeleteSSOControl(BaseScreen<?, ?> screen) {
        super(screen);
    }

    /**
     * Init 
     * <p>
     */
    public void init() {

        // Show base dialog
        final String title = getScreen().getString(R.string.delete_account_title);
        final String message = getScreen().getString(R.string.delete_account_sso_message);
        // The confirm step, and so the delete request and its success message, always run the
        // variant without email here.
        AppDialogs.getInstance()
                .general(title, message)
                .withIcon(R.drawable.dialog_info)
                .withIconColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonBgColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonListener(getScreen().getString(R.string.delete_account_positive_button), () -> addConfirmStep(false))
                .withNegativeButtonListener(getScreen().getString(R.string.delete_account_negative_button), null).show();

    }

}
