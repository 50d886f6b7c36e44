/*
 * Declares the typed view handles and the bindable model for the ranking_item layout, plus static
 * factories that either inflate that layout or wrap a view already made from it. Callers get an
 * instance from inflate or bind and then pass a BaseModel to setModel, which
 * RankingItemBindingImpl implements. The four view fields are final, set once in the constructor.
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

public abstract class RankingItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fanImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView fanName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView fanPoints;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView fanPos;
    /**
     * Holds the current model for subclasses; getModel returns it as is, null until setModel
     * stores one.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * Receives views already resolved by a subclass. _localFieldCount is the number of observable
     * fields that subclass tracks, 0 in RankingItemBindingImpl.
     */
    protected RankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView fanImage,
        com.google.android.material.textview.MaterialTextView fanName,
        com.google.android.material.textview.MaterialTextView fanPoints,
        com.google.android.material.textview.MaterialTextView fanPos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fanImage = fanImage;
        this.fanName = fanName;
        this.fanPoints = fanPoints;
        this.fanPos = fanPos;
    }

    /**
     * The implementing class decides whether a new model also rebinds the views.
     */
    public abstract void setModel(
        @Nullable
        BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component. With attachToRoot false, a given parent only
        // supplies layout parameters and does not receive the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object _bindingComponent) {
        return (RankingItemBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.ranking_item, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        return (RankingItemBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.ranking_item, null, false, _bindingComponent);
    }
    public static RankingItemBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RankingItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (RankingItemBinding)bind(_bindingComponent, view, R.layout.ranking_item);
    }
}
