/*
 * Abstract binding for the third reward order popup layout: it holds two text input fields for
 * address lines and a BaseModel field, and each static inflate and bind overload resolves to
 * ViewDataBinding with that layout id. A subclass provides setModel and the binding pass.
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

public abstract class RewardOrderPopup3Binding extends ViewDataBinding {
  // bind model
  @Bindable
  protected BaseModel mModel;

  /**
   * Both input fields come from the subclass constructor and are final, fixed for this binding's
   * lifetime.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText itemAddress;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText itemAddress2;

  protected RewardOrderPopup3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText itemAddress,
      com.google.android.material.textfield.TextInputEditText itemAddress2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddress = itemAddress;
    this.itemAddress2 = itemAddress2;
  }

  /**
   * The subclass decides whether storing a model marks flags or schedules a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  /**
   * Getter holder for un-private field: mModel
   */
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardOrderPopup3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers may omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RewardOrderPopup3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout joins root; with false root only gives layout
    // parameters and the caller must attach the view.
    return (RewardOrderPopup3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.reward_order_popup_3, root, attachToRoot, component);
  }

  @NonNull
  public static RewardOrderPopup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RewardOrderPopup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached with no parent layout parameters.
    return (RewardOrderPopup3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.reward_order_popup_3, null, false, component);
  }

  public static RewardOrderPopup3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RewardOrderPopup3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds views of a layout that is already inflated instead of inflating a new copy.
    return (RewardOrderPopup3Binding)bind(component, view, R.layout.reward_order_popup_3);
  }
}
