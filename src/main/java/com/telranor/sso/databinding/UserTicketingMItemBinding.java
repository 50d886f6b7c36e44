/*
 * Typed handle over the user_ticketing_m_item layout. It exposes the action button, icon and label
 * as fields next to the BaseModel that a subclass binds into them. Static inflate overloads create
 * an instance from that layout resource, with or without a parent, and bind attaches one to a view
 * already inflated from it. setModel is left to the subclass.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserTicketingMItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton itemAction;
    @NonNull
    public final AppCompatImageView itemIcon;
    @NonNull
    public final MaterialTextView itemLabel;

    @Bindable
    protected BaseModel mModel;

    /**
     * Receives views already resolved by the subclass. _localFieldCount tells the base class how
     * many observed objects to track.
     */
    protected UserTicketingMItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton itemAction, AppCompatImageView itemIcon, MaterialTextView itemLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAction = itemAction;
        this.itemIcon = itemIcon;
        this.itemLabel = itemLabel;
    }

    public abstract void setModel(@Nullable BaseModel model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static UserTicketingMItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component, if one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTicketingMItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only provides layout parameters.
        return ViewDataBinding.<UserTicketingMItemBinding>inflateInternal(inflater, R.layout.user_ticketing_m_item, root, attachToRoot, component);
    }
    @NonNull
    public static UserTicketingMItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTicketingMItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<UserTicketingMItemBinding>inflateInternal(inflater, R.layout.user_ticketing_m_item, null, false, component);
    }
    @NonNull
    public static UserTicketingMItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTicketingMItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from user_ticketing_m_item instead of creating a new one.
        return (UserTicketingMItemBinding)bind(component, view, R.layout.user_ticketing_m_item);
    }
}
