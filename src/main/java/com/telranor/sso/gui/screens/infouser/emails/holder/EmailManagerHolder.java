/*
 * Renders one email row from a UserEmailItem. Whether the item is primary decides the indicator's
 * fill, stroke, label, text colour and enabled state, and whether the delete button shows. Clicks
 * reach the adapter's callback only when it is non-null. Listeners are reassigned on every bind,
 * so a recycled holder never acts on its previous item.
 */
package com.telranor.sso.gui.screens.infouser.emails.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.telranor.sdk.model.UserEmailItem;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EmailsManagerItemRowBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.screens.infouser.emails.adapter.EmailManagerAdapter;
import com.telranor.sso.utils.general.BooleanUtils;

public class EmailManagerHolder extends BaseHolder<EmailManagerAdapter, EmailsManagerItemRowBinding> {

    public EmailManagerHolder(EmailManagerAdapter adapter, EmailsManagerItemRowBinding binding) {
        super(adapter, binding);
    }

    public void bind(UserEmailItem item, EmailManagerAdapter.OnItemOptions callback) {
        getBinding().itemEmail.setText(item.getEmail());
        // BooleanUtils.read turns isPrimary into a plain boolean, and the same test drives each
        // property below. Primary uses the app primary colour and other rows use white.
        getBinding().itemIndicator.setBackgroundTintList(BooleanUtils.read(item.isPrimary()) ? ColorStateList.valueOf(BaseBinding.getPrimaryColor()) : ColorStateList.valueOf(Color.WHITE));
        getBinding().itemIndicator.setStrokeColor(BooleanUtils.read(item.isPrimary()) ? ColorStateList.valueOf(BaseBinding.getPrimaryColor()) : ColorStateList.valueOf(Color.WHITE));
        // A primary email gets a disabled indicator.
        getBinding().itemIndicator.setEnabled(!BooleanUtils.read(item.isPrimary()));
        getBinding().itemIndicator.setOnClickListener(v -> {
            // The click handler repeats the primary check, so onTurnAsMain fires only for
            // non-primary items.
            if (!BooleanUtils.read(item.isPrimary()) && callback != null) {
                callback.onTurnAsMain(item);
            }
        });
        // Primary rows say they are the main email, and other rows offer to make this one main.
        getBinding().itemIndicator.setText(getString(BooleanUtils.read(item.isPrimary()) ? R.string.emails_manager_main_email : R.string.emails_manager_turn_as));
        getBinding().itemIndicator.setTextColor(BooleanUtils.read(item.isPrimary()) ? Color.WHITE : getColor(R.color.neutral_500));
        // The delete button is GONE for the primary email, so only non-primary rows show it.
        getBinding().itemDelete.setVisibility(BooleanUtils.read(item.isPrimary()) ? View.GONE : View.VISIBLE);
        getBinding().itemDelete.setOnClickListener(v -> {
            if (callback != null) {
                callback.onDelete(item);
            }
        });
    }
}
