/*
 * Typed handle onto the reward_voucher_activate_qrcode layout. It exposes the timer card, the QR
 * image, the time text and that text's parent layout as final fields, plus one bindable BaseModel.
 * The static inflate and bind factories pass the layout id to ViewDataBinding and cast the result.
 * The concrete subclass fills the four view fields through the protected constructor.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class RewardVoucherActivateQrcodeBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor from the views found by id, and is marked
     * non-null for callers.
     */
    @NonNull
    public final MaterialCardView containerTimer;

    @NonNull
    public final AppCompatImageView itemQrCode;

    @NonNull
    public final MaterialTextView itemTime;

    @NonNull
    public final LinearLayoutCompat itemTimeParent;

    /**
     * Read back by getModel. It stays null until the subclass's setModel stores a value.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * Arguments follow the field order. The subclass picks each one out of its bindings array by
     * slot, and those slots are not in the same order.
     */
    protected RewardVoucherActivateQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 MaterialCardView containerTimer, AppCompatImageView itemQrCode, MaterialTextView itemTime, LinearLayoutCompat itemTimeParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTimer = containerTimer;
        this.itemQrCode = itemQrCode;
        this.itemTime = itemTime;
        this.itemTimeParent = itemTimeParent;
    }

    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static RewardVoucherActivateQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand that supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardVoucherActivateQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root as part of inflation.
        // Otherwise root only provides layout params.
        return (RewardVoucherActivateQrcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reward_voucher_activate_qrcode, root, attachToRoot, component);
    }

    @NonNull
    public static RewardVoucherActivateQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardVoucherActivateQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout params on the root element are not applied until the
        // caller adds the view to a container.
        return (RewardVoucherActivateQrcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reward_voucher_activate_qrcode, null, false, component);
    }

    public static RewardVoucherActivateQrcodeBinding bind(@NonNull View view) {
        // Shorthand that supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardVoucherActivateQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view that is the root of reward_voucher_activate_qrcode; otherwise the
        // cast to this type does not hold.
        return (RewardVoucherActivateQrcodeBinding) bind(component, view, R.layout.reward_voucher_activate_qrcode);
    }
}
