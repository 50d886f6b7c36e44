/*
 * Exposes the animation view and label of the reward_help_small_item layout and holds a nullable
 * BaseModel. The static inflate and bind methods all go through ViewDataBinding with this layout
 * id and return this type. The concrete subclass implements setModel and its rebind behavior.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the reward_help_small_item layout, with its itemIcon, itemLabel.
 */
public abstract class RewardHelpSmallItemBinding extends ViewDataBinding {
  /**
   * The views are set once by the constructor and declared non-null for the life of the binding.
   */
  @NonNull
  public final LottieAnimationView itemIcon;

  @NonNull
  public final MaterialTextView itemLabel;

  @Bindable
  protected BaseModel mModel;

  protected RewardHelpSmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView itemIcon,
      MaterialTextView itemLabel) {
    // _localFieldCount is passed through to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemLabel = itemLabel;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardHelpSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardHelpSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding builds. attachToRoot controls
    // whether the new view joins root immediately.
    return ViewDataBinding.<RewardHelpSmallItemBinding>inflateInternal(inflater, R.layout.reward_help_small_item, root, attachToRoot, component);
  }

  @NonNull
  public static RewardHelpSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardHelpSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<RewardHelpSmallItemBinding>inflateInternal(inflater, R.layout.reward_help_small_item, null, false, component);
  }

  public static RewardHelpSmallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardHelpSmallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only for views inflated from
    // reward_help_small_item.
    return (RewardHelpSmallItemBinding)bind(component, view, R.layout.reward_help_small_item);
  }
}
