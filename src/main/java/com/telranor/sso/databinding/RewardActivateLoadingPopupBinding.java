/*
 * Holds a typed reference to the itemInfo text view of the reward_activate_loading_popup layout
 * along with its model variable, and offers static inflate and bind methods. Overloads without a
 * component fetch DataBindingUtil's default and pass it on, and the concrete subclass implements
 * setModel.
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

/**
 * Binding for the reward_activate_loading_popup layout, with its itemInfo.
 */
public abstract class RewardActivateLoadingPopupBinding extends ViewDataBinding {
  /**
   * Non-null once constructed; the subclass fills it from slot 1 of the mapped views.
   */
  @NonNull
  public final MaterialTextView itemInfo;

  /**
   * Stored by setModel and returned unchanged by getModel; may be null.
   */
  @Bindable
  protected BaseModel mModel;

  protected RewardActivateLoadingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfo = itemInfo;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardActivateLoadingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardActivateLoadingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument goes straight to inflateInternal; with attachToRoot true, a non-null
    // root receives the inflated view.
    return ViewDataBinding.<RewardActivateLoadingPopupBinding>inflateInternal(inflater, R.layout.reward_activate_loading_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RewardActivateLoadingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardActivateLoadingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view because no parent is supplied.
    return ViewDataBinding.<RewardActivateLoadingPopupBinding>inflateInternal(inflater, R.layout.reward_activate_loading_popup, null, false, component);
  }

  public static RewardActivateLoadingPopupBinding bind(@NonNull View view) {
    // Binds view against the reward_activate_loading_popup layout id with the default component,
    // then casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardActivateLoadingPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardActivateLoadingPopupBinding)bind(component, view, R.layout.reward_activate_loading_popup);
  }
}
