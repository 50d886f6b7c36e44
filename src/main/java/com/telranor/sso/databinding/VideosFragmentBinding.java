/*
 * Gives typed access to the videos_fragment layout: a title, two RecyclerViews, the binding of an
 * included branded toolbar, and a model variable. The inflate and bind overloads all reach
 * ViewDataBinding with R.layout.videos_fragment. The concrete class implements setModel and also
 * forwards the model to the included layouts.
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

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the videos_fragment layout, with its itemCategories, itemTitle, itemVideos, toolbarAppBranded.
 */
public abstract class VideosFragmentBinding extends ViewDataBinding {
  /**
   * A RecyclerView for the categories, separate from itemVideos; both are exposed as views only.
   */
  @NonNull
  public final RecyclerView itemCategories;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final RecyclerView itemVideos;

  /**
   * A nested binding rather than a view: the toolbar comes from an included layout and has its own
   * model and pending state.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * Set through setModel; the concrete class also pushes this value into each included binding.
   */
  @Bindable
  protected BaseModel mModel;

  protected VideosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemCategories,
      MaterialTextView itemTitle,
      RecyclerView itemVideos,
      ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategories = itemCategories;
    this.itemTitle = itemTitle;
    this.itemVideos = itemVideos;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static VideosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideosFragmentBinding>inflateInternal(inflater, R.layout.videos_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved.
    return ViewDataBinding.<VideosFragmentBinding>inflateInternal(inflater, R.layout.videos_fragment, null, false, component);
  }

  public static VideosFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideosFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of videos_fragment; the result is cast to this type.
    return (VideosFragmentBinding)bind(component, view, R.layout.videos_fragment);
  }
}
