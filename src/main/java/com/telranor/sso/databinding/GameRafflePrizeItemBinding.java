/*
 * Declares the binding for the raffle prize item layout. It holds ten view fields, fixed once by
 * the constructor, and a nullable BaseModel slot whose setter the generated subclass supplies.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.game_raffle_prize_item. The overloads without a component pass DataBindingUtil's
 * default one, so the concrete instance is created by the data binding runtime rather than by this
 * class.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameRafflePrizeItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemCount;

  @NonNull
  public final MaterialTextView itemDetails;

  @NonNull
  public final MaterialDivider itemDivider;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialCardView itemParentCount;

  @NonNull
  public final MaterialCardView itemParentImage;

  @NonNull
  public final AppCompatImageView itemWinerImage;

  @NonNull
  public final MaterialTextView itemWinerName;

  @NonNull
  public final LinearLayoutCompat itemWinner;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes views it has already resolved from its bindings array. The order of the
   * arguments, not their names, decides which view each field receives.
   */
  protected GameRafflePrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemCount, MaterialTextView itemDetails, MaterialDivider itemDivider,
      AppCompatImageView itemImage, MaterialTextView itemName, MaterialCardView itemParentCount,
      MaterialCardView itemParentImage, AppCompatImageView itemWinerImage,
      MaterialTextView itemWinerName, LinearLayoutCompat itemWinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCount = itemCount;
    this.itemDetails = itemDetails;
    this.itemDivider = itemDivider;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemParentCount = itemParentCount;
    this.itemParentImage = itemParentImage;
    this.itemWinerImage = itemWinerImage;
    this.itemWinerName = itemWinerName;
    this.itemWinner = itemWinner;
  }

  /**
   * Left abstract so the generated subclass decides whether setting the model marks anything dirty
   * or triggers a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameRafflePrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static GameRafflePrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated view is added to root;
    // otherwise root only supplies layout params.
    return (GameRafflePrizeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_raffle_prize_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameRafflePrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static GameRafflePrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return (GameRafflePrizeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_raffle_prize_item, null, false, component);
  }

  public static GameRafflePrizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   */
  @Deprecated
  public static GameRafflePrizeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (GameRafflePrizeItemBinding)bind(component, view, R.layout.game_raffle_prize_item);
  }
}
