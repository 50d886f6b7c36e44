/*
 * Gives typed access to the views of the social_media_link_item layout, a text link and an image,
 * and holds the BaseModel bound to them. Callers get an instance from the static inflate or bind
 * methods, which all pass this layout's id to ViewDataBinding. A concrete subclass supplies
 * setModel, which writes the shared mModel field that getModel reads back. The overloads without a
 * component argument pass DataBindingUtil's default component into the matching overload that
 * takes one.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because setModel and the actual binding work live in a layout-specific subclass; the
 * view fields are fixed once the constructor has run.
 */
public abstract class SocialMediaLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemLink;

  @NonNull
  public final AppCompatImageView itemMedia;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the two
   * views must be passed already resolved from the inflated layout.
   */
  protected SocialMediaLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemLink, AppCompatImageView itemMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLink = itemLink;
    this.itemMedia = itemMedia;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static SocialMediaLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must be one whose binding is this class or
    // a subclass of it.
    return ViewDataBinding.<SocialMediaLinkItemBinding>inflateInternal(inflater, R.layout.social_media_link_item, root, attachToRoot, component);
  }

  @NonNull
  public static SocialMediaLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root is not attached anywhere and the caller must add
    // it to a container.
    return ViewDataBinding.<SocialMediaLinkItemBinding>inflateInternal(inflater, R.layout.social_media_link_item, null, false, component);
  }

  public static SocialMediaLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialMediaLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated social_media_link_item layout for the cast to this
    // type to hold.
    return (SocialMediaLinkItemBinding)bind(component, view, R.layout.social_media_link_item);
  }
}
