/*
 * Declares typed handles for the views of the store_fragment layout, a bindable model slot, and
 * static methods that inflate the layout or attach to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component to the overload
 * that takes one. That overload hands R.layout.store_fragment to ViewDataBinding. The constructor
 * only stores the views a subclass passes in. setModel is abstract, so the subclass writes mModel
 * and getModel reads it back.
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

public abstract class StoreFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final NestedScrollView itemScroll;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Unlike the other fields, this is a binding for an included layout rather than a view.
   * StoreFragmentBindingImpl passes the model into it and flushes its bindings.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * May be null. It is written only through the subclass's setModel, and getModel returns whatever
   * was last set.
   */
  @Bindable
  protected BaseModel mModel;

  protected StoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayoutCompat itemContainer, NestedScrollView itemScroll,
      TabLayout tabLayout, ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemContainer = itemContainer;
    this.itemScroll = itemScroll;
    this.tabLayout = tabLayout;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  /**
   * Implementations store the model and schedule a rebind, so views change only when that rebind
   * runs, not during this call.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; the caller's parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated {@link #inflate(LayoutInflater, ViewGroup, boolean)} is preferred.
   */
  @NonNull
  @Deprecated
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding. The explicit type
    // argument fixes the return type.
    return ViewDataBinding.<StoreFragmentBinding>inflateInternal(inflater, R.layout.store_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated {@link #inflate(LayoutInflater)} is preferred.
   */
  @NonNull
  @Deprecated
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreFragmentBinding>inflateInternal(inflater, R.layout.store_fragment, null, false, component);
  }

  public static StoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated {@link #bind(View)} is preferred.
   */
  @Deprecated
  public static StoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this view and the store_fragment layout id.
    return (StoreFragmentBinding)bind(component, view, R.layout.store_fragment);
  }
}
