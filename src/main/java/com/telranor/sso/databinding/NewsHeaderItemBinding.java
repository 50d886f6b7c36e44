/*
 * Gives typed access to the news_header_item layout and its itemImage, itemPlay and
 * itemRestrictedLock views. The inflate and bind methods hand the layout id to ViewDataBinding,
 * which builds the subclass, and the subclass passes the three found views to this constructor.
 * Callers attach a BaseModel with setModel and read it back through getModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.restricted.RestrictedLock;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding for the news_header_item layout, with its itemImage, itemPlay, itemRestrictedLock.
 */
public abstract class NewsHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatImageView itemPlay;

  @NonNull
  public final RestrictedLock itemRestrictedLock;

  @Bindable
  protected BaseModel mModel;

  /**
   * The views arrive already cast by the subclass and are stored once; the final fields never
   * change afterwards.
   */
  protected NewsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage,
      AppCompatImageView itemPlay,
      RestrictedLock itemRestrictedLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemPlay = itemPlay;
    this.itemRestrictedLock = itemRestrictedLock;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static NewsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes news_header_item to inflateInternal. With attachToRoot false, root is used only for
    // layout parameters.
    return ViewDataBinding.<NewsHeaderItemBinding>inflateInternal(inflater, R.layout.news_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not resolved until the caller places
    // the view.
    return ViewDataBinding.<NewsHeaderItemBinding>inflateInternal(inflater, R.layout.news_header_item, null, false, component);
  }

  public static NewsHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from news_header_item, and the returned binding is cast to this type.
    return (NewsHeaderItemBinding)bind(component, view, R.layout.news_header_item);
  }
}
