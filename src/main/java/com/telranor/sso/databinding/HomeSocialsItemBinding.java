/*
 * Exposes typed references to the views of the home_socials_item layout: a card parent, an image,
 * a message text view, and the binding of an included general_restricted_content layout. It also
 * declares a nullable BaseModel variable. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.home_socials_item, and each bind overload wraps an
 * existing view. The subclass implements setModel and propagates work to the included binding.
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
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class HomeSocialsItemBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppMaterialTextView itemMessage;

  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Holds whatever setModel last stored; getModel returns it unchanged, null until set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The fields are final, so each instance is tied to one set of views and one included binding.
   */
  protected HomeSocialsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, AppCompatImageView itemImage,
      AppMaterialTextView itemMessage, MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemImage = itemImage;
    this.itemMessage = itemMessage;
    this.itemParent = itemParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the card is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static HomeSocialsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component, forwarded unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static HomeSocialsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSocialsItemBinding>inflateInternal(inflater, R.layout.home_socials_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, which suits callers that attach the view
   * themselves.
   */
  @NonNull
  public static HomeSocialsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSocialsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSocialsItemBinding>inflateInternal(inflater, R.layout.home_socials_item, null, false, component);
  }

  /**
   * Wraps an existing view using the default component; the cast below assumes the view came from
   * home_socials_item.
   */
  @NonNull
  public static HomeSocialsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSocialsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSocialsItemBinding)bind(component, view, R.layout.home_socials_item);
  }
}
