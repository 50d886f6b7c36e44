/*
 * Declares typed handles to the views of the home_result_item layout and a bindable model slot,
 * plus static factories that inflate that layout or attach to an already inflated view. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with the layout id, and the result is
 * cast to this type. HomeResultItemBindingImpl fills the view fields from its mapped views array
 * and implements setModel. The view fields are final and set once in the constructor, so an
 * instance refers to a single inflated row for its whole life.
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

public abstract class HomeResultItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemChampionship;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemChampionshipParent;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDescription;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemParent;
    @NonNull
    public final com.telranor.sso.gui.components.restricted.RestrictedLock itemRestrictedLock;
    @NonNull
    public final com.telranor.sso.gui.components.restricted.RestrictedUnlock itemRestrictedUnlock;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemTeam1Logo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTeam1Name;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTeam1Score;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemTeam2Logo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTeam2Name;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTeam2Score;
    /**
     * Holds the value passed to setModel, and getModel returns it; the annotation marks it as a
     * bindable property of this binding.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * _localFieldCount goes to ViewDataBinding and gives the number of observable fields the
     * subclass tracks. The view arguments arrive already cast from the mapped array, in
     * alphabetical order of field name rather than in layout order.
     */
    protected HomeResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView itemChampionship
        , com.google.android.material.card.MaterialCardView itemChampionshipParent
        , com.google.android.material.textview.MaterialTextView itemDate
        , com.google.android.material.textview.MaterialTextView itemDescription
        , com.google.android.material.card.MaterialCardView itemParent
        , com.telranor.sso.gui.components.restricted.RestrictedLock itemRestrictedLock
        , com.telranor.sso.gui.components.restricted.RestrictedUnlock itemRestrictedUnlock
        , androidx.appcompat.widget.AppCompatImageView itemTeam1Logo
        , com.google.android.material.textview.MaterialTextView itemTeam1Name
        , com.google.android.material.textview.MaterialTextView itemTeam1Score
        , androidx.appcompat.widget.AppCompatImageView itemTeam2Logo
        , com.google.android.material.textview.MaterialTextView itemTeam2Name
        , com.google.android.material.textview.MaterialTextView itemTeam2Score
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemChampionship = itemChampionship;
        this.itemChampionshipParent = itemChampionshipParent;
        this.itemDate = itemDate;
        this.itemDescription = itemDescription;
        this.itemParent = itemParent;
        this.itemRestrictedLock = itemRestrictedLock;
        this.itemRestrictedUnlock = itemRestrictedUnlock;
        this.itemTeam1Logo = itemTeam1Logo;
        this.itemTeam1Name = itemTeam1Name;
        this.itemTeam1Score = itemTeam1Score;
        this.itemTeam2Logo = itemTeam2Logo;
        this.itemTeam2Name = itemTeam2Name;
        this.itemTeam2Score = itemTeam2Score;
    }
    /**
     * HomeResultItemBindingImpl implements this by storing the value in mModel and doing nothing
     * else.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    @NonNull
    public static HomeResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root. With a null root, the layout
        // params declared on the row's root view are not applied.
        return (HomeResultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_result_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached row whose layout params come from
        // no parent.
        return (HomeResultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_result_item, null, false, bindingComponent);
    }
    @NonNull
    public static HomeResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeResultItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets bind pick the binding class that matches this view; the cast assumes
        // the view was inflated from home_result_item.
        return (HomeResultItemBinding)bind(bindingComponent, view, R.layout.home_result_item);
    }
}
