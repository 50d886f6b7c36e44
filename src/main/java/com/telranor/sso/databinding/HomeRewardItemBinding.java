/*
 * Exposes typed handles to the views of the home_reward_item layout plus the bindable model.
 * Static factories inflate that layout or bind an existing view and cast the result to this type.
 * One handle, itemTime, is a RewardTimeLeftSmallContentBinding for an included layout rather than
 * a view. For that reason, HomeRewardItemBindingImpl forwards invalidation, pending-binding
 * checks, the lifecycle owner and the model to it. The view fields are final and are filled once
 * from the subclass's mapped views array.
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

public abstract class HomeRewardItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemBuy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemInfo;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemParent;
    @NonNull
    public final com.telranor.sso.gui.components.textview.AppMaterialTextView itemPoints;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemPointsInfo;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator itemProgress;
    @NonNull
    public final com.telranor.sso.gui.components.restricted.RestrictedLock itemRestrictedLock;
    @NonNull
    public final com.telranor.sso.gui.components.restricted.RestrictedUnlock itemRestrictedUnlock;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemShoppingBag;
    /**
     * This is a nested binding, not a View; its root is the included layout, and
     * HomeRewardItemBindingImpl keeps it in step with this binding.
     */
    @NonNull
    public final com.telranor.sso.databinding.RewardTimeLeftSmallContentBinding itemTime;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTitle;
    /**
     * Set through setModel. In HomeRewardItemBindingImpl a new value is also passed on to itemTime
     * at the next rebind.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * HomeRewardItemBindingImpl passes 1 for _localFieldCount because it tracks one local field.
     * The other arguments are views already cast, given in field-name order.
     */
    protected HomeRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView itemBuy
        , androidx.appcompat.widget.AppCompatImageView itemImage
        , com.google.android.material.textview.MaterialTextView itemInfo
        , com.google.android.material.card.MaterialCardView itemParent
        , com.telranor.sso.gui.components.textview.AppMaterialTextView itemPoints
        , com.google.android.material.textview.MaterialTextView itemPointsInfo
        , com.google.android.material.progressindicator.LinearProgressIndicator itemProgress
        , com.telranor.sso.gui.components.restricted.RestrictedLock itemRestrictedLock
        , com.telranor.sso.gui.components.restricted.RestrictedUnlock itemRestrictedUnlock
        , androidx.appcompat.widget.AppCompatImageView itemShoppingBag
        , com.telranor.sso.databinding.RewardTimeLeftSmallContentBinding itemTime
        , com.google.android.material.textview.MaterialTextView itemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBuy = itemBuy;
        this.itemImage = itemImage;
        this.itemInfo = itemInfo;
        this.itemParent = itemParent;
        this.itemPoints = itemPoints;
        this.itemPointsInfo = itemPointsInfo;
        this.itemProgress = itemProgress;
        this.itemRestrictedLock = itemRestrictedLock;
        this.itemRestrictedUnlock = itemRestrictedUnlock;
        this.itemShoppingBag = itemShoppingBag;
        this.itemTime = itemTime;
        this.itemTitle = itemTitle;
    }
    /**
     * HomeRewardItemBindingImpl implements this and also marks the model dirty and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    @NonNull
    public static HomeRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true the card is added to root. With a null root, the layout params
        // declared on the card are not applied.
        return (HomeRewardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_reward_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Behaves like the three-argument form with no parent and no attachment.
        return (HomeRewardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_reward_item, null, false, bindingComponent);
    }
    @NonNull
    public static HomeRewardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeRewardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an inflated home_reward_item layout.
        return (HomeRewardItemBinding)bind(bindingComponent, view, R.layout.home_reward_item);
    }
}
