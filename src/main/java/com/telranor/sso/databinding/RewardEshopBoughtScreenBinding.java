/*
 * Holds typed references to the views of the reward_eshop_bought_screen layout, plus a bindable
 * BaseModel slot. The references cover the app bar, a slide-to-act control, three text views and
 * four nested bindings for the header, contact, description and help sections. Static inflate and
 * bind methods create instances through ViewDataBinding, choosing the layout by its resource id.
 * setModel is abstract, so the concrete subclass decides what storing a model does, and getModel
 * reads back whatever it stored.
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

public abstract class RewardEshopBoughtScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SlideToActView itemActivate;

  /**
   * itemContact is a nested binding, not a view; the contact section's own views and model are
   * reached through it.
   */
  @NonNull
  public final RewardContactContentBinding itemContact;

  @NonNull
  public final RewardDescriptionContentBinding itemDescription;

  @NonNull
  public final MaterialTextView itemEndDate;

  @NonNull
  public final RewardHeaderContentBinding itemHeader;

  @NonNull
  public final RewardHelpContentBinding itemHelp;

  @NonNull
  public final MaterialTextView itemLocation;

  @NonNull
  public final MaterialTextView itemStartDate;

  /**
   * Written by the subclass's setModel and returned by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount goes to the base class to size its table of observed fields; each view or
   * nested binding is stored exactly as the subclass passes it.
   */
  protected RewardEshopBoughtScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, SlideToActView itemActivate, RewardContactContentBinding itemContact,
      RewardDescriptionContentBinding itemDescription, MaterialTextView itemEndDate,
      RewardHeaderContentBinding itemHeader, RewardHelpContentBinding itemHelp,
      MaterialTextView itemLocation, MaterialTextView itemStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemActivate = itemActivate;
    this.itemContact = itemContact;
    this.itemDescription = itemDescription;
    this.itemEndDate = itemEndDate;
    this.itemHeader = itemHeader;
    this.itemHelp = itemHelp;
    this.itemLocation = itemLocation;
    this.itemStartDate = itemStartDate;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardEshopBoughtScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers without a custom component
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopBoughtScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates reward_eshop_bought_screen under root, adds it to root only when
    // attachToRoot is true, and returns the binding tied to the new tree.
    return ViewDataBinding.<RewardEshopBoughtScreenBinding>inflateInternal(inflater, R.layout.reward_eshop_bought_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardEshopBoughtScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardEshopBoughtScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<RewardEshopBoughtScreenBinding>inflateInternal(inflater, R.layout.reward_eshop_bought_screen, null, false, component);
  }

  public static RewardEshopBoughtScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardEshopBoughtScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view inflated from
    // reward_eshop_bought_screen.
    return (RewardEshopBoughtScreenBinding)bind(component, view, R.layout.reward_eshop_bought_screen);
  }
}
