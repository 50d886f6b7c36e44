/*
 * Typed handle onto the reward_voucher_activate_screen layout. It exposes two container layouts,
 * the title and description texts, two images and the binding of the included toolbar_app layout,
 * plus one bindable BaseModel. The static inflate and bind factories hand the layout id to
 * ViewDataBinding and cast the result to this type. The toolbar field is itself a
 * ToolbarAppBinding rather than a view, so the concrete subclass can forward the model and rebinds
 * into it.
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
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class RewardVoucherActivateScreenBinding extends ViewDataBinding {
    /**
     * All view fields are final and set once in the constructor from the views located by id.
     */
    @NonNull
    public final LinearLayoutCompat containerTitle;

    @NonNull
    public final LinearLayoutCompat containerVoucher;

    @NonNull
    public final MaterialTextView itemDescription;

    @NonNull
    public final AppCompatImageView itemImage;

    @NonNull
    public final AppCompatImageView itemPartner;

    @NonNull
    public final MaterialTextView itemTitle;

    /**
     * Binding of the included toolbar layout. Its inner views are reached through this object, not
     * directly from this class.
     */
    @NonNull
    public final ToolbarAppBinding toolbarApp;

    /**
     * Returned by getModel. It is null until setModel stores a value.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * _localFieldCount counts the observed members the subclass tracks, and the subclass passes 1
     * for the included toolbar binding. The other arguments are stored as given.
     */
    protected RewardVoucherActivateScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 LinearLayoutCompat containerTitle, LinearLayoutCompat containerVoucher,
                                                 MaterialTextView itemDescription, AppCompatImageView itemImage,
                                                 AppCompatImageView itemPartner, MaterialTextView itemTitle,
                                                 ToolbarAppBinding toolbarApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTitle = containerTitle;
        this.containerVoucher = containerVoucher;
        this.itemDescription = itemDescription;
        this.itemImage = itemImage;
        this.itemPartner = itemPartner;
        this.itemTitle = itemTitle;
        this.toolbarApp = toolbarApp;
    }

    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static RewardVoucherActivateScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardVoucherActivateScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the inflated tree. The cast holds because the layout id passed
        // is this class's own.
        return (RewardVoucherActivateScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reward_voucher_activate_screen, root, attachToRoot, component);
    }

    @NonNull
    public static RewardVoucherActivateScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardVoucherActivateScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout params wait until the caller attaches the view.
        return (RewardVoucherActivateScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reward_voucher_activate_screen, null, false, component);
    }

    public static RewardVoucherActivateScreenBinding bind(@NonNull View view) {
        // Shorthand that supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardVoucherActivateScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of reward_voucher_activate_screen for the cast to hold.
        return (RewardVoucherActivateScreenBinding) bind(component, view, R.layout.reward_voucher_activate_screen);
    }
}
