/*
 * Declares the typed handle for the voucher barcode layout: an image, a time text and the row
 * around that text are fixed in the constructor, and the model waits for a subclass to store it
 * through setModel. When no component is given, the static factories supply the default one. They
 * then inflate or bind by R.layout.reward_voucher_activate_barecode and return the matching
 * subclass.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the reward_voucher_activate_barecode layout, with its itemBareCode, itemTime, itemTimeParent.
 */
public abstract class RewardVoucherActivateBarecodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemBareCode;

  @NonNull
  public final MaterialTextView itemTime;

  @NonNull
  public final LinearLayoutCompat itemTimeParent;

  @Bindable
  protected BaseModel mModel;

  /**
   * Views arrive by position in the order image, time text, time row, and the implementing class
   * reads them from slots 1, 3 and 2 to match.
   */
  protected RewardVoucherActivateBarecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemBareCode,
      MaterialTextView itemTime,
      LinearLayoutCompat itemTimeParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBareCode = itemBareCode;
    this.itemTime = itemTime;
    this.itemTimeParent = itemTimeParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardVoucherActivateBarecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherActivateBarecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths resolve the layout here or in the no-parent twin below.
    return ViewDataBinding.<RewardVoucherActivateBarecodeBinding>inflateInternal(inflater, R.layout.reward_voucher_activate_barecode, root, attachToRoot, component);
  }

  @NonNull
  public static RewardVoucherActivateBarecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardVoucherActivateBarecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<RewardVoucherActivateBarecodeBinding>inflateInternal(inflater, R.layout.reward_voucher_activate_barecode, null, false, component);
  }

  public static RewardVoucherActivateBarecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardVoucherActivateBarecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from this layout, since the helper is given its layout id.
    return (RewardVoucherActivateBarecodeBinding)bind(component, view, R.layout.reward_voucher_activate_barecode);
  }
}
