/*
 * Binds the news_tag_item layout, whose only view, a MaterialButton, is also its root. It holds a
 * nullable model and offers the usual inflate and bind factories. Overloads without a component
 * use DataBindingUtil's default and delegate to the deprecated forms, which name the layout.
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

public abstract class NewsTagItemBinding extends ViewDataBinding {
  /**
   * This is the root view itself, since the layout has no other bound view.
   */
  @NonNull
  public final MaterialButton itemTag;

  /**
   * Written by the subclass and returned by getModel. It is null until a model is set.
   */
  @Bindable
  protected BaseModel mModel;

  protected NewsTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTag = itemTag;
  }

  /**
   * The subclass decides whether a new model marks anything dirty.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static NewsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the button stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsTagItemBinding>inflateInternal(inflater, R.layout.news_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsTagItemBinding>inflateInternal(inflater, R.layout.news_tag_item, null, false, component);
  }

  public static NewsTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type to build, and the cast narrows it to this class.
    return (NewsTagItemBinding)bind(component, view, R.layout.news_tag_item);
  }
}
