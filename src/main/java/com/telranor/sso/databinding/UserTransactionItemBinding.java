/*
 * Declares the views and bindable variables of the user_transaction_item layout, along with static
 * ways to inflate or bind it. A subclass supplies the setters that turn mModel and
 * mLadderLevelsItem into view updates. Every factory goes through the data binding library with
 * this layout's resource id and casts the result to this type.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public abstract class UserTransactionItemBinding extends ViewDataBinding {
    /**
     * The views are handed in once by the subclass constructor and are final.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemPoints;
    /**
     * Written by the subclass setter; getModel returns it as last set, possibly null.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;
    @Bindable
    protected com.telranor.sdk.model.ActionPointsActionsItem mLadderLevelsItem;

    protected UserTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView itemDate
        , androidx.appcompat.widget.AppCompatImageView itemImage
        , com.google.android.material.textview.MaterialTextView itemLabel
        , com.google.android.material.textview.MaterialTextView itemPoints
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDate = itemDate;
        this.itemImage = itemImage;
        this.itemLabel = itemLabel;
        this.itemPoints = itemPoints;
    }
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    public abstract void setLadderLevelsItem(@Nullable com.telranor.sdk.model.ActionPointsActionsItem LadderLevelsItem);
    @Nullable
    public com.telranor.sdk.model.ActionPointsActionsItem getLadderLevelsItem() {
        return mLadderLevelsItem;
    }
    @NonNull
    public static UserTransactionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument form lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTransactionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself.
        return (UserTransactionItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_transaction_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserTransactionItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTransactionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated view is neither attached nor given a container's
        // layout parameters.
        return (UserTransactionItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_transaction_item, null, false, bindingComponent);
    }
    @NonNull
    public static UserTransactionItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTransactionItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from user_transaction_item.
        return (UserTransactionItemBinding)bind(bindingComponent, view, R.layout.user_transaction_item);
    }
}
