/*
 * Declares the binding for the home_custom_push layout, exposing its title text view and
 * RecyclerView plus a bindable BaseModel. The static inflate and bind overloads fall back to
 * DataBindingUtil's default component and end in inflateInternal or bind with
 * R.layout.home_custom_push. The concrete subclass supplies setModel and decides how the model
 * reaches the views.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeCustomPushBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getModel and written by the subclass's setModel; may be null.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sizes the table of observed fields kept by ViewDataBinding.
   */
  protected HomeCustomPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Whether this also schedules a rebind is left to the implementation.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true the view is also
   * added to it.
   */
  @NonNull
  public static HomeCustomPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static HomeCustomPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_custom_push and returns its binding cast to this type.
    return ViewDataBinding.<HomeCustomPushBinding>inflateInternal(inflater, R.layout.home_custom_push, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the root view comes back unattached.
   */
  @NonNull
  public static HomeCustomPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static HomeCustomPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCustomPushBinding>inflateInternal(inflater, R.layout.home_custom_push, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_custom_push, using the default component.
   */
  @NonNull
  public static HomeCustomPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static HomeCustomPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding being created for R.layout.home_custom_push.
    return (HomeCustomPushBinding)bind(component, view, R.layout.home_custom_push);
  }
}
