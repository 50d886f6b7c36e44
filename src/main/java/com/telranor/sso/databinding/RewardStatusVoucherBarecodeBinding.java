/*
 * Gives typed access to the two views of the barcode voucher layout: the timer card at its root
 * and the barcode image. It also holds the model for that layout. The inflate overloads build a
 * new tree from R.layout.reward_status_voucher_barecode, and bind attaches to an existing one.
 * Both defer to ViewDataBinding, which returns the matching implementation. setModel is left to
 * the subclass, while getModel reads mModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.card.MaterialCardView;

public abstract class RewardStatusVoucherBarecodeBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the implementation takes it from binding slot 0.
   */
  @NonNull
  public final MaterialCardView containerTimer;

  @NonNull
  public final AppCompatImageView itemBareCode;

  /**
   * Written only by the subclass's setModel and null until then.
   */
  @Bindable
  protected BaseModel mModel;

  protected RewardStatusVoucherBarecodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView containerTimer, AppCompatImageView itemBareCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTimer = containerTimer;
    this.itemBareCode = itemBareCode;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardStatusVoucherBarecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusVoucherBarecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardStatusVoucherBarecodeBinding>inflateInternal(inflater, R.layout.reward_status_voucher_barecode, root, attachToRoot, component);
  }

  @NonNull
  public static RewardStatusVoucherBarecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusVoucherBarecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller decides where the returned root goes.
    return ViewDataBinding.<RewardStatusVoucherBarecodeBinding>inflateInternal(inflater, R.layout.reward_status_voucher_barecode, null, false, component);
  }

  public static RewardStatusVoucherBarecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardStatusVoucherBarecodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of this layout; the cast relies on the binding being resolved from this
    // layout id.
    return (RewardStatusVoucherBarecodeBinding)bind(component, view, R.layout.reward_status_voucher_barecode);
  }
}
