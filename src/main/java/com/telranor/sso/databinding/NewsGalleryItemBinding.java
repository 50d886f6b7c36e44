/*
 * Gives typed access to the news_gallery_item layout. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds the concrete binding. The caller then reads the
 * imageSource view and hands a BaseModel to setModel. The model is kept in mModel, which the
 * subclass writes and getModel reads back.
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

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding for the news_gallery_item layout, with its imageSource.
 */
public abstract class NewsGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageSource;

  @Bindable
  protected BaseModel mModel;

  protected NewsGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSource = imageSource;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind. A null argument is stored
   * as is.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static NewsGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the new view and does
    // not become its parent.
    return ViewDataBinding.<NewsGalleryItemBinding>inflateInternal(inflater, R.layout.news_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout attributes get no parent LayoutParams until
    // the caller adds the view to a container.
    return ViewDataBinding.<NewsGalleryItemBinding>inflateInternal(inflater, R.layout.news_gallery_item, null, false, component);
  }

  public static NewsGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from news_gallery_item, and the returned binding is cast to
    // this type.
    return (NewsGalleryItemBinding)bind(component, view, R.layout.news_gallery_item);
  }
}
