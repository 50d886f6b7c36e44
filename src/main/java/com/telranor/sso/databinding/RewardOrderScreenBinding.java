/*
 * Declares the typed handle to the reward_order_screen layout: public fields for the app bar, the
 * buy button, the email, address and left texts with their icon, and the bindings of the included
 * header, description and help sections. A subclass fills these through the protected constructor
 * and implements setModel. Callers get an instance by inflating the layout or by binding an
 * already inflated view, and getModel reads back whatever mModel holds.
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

public abstract class RewardOrderScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView itemAddress;

  @NonNull
  public final MaterialButton itemBuy;

  @NonNull
  public final RewardDescriptionContentBinding itemDescription;

  @NonNull
  public final MaterialTextView itemEmail;

  @NonNull
  public final RewardHeaderContentBinding itemHeader;

  @NonNull
  public final RewardHelpContentBinding itemHelp;

  @NonNull
  public final MaterialTextView itemLeft;

  @NonNull
  public final AppCompatImageView itemLeftIcon;

  /**
   * Marked Bindable so the model has a variable id for property-change notices; only the subclass
   * writes it, in setModel.
   */
  @Bindable
  protected BaseModel mModel;

  protected RewardOrderScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialTextView itemAddress, MaterialButton itemBuy,
      RewardDescriptionContentBinding itemDescription, MaterialTextView itemEmail,
      RewardHeaderContentBinding itemHeader, RewardHelpContentBinding itemHelp,
      MaterialTextView itemLeft, AppCompatImageView itemLeftIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemAddress = itemAddress;
    this.itemBuy = itemBuy;
    this.itemDescription = itemDescription;
    this.itemEmail = itemEmail;
    this.itemHeader = itemHeader;
    this.itemHelp = itemHelp;
    this.itemLeft = itemLeft;
    this.itemLeftIcon = itemLeftIcon;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.reward_order_screen into root, attaching the views only
    // when attachToRoot is true, and returns the binding created for it cast to this type.
    return ViewDataBinding.<RewardOrderScreenBinding>inflateInternal(inflater, R.layout.reward_order_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardOrderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without a parent and comes back
    // detached.
    return ViewDataBinding.<RewardOrderScreenBinding>inflateInternal(inflater, R.layout.reward_order_screen, null, false, component);
  }

  public static RewardOrderScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardOrderScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a reward_order_screen layout, since the base bind
    // looks the binding up by that layout id.
    return (RewardOrderScreenBinding)bind(component, view, R.layout.reward_order_screen);
  }
}
