/*
 * Declares the typed handle to the reward_status_eshop_code layout: the MaterialCardView
 * containerTimer, the MaterialTextView itemCode, and the model kept in mModel. A subclass passes
 * the views to the protected constructor and implements setModel, and the static inflate and bind
 * methods create or attach instances.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardStatusEshopCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView containerTimer;

  @NonNull
  public final MaterialTextView itemCode;

  /**
   * Set by the subclass; getModel returns it as is, possibly null.
   */
  @Bindable
  protected BaseModel mModel;

  protected RewardStatusEshopCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView containerTimer, MaterialTextView itemCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTimer = containerTimer;
    this.itemCode = itemCode;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardStatusEshopCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusEshopCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // matching binding.
    return ViewDataBinding.<RewardStatusEshopCodeBinding>inflateInternal(inflater, R.layout.reward_status_eshop_code, root, attachToRoot, component);
  }

  @NonNull
  public static RewardStatusEshopCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusEshopCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the tree comes back detached.
    return ViewDataBinding.<RewardStatusEshopCodeBinding>inflateInternal(inflater, R.layout.reward_status_eshop_code, null, false, component);
  }

  public static RewardStatusEshopCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardStatusEshopCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the lookup and the cast to succeed.
    return (RewardStatusEshopCodeBinding)bind(component, view, R.layout.reward_status_eshop_code);
  }
}
