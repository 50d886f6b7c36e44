/*
 * Gives typed access to the deals screen layout, which contains a tab bar, a view pager, a search
 * result list and two included layouts exposed as their own bindings. It also holds the single
 * BaseModel variable. The static inflate and bind methods create or attach the binding through the
 * data binding library, and a concrete subclass implements setModel and passes the model on to the
 * included layouts.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.tabs.TabLayout;

public abstract class DealsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DealsSearchContentBinding dealsSearchContent;

  @NonNull
  public final RecyclerView itemSearchResult;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the binding of the included toolbar layout; it receives the same model as this binding
   * on each pass where the model changes.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the last model passed to setModel; it may be null, and getModel returns it as is.
   */
  @Bindable
  protected BaseModel mModel;

  protected DealsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DealsSearchContentBinding dealsSearchContent, RecyclerView itemSearchResult,
      TabLayout tabLayout, ToolbarAppBrandedBinding toolbarAppBranded, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealsSearchContent = dealsSearchContent;
    this.itemSearchResult = itemSearchResult;
    this.tabLayout = tabLayout;
    this.toolbarAppBranded = toolbarAppBranded;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding stores the model and schedules a rebind, and that pass hands the model to
   * every included binding.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static DealsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealsFragmentBinding>inflateInternal(inflater, R.layout.deals_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DealsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealsFragmentBinding>inflateInternal(inflater, R.layout.deals_fragment, null, false, component);
  }

  public static DealsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated deals_fragment layout, because the result of the
    // library lookup is cast straight to this type.
    return (DealsFragmentBinding)bind(component, view, R.layout.deals_fragment);
  }
}
