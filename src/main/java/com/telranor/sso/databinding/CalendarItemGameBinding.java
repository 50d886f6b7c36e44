/*
 * Exposes typed references to the views of the calendar_item_game layout, including a nested
 * CalendarItemActionsBinding for the included actions row, together with the bindable model and
 * static inflate and bind entry points. Overloads without a component fetch the default component
 * and forward to the versions that pass R.layout.calendar_item_game to the base class. The
 * subclass fills the fields through the protected constructor and implements setModel, and its
 * executeBindings also passes the model into the nested binding so both rows share the same
 * branding.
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
import com.telranor.sso.gui.components.notifications.NotificationsBellContent;
import com.telranor.sso.gui.components.restricted.RestrictedLock;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarItemGameBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view; its root sits inside this layout, and the action icons are
   * reached through its own fields.
   */
  @NonNull
  public final CalendarItemActionsBinding itemActions;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemBetting;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemBroadcast;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemHour;

  /**
   * The custom notification and restricted components are held as plain references; the subclass
   * binds no values to them, so callers configure them directly.
   */
  @NonNull
  public final NotificationsBellContent itemNotifications;

  @NonNull
  public final RestrictedLock itemRestrictedLock;

  @NonNull
  public final RestrictedUnlock itemRestrictedUnlock;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemSponsor;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemTeam1Logo;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemTeam2Logo;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  /**
   * The subclass forwards each new value of this model to itemActions when it next binds.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes 2 as _localFieldCount: one slot for the primary-colour LiveData and one
   * for itemActions.
   */
  protected CalendarItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarItemActionsBinding itemActions,
      androidx.appcompat.widget.AppCompatImageView itemBetting,
      androidx.appcompat.widget.AppCompatImageView itemBroadcast, MaterialTextView itemDate,
      MaterialTextView itemHour, NotificationsBellContent itemNotifications,
      RestrictedLock itemRestrictedLock, RestrictedUnlock itemRestrictedUnlock,
      androidx.appcompat.widget.AppCompatImageView itemSponsor,
      androidx.appcompat.widget.AppCompatImageView itemTeam1Logo, MaterialTextView itemTeam1Name,
      androidx.appcompat.widget.AppCompatImageView itemTeam2Logo, MaterialTextView itemTeam2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemBetting = itemBetting;
    this.itemBroadcast = itemBroadcast;
    this.itemDate = itemDate;
    this.itemHour = itemHour;
    this.itemNotifications = itemNotifications;
    this.itemRestrictedLock = itemRestrictedLock;
    this.itemRestrictedUnlock = itemRestrictedUnlock;
    this.itemSponsor = itemSponsor;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
  }

  /**
   * Null is accepted; the concrete class passes the same value on to itemActions during its next
   * bind.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CalendarItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root; root may be null, and then no
    // parent is set.
    return ViewDataBinding.<CalendarItemGameBinding>inflateInternal(inflater, R.layout.calendar_item_game, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root in a hierarchy.
    return ViewDataBinding.<CalendarItemGameBinding>inflateInternal(inflater, R.layout.calendar_item_game, null, false, component);
  }

  public static CalendarItemGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarItemGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a calendar_item_game layout.
    return (CalendarItemGameBinding)bind(component, view, R.layout.calendar_item_game);
  }
}
