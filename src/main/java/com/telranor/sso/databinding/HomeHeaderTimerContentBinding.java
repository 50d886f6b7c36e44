/*
 * Declares the binding for layout home_header_timer_content: it exposes the time label and time
 * value text views and a bindable model, and leaves setModel to a subclass. Its static inflate and
 * bind methods either inflate the layout or wrap a view that already exists. The shorter overloads
 * pass the app's default DataBindingComponent to the deprecated overloads that take a component.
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

public abstract class HomeHeaderTimerContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemTimeLabel;

  @NonNull
  public final MaterialTextView itemTimeValue;

  @Bindable
  protected BaseModel mModel;

  /**
   * Receives both text views from the subclass, already located; _localFieldCount is how many
   * observable fields that subclass watches.
   */
  protected HomeHeaderTimerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemTimeLabel, MaterialTextView itemTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTimeLabel = itemTimeLabel;
    this.itemTimeValue = itemTimeValue;
  }

  /**
   * Whether setting a model schedules a rebind depends on the implementation.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static HomeHeaderTimerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout params only and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderTimerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_header_timer_content and returns the binding created for its
    // root.
    return ViewDataBinding.<HomeHeaderTimerContentBinding>inflateInternal(inflater, R.layout.home_header_timer_content, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderTimerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderTimerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated view is not attached and gets no parent layout params.
    return ViewDataBinding.<HomeHeaderTimerContentBinding>inflateInternal(inflater, R.layout.home_header_timer_content, null, false, component);
  }

  public static HomeHeaderTimerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderTimerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of home_header_timer_content; the result is cast to this binding type.
    return (HomeHeaderTimerContentBinding)bind(component, view, R.layout.home_header_timer_content);
  }
}
