/*
 * Declares the header content binding type: public final references to the header views and to two
 * nested bindings, together with the bindable model. Static inflate and bind helpers produce
 * instances for the reward_header_content layout, while setModel and the actual binding logic are
 * left to a subclass. Every view reference is assigned once in the constructor and cannot change
 * afterwards.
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
import com.telranor.sso.gui.components.restricted.RestrictedLock;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.telranor.sso.gui.components.toolbar.AppToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardHeaderContentBinding extends ViewDataBinding {

  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final MaterialButton itemPoints;

  @NonNull
  public final RestrictedLock itemRestrictedLock;

  @NonNull
  public final RestrictedUnlock itemRestrictedUnlock;

  @NonNull
  public final MaterialButton itemStatus;

  @NonNull
  public final RewardTimeLeftContentBinding itemTimeLeft;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final AppMaterialTextView itemType;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Marked bindable so getModel is linked to property id notifications; the subclass setModel
   * writes it before notifying.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the remaining
   * arguments are only stored, in the order the subclass passes them.
   */
  protected RewardHeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, AppCompatImageView itemImage,
      AppCompatImageView itemPartner, MaterialButton itemPoints, RestrictedLock itemRestrictedLock,
      RestrictedUnlock itemRestrictedUnlock, MaterialButton itemStatus,
      RewardTimeLeftContentBinding itemTimeLeft, MaterialTextView itemTitle,
      AppMaterialTextView itemType, AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemImage = itemImage;
    this.itemPartner = itemPartner;
    this.itemPoints = itemPoints;
    this.itemRestrictedLock = itemRestrictedLock;
    this.itemRestrictedUnlock = itemRestrictedUnlock;
    this.itemStatus = itemStatus;
    this.itemTimeLeft = itemTimeLeft;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated, and every inflate path ends in inflateInternal with
   * reward_header_content, so each yields an instance of this type for that layout.
   */
  @NonNull
  @Deprecated
  public static RewardHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardHeaderContentBinding>inflateInternal(inflater, R.layout.reward_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static RewardHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardHeaderContentBinding>inflateInternal(inflater, R.layout.reward_header_content, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the component overload assumes the view
   * came from reward_header_content.
   */
  public static RewardHeaderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardHeaderContentBinding)bind(component, view, R.layout.reward_header_content);
  }
}
