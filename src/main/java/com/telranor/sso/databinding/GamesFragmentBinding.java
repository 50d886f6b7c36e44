/*
 * Declares the typed binding for the games_fragment layout. It exposes the tab bar, the view pager
 * and the binding of the included branded toolbar, along with the BaseModel the subclass feeds
 * into the layout. The static factories either inflate games_fragment or attach to a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default component and
 * forward to the ones that take it. getModel returns whatever setModel last stored.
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

@SuppressWarnings("unchecked")
public abstract class GamesFragmentBinding extends ViewDataBinding {
  @Nullable
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.telranor.sso.databinding.ToolbarAppBrandedBinding toolbarAppBranded;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * GamesFragmentBindingImpl passes 2.
   */
  protected GamesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      ToolbarAppBrandedBinding toolbarAppBranded, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarAppBranded = toolbarAppBranded;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates games_fragment with the default component; root gives layout params and is the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GamesFragmentBinding>inflateInternal(inflater, R.layout.games_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GamesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GamesFragmentBinding>inflateInternal(inflater, R.layout.games_fragment, null, false, component);
  }

  public static GamesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views of an existing games_fragment view instead of inflating new ones.
    return (GamesFragmentBinding)bind(component, view, R.layout.games_fragment);
  }
}
