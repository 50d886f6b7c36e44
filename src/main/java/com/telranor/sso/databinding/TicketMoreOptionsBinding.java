/*
 * Declares the typed binding for the ticket_more_options layout: one container view plus a
 * BaseModel variable. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding, which picks the concrete subclass for the layout. The overloads without a
 * component pass the default DataBindingComponent. setModel is left to the subclass, while
 * getModel simply returns the stored field.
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

public abstract class TicketMoreOptionsBinding extends ViewDataBinding {

    @Bindable
    protected BaseModel mModel;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemContainer;

    protected TicketMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat itemContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once; the subclass passes the root view from binding slot 0.
        this.itemContainer = itemContainer;
    }
    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static TicketMoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketMoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TicketMoreOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_more_options, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TicketMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketMoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root
        // itself.
        return (TicketMoreOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_more_options, null, false, bindingComponent);
    }
    @NonNull
    public static TicketMoreOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TicketMoreOptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, finding the binding by this layout's resource id.
        return (TicketMoreOptionsBinding)bind(bindingComponent, view, R.layout.ticket_more_options);
    }

}
