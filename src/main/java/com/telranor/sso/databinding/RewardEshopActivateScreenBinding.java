/*
 * Exposes the reward_eshop_activate_screen layout: six views and the binding of an included
 * toolbar_app layout, plus a nullable BaseModel. The static inflate and bind methods go through
 * ViewDataBinding with this layout id. The concrete subclass implements setModel and passes the
 * model on to the toolbar binding.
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
 * Binding for the reward_eshop_activate_screen layout, with its itemCode, itemCopy, itemDescription, itemImage, itemPartner, itemTitle, toolbarApp.
 */
public abstract class RewardEshopActivateScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemCode;

  @NonNull
  public final MaterialTextView itemCopy;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * A nested binding, not a view. The subclass gives it the same model and runs its bindings
   * during this binding's pass.
   */
  @NonNull
  public final ToolbarAppBinding toolbarApp;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass supplies the six views and the nested toolbar binding, all resolved from one walk
   * of the inflated tree.
   */
  protected RewardEshopActivateScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemCode,
      MaterialTextView itemCopy,
      MaterialTextView itemDescription,
      AppCompatImageView itemImage,
      AppCompatImageView itemPartner,
      MaterialTextView itemTitle,
      ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCode = itemCode;
    this.itemCopy = itemCopy;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemPartner = itemPartner;
    this.itemTitle = itemTitle;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardEshopActivateScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopActivateScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for this layout id. With attachToRoot false, the caller adds the
    // returned root view.
    return ViewDataBinding.<RewardEshopActivateScreenBinding>inflateInternal(inflater, R.layout.reward_eshop_activate_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardEshopActivateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopActivateScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<RewardEshopActivateScreenBinding>inflateInternal(inflater, R.layout.reward_eshop_activate_screen, null, false, component);
  }

  public static RewardEshopActivateScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardEshopActivateScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast assumes the view came from this layout.
    return (RewardEshopActivateScreenBinding)bind(component, view, R.layout.reward_eshop_activate_screen);
  }
}
