/*
 * Typed handle on the calendar_fragment layout. It holds two RecyclerViews, one for past entries
 * and one for upcoming entries, and two nested bindings, for a header and for a toolbar, whose own
 * views are reached through those objects. It also holds a nullable BaseModel property. Instances
 * come from the static inflate overloads or from bind, each of which passes this layout's id to
 * ViewDataBinding. All four references are final and set in the constructor.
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

public abstract class CalendarFragmentBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view, so the header's views are accessed through its own
   * fields.
   */
  @NonNull
  public final CalendarHeaderContentBinding calendarHeaderContent;

  @NonNull
  public final RecyclerView recyclerViewPast;

  @NonNull
  public final RecyclerView recyclerViewUpcoming;

  /**
   * Like the header, this is a nested binding, and the toolbar's views are accessed through it.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * Null until setModel is called on the concrete subclass.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The parameter order here must match the order in which the subclass passes the located views
   * and nested bindings.
   */
  protected CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarHeaderContentBinding calendarHeaderContent, RecyclerView recyclerViewPast,
      RecyclerView recyclerViewUpcoming, ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarHeaderContent = calendarHeaderContent;
    this.recyclerViewPast = recyclerViewPast;
    this.recyclerViewUpcoming = recyclerViewUpcoming;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app set one.
   */
  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root supplies layout parameters only, as fragment view creation
   * usually needs.
   */
  @Deprecated
  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the tree with no parent and no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, null, false, component);
  }

  public static CalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be inflated from calendar_fragment, because that id picks the binding returned.
   */
  @Deprecated
  public static CalendarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarFragmentBinding)bind(component, view, R.layout.calendar_fragment);
  }
}
