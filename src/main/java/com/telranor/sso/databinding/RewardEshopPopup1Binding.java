/*
 * Holds the two text views of the reward_eshop_popup_1 layout and a bindable BaseModel slot.
 * Static inflate and bind methods create instances through ViewDataBinding using that layout's
 * resource id. The subclass supplies setModel, and getModel returns whatever it stored.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class RewardEshopPopup1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemEmail;

  @NonNull
  public final AppCompatTextView itemPoints;

  /**
   * Stays null until the subclass's setModel stores a value.
   */
  @Bindable
  protected BaseModel mModel;

  protected RewardEshopPopup1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemEmail, AppCompatTextView itemPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
    this.itemPoints = itemPoints;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardEshopPopup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopPopup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<RewardEshopPopup1Binding>inflateInternal(inflater, R.layout.reward_eshop_popup_1, root, attachToRoot, component);
  }

  @NonNull
  public static RewardEshopPopup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopPopup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<RewardEshopPopup1Binding>inflateInternal(inflater, R.layout.reward_eshop_popup_1, null, false, component);
  }

  public static RewardEshopPopup1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardEshopPopup1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from reward_eshop_popup_1.
    return (RewardEshopPopup1Binding)bind(component, view, R.layout.reward_eshop_popup_1);
  }
}
