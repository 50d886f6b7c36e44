/*
 * Holds typed handles to the four views of the home_results layout (root container, title, see-all
 * button and list) and the bindable model. Static factories inflate home_results or bind an
 * existing view and cast the result to this type. HomeResultsBindingImpl supplies the view
 * references from its mapped array and implements setModel.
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

public abstract class HomeResultsBinding extends ViewDataBinding {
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
     * The subclass passes the views in already cast; each is stored once, since every field is
     * final.
     */
    protected HomeResultsBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    @NonNull
    public static HomeResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, which is null if none
        // was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root. A null root leaves the
        // inflated root without the layout params declared on it.
        return (HomeResultsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_results, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Behaves like the three-argument inflate with a null parent and attachToRoot false.
        return (HomeResultsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_results, null, false, bindingComponent);
    }
    @NonNull
    public static HomeResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeResultsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which binding class to create. The cast assumes view is the
        // root of a home_results layout.
        return (HomeResultsBinding)bind(bindingComponent, view, R.layout.home_results);
    }
}
