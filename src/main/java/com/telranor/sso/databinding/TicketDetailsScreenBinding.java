/*
 * Declares the binding for the ticket details screen layout, holding the pager indicator, the
 * recycler view, the included app toolbar binding and the bindable model, whose setter subclasses
 * supply. Instances come from the static inflate and bind methods, which resolve the layout id and
 * cast the result to this type.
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

public abstract class TicketDetailsScreenBinding extends ViewDataBinding {
    @NonNull
    public final com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator itemIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.telranor.sso.databinding.ToolbarAppBinding toolbarApp;
    /**
     * Stored by the subclass's setModel and returned by getModel; it may be null.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * Receives views the subclass has already located. _localFieldCount sizes the table of
     * observed fields that ViewDataBinding keeps.
     */
    protected TicketDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator itemIndicator
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.telranor.sso.databinding.ToolbarAppBinding toolbarApp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIndicator = itemIndicator;
        this.recyclerView = recyclerView;
        this.toolbarApp = toolbarApp;
    }
    public abstract void setModel(@Nullable BaseModel Model);
    @Nullable
    public BaseModel getModel() {
        return mModel;
    }
    @NonNull
    public static TicketDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<TicketDetailsScreenBinding>inflateInternal(inflater, R.layout.ticket_details_screen, root, attachToRoot, component);
    }
    @NonNull
    public static TicketDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Inflates with no parent, so the new root gets no layout parameters from a container
            // until it is added to one.
            return ViewDataBinding.<TicketDetailsScreenBinding>inflateInternal(inflater, R.layout.ticket_details_screen, null, false, component);
    }
    @NonNull
    public static TicketDetailsScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketDetailsScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a ticket_details_screen layout, and the binding found for
        // it is cast to this type.
        return (TicketDetailsScreenBinding)bind(component, view, R.layout.ticket_details_screen);
    }
}
