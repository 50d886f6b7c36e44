/*
 * Declares the typed binding for the event_overview_date layout, exposing its date text view and a
 * bindable model field. The static inflate overloads create the layout through ViewDataBinding,
 * and the bind overloads attach to a view that already holds that layout. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), and setModel is left to a
 * subclass.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewDateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDate;

  /**
   * Stays null until setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  protected EventOverviewDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewDateBinding>inflateInternal(inflater, R.layout.event_overview_date, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created without parent layout parameters.
    return ViewDataBinding.<EventOverviewDateBinding>inflateInternal(inflater, R.layout.event_overview_date, null, false, component);
  }

  public static EventOverviewDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view instead of inflating one; the layout id tells ViewDataBinding
    // which binding to build.
    return (EventOverviewDateBinding)bind(component, view, R.layout.event_overview_date);
  }
}
