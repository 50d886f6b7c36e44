/*
 * Declares the typed holder for the ticketing details layout, whose single FrameLayout is exposed
 * as itemContainer, together with the model variable. The static inflate and bind methods create
 * or attach an instance for R.layout.info_user_ticketing_details_content through the data binding
 * library, and the implementing class supplies setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class InfoUserTicketingDetailsContentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout itemContainer;
    // variables
    @Bindable
    protected BaseModel mModel;

    /**
     * Keeps the container view passed in by the subclass; _localFieldCount goes to the base class
     * unchanged.
     */
    protected InfoUserTicketingDetailsContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout itemContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
    }
    public abstract void setModel(@Nullable BaseModel Model);
    @Nullable
    public BaseModel getModel() {
        return mModel;
    }
    @NonNull
    public static InfoUserTicketingDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    @Deprecated
    public static InfoUserTicketingDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding registered for this layout, which is why the cast to
        // this type holds.
        return (InfoUserTicketingDetailsContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.info_user_ticketing_details_content, root, attachToRoot, component);
    }
    @NonNull
    public static InfoUserTicketingDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout parameters apply until the view is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    @Deprecated
    public static InfoUserTicketingDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InfoUserTicketingDetailsContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.info_user_ticketing_details_content, null, false, component);
    }
    /**
     * The view must be the root of an inflated info_user_ticketing_details_content layout.
     */
    public static InfoUserTicketingDetailsContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static InfoUserTicketingDetailsContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (InfoUserTicketingDetailsContentBinding)bind(component, view, R.layout.info_user_ticketing_details_content);
    }
}
