/*
 * Holds typed references to the views of the calendar_item_non_game layout, including a nested
 * CalendarItemActionsBinding for the included actions row, along with the bindable model and
 * static inflate and bind entry points. Overloads without a component use the default component
 * from DataBindingUtil and forward to the versions that pass R.layout.calendar_item_non_game to
 * the base class. A concrete subclass must supply the views through the protected constructor and
 * implement setModel.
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
import com.telranor.sso.gui.components.restricted.RestrictedLock;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarItemNonGameBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view; the row's action icons are reached through its own fields.
   */
  @NonNull
  public final CalendarItemActionsBinding itemActions;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemImage;

  @NonNull
  public final RestrictedLock itemRestrictedLock;

  @NonNull
  public final RestrictedUnlock itemRestrictedUnlock;

  /**
   * Last value given to setModel and returned by getModel; it may be null.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount tells the base class how many observable sources the concrete subclass
   * tracks.
   */
  protected CalendarItemNonGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarItemActionsBinding itemActions, MaterialTextView itemDate,
      androidx.appcompat.widget.AppCompatImageView itemImage,
      RestrictedLock itemRestrictedLock, RestrictedUnlock itemRestrictedUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemRestrictedLock = itemRestrictedLock;
    this.itemRestrictedUnlock = itemRestrictedUnlock;
  }

  /**
   * Null is accepted; how the views and itemActions react to it is left to the concrete class.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CalendarItemNonGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemNonGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, and then no
    // parent is set.
    return ViewDataBinding.<CalendarItemNonGameBinding>inflateInternal(inflater, R.layout.calendar_item_non_game, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarItemNonGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemNonGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<CalendarItemNonGameBinding>inflateInternal(inflater, R.layout.calendar_item_non_game, null, false, component);
  }

  public static CalendarItemNonGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarItemNonGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a calendar_item_non_game layout.
    return (CalendarItemNonGameBinding)bind(component, view, R.layout.calendar_item_non_game);
  }
}
