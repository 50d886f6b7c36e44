/*
 * Declares the bindable shape of the home_videos_v2 layout: a root linear layout, a see-all
 * button, a title and a recycler view, all non-null, plus a nullable model. Each static factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.home_videos_v2. The overloads
 * without a component pass DataBindingUtil's default one to the deprecated overloads. The concrete
 * subclass supplies setModel.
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

public abstract class HomeVideosV2Binding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemParent;

    @NonNull
    public final com.google.android.material.button.MaterialButton itemSeeAll;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Holds the model variable as the subclass last set it; getModel hands it back without a null
     * check.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * Receives views the subclass has already pulled out of the layout; _localFieldCount tells the
     * base class how many observed fields to track.
     */
    protected HomeVideosV2Binding(Object _bindingComponent, View _root, int _localFieldCount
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
     * The implementation chooses whether a new model triggers a rebind.
     */
    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    /**
     * root provides layout parameters for the new root view, and attachToRoot controls whether the
     * view is added to root.
     */
    @NonNull
    public static HomeVideosV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeVideosV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.home_videos_v2 through ViewDataBinding and returns the typed binding.
        return androidx.databinding.ViewDataBinding.<HomeVideosV2Binding>inflateInternal(inflater, com.telranor.sso.R.layout.home_videos_v2, root, attachToRoot, component);
    }
    /**
     * Inflates unattached and without a parent, using the default component.
     */
    @NonNull
    public static HomeVideosV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeVideosV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeVideosV2Binding>inflateInternal(inflater, com.telranor.sso.R.layout.home_videos_v2, null, false, component);
    }
    /**
     * Binds views that were already inflated from home_videos_v2.
     */
    @NonNull
    public static HomeVideosV2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeVideosV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for the view under the home_videos_v2 layout id and casts it to
        // HomeVideosV2Binding.
        return (HomeVideosV2Binding)bind(component, view, com.telranor.sso.R.layout.home_videos_v2);
    }
}
