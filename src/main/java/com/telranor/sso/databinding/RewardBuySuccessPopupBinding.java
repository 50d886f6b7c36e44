/*
 * Holds typed references to the contact image, name and position views of the
 * reward_buy_success_popup layout plus its model variable, and exposes static inflate and bind
 * methods. Overloads without a component fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads, which call ViewDataBinding with this layout id. Setting the model is
 * left abstract for the concrete subclass.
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

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the reward_buy_success_popup layout, with its itemContactImage, itemContactName, itemContactPosition.
 */
public abstract class RewardBuySuccessPopupBinding extends ViewDataBinding {
  /**
   * Filled from slot 1; the three view fields follow the order of the constructor parameters:
   * image, name, position.
   */
  @NonNull
  public final AppCompatImageView itemContactImage;

  @NonNull
  public final MaterialTextView itemContactName;

  @NonNull
  public final MaterialTextView itemContactPosition;

  /**
   * Null until the subclass's setModel stores a value.
   */
  @Bindable
  protected BaseModel mModel;

  protected RewardBuySuccessPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemContactImage,
      MaterialTextView itemContactName,
      MaterialTextView itemContactPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactPosition = itemContactPosition;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardBuySuccessPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardBuySuccessPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to inflateInternal, which inflates reward_buy_success_popup
    // and returns its binding.
    return ViewDataBinding.<RewardBuySuccessPopupBinding>inflateInternal(inflater, R.layout.reward_buy_success_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RewardBuySuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardBuySuccessPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root comes back detached.
    return ViewDataBinding.<RewardBuySuccessPopupBinding>inflateInternal(inflater, R.layout.reward_buy_success_popup, null, false, component);
  }

  public static RewardBuySuccessPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardBuySuccessPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is a root of this layout, because bind is keyed by its layout id.
    return (RewardBuySuccessPopupBinding)bind(component, view, R.layout.reward_buy_success_popup);
  }
}
