/*
 * Holds typed references to the views of the calendar_item_actions layout and the model it
 * displays, and offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component fetches the default component from
 * DataBindingUtil and forwards to its component-taking twin, which hands the layout id to the base
 * class. The concrete subclass fills the view fields through the protected constructor and
 * supplies setModel.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Callers obtain instances through the static inflate and bind methods below, typed as this
 * abstract class rather than its subclass.
 */
public abstract class CalendarItemActionsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemActionCalendar;

  @NonNull
  public final ShapeableImageView itemActionCamera;

  @NonNull
  public final ShapeableImageView itemActionMTickets;

  @NonNull
  public final ShapeableImageView itemActionTickets;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final ShapeableImageView itemLogo;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks; the
   * subclass in this package passes 1.
   */
  protected CalendarItemActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemActionCalendar, ShapeableImageView itemActionCamera,
      ShapeableImageView itemActionMTickets, ShapeableImageView itemActionTickets,
      MaterialTextView itemDescription, ShapeableImageView itemLogo, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActionCalendar = itemActionCalendar;
    this.itemActionCamera = itemActionCamera;
    this.itemActionMTickets = itemActionMTickets;
    this.itemActionTickets = itemActionTickets;
    this.itemDescription = itemDescription;
    this.itemLogo = itemLogo;
    this.itemTitle = itemTitle;
  }

  /**
   * Null is accepted; the subclass then resolves the branding colour to 0 when it next binds.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CalendarItemActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; root may be null, and then the
    // view is created without a parent.
    return ViewDataBinding.<CalendarItemActionsBinding>inflateInternal(inflater, R.layout.calendar_item_actions, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarItemActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<CalendarItemActionsBinding>inflateInternal(inflater, R.layout.calendar_item_actions, null, false, component);
  }

  public static CalendarItemActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarItemActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a calendar_item_actions layout, since the
    // layout id selects which binding class is built.
    return (CalendarItemActionsBinding)bind(component, view, R.layout.calendar_item_actions);
  }
}
