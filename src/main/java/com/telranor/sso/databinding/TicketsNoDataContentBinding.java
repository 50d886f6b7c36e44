/*
 * Abstract handle for the tickets_no_data_content layout. It keeps the bindable BaseModel and
 * offers inflate and bind factories, while the concrete subclass maps the views and implements
 * setModel. Overloads without a component fill in DataBindingUtil's default component and delegate
 * to the component-taking versions.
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

public abstract class TicketsNoDataContentBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setModel and returned as is by getModel; it is null until assigned.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Exposes no view fields; the subclass keeps all of its views private.
   */
  protected TicketsNoDataContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketsNoDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsNoDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<TicketsNoDataContentBinding>inflateInternal(inflater, R.layout.tickets_no_data_content, root, attachToRoot, component);
  }

  @NonNull
  public static TicketsNoDataContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsNoDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result comes back detached and attachToRoot is forced to
    // false.
    return ViewDataBinding.<TicketsNoDataContentBinding>inflateInternal(inflater, R.layout.tickets_no_data_content, null, false, component);
  }

  @NonNull
  public static TicketsNoDataContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketsNoDataContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from tickets_no_data_content; the cast depends on that
    // layout id.
    return (TicketsNoDataContentBinding)bind(component, view, R.layout.tickets_no_data_content);
  }
}
