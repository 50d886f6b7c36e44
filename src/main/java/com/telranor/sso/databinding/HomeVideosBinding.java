/*
 * Declares the bindable shape of the home_videos layout: four non-null views that the subclass
 * resolves, a nullable model, and static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.home_videos. The shorter overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated ones that take a
 * component. The subclass decides how setModel affects the views.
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

public abstract class HomeVideosBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemParent;

    @NonNull
    public final com.google.android.material.button.MaterialButton itemSeeAll;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Backing field for the model variable; the subclass assigns it in setModel, and getModel
     * returns it as it is, including null.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * The subclass resolves each view from the layout before calling this, so the fields are fixed
     * for the binding's life; _localFieldCount sizes the table of observed fields.
     */
    protected HomeVideosBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    /**
     * Each implementation decides whether setting the model marks bindings dirty.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    /**
     * Uses the default component; root supplies layout parameters for the inflated root view, and
     * attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static HomeVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.home_videos and returns its binding, typed by the generic parameter.
        return androidx.databinding.ViewDataBinding.<HomeVideosBinding>inflateInternal(inflater, com.telranor.sso.R.layout.home_videos, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is neither attached nor given a container's layout
     * parameters.
     */
    @NonNull
    public static HomeVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeVideosBinding>inflateInternal(inflater, com.telranor.sso.R.layout.home_videos, null, false, component);
    }
    /**
     * Binds a view tree that was already inflated from home_videos, using the default component.
     */
    @NonNull
    public static HomeVideosBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under the home_videos layout id and casts it to this
        // type.
        return (HomeVideosBinding)bind(component, view, com.telranor.sso.R.layout.home_videos);
    }
}
