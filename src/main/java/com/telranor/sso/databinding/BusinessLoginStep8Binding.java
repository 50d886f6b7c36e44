/*
 * Declares the typed fields of the business_login_step_8 layout, namely the included actions and
 * header bindings and an item container, along with the BaseModel variable. It also offers static
 * factories that either inflate that layout or bind a view that is already inflated. Each overload
 * without a component argument forwards to its deprecated twin using DataBindingUtil's default
 * component. As a result, every path ends in inflateInternal or bind for this one layout.
 * Subclasses must implement setModel, and getModel returns whatever was last stored.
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

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class BusinessLoginStep8Binding extends ViewDataBinding {
  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  @Bindable
  protected BaseModel mModel;

  /**
   * ViewDataBinding uses _localFieldCount to size its observer slots. The views arrive already
   * resolved by the subclass.
   */
  protected BusinessLoginStep8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessLoginActionsBinding itemActions, LinearLayoutCompat itemContainer,
      BusinessLoginHeaderBinding itemHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemContainer = itemContainer;
    this.itemHeader = itemHeader;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessLoginStep8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given and attachToRoot is false, LayoutInflater uses the parent only to
    // build layout parameters for the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result can be cast to this binding
    // type.
    return ViewDataBinding.<BusinessLoginStep8Binding>inflateInternal(inflater, R.layout.business_login_step_8, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginStep8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<BusinessLoginStep8Binding>inflateInternal(inflater, R.layout.business_login_step_8, null, false, component);
  }

  @NonNull
  public static BusinessLoginStep8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep8Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup match the view against business_login_step_8 before
    // the cast.
    return (BusinessLoginStep8Binding)bind(component, view, R.layout.business_login_step_8);
  }
}
