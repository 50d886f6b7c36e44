/*
 * Typed handle over the user_ticketing_item layout. It exposes the icon, info text, label and
 * refresh views as fields and holds the BaseModel that a concrete subclass binds into them. The
 * static inflate and bind methods create or attach an instance for that layout resource. Callers
 * then call setModel, whose effect is defined by the subclass.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class UserTicketingItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView itemIcon;
    @NonNull
    public final MaterialTextView itemInfo;
    @NonNull
    public final MaterialTextView itemLabel;
    @NonNull
    public final AppCompatImageView itemRefresh;

    @Bindable
    protected BaseModel mModel;

    /**
     * Views arrive already resolved from the layout, in the order the subclass extracts them.
     * _localFieldCount sizes the base class's table of observed objects.
     */
    protected UserTicketingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView itemIcon, MaterialTextView itemInfo, MaterialTextView itemLabel,
        AppCompatImageView itemRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIcon = itemIcon;
        this.itemInfo = itemInfo;
        this.itemLabel = itemLabel;
        this.itemRefresh = itemRefresh;
    }

    public abstract void setModel(@Nullable BaseModel model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static UserTicketingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, if one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTicketingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters to the inflated
        // root.
        return ViewDataBinding.<UserTicketingItemBinding>inflateInternal(inflater, R.layout.user_ticketing_item, root, attachToRoot, component);
    }
    @NonNull
    public static UserTicketingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTicketingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UserTicketingItemBinding>inflateInternal(inflater, R.layout.user_ticketing_item, null, false, component);
    }
    @NonNull
    public static UserTicketingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTicketingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from user_ticketing_item instead of inflating a new
        // one.
        return (UserTicketingItemBinding)bind(component, view, R.layout.user_ticketing_item);
    }
}
