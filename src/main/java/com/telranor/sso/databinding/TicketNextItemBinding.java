/*
 * Declares the typed binding for the ticket_next_item layout. It exposes the label, options
 * container, parent card and short data container as final fields and holds a BaseModel variable.
 * The static inflate and bind overloads go through ViewDataBinding with either the default or a
 * given component. The concrete class for the layout supplies setModel and fills the four views.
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

public abstract class TicketNextItemBinding extends ViewDataBinding {

    @Bindable
    protected BaseModel mModel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemLabel;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemOptions;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemParent;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemShortData;

    protected TicketNextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView itemLabel
        , androidx.appcompat.widget.LinearLayoutCompat itemOptions
        , com.google.android.material.card.MaterialCardView itemParent
        , androidx.appcompat.widget.LinearLayoutCompat itemShortData
        ) {
        // Fields are assigned once here; the subclass passes views from its mapped bindings array
        // in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLabel = itemLabel;
        this.itemOptions = itemOptions;
        this.itemParent = itemParent;
        this.itemShortData = itemShortData;
    }
    /**
     * Each implementation decides whether setting the model schedules a rebind.
     */
    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static TicketNextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketNextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TicketNextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_next_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TicketNextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketNextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attach, so the caller must add the returned root itself.
        return (TicketNextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_next_item, null, false, bindingComponent);
    }
    @NonNull
    public static TicketNextItemBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from ticket_next_item instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TicketNextItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TicketNextItemBinding)bind(bindingComponent, view, R.layout.ticket_next_item);
    }

}
