/*
 * Declares the typed view holder for the player header-content layout: fifteen public view
 * references, one bindable BaseModel, and static factories that inflate or bind that layout.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * overloads that take one. Those overloads hand R.layout.player_header_content to ViewDataBinding.
 * The concrete subclass supplies setModel and the logic that writes model values into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PlayerHeaderContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider itemDivider;

  @NonNull
  public final MaterialTextView itemFirstName;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemLastName;

  @NonNull
  public final AppCompatImageView itemMvpImage;

  @NonNull
  public final MaterialTextView itemNationality;

  /**
   * The implementation draws a colour shape behind this view using the branding primary colour,
   * and uses the same colour for itemPosition's text.
   */
  @NonNull
  public final MaterialTextView itemNumber;

  @NonNull
  public final LinearLayoutCompat itemNumberParent;

  @NonNull
  public final MaterialTextView itemPosition;

  @NonNull
  public final AppCompatImageView itemSocialFb;

  @NonNull
  public final AppCompatImageView itemSocialInstagram;

  @NonNull
  public final AppCompatImageView itemSocialTwitter;

  @NonNull
  public final ShapeableImageView itemSponsor;

  @NonNull
  public final RecyclerView itemStatsPersonal;

  @NonNull
  public final AppMaterialTextView itemSwipe;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass locates and casts the views before calling this, so its argument order must match
   * this parameter list; here they are only stored.
   */
  protected PlayerHeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider itemDivider, MaterialTextView itemFirstName, AppCompatImageView itemImage,
      MaterialTextView itemLastName, AppCompatImageView itemMvpImage,
      MaterialTextView itemNationality, MaterialTextView itemNumber,
      LinearLayoutCompat itemNumberParent, MaterialTextView itemPosition,
      AppCompatImageView itemSocialFb, AppCompatImageView itemSocialInstagram,
      AppCompatImageView itemSocialTwitter, ShapeableImageView itemSponsor,
      RecyclerView itemStatsPersonal, AppMaterialTextView itemSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemFirstName = itemFirstName;
    this.itemImage = itemImage;
    this.itemLastName = itemLastName;
    this.itemMvpImage = itemMvpImage;
    this.itemNationality = itemNationality;
    this.itemNumber = itemNumber;
    this.itemNumberParent = itemNumberParent;
    this.itemPosition = itemPosition;
    this.itemSocialFb = itemSocialFb;
    this.itemSocialInstagram = itemSocialInstagram;
    this.itemSocialTwitter = itemSocialTwitter;
    this.itemSponsor = itemSponsor;
    this.itemStatsPersonal = itemStatsPersonal;
    this.itemSwipe = itemSwipe;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and request a rebind whenever the model
   * is replaced.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    // Returns the last value passed to setModel, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static PlayerHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; the default-component overloads pass whatever
    // DataBindingUtil currently holds.
    return ViewDataBinding.<PlayerHeaderContentBinding>inflateInternal(inflater, R.layout.player_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached.
    return ViewDataBinding.<PlayerHeaderContentBinding>inflateInternal(inflater, R.layout.player_header_content, null, false, component);
  }

  public static PlayerHeaderContentBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from player_header_content.
    return (PlayerHeaderContentBinding)bind(component, view, R.layout.player_header_content);
  }
}
