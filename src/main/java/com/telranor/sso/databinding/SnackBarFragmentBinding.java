/*
 * Declares the typed handle for the snack_bar_fragment layout: an AppBarLayout, a TabLayout, a
 * NestedScrollView with an inner LinearLayoutCompat container, and an included branded-toolbar
 * binding. All are fixed at construction. The static inflate and bind methods resolve the layout
 * resource and delegate to ViewDataBinding, which returns the concrete subclass. Overloads without
 * a component use DataBindingUtil's default. A bindable model field is assigned through the
 * abstract setModel and read with getModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class SnackBarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final NestedScrollView itemScroll;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Unlike the other fields, this one holds a nested binding for an included layout rather than a
   * view. Its own views are reached through it.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * Null until a subclass's setModel stores a value. getModel returns it unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sets how many observed fields the base class tracks. Each reference is stored
   * once in a final field.
   */
  protected SnackBarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayoutCompat itemContainer, NestedScrollView itemScroll,
      TabLayout tabLayout, ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemContainer = itemContainer;
    this.itemScroll = itemScroll;
    this.tabLayout = tabLayout;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static SnackBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackBarFragmentBinding>inflateInternal(inflater, R.layout.snack_bar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SnackBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static SnackBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnackBarFragmentBinding>inflateInternal(inflater, R.layout.snack_bar_fragment, null, false, component);
  }

  @NonNull
  public static SnackBarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from snack_bar_fragment for the result to cast to this type.
   */
  @NonNull
  @Deprecated
  public static SnackBarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnackBarFragmentBinding)bind(component, view, R.layout.snack_bar_fragment);
  }
}
