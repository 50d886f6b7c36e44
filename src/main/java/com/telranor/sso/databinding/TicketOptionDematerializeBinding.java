/*
 * Declares the typed binding for the ticket_option_dematerialize layout. It exposes a header text,
 * two containers for info labels and values and a save button as final fields, next to a BaseModel
 * variable. The static inflate overloads create the view tree, and bind attaches to an existing
 * one. Both find the layout by resource id through ViewDataBinding, and the overloads without a
 * component use the default. setModel is left to the concrete class.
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

public abstract class TicketOptionDematerializeBinding extends ViewDataBinding {

    @Bindable
    protected BaseModel mModel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemHeader;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemInfoLabels;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemInfoValues;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemSave;

    protected TicketOptionDematerializeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView itemHeader
        , androidx.appcompat.widget.LinearLayoutCompat itemInfoLabels
        , androidx.appcompat.widget.LinearLayoutCompat itemInfoValues
        , com.google.android.material.button.MaterialButton itemSave
        ) {
        // Each view is assigned once; a subclass must pass them in exactly this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHeader = itemHeader;
        this.itemInfoLabels = itemInfoLabels;
        this.itemInfoValues = itemInfoValues;
        this.itemSave = itemSave;
    }
    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static TicketOptionDematerializeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketOptionDematerializeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TicketOptionDematerializeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_option_dematerialize, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TicketOptionDematerializeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketOptionDematerializeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller adds the returned root itself.
        return (TicketOptionDematerializeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_option_dematerialize, null, false, bindingComponent);
    }
    @NonNull
    public static TicketOptionDematerializeBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TicketOptionDematerializeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding by this layout's resource id.
        return (TicketOptionDematerializeBinding)bind(bindingComponent, view, R.layout.ticket_option_dematerialize);
    }

}
