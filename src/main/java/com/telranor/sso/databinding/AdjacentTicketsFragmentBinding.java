/*
 * Declares the typed view handles and the @Bindable BaseModel for the adjacent_tickets_fragment
 * layout, plus static factories that inflate that layout or bind a view that is already inflated.
 * Only the no-data view, the note and the RecyclerView are exposed as fields. Subclasses implement
 * setModel and the binding of branding colors, and each factory without a component argument
 * forwards to its deprecated overload with the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.nodata.AppNoDataContent;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdjacentTicketsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppNoDataContent itemNoData;
    @NonNull
    public final MaterialTextView itemNote;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemRecyclerView;
    /**
     * getModel reads this field; the subclass writes it in setModel before marking the model bit
     * dirty.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * _localFieldsPin is passed through to ViewDataBinding as the count of observable registration
     * slots; the shown subclass passes 2, one for each branding color.
     */
    protected AdjacentTicketsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldsPin, AppNoDataContent itemNoData, MaterialTextView itemNote,
        RecyclerView itemRecyclerView
    ) {
        super( _bindingComponent,  _root,  _localFieldsPin);
        this.itemNoData = itemNoData;
        this.itemNote = itemNote;
        this.itemRecyclerView = itemRecyclerView;
    }

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    /**
     * Implementations store the model and request a rebind, which also passes the model on to the
     * included loader binding.
     */
    public abstract void setModel(@Nullable BaseModel model);

    @NonNull
    public static AdjacentTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdjacentTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every inflate overload yields the binding for
        // adjacent_tickets_fragment.
        return ViewDataBinding.<AdjacentTicketsFragmentBinding>inflateInternal(inflater, R.layout.adjacent_tickets_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AdjacentTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdjacentTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdjacentTicketsFragmentBinding>inflateInternal(inflater, R.layout.adjacent_tickets_fragment, null, false, component);
    }
    @NonNull
    public static AdjacentTicketsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdjacentTicketsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdjacentTicketsFragmentBinding)bind(component, view, R.layout.adjacent_tickets_fragment);
    }
}
