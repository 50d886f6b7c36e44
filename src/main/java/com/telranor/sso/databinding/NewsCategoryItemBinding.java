/*
 * Declares the binding type for the news category item layout. It exposes the single
 * MaterialButton and a bindable model. Its static inflate and bind methods build or attach the
 * concrete binding for R.layout.news_category_item. The overloads without a component use
 * DataBindingUtil's default component and hand off to the deprecated Object-typed variants, which
 * call ViewDataBinding.inflateInternal or bind.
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
import com.google.android.material.button.MaterialButton;

public abstract class NewsCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemCategory;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is how many observable fields the concrete subclass tracks.
   */
  protected NewsCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static NewsCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewsCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, whatever the caller passes as root.
    return ViewDataBinding.<NewsCategoryItemBinding>inflateInternal(inflater, R.layout.news_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewsCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item view is inflated detached and the caller adds
    // it.
    return ViewDataBinding.<NewsCategoryItemBinding>inflateInternal(inflater, R.layout.news_category_item, null, false, component);
  }

  public static NewsCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewsCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (NewsCategoryItemBinding)bind(component, view, R.layout.news_category_item);
  }
}
