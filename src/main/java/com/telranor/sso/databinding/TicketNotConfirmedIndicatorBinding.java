/*
 * Declares the typed binding for the ticket_not_confirmed_indicator layout, whose single view is a
 * MaterialButton exposed as a final field, along with a BaseModel variable. Callers create it
 * through the static inflate overloads or attach it to an existing view with bind. Each path ends
 * in ViewDataBinding, which supplies the concrete class, and the overloads without a component use
 * the default one.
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

public abstract class TicketNotConfirmedIndicatorBinding extends ViewDataBinding {

    @Bindable
    protected BaseModel mModel;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemTimeNotConfirmedIndicator;

    protected TicketNotConfirmedIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton itemTimeNotConfirmedIndicator
        ) {
        // The base constructor records the component, the root and the number of observed fields
        // before the button is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTimeNotConfirmedIndicator = itemTimeNotConfirmedIndicator;
    }
    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static TicketNotConfirmedIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies the parent and attachToRoot decides whether
        // the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketNotConfirmedIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TicketNotConfirmedIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_not_confirmed_indicator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TicketNotConfirmedIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketNotConfirmedIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, so the caller must add the root itself.
        return (TicketNotConfirmedIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_not_confirmed_indicator, null, false, bindingComponent);
    }
    @NonNull
    public static TicketNotConfirmedIndicatorBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TicketNotConfirmedIndicatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding by this layout's resource id.
        return (TicketNotConfirmedIndicatorBinding)bind(bindingComponent, view, R.layout.ticket_not_confirmed_indicator);
    }

}
