/*
 * Declares the bound views of the home_partners layout: a title, a see-all button and a
 * RecyclerView under a LinearLayoutCompat parent, plus a bindable BaseModel slot. Its static
 * factories pass R.layout.home_partners to ViewDataBinding, which creates the concrete subclass;
 * setModel is implemented there.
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

public abstract class HomePartnersBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemParent;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemSeeAll;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * Receives views already cast from the subclass's bindings array. _localFieldCount is the
     * number of observable fields the subclass tracks; the fields are final, so the views are
     * fixed once constructed.
     */
    protected HomePartnersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat itemParent
        , com.google.android.material.button.MaterialButton itemSeeAll
        , com.google.android.material.textview.MaterialTextView itemTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemParent = itemParent;
        this.itemSeeAll = itemSeeAll;
        this.itemTitle = itemTitle;
        this.recyclerView = recyclerView;
    }

    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    @NonNull
    public static HomePartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. With false, root only lends layout
        // parameters, and a null root lends none.
        return ViewDataBinding.<HomePartnersBinding>inflateInternal(inflater, R.layout.home_partners, root, attachToRoot, component);
    }

    @NonNull
    public static HomePartnersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view has no container layout parameters until it
        // is attached.
        return ViewDataBinding.<HomePartnersBinding>inflateInternal(inflater, R.layout.home_partners, null, false, component);
    }

    @NonNull
    public static HomePartnersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePartnersBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast assumes that view was inflated from home_partners.
        return (HomePartnersBinding)bind(component, view, R.layout.home_partners);
    }
}
