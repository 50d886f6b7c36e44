/*
 * Exposes the views of the home_game_item layout as typed final fields and holds one bindable
 * model. The layout is a card with team names and logos, date, day and hour, status, action
 * buttons and restricted lock and unlock views. Instances come from the inflate overloads, which
 * inflate R.layout.home_game_item, or from bind for a view that is already inflated; overloads
 * without a component use DataBindingUtil's default one. The concrete subclass supplies setModel
 * and the logic that applies model values to these views.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.restricted.RestrictedLock;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each view field is final and set once in the constructor, so a holder of this binding can keep
 * using the same view references across rebinds.
 */
public abstract class HomeGameItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView itemBetting;
    @NonNull
    public final AppCompatImageView itemChampionshipLogo;
    @NonNull
    public final MaterialTextView itemDate;
    @NonNull
    public final MaterialTextView itemDay;
    @NonNull
    public final MaterialButton itemDiscover;
    @NonNull
    public final MaterialTextView itemHour;
    @NonNull
    public final MaterialButton itemMore;
    @NonNull
    public final MaterialCardView itemParent;
    @NonNull
    public final AppCompatImageView itemPartner;
    @NonNull
    public final RestrictedLock itemRestrictedLock;
    @NonNull
    public final RestrictedUnlock itemRestrictedUnlock;
    @NonNull
    public final MaterialTextView itemStatus;
    @NonNull
    public final AppCompatImageView itemTeam1Logo;
    @NonNull
    public final MaterialTextView itemTeam1Name;
    @NonNull
    public final AppCompatImageView itemTeam2Logo;
    @NonNull
    public final MaterialTextView itemTeam2Name;
    @NonNull
    public final MaterialButton itemTicketing;
    /**
     * Written only by the subclass's setModel; it stays null until one is set, and getModel
     * returns it as is.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * _localFieldCount sizes the observer slots the base class keeps, and HomeGameItemBindingImpl
     * passes 2 for its two color LiveData.
     */
    protected HomeGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView itemBetting, AppCompatImageView itemChampionshipLogo,
        MaterialTextView itemDate, MaterialTextView itemDay, MaterialButton itemDiscover,
        MaterialTextView itemHour, MaterialButton itemMore, MaterialCardView itemParent,
        AppCompatImageView itemPartner, RestrictedLock itemRestrictedLock,
        RestrictedUnlock itemRestrictedUnlock, MaterialTextView itemStatus,
        AppCompatImageView itemTeam1Logo, MaterialTextView itemTeam1Name,
        AppCompatImageView itemTeam2Logo, MaterialTextView itemTeam2Name,
        MaterialButton itemTicketing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBetting = itemBetting;
        this.itemChampionshipLogo = itemChampionshipLogo;
        this.itemDate = itemDate;
        this.itemDay = itemDay;
        this.itemDiscover = itemDiscover;
        this.itemHour = itemHour;
        this.itemMore = itemMore;
        this.itemParent = itemParent;
        this.itemPartner = itemPartner;
        this.itemRestrictedLock = itemRestrictedLock;
        this.itemRestrictedUnlock = itemRestrictedUnlock;
        this.itemStatus = itemStatus;
        this.itemTeam1Logo = itemTeam1Logo;
        this.itemTeam1Name = itemTeam1Name;
        this.itemTeam2Logo = itemTeam2Logo;
        this.itemTeam2Name = itemTeam2Name;
        this.itemTicketing = itemTicketing;
    }

    /**
     * In HomeGameItemBindingImpl a null model makes both branding colors read as absent.
     */
    public abstract void setModel(@Nullable BaseModel model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static HomeGameItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so the short overloads all reach the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeGameItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.home_game_item and returns the binding for its root;
        // root and attachToRoot follow the LayoutInflater contract.
        return ViewDataBinding.<HomeGameItemBinding>inflateInternal(inflater, R.layout.home_game_item, root, attachToRoot, component);
    }

    @NonNull
    public static HomeGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeGameItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<HomeGameItemBinding>inflateInternal(inflater, R.layout.home_game_item, null, false, component);
    }

    @NonNull
    public static HomeGameItemBinding bind(@NonNull View view) {
        // Uses the default component, the same as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeGameItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the view against the home_game_item layout id, and the cast holds because that
        // layout's binding class is this type.
        return (HomeGameItemBinding)bind(component, view, R.layout.home_game_item);
    }
}
