/*
 * Exposes the calendar_filter_seasons_content layout through a single RecyclerView reference and a
 * nullable BaseModel property. Instances come from the static inflate overloads for a new tree, or
 * from bind for an existing view; each passes this layout's id to ViewDataBinding. The
 * RecyclerView field is fixed at construction, so code that sets its adapter or layout manager
 * works on the same instance for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class CalendarFilterSeasonsContentBinding extends ViewDataBinding {
  /**
   * The only child exposed here; the root view itself is not a public field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The RecyclerView is passed in already located in the inflated tree.
   */
  protected CalendarFilterSeasonsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Falls back to the default DataBindingComponent, which may be null.
   */
  @NonNull
  public static CalendarFilterSeasonsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the caller remains responsible for adding the view to root.
   */
  @Deprecated
  @NonNull
  public static CalendarFilterSeasonsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarFilterSeasonsContentBinding>inflateInternal(inflater, R.layout.calendar_filter_seasons_content, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarFilterSeasonsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied.
   */
  @Deprecated
  @NonNull
  public static CalendarFilterSeasonsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarFilterSeasonsContentBinding>inflateInternal(inflater, R.layout.calendar_filter_seasons_content, null, false, component);
  }

  public static CalendarFilterSeasonsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from calendar_filter_seasons_content, since that id selects the
   * binding.
   */
  @Deprecated
  public static CalendarFilterSeasonsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CalendarFilterSeasonsContentBinding)bind(component, view, R.layout.calendar_filter_seasons_content);
  }
}
