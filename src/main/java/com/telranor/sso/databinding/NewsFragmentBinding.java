/*
 * Declares the binding type for the news fragment layout. It exposes the three RecyclerViews, the
 * highlights CircleIndicator2 and the included toolbar's binding, together with a bindable model.
 * The static inflate and bind methods build or attach the concrete binding for
 * R.layout.news_fragment. The overloads without a component use DataBindingUtil's default
 * component and hand off to the deprecated Object-typed variants.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

import me.relex.circleindicator.CircleIndicator2;

public abstract class NewsFragmentBinding extends ViewDataBinding {
  /**
   * Callers reach the lists and the indicator through these final fields and attach adapters
   * themselves; no model value is bound to them.
   */
  @NonNull
  public final RecyclerView itemCategories;

  @NonNull
  public final RecyclerView itemHighlights;

  @NonNull
  public final CircleIndicator2 itemHighlightsIndicator;

  @NonNull
  public final RecyclerView itemNews;

  /**
   * The binding of the included toolbar_app layout, not a plain view, so callers can drive the
   * toolbar's own variables.
   */
  @NonNull
  public final ToolbarAppBinding toolbarApp;

  @Bindable
  protected BaseModel mModel;

  /**
   * The concrete subclass supplies each view from its mapped slot; the order here does not follow
   * slot order.
   */
  protected NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemCategories, RecyclerView itemHighlights,
      CircleIndicator2 itemHighlightsIndicator, RecyclerView itemNews,
      ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategories = itemCategories;
    this.itemHighlights = itemHighlights;
    this.itemHighlightsIndicator = itemHighlightsIndicator;
    this.itemNews = itemNews;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.news_fragment under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, R.layout.news_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the fragment view is inflated detached.
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, R.layout.news_fragment, null, false, component);
  }

  public static NewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (NewsFragmentBinding)bind(component, view, R.layout.news_fragment);
  }
}
