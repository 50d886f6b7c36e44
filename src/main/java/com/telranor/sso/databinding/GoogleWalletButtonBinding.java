/*
 * Abstract binding type for the google_wallet_button layout, holding a BaseModel variable that the
 * concrete subclass sets. Each static inflate or bind overload routes to
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class GoogleWalletButtonBinding extends ViewDataBinding {

    @Bindable
    protected BaseModel mModel;

    /**
     * _localFieldCount is how many observed slots the subclass keeps.
     */
    protected GoogleWalletButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    public static GoogleWalletButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static GoogleWalletButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; root and attachToRoot decide where the new
        // view hierarchy goes.
        return ViewDataBinding.<GoogleWalletButtonBinding>inflateInternal(inflater, R.layout.google_wallet_button, root, attachToRoot, component);
    }

    public static GoogleWalletButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static GoogleWalletButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns the view hierarchy without attaching it to a
        // parent.
        return ViewDataBinding.<GoogleWalletButtonBinding>inflateInternal(inflater, R.layout.google_wallet_button, null, false, component);
    }

    public static GoogleWalletButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static GoogleWalletButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists; the cast assumes the view was inflated from
        // google_wallet_button.
        return (GoogleWalletButtonBinding)bind(component, view, R.layout.google_wallet_button);
    }
}
