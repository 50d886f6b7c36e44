/*
 * Declares the typed handle for the plain voucher layout, which carries only a time text and the
 * row around it, both fixed in the constructor, plus a model that subclasses store through
 * setModel. When no component is given, the static factories fill in the default one. They then
 * inflate or bind by R.layout.reward_voucher_activate_normal and return the matching subclass.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the reward_voucher_activate_normal layout, with its itemTime, itemTimeParent.
 */
public abstract class RewardVoucherActivateNormalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemTime;

  @NonNull
  public final LinearLayoutCompat itemTimeParent;

  @Bindable
  protected BaseModel mModel;

  /**
   * Views come by position, the time text and then its row; their types differ, so a swapped pair
   * would not compile.
   */
  protected RewardVoucherActivateNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemTime,
      LinearLayoutCompat itemTimeParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTime = itemTime;
    this.itemTimeParent = itemTimeParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardVoucherActivateNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherActivateNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end here or in the no-parent twin below, keyed by this layout id.
    return ViewDataBinding.<RewardVoucherActivateNormalBinding>inflateInternal(inflater, R.layout.reward_voucher_activate_normal, root, attachToRoot, component);
  }

  @NonNull
  public static RewardVoucherActivateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherActivateNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<RewardVoucherActivateNormalBinding>inflateInternal(inflater, R.layout.reward_voucher_activate_normal, null, false, component);
  }

  public static RewardVoucherActivateNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardVoucherActivateNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from this layout, since the helper is given its layout id.
    return (RewardVoucherActivateNormalBinding)bind(component, view, R.layout.reward_voucher_activate_normal);
  }
}
