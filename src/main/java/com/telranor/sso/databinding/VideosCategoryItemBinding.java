/*
 * Gives typed access to the videos_category_item layout: a category text, a see-all button, a
 * RecyclerView of videos, and a model variable. The inflate and bind overloads all end in
 * ViewDataBinding calls made with R.layout.videos_category_item. The concrete class implements
 * setModel, and getModel returns whatever that call last stored.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the videos_category_item layout, with its itemCategory, itemSeeAll, itemVideos.
 */
public abstract class VideosCategoryItemBinding extends ViewDataBinding {
  /**
   * Taken from the slot array by the concrete constructor; final, so rebinding never swaps it for
   * another view.
   */
  @NonNull
  public final MaterialTextView itemCategory;

  @NonNull
  public final MaterialButton itemSeeAll;

  /**
   * Only the view is exposed here; setting its adapter and layout manager is left to the code that
   * holds the binding.
   */
  @NonNull
  public final RecyclerView itemVideos;

  @Bindable
  protected BaseModel mModel;

  protected VideosCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemCategory,
      MaterialButton itemSeeAll,
      RecyclerView itemVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
    this.itemSeeAll = itemSeeAll;
    this.itemVideos = itemVideos;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static VideosCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and hands off to the deprecated overload that inflates
    // R.layout.videos_category_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideosCategoryItemBinding>inflateInternal(inflater, R.layout.videos_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideosCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<VideosCategoryItemBinding>inflateInternal(inflater, R.layout.videos_category_item, null, false, component);
  }

  public static VideosCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideosCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from videos_category_item, since the returned binding is cast
    // to this type without a check.
    return (VideosCategoryItemBinding)bind(component, view, R.layout.videos_category_item);
  }
}
