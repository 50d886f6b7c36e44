/*
 * Typed handle on the calendar_filter_championship_item layout: an image view, a text view, and
 * the MaterialCardView that forms the item's root, plus a nullable BaseModel property. Static
 * inflate overloads create the tree and bind wraps an existing one. Each one passes this layout's
 * resource id to ViewDataBinding. The three view references are fixed at construction, while the
 * model can be replaced at any time through setModel.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarFilterChampionshipItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  /**
   * The card is the root view itself rather than a child, so listeners or styling set on it apply
   * to the whole item.
   */
  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Holds the value last passed to setModel and starts out null.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass locates the views and passes them here in the order image, name, card.
   */
  protected CalendarFilterChampionshipItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemImage, MaterialTextView itemName,
      MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemParent = itemParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Relies on the default DataBindingComponent, which stays null unless one was registered.
   */
  @NonNull
  public static CalendarFilterChampionshipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters; the caller must add the
   * returned view to a parent.
   */
  @Deprecated
  @NonNull
  public static CalendarFilterChampionshipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarFilterChampionshipItemBinding>inflateInternal(inflater, R.layout.calendar_filter_championship_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarFilterChampionshipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the tree with no parent, so no parent layout parameters are applied.
   */
  @Deprecated
  @NonNull
  public static CalendarFilterChampionshipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarFilterChampionshipItemBinding>inflateInternal(inflater, R.layout.calendar_filter_championship_item, null, false, component);
  }

  public static CalendarFilterChampionshipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to come from calendar_filter_championship_item, because the base lookup is keyed
   * by that layout id.
   */
  @Deprecated
  public static CalendarFilterChampionshipItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CalendarFilterChampionshipItemBinding)bind(component, view, R.layout.calendar_filter_championship_item);
  }
}
