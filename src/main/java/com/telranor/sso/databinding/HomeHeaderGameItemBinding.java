/*
 * Declares the views and nested bindings of the home_header_game_item layout as final public
 * fields, along with the bindable model and static factories that inflate or attach that layout. A
 * subclass passes every view to the protected constructor and implements setModel; getModel only
 * returns what that setter stored in mModel. Four fields hold bindings of included layouts, and
 * callers reach those layouts' views through them; the others hold views. Factory overloads
 * without a component argument use DataBindingUtil's default component, and all of them end in
 * ViewDataBinding.inflateInternal or bind with R.layout.home_header_game_item.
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

public abstract class HomeHeaderGameItemBinding extends ViewDataBinding {
    /**
     * generalRestrictedContent, itemActions, itemGames and itemTimer hold bindings of included
     * layouts rather than views.
     */
    @NonNull
    public final com.telranor.sso.databinding.GeneralRestrictedContentBinding generalRestrictedContent;
    @NonNull
    public final com.telranor.sso.databinding.HomeHeaderActionsContentBinding itemActions;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemBackground;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView itemCast;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView itemChampionship;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDay;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDescription;
    /**
     * The two dividers share a type, so which one is Top1 depends only on the constructor argument
     * order.
     */
    @NonNull
    public final com.google.android.material.divider.MaterialDivider itemDividerTop1;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider itemDividerTop2;
    @NonNull
    public final com.telranor.sso.databinding.HomeHeaderGamesContentBinding itemGames;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemHour;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemLive;
    /**
     * Typed with the app's own NotificationsBellContent class rather than a binding.
     */
    @NonNull
    public final com.telranor.sso.gui.components.notifications.NotificationsBellContent itemNotifications;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemPartner;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemSets;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemTeam1Logo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTeam1Name;
    /**
     * The score fields are MaterialButtons, not text views. The team 1 and team 2 fields share
     * types pairwise, so swapping them compiles.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton itemTeam1Score;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemTeam2Logo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTeam2Name;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemTeam2Score;
    @NonNull
    public final com.telranor.sso.databinding.HomeHeaderTimerContentBinding itemTimer;
    /**
     * Written through the subclass's setModel; it is null until a model is set.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * Twenty-five views and bindings follow _localFieldCount in field order. The subclass decides
     * which inflated object goes to which parameter, and the repeated types, seven
     * MaterialTextViews among them, let a misordered call compile.
     */
    protected HomeHeaderGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.telranor.sso.databinding.GeneralRestrictedContentBinding generalRestrictedContent,
        com.telranor.sso.databinding.HomeHeaderActionsContentBinding itemActions,
        androidx.appcompat.widget.AppCompatImageView itemBackground,
        com.google.android.material.imageview.ShapeableImageView itemCast,
        com.google.android.material.imageview.ShapeableImageView itemChampionship,
        com.google.android.material.card.MaterialCardView itemContainer,
        com.google.android.material.textview.MaterialTextView itemDate,
        com.google.android.material.textview.MaterialTextView itemDay,
        com.google.android.material.textview.MaterialTextView itemDescription,
        com.google.android.material.divider.MaterialDivider itemDividerTop1,
        com.google.android.material.divider.MaterialDivider itemDividerTop2,
        com.telranor.sso.databinding.HomeHeaderGamesContentBinding itemGames,
        com.google.android.material.textview.MaterialTextView itemHour,
        com.google.android.material.card.MaterialCardView itemLive,
        com.telranor.sso.gui.components.notifications.NotificationsBellContent itemNotifications,
        androidx.appcompat.widget.AppCompatImageView itemPartner,
        androidx.appcompat.widget.LinearLayoutCompat itemSets,
        com.google.android.material.textview.MaterialTextView itemStatus,
        androidx.appcompat.widget.AppCompatImageView itemTeam1Logo,
        com.google.android.material.textview.MaterialTextView itemTeam1Name,
        com.google.android.material.button.MaterialButton itemTeam1Score,
        androidx.appcompat.widget.AppCompatImageView itemTeam2Logo,
        com.google.android.material.textview.MaterialTextView itemTeam2Name,
        com.google.android.material.button.MaterialButton itemTeam2Score,
        com.telranor.sso.databinding.HomeHeaderTimerContentBinding itemTimer) {
            // _localFieldCount sizes the superclass's table of observed fields; each field below
            // is then set once.
            super(_bindingComponent, _root, _localFieldCount);
            this.generalRestrictedContent = generalRestrictedContent;
            this.itemActions = itemActions;
            this.itemBackground = itemBackground;
            this.itemCast = itemCast;
            this.itemChampionship = itemChampionship;
            this.itemContainer = itemContainer;
            this.itemDate = itemDate;
            this.itemDay = itemDay;
            this.itemDescription = itemDescription;
            this.itemDividerTop1 = itemDividerTop1;
            this.itemDividerTop2 = itemDividerTop2;
            this.itemGames = itemGames;
            this.itemHour = itemHour;
            this.itemLive = itemLive;
            this.itemNotifications = itemNotifications;
            this.itemPartner = itemPartner;
            this.itemSets = itemSets;
            this.itemStatus = itemStatus;
            this.itemTeam1Logo = itemTeam1Logo;
            this.itemTeam1Name = itemTeam1Name;
            this.itemTeam1Score = itemTeam1Score;
            this.itemTeam2Logo = itemTeam2Logo;
            this.itemTeam2Name = itemTeam2Name;
            this.itemTeam2Score = itemTeam2Score;
            this.itemTimer = itemTimer;
    }
    public abstract void setModel(@Nullable BaseModel Model);
    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static HomeHeaderGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the view is added to root; with false
        // it only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeHeaderGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.home_header_game_item under the given component and
        // returns the typed binding.
        return ViewDataBinding.<HomeHeaderGameItemBinding>inflateInternal(inflater, R.layout.home_header_game_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeHeaderGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeHeaderGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller must add the root view to a hierarchy
        // itself.
        return ViewDataBinding.<HomeHeaderGameItemBinding>inflateInternal(inflater, R.layout.home_header_game_item, null, false, component);
    }
    @NonNull
    public static HomeHeaderGameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeHeaderGameItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that is the root of this layout.
        return (HomeHeaderGameItemBinding)bind(component, view, R.layout.home_header_game_item);
    }
}
