/*
 * Exposes the players_fragment layout as typed fields: a LinearLayoutCompat container, a
 * FloatingActionButton, a TabLayout and the binding of the included toolbar_app_branded layout,
 * plus the model set on it. Its inflate and bind overloads all reach ViewDataBinding with
 * R.layout.players_fragment, which returns the concrete subclass. That subclass fills the fields
 * and implements setModel.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the players_fragment layout, with its itemContainer, itemSearch, tabLayout, toolbarAppBranded.
 */
public abstract class PlayersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final FloatingActionButton itemSearch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding, not a view: the subclass takes it from slot 5 of its bindings array and
   * forwards the model, the lifecycle owner and invalidation to it.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * Null until setModel is called; the subclass passes the same value to the toolbar and to the
   * loader and no-data includes.
   */
  @Bindable
  protected BaseModel mModel;

  protected PlayersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer,
      FloatingActionButton itemSearch,
      TabLayout tabLayout,
      ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemSearch = itemSearch;
    this.tabLayout = tabLayout;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PlayersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayersFragmentBinding>inflateInternal(inflater, R.layout.players_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlayersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlayersFragmentBinding>inflateInternal(inflater, R.layout.players_fragment, null, false, component);
  }

  public static PlayersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from players_fragment, whose layout id selects
    // the binding class.
    return (PlayersFragmentBinding)bind(component, view, R.layout.players_fragment);
  }
}
