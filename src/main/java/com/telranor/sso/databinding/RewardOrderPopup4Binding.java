/*
 * Abstract binding for the fourth reward order popup layout: it exposes address, email and points
 * text views with a BaseModel field, and every static inflate and bind overload ends in
 * ViewDataBinding with that layout id. Setting the model and running bindings are left to a
 * subclass, which passes the three views to the constructor in address, email, points order.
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

public abstract class RewardOrderPopup4Binding extends ViewDataBinding {
  // bind model
  @Bindable
  protected BaseModel mModel;

  /**
   * All three views are final and set once by the constructor, so they stay the same for the
   * binding's lifetime.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemAddress;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemEmail;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemPoints;

  protected RewardOrderPopup4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView itemAddress,
      com.google.android.material.textview.MaterialTextView itemEmail,
      com.google.android.material.textview.MaterialTextView itemPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddress = itemAddress;
    this.itemEmail = itemEmail;
    this.itemPoints = itemPoints;
  }

  /**
   * The subclass decides whether a new model also marks flags or schedules a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  /**
   * Getter holder for un-private field: mModel
   */
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardOrderPopup4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RewardOrderPopup4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false takes only layout parameters from
    // root and the caller attaches the view.
    return (RewardOrderPopup4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.reward_order_popup_4, root, attachToRoot, component);
  }

  @NonNull
  public static RewardOrderPopup4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RewardOrderPopup4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated view stays detached and has no parent layout parameters.
    return (RewardOrderPopup4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.reward_order_popup_4, null, false, component);
  }

  public static RewardOrderPopup4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RewardOrderPopup4Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (RewardOrderPopup4Binding)bind(component, view, R.layout.reward_order_popup_4);
  }
}
