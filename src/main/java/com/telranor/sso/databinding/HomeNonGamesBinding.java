/*
 * Declares the bound views of the home_non_games layout: a title, a see-all button and a
 * RecyclerView under a LinearLayoutCompat parent, plus a bindable BaseModel slot. Its static
 * factories pass R.layout.home_non_games to ViewDataBinding, which builds the concrete subclass;
 * setModel is left to that subclass.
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

public abstract class HomeNonGamesBinding extends ViewDataBinding {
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
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already cast from its bindings array and stay fixed for the binding's lifetime.
     */
    protected HomeNonGamesBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static HomeNonGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNonGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<HomeNonGamesBinding>inflateInternal(inflater, R.layout.home_non_games, root, attachToRoot, component);
    }

    @NonNull
    public static HomeNonGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNonGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no layout parameters from a container until
        // it is added to one.
        return ViewDataBinding.<HomeNonGamesBinding>inflateInternal(inflater, R.layout.home_non_games, null, false, component);
    }

    @NonNull
    public static HomeNonGamesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNonGamesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already-inflated view instead of inflating. The cast assumes the view's binding
        // belongs to the home_non_games layout.
        return (HomeNonGamesBinding)bind(component, view, R.layout.home_non_games);
    }
}
