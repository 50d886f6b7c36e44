/*
 * Typed handle on the calendar_filter_season_item layout: a text view plus the MaterialCardView
 * that is the layout's root, along with a nullable BaseModel property. Views are obtained through
 * the static inflate overloads for a new tree, or through bind for a tree that already exists.
 * Both routes pass this layout's id to ViewDataBinding. The views are fixed when the object is
 * built, and the model can be swapped at any time.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarFilterSeasonItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemName;

  /**
   * This card is the item's root view, not a child inside it.
   */
  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Starts null and only changes through setModel.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes the name view first and then the root card.
   */
  protected CalendarFilterSeasonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemName, MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemParent = itemParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Takes the default DataBindingComponent, which is null if the app never set one.
   */
  @NonNull
  public static CalendarFilterSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unless attachToRoot is true, root contributes layout parameters only and the caller adds the
   * view.
   */
  @Deprecated
  @NonNull
  public static CalendarFilterSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarFilterSeasonItemBinding>inflateInternal(inflater, R.layout.calendar_filter_season_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarFilterSeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the new tree gets no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static CalendarFilterSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarFilterSeasonItemBinding>inflateInternal(inflater, R.layout.calendar_filter_season_item, null, false, component);
  }

  public static CalendarFilterSeasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only works for a view built from calendar_filter_season_item, since that id drives the lookup.
   */
  @Deprecated
  public static CalendarFilterSeasonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CalendarFilterSeasonItemBinding)bind(component, view, R.layout.calendar_filter_season_item);
  }
}
