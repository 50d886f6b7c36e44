/*
 * Holds typed references to the views of the reward_eshop_screen layout, plus a bindable BaseModel
 * slot. The references cover the app bar, a buy button, text views, an icon and three nested
 * section bindings. Static inflate and bind methods create instances through ViewDataBinding with
 * that layout's resource id. The subclass supplies setModel, and getModel returns the stored
 * value.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardEshopScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton itemBuy;

  /**
   * itemDescription, itemHeader and itemHelp are nested bindings; their section views are reached
   * through them rather than held directly.
   */
  @NonNull
  public final RewardDescriptionContentBinding itemDescription;

  @NonNull
  public final MaterialTextView itemEndDate;

  @NonNull
  public final RewardHeaderContentBinding itemHeader;

  @NonNull
  public final RewardHelpContentBinding itemHelp;

  @NonNull
  public final MaterialTextView itemLeft;

  @NonNull
  public final AppCompatImageView itemLeftIcon;

  @NonNull
  public final MaterialTextView itemLocation;

  @NonNull
  public final MaterialTextView itemStartDate;

  /**
   * Stays null until the subclass's setModel stores a model.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; each reference is stored
   * exactly as passed.
   */
  protected RewardEshopScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton itemBuy, RewardDescriptionContentBinding itemDescription,
      MaterialTextView itemEndDate, RewardHeaderContentBinding itemHeader, RewardHelpContentBinding itemHelp,
      MaterialTextView itemLeft, AppCompatImageView itemLeftIcon, MaterialTextView itemLocation,
      MaterialTextView itemStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemBuy = itemBuy;
    this.itemDescription = itemDescription;
    this.itemEndDate = itemEndDate;
    this.itemHeader = itemHeader;
    this.itemHelp = itemHelp;
    this.itemLeft = itemLeft;
    this.itemLeftIcon = itemLeftIcon;
    this.itemLocation = itemLocation;
    this.itemStartDate = itemStartDate;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardEshopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<RewardEshopScreenBinding>inflateInternal(inflater, R.layout.reward_eshop_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardEshopScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root itself.
    return ViewDataBinding.<RewardEshopScreenBinding>inflateInternal(inflater, R.layout.reward_eshop_screen, null, false, component);
  }

  public static RewardEshopScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardEshopScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from reward_eshop_screen.
    return (RewardEshopScreenBinding)bind(component, view, R.layout.reward_eshop_screen);
  }
}
