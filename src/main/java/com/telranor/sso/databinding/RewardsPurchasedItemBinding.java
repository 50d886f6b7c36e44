/*
 * Exposes the views of the rewards_purchased_item layout as typed, non-null fields, together with
 * a bindable BaseModel, for one purchased-reward row. The static inflate and bind methods pass the
 * layout resource to ViewDataBinding, which builds the concrete subclass and hands each located
 * view to the protected constructor. Callers then supply data through setModel, which subclasses
 * implement. generalRestrictedContent and itemTime are bindings of included layouts rather than
 * plain views, so the views inside them are reached through those bindings.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardsPurchasedItemBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final MaterialButton itemPoints;

  @NonNull
  public final MaterialButton itemStatus;

  @NonNull
  public final RewardTimeLeftSmallContentBinding itemTime;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final AppCompatImageView itemType;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final LinearLayoutCompat parentInfo;

  /**
   * Holds the model last passed to setModel; getModel returns it, and it stays null until a model
   * is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed fields the subclass tracks.
   */
  protected RewardsPurchasedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, AppCompatImageView itemImage,
      MaterialCardView itemParent, AppCompatImageView itemPartner, MaterialButton itemPoints,
      MaterialButton itemStatus, RewardTimeLeftSmallContentBinding itemTime,
      MaterialTextView itemTitle, AppCompatImageView itemType, MaterialCardView materialCardView,
      LinearLayoutCompat parentInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.itemPartner = itemPartner;
    this.itemPoints = itemPoints;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.materialCardView = materialCardView;
    this.parentInfo = parentInfo;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static RewardsPurchasedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but with an explicit binding component instead of the
   * default.
   */
  @Deprecated
  @NonNull
  public static RewardsPurchasedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardsPurchasedItemBinding>inflateInternal(inflater, R.layout.rewards_purchased_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static RewardsPurchasedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardsPurchasedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardsPurchasedItemBinding>inflateInternal(inflater, R.layout.rewards_purchased_item, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from rewards_purchased_item, using the default
   * component.
   */
  @NonNull
  public static RewardsPurchasedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, so the view must come from rewards_purchased_item for the cast to hold.
   */
  @Deprecated
  @NonNull
  public static RewardsPurchasedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardsPurchasedItemBinding)bind(component, view, R.layout.rewards_purchased_item);
  }
}
