/*
 * Typed handle onto the reward_voucher_activate_popup layout. It exposes the layout's RecyclerView
 * and its IndefinitePagerIndicator as final fields and holds one bindable BaseModel variable.
 * Callers get an instance only through the static inflate or bind factories. These pass the layout
 * resource id to ViewDataBinding and cast the result to this type. The concrete subclass fills the
 * view fields through the protected constructor and decides in setModel what storing a model
 * triggers.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

@SuppressWarnings("unused")
public abstract class RewardVoucherActivatePopupBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once in the constructor and declared non-null, so callers can
     * use them as soon as inflate or bind returns.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IndefinitePagerIndicator recyclerViewIndicator;

    /**
     * Backing field for getModel. Only the subclass's setModel writes it, so it stays null until a
     * model is set.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks.
     * The view arguments are stored as given.
     */
    protected RewardVoucherActivatePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                RecyclerView recyclerView, IndefinitePagerIndicator recyclerViewIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.recyclerViewIndicator = recyclerViewIndicator;
    }

    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static RewardVoucherActivatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null when none has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardVoucherActivatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned root view itself.
        return (RewardVoucherActivatePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reward_voucher_activate_popup, root, attachToRoot, component);
    }

    @NonNull
    public static RewardVoucherActivatePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardVoucherActivatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root element's layout params are not applied until the
        // caller adds the view to a container.
        return (RewardVoucherActivatePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reward_voucher_activate_popup, null, false, component);
    }

    public static RewardVoucherActivatePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardVoucherActivatePopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of reward_voucher_activate_popup so that the cast to
        // this type holds.
        return (RewardVoucherActivatePopupBinding) bind(component, view, R.layout.reward_voucher_activate_popup);
    }
}
