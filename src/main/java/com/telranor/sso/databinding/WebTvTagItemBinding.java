/*
 * Declares the data-binding handle for the web_tv_tag_item layout, holding typed references to its
 * card and tag text view plus a bindable model, and offering static inflate and bind factories.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * component-taking overload. Those overloads end in ViewDataBinding's inflateInternal or bind,
 * keyed by R.layout.web_tv_tag_item.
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
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class WebTvTagItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final AppMaterialTextView itemTag;

  @Bindable
  protected BaseModel mModel;

  /**
   * Subclasses pass in views already located in the inflated hierarchy, and _localFieldCount is
   * the number of observable local fields they track, zero in WebTvTagItemBindingImpl.
   */
  protected WebTvTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemParent, AppMaterialTextView itemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.itemTag = itemTag;
  }

  /**
   * Abstract so the concrete binding decides what storing a model triggers; getModel returns
   * whatever was last stored in mModel, or null until then.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static WebTvTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTvTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // returned binding's root view is not yet added to it.
    return ViewDataBinding.<WebTvTagItemBinding>inflateInternal(inflater, R.layout.web_tv_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static WebTvTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTvTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<WebTvTagItemBinding>inflateInternal(inflater, R.layout.web_tv_tag_item, null, false, component);
  }

  public static WebTvTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebTvTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from an existing view rather than inflating, so the cast holds only if
    // view came from web_tv_tag_item.
    return (WebTvTagItemBinding)bind(component, view, R.layout.web_tv_tag_item);
  }
}
