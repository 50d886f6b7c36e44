/*
 * Gives typed access to the news_gallery_screen layout, which exposes no child views. The inflate
 * and bind methods pass the layout id to ViewDataBinding to build the binding. The only state is
 * the BaseModel kept in mModel, written through setModel and read by getModel.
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

/**
 * Binding for the news_gallery_screen layout.
 */
public abstract class NewsGalleryScreenBinding extends ViewDataBinding {
  @Bindable
  protected BaseModel mModel;

  protected NewsGalleryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static NewsGalleryScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsGalleryScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<NewsGalleryScreenBinding>inflateInternal(inflater, R.layout.news_gallery_screen, root, attachToRoot, component);
  }

  @NonNull
  public static NewsGalleryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsGalleryScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<NewsGalleryScreenBinding>inflateInternal(inflater, R.layout.news_gallery_screen, null, false, component);
  }

  public static NewsGalleryScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsGalleryScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from news_gallery_screen, and the result is cast to this type.
    return (NewsGalleryScreenBinding)bind(component, view, R.layout.news_gallery_screen);
  }
}
