/*
 * Declares the typed binding for the event_overview_description layout: a calendar action button,
 * a description text view and a bindable model. The inflate overloads build the layout and return
 * its binding, and the bind overloads wrap a view that already has that layout. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setModel and the view updates.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemCalendarAction;

  @NonNull
  public final MaterialTextView itemDescription;

  /**
   * Holds the last model given to setModel and is null before that.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Subclasses pass in the two resolved views and the number of observed slots they track.
   */
  protected EventOverviewDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton itemCalendarAction,
      MaterialTextView itemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCalendarAction = itemCalendarAction;
    this.itemDescription = itemDescription;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view stays detached while still taking its layout parameters
    // from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewDescriptionBinding>inflateInternal(inflater, R.layout.event_overview_description, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply to the new view.
    return ViewDataBinding.<EventOverviewDescriptionBinding>inflateInternal(inflater, R.layout.event_overview_description, null, false, component);
  }

  public static EventOverviewDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view; the description layout id selects the binding to return.
    return (EventOverviewDescriptionBinding)bind(component, view, R.layout.event_overview_description);
  }
}
