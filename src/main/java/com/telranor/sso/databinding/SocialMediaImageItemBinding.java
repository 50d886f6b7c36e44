/*
 * Abstract binding for the social_media_image_item layout that exposes a single image view and a
 * bindable model slot. Every inflate and bind overload resolves to
 * R.layout.social_media_image_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setModel.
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

public abstract class SocialMediaImageItemBinding extends ViewDataBinding {
  /**
   * Set once from the bindings array in the constructor; the annotation marks it as never null.
   */
  @NonNull
  public final AppCompatImageView media;

  /**
   * Written by the subclass's setModel and read back by getModel; null before any set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected SocialMediaImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView media) {
    super(_bindingComponent, _root, _localFieldCount);
    this.media = media;
  }

  /**
   * Implemented by the subclass; whether views change after the call depends on that
   * implementation.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static SocialMediaImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SocialMediaImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is added to root.
    return ViewDataBinding.<SocialMediaImageItemBinding>inflateInternal(inflater, R.layout.social_media_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static SocialMediaImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SocialMediaImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: no parent layout parameters are applied to the item.
    return ViewDataBinding.<SocialMediaImageItemBinding>inflateInternal(inflater, R.layout.social_media_image_item, null, false, component);
  }

  public static SocialMediaImageItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static SocialMediaImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from social_media_image_item for the cast to succeed.
    return (SocialMediaImageItemBinding)bind(component, view, R.layout.social_media_image_item);
  }
}
