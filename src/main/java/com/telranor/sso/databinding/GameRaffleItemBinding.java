/*
 * Declares the binding for the raffle game item from game_raffle_item. It exposes the item's
 * buttons, images, texts and rewards list, three nested bindings for restricted content, status
 * and type, and a bindable model whose setter a subclass supplies. Static inflate and bind helpers
 * return this type, and the overloads without a component pass the default one from
 * DataBindingUtil.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GameRaffleItemBinding extends ViewDataBinding {

    /**
     * Nested layout bindings sit beside the plain views, and their own views are reached through
     * these fields.
     */
    public final com.telranor.sso.databinding.GeneralRestrictedContentBinding generalRestrictedContent;
    public final com.google.android.material.button.MaterialButton itemAction;
    public final com.google.android.material.button.MaterialButton itemCostIndicator;
    public final androidx.appcompat.widget.AppCompatImageView itemImage;
    public final com.telranor.sso.gui.components.textview.AppMaterialTextView itemParticipants;
    public final androidx.appcompat.widget.AppCompatImageView itemPartner;
    public final androidx.recyclerview.widget.RecyclerView itemRewards;
    public final com.google.android.material.textview.MaterialTextView itemRewardsCount;
    public final com.google.android.material.textview.MaterialTextView itemRules;
    public final com.telranor.sso.databinding.GameItemStatusBinding itemStatus;
    public final com.google.android.material.textview.MaterialTextView itemTimeInfo;
    public final com.google.android.material.textview.MaterialTextView itemTitle;
    public final com.telranor.sso.databinding.GameItemTypeBinding itemType;

    /**
     * Set by the subclass's setModel and returned by getModel; it may be null.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * Each view and nested binding field is final and set once here from the subclass's mapped
     * slots. _localFieldCount goes to the base class unchanged.
     */
    protected GameRaffleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.telranor.sso.databinding.GeneralRestrictedContentBinding generalRestrictedContent,
        com.google.android.material.button.MaterialButton itemAction,
        com.google.android.material.button.MaterialButton itemCostIndicator,
        androidx.appcompat.widget.AppCompatImageView itemImage,
        com.telranor.sso.gui.components.textview.AppMaterialTextView itemParticipants,
        androidx.appcompat.widget.AppCompatImageView itemPartner,
        androidx.recyclerview.widget.RecyclerView itemRewards,
        com.google.android.material.textview.MaterialTextView itemRewardsCount,
        com.google.android.material.textview.MaterialTextView itemRules,
        com.telranor.sso.databinding.GameItemStatusBinding itemStatus,
        com.google.android.material.textview.MaterialTextView itemTimeInfo,
        com.google.android.material.textview.MaterialTextView itemTitle,
        com.telranor.sso.databinding.GameItemTypeBinding itemType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generalRestrictedContent = generalRestrictedContent;
        this.itemAction = itemAction;
        this.itemCostIndicator = itemCostIndicator;
        this.itemImage = itemImage;
        this.itemParticipants = itemParticipants;
        this.itemPartner = itemPartner;
        this.itemRewards = itemRewards;
        this.itemRewardsCount = itemRewardsCount;
        this.itemRules = itemRules;
        this.itemStatus = itemStatus;
        this.itemTimeInfo = itemTimeInfo;
        this.itemTitle = itemTitle;
        this.itemType = itemType;
    }

    /**
     * There is no body here, so whether setting the model marks bindings dirty or requests a
     * rebind depends on the subclass.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static GameRaffleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameRaffleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameRaffleItemBinding>inflateInternal(inflater, com.telranor.sso.R.layout.game_raffle_item, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static GameRaffleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameRaffleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GameRaffleItemBinding>inflateInternal(inflater, com.telranor.sso.R.layout.game_raffle_item, null, false, component);
    }
    /**
     * Binds a view that is already inflated. The cast in the overload assumes the view came from
     * game_raffle_item.
     */
    @NonNull
    public static GameRaffleItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameRaffleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GameRaffleItemBinding)bind(component, view, com.telranor.sso.R.layout.game_raffle_item);
    }
}
