/*
 * Declares the view handles and the single model variable shared by every binding of the
 * tickets_code_full_screen layout, and offers the static ways to obtain one. The inflate overloads
 * inflate R.layout.tickets_code_full_screen and return the binding created for it. The bind
 * overloads attach to a view that was already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Subclasses implement setModel,
 * which stores into mModel; getModel only reads that field back, so it is null until a model is
 * set.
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

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the tickets_code_full_screen layout, with its itemCode, itemCodeValue, itemCurrentTime, itemGoogleWallet, itemScanAnim.
 */
public abstract class TicketsCodeFullScreenBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, in parameter order rather than
   * in the order of the layout.
   */
  @NonNull
  public final AppCompatImageView itemCode;

  @NonNull
  public final MaterialTextView itemCodeValue;

  @NonNull
  public final MaterialTextView itemCurrentTime;

  /**
   * This is the binding of an included layout, not a View, so the wallet button's own root and
   * views are reached through it.
   */
  @NonNull
  public final GoogleWalletButtonBinding itemGoogleWallet;

  @NonNull
  public final View itemScanAnim;

  @Bindable
  protected BaseModel mModel;

  protected TicketsCodeFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemCode,
      MaterialTextView itemCodeValue,
      MaterialTextView itemCurrentTime,
      GoogleWalletButtonBinding itemGoogleWallet,
      View itemScanAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCode = itemCode;
    this.itemCodeValue = itemCodeValue;
    this.itemCurrentTime = itemCurrentTime;
    this.itemGoogleWallet = itemGoogleWallet;
    this.itemScanAnim = itemScanAnim;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketsCodeFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters and
    // the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsCodeFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketsCodeFullScreenBinding>inflateInternal(inflater, R.layout.tickets_code_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TicketsCodeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsCodeFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload passes a null parent and attachToRoot false, so the returned root view has no
    // parent until the caller adds it.
    return ViewDataBinding.<TicketsCodeFullScreenBinding>inflateInternal(inflater, R.layout.tickets_code_full_screen, null, false, component);
  }

  public static TicketsCodeFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketsCodeFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of a
    // tickets_code_full_screen layout.
    return (TicketsCodeFullScreenBinding)bind(component, view, R.layout.tickets_code_full_screen);
  }
}
