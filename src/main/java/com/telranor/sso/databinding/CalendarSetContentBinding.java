/*
 * Declares the two set-value text views and the model for the calendar_set_content layout, with
 * factory methods that inflate it from a LayoutInflater or bind an existing view. A concrete
 * subclass implements setModel and pushes the model into the views. The deprecated overloads
 * accept an explicit binding component, and the others use the default from DataBindingUtil.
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

public abstract class CalendarSetContentBinding extends ViewDataBinding {
  /**
   * Text view for team 1's set value, found in the inflated layout.
   */
  @NonNull
  public final MaterialTextView team1SetValue;

  @NonNull
  public final MaterialTextView team2SetValue;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sizes the base class's observer slots; both text views are already inflated
   * when passed in.
   */
  protected CalendarSetContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView team1SetValue, MaterialTextView team2SetValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.team1SetValue = team1SetValue;
    this.team2SetValue = team2SetValue;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CalendarSetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarSetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates calendar_set_content under root, attaching only if attachToRoot is true.
    return ViewDataBinding.<CalendarSetContentBinding>inflateInternal(inflater, R.layout.calendar_set_content, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarSetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarSetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the root view.
    return ViewDataBinding.<CalendarSetContentBinding>inflateInternal(inflater, R.layout.calendar_set_content, null, false, component);
  }

  @NonNull
  public static CalendarSetContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarSetContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from calendar_set_content.
    return (CalendarSetContentBinding)bind(component, view, R.layout.calendar_set_content);
  }
}
