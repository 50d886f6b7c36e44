/*
 * Gives typed access to the QR voucher layout's two views, the root timer card and the QR image,
 * and holds the model for that layout. The inflate overloads create a fresh tree from
 * R.layout.reward_status_voucher_qrcode, and bind wraps an existing one. Both go through
 * ViewDataBinding, which hands back the matching implementation. The subclass supplies setModel,
 * and getModel returns mModel.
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

public abstract class RewardStatusVoucherQrcodeBinding extends ViewDataBinding {
  /**
   * Root of the layout; the implementation reads it from binding slot 0.
   */
  @NonNull
  public final MaterialCardView containerTimer;

  @NonNull
  public final AppCompatImageView itemQrCode;

  /**
   * Set only by the subclass's setModel; null before the first call.
   */
  @Bindable
  protected BaseModel mModel;

  protected RewardStatusVoucherQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView containerTimer, AppCompatImageView itemQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTimer = containerTimer;
    this.itemQrCode = itemQrCode;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardStatusVoucherQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusVoucherQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardStatusVoucherQrcodeBinding>inflateInternal(inflater, R.layout.reward_status_voucher_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static RewardStatusVoucherQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusVoucherQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to add the root to a view tree.
    return ViewDataBinding.<RewardStatusVoucherQrcodeBinding>inflateInternal(inflater, R.layout.reward_status_voucher_qrcode, null, false, component);
  }

  public static RewardStatusVoucherQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardStatusVoucherQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the cast depends on the binding being looked up by this
    // layout id.
    return (RewardStatusVoucherQrcodeBinding)bind(component, view, R.layout.reward_status_voucher_qrcode);
  }
}
