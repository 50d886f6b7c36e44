/*
 * Declares the binding type for the business_login_step_7 layout, holding a LinearLayoutCompat
 * content parent, the included header and actions bindings and a RecyclerView as final fields,
 * plus a bindable model set through a subclass's setModel. Static inflate overloads create the
 * layout and bind overloads attach to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and each path ends in ViewDataBinding with layout
 * business_login_step_7.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class BusinessLoginStep7Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentParent;

  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only subclasses assign this in setModel; getModel returns null until a model is stored.
   */
  @Bindable
  protected BaseModel mModel;

  protected BusinessLoginStep7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentParent, BusinessLoginActionsBinding itemActions,
      BusinessLoginHeaderBinding itemHeader, RecyclerView recyclerView) {
    // The local field count tells the base class how many child fields a subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParent = contentParent;
    this.itemActions = itemActions;
    this.itemHeader = itemHeader;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessLoginStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep7Binding>inflateInternal(inflater, R.layout.business_login_step_7, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginStep7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep7Binding>inflateInternal(inflater, R.layout.business_login_step_7, null, false, component);
  }

  @NonNull
  public static BusinessLoginStep7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep7Binding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for layout business_login_step_7 on this view and casts it to this type.
    return (BusinessLoginStep7Binding)bind(component, view, R.layout.business_login_step_7);
  }
}
