/*
 * Holds the views of the inflated rewards_history_item layout for data binding, one final public
 * field per view with an ID, plus the bound BaseModel in mModel. The static inflate and bind
 * factories pass the layout resource to ViewDataBinding, which returns the concrete binding for
 * it. The overloads without a component pass DataBindingUtil.getDefaultComponent(). Subclasses
 * implement setModel and decide what the model drives.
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

public abstract class RewardsHistoryItemBinding extends ViewDataBinding {
  /**
   * A nested binding for the included general_restricted_content layout rather than a plain view,
   * so its own views are reached through it.
   */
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
  public final MaterialTextView itemTitle;

  @NonNull
  public final AppCompatImageView itemType;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final LinearLayoutCompat parentInfo;

  /**
   * Shared by the subclass setter and getModel; it stays null until setModel stores a value.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sizes the base class's table of observed slots. The subclass passes 1, and
   * uses slot 0 for the included binding.
   */
  protected RewardsHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, AppCompatImageView itemImage,
      MaterialCardView itemParent, AppCompatImageView itemPartner, MaterialButton itemPoints,
      MaterialButton itemStatus, MaterialTextView itemTitle, AppCompatImageView itemType,
      MaterialCardView materialCardView, LinearLayoutCompat parentInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.itemPartner = itemPartner;
    this.itemPoints = itemPoints;
    this.itemStatus = itemStatus;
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

  @NonNull
  public static RewardsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through to the library when it builds the binding for
    // R.layout.rewards_history_item.
    return ViewDataBinding.<RewardsHistoryItemBinding>inflateInternal(inflater, R.layout.rewards_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's own layout parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag inflate a detached view tree.
    return ViewDataBinding.<RewardsHistoryItemBinding>inflateInternal(inflater, R.layout.rewards_history_item, null, false, component);
  }

  public static RewardsHistoryItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the result is cast
    // to this type.
    return (RewardsHistoryItemBinding)bind(component, view, R.layout.rewards_history_item);
  }
}
