/*
 * Declares the typed handle for the bought-order screen. The constructor receives the app bar, the
 * address and email texts, the slide control and three bindings of included layouts (header,
 * description and contact), all fixed for the life of the object. The model is exposed through
 * getModel and written only through the abstract setModel. The static factories inflate the layout
 * or attach to an existing view and return the subclass chosen by ViewDataBinding.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ncorti.slidetoact.SlideToActView;

/**
 * Binding for the reward_order_bought_screen layout, with its appBarLayout, itemAddress, itemContact, itemDescription, itemEmail, itemHeader, itemMarkAsReceived.
 */
public abstract class RewardOrderBoughtScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView itemAddress;

  /**
   * Holds a whole binding rather than a view because the contact section comes from an included
   * layout; its own views are reached through this binding, and the same holds for itemDescription
   * and itemHeader.
   */
  @NonNull
  public final RewardContactContentBinding itemContact;

  @NonNull
  public final RewardDescriptionContentBinding itemDescription;

  @NonNull
  public final MaterialTextView itemEmail;

  @NonNull
  public final RewardHeaderContentBinding itemHeader;

  @NonNull
  public final SlideToActView itemMarkAsReceived;

  @Bindable
  protected BaseModel mModel;

  protected RewardOrderBoughtScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      MaterialTextView itemAddress,
      RewardContactContentBinding itemContact,
      RewardDescriptionContentBinding itemDescription,
      MaterialTextView itemEmail,
      RewardHeaderContentBinding itemHeader,
      SlideToActView itemMarkAsReceived) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemAddress = itemAddress;
    this.itemContact = itemContact;
    this.itemDescription = itemDescription;
    this.itemEmail = itemEmail;
    this.itemHeader = itemHeader;
    this.itemMarkAsReceived = itemMarkAsReceived;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardOrderBoughtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardOrderBoughtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the no-parent twin below, with the layout id fixed to
    // reward_order_bought_screen.
    return ViewDataBinding.<RewardOrderBoughtScreenBinding>inflateInternal(inflater, R.layout.reward_order_bought_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardOrderBoughtScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardOrderBoughtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<RewardOrderBoughtScreenBinding>inflateInternal(inflater, R.layout.reward_order_bought_screen, null, false, component);
  }

  public static RewardOrderBoughtScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardOrderBoughtScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from this screen's layout, since the helper maps it using that
    // layout id.
    return (RewardOrderBoughtScreenBinding)bind(component, view, R.layout.reward_order_bought_screen);
  }
}
