/*
 * Holds the views of the inflated rewards_offers_item layout for data binding, one final public
 * field per view with an ID, plus the bound BaseModel in mModel. Several fields use this app's own
 * widget types, and itemTime is a nested binding for an included layout. The static inflate and
 * bind factories pass R.layout.rewards_offers_item to ViewDataBinding, which returns the concrete
 * binding. The overloads without a component use DataBindingUtil.getDefaultComponent(). Subclasses
 * implement setModel, and the implementation forwards the model to itemTime.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.restricted.RestrictedLock;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and set once in the constructor, so the views stay fixed for the binding's
 * life.
 */
public abstract class RewardsOffersItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemBuy;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final AppCompatImageView itemPartner;

  /**
   * An app-specific text view type rather than a stock Material one.
   */
  @NonNull
  public final AppMaterialTextView itemPoints;

  @NonNull
  public final MaterialTextView itemPointsInfo;

  @NonNull
  public final LinearProgressIndicator itemProgress;

  /**
   * itemRestrictedLock and itemRestrictedUnlock are app widget types. Their behaviour lives in
   * their own classes.
   */
  @NonNull
  public final RestrictedLock itemRestrictedLock;

  @NonNull
  public final RestrictedUnlock itemRestrictedUnlock;

  @NonNull
  public final AppCompatImageView itemShoppingBag;

  @NonNull
  public final FrameLayout itemSoldOut;

  /**
   * A nested binding for the included reward_time_left_small_content layout, not a view. The
   * implementation passes the model on to it.
   */
  @NonNull
  public final RewardTimeLeftSmallContentBinding itemTime;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final AppCompatImageView itemType;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final FrameLayout parentInfo;

  /**
   * Read by getModel and by the implementation when it rebinds itemTime. It is null until setModel
   * runs.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sizes the base class's table of observed slots. The subclass passes 1 and
   * uses slot 0 for itemTime.
   */
  protected RewardsOffersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemBuy, AppCompatImageView itemImage, MaterialTextView itemInfo,
      MaterialCardView itemParent, AppCompatImageView itemPartner, AppMaterialTextView itemPoints,
      MaterialTextView itemPointsInfo, LinearProgressIndicator itemProgress,
      RestrictedLock itemRestrictedLock, RestrictedUnlock itemRestrictedUnlock,
      AppCompatImageView itemShoppingBag, FrameLayout itemSoldOut,
      RewardTimeLeftSmallContentBinding itemTime, MaterialTextView itemTitle,
      AppCompatImageView itemType, MaterialCardView materialCardView, FrameLayout parentInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBuy = itemBuy;
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
    this.itemParent = itemParent;
    this.itemPartner = itemPartner;
    this.itemPoints = itemPoints;
    this.itemPointsInfo = itemPointsInfo;
    this.itemProgress = itemProgress;
    this.itemRestrictedLock = itemRestrictedLock;
    this.itemRestrictedUnlock = itemRestrictedUnlock;
    this.itemShoppingBag = itemShoppingBag;
    this.itemSoldOut = itemSoldOut;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.materialCardView = materialCardView;
    this.parentInfo = parentInfo;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Returns the last model stored, which may be null.
    return mModel;
  }

  @NonNull
  public static RewardsOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the library when it builds the binding for this layout.
    return ViewDataBinding.<RewardsOffersItemBinding>inflateInternal(inflater, R.layout.rewards_offers_item, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree: the parent is null and it is not attached.
    return ViewDataBinding.<RewardsOffersItemBinding>inflateInternal(inflater, R.layout.rewards_offers_item, null, false, component);
  }

  public static RewardsOffersItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsOffersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (RewardsOffersItemBinding)bind(component, view, R.layout.rewards_offers_item);
  }
}
