/*
 * Declares the views and nested bindings of the home_header_event_item layout as final public
 * fields, along with the bindable model and static factories that inflate or attach that layout. A
 * subclass supplies the views through the protected constructor and implements setModel, which
 * must store into mModel for getModel to return it. The factory overloads without a component
 * argument pass DataBindingUtil's default component. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.home_header_event_item.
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

public abstract class HomeHeaderEventItemBinding extends ViewDataBinding {
    /**
     * generalRestrictedContent, itemActions and itemTimer hold bindings of included layouts, not
     * views; callers reach the views inside through those bindings' own fields.
     */
    @NonNull
    public final com.telranor.sso.databinding.GeneralRestrictedContentBinding generalRestrictedContent;
    @NonNull
    public final com.telranor.sso.databinding.HomeHeaderActionsContentBinding itemActions;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemBackground;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDay;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDescription;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemHour;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemLive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemPartner;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemStatus;
    @NonNull
    public final com.telranor.sso.databinding.HomeHeaderTimerContentBinding itemTimer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTitle;
    /**
     * Written through the subclass's setModel and read back by getModel; it is null until a model
     * is set.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * _localFieldCount sizes the superclass's table of observed fields. itemBackground and
     * itemPartner share a type, as do the MaterialTextView and MaterialCardView parameters, so a
     * subclass that passes them in the wrong order still compiles.
     */
    protected HomeHeaderEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.telranor.sso.databinding.GeneralRestrictedContentBinding generalRestrictedContent,
        com.telranor.sso.databinding.HomeHeaderActionsContentBinding itemActions,
        androidx.appcompat.widget.AppCompatImageView itemBackground,
        com.google.android.material.card.MaterialCardView itemContainer,
        com.google.android.material.textview.MaterialTextView itemDate,
        com.google.android.material.textview.MaterialTextView itemDay,
        com.google.android.material.textview.MaterialTextView itemDescription,
        com.google.android.material.textview.MaterialTextView itemHour,
        com.google.android.material.card.MaterialCardView itemLive,
        androidx.appcompat.widget.AppCompatImageView itemPartner,
        com.google.android.material.textview.MaterialTextView itemStatus,
        com.telranor.sso.databinding.HomeHeaderTimerContentBinding itemTimer,
        com.google.android.material.textview.MaterialTextView itemTitle) {
            // The superclass is built first; each field is final and set exactly once here.
            super(_bindingComponent, _root, _localFieldCount);
            this.generalRestrictedContent = generalRestrictedContent;
            this.itemActions = itemActions;
            this.itemBackground = itemBackground;
            this.itemContainer = itemContainer;
            this.itemDate = itemDate;
            this.itemDay = itemDay;
            this.itemDescription = itemDescription;
            this.itemHour = itemHour;
            this.itemLive = itemLive;
            this.itemPartner = itemPartner;
            this.itemStatus = itemStatus;
            this.itemTimer = itemTimer;
            this.itemTitle = itemTitle;
    }
    public abstract void setModel(@Nullable BaseModel Model);
    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static HomeHeaderEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeHeaderEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeHeaderEventItemBinding>inflateInternal(inflater, R.layout.home_header_event_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeHeaderEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeHeaderEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is neither attached nor given layout parameters from a
        // parent.
        return ViewDataBinding.<HomeHeaderEventItemBinding>inflateInternal(inflater, R.layout.home_header_event_item, null, false, component);
    }
    @NonNull
    public static HomeHeaderEventItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeHeaderEventItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a home_header_event_item layout.
        return (HomeHeaderEventItemBinding)bind(component, view, R.layout.home_header_event_item);
    }
}
