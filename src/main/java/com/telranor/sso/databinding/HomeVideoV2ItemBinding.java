/*
 * Declares the second home video item binding. Besides the card parent, image, title, date and
 * nested restricted-content binding, it holds a play image and RestrictedLock and RestrictedUnlock
 * views, all non-null and fixed at construction, plus the current model. Static factories either
 * inflate the home_video_v2_item layout through inflateInternal or wrap an inflated view through
 * the superclass bind. When no component is passed, they fall back to DataBindingUtil's default
 * component. Applying a model to the views is left to the subclass's setModel.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeVideoV2ItemBinding extends ViewDataBinding {
  /**
   * A child binding for the included layout rather than a view.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final ShapeableImageView itemPlay;

  /**
   * Views of the RestrictedLock and RestrictedUnlock types, held only by reference here.
   */
  @NonNull
  public final RestrictedLock itemRestrictedLock;

  @NonNull
  public final RestrictedUnlock itemRestrictedUnlock;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Written by the subclass's setModel; may be null, and getModel returns it unchecked.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The local field count is the number of observable slots the subclass will track.
   */
  protected HomeVideoV2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull GeneralRestrictedContentBinding generalRestrictedContent,
      @NonNull MaterialTextView itemDate, @NonNull AppCompatImageView itemImage,
      @NonNull MaterialCardView itemParent, @NonNull ShapeableImageView itemPlay,
      @NonNull RestrictedLock itemRestrictedLock, @NonNull RestrictedUnlock itemRestrictedUnlock,
      @NonNull MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.itemPlay = itemPlay;
    this.itemRestrictedLock = itemRestrictedLock;
    this.itemRestrictedUnlock = itemRestrictedUnlock;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static HomeVideoV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeVideoV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_video_v2_item; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<HomeVideoV2ItemBinding>inflateInternal(inflater, R.layout.home_video_v2_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVideoV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeVideoV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the returned root.
    return ViewDataBinding.<HomeVideoV2ItemBinding>inflateInternal(inflater, R.layout.home_video_v2_item, null, false, component);
  }

  @NonNull
  public static HomeVideoV2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeVideoV2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_video_v2_item.
    return (HomeVideoV2ItemBinding)bind(component, view, R.layout.home_video_v2_item);
  }
}
