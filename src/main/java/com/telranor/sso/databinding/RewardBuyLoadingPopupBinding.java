/*
 * Provides the binding type for the reward_buy_loading_popup layout, which has no named views and
 * carries only the model variable. All inflate and bind overloads end in ViewDataBinding calls
 * keyed by this layout id, with the default component filled in when none is given. The concrete
 * subclass implements setModel.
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

/**
 * Binding for the reward_buy_loading_popup layout.
 */
public abstract class RewardBuyLoadingPopupBinding extends ViewDataBinding {
  /**
   * The only state this type holds; getModel returns it unchanged, and it is null before any
   * setModel.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Takes no view arguments because the layout exposes no views beyond the root.
   */
  protected RewardBuyLoadingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardBuyLoadingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardBuyLoadingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<RewardBuyLoadingPopupBinding>inflateInternal(inflater, R.layout.reward_buy_loading_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RewardBuyLoadingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardBuyLoadingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RewardBuyLoadingPopupBinding>inflateInternal(inflater, R.layout.reward_buy_loading_popup, null, false, component);
  }

  public static RewardBuyLoadingPopupBinding bind(@NonNull View view) {
    // Delegates with the default component, then casts to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardBuyLoadingPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardBuyLoadingPopupBinding)bind(component, view, R.layout.reward_buy_loading_popup);
  }
}
