/*
 * Declares the bindable shape of the info_fragment layout: an app bar, a recycler view and the
 * binding of an included branded toolbar, plus a nullable model. The static factories inflate or
 * bind R.layout.info_fragment through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads. setModel is left to the subclass,
 * which uses the model to drive views.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.gui.base.model.BaseModel;

public abstract class InfoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * A child binding rather than a view, so callers reach toolbar views through its own fields.
     */
    @NonNull
    public final com.telranor.sso.databinding.ToolbarAppBrandedBinding toolbarAppBranded;

    /**
     * Model variable as last assigned by the subclass; getModel returns it unchanged, null
     * included.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * The subclass resolves these from the inflated layout, including the toolbar's child binding,
     * before calling this.
     */
    protected InfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.telranor.sso.databinding.ToolbarAppBrandedBinding toolbarAppBranded
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.toolbarAppBranded = toolbarAppBranded;
    }

    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the fragment view is added
     * to it.
     */
    @NonNull
    public static InfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.info_fragment and returns the typed binding.
        return androidx.databinding.ViewDataBinding.<InfoFragmentBinding>inflateInternal(inflater, com.telranor.sso.R.layout.info_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static InfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<InfoFragmentBinding>inflateInternal(inflater, com.telranor.sso.R.layout.info_fragment, null, false, component);
    }
    /**
     * Binds an already inflated info_fragment view tree.
     */
    @NonNull
    public static InfoFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Retrieves the binding for the view under the info_fragment layout id and casts it to
        // this type.
        return (InfoFragmentBinding)bind(component, view, com.telranor.sso.R.layout.info_fragment);
    }
}
