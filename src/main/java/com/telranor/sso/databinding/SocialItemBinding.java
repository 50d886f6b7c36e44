/*
 * Abstract binding for the social_item layout that exposes five child views: a media container, a
 * date text, a message text and two image views, plus a bindable model slot. The inflate and bind
 * overloads all resolve to R.layout.social_item. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setModel.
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
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SocialItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat socialPostContainerMedia;

  @NonNull
  public final MaterialTextView socialPostDate;

  @NonNull
  public final AppMaterialTextView socialPostMessage;

  @NonNull
  public final AppCompatImageView socialPostShare;

  @NonNull
  public final AppCompatImageView socialPostType;

  /**
   * Written by the subclass's setModel; getModel returns it as is and returns null before any set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the five views follow
   * in field order, not slot order.
   */
  protected SocialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat socialPostContainerMedia, MaterialTextView socialPostDate,
      AppMaterialTextView socialPostMessage, AppCompatImageView socialPostShare,
      AppCompatImageView socialPostType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialPostContainerMedia = socialPostContainerMedia;
    this.socialPostDate = socialPostDate;
    this.socialPostMessage = socialPostMessage;
    this.socialPostShare = socialPostShare;
    this.socialPostType = socialPostType;
  }

  /**
   * Implemented by the subclass; whether views update after the call depends on that
   * implementation.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<SocialItemBinding>inflateInternal(inflater, R.layout.social_item, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout parameters are applied.
    return ViewDataBinding.<SocialItemBinding>inflateInternal(inflater, R.layout.social_item, null, false, component);
  }

  public static SocialItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static SocialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from social_item, because the result is cast to this type.
    return (SocialItemBinding)bind(component, view, R.layout.social_item);
  }
}
