/*
 * Gives typed access to the lineup_pick_screen layout, which holds a RecyclerView and an included
 * branded toolbar, plus an optional BaseModel variable. Static inflate overloads create the
 * layout, and bind attaches to an existing root view. Each overload without a component supplies
 * DataBindingUtil's default and forwards to the overload that takes one.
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

public abstract class LineupPickScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view: the toolbar comes from an included layout, and its views
   * are reached through this binding's own fields.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * Bindable model; a subclass's setModel stores it, and getModel returns it or null.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The toolbar binding is created by the caller and passed in whole, not looked up here.
   */
  protected LineupPickScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static LineupPickScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new hierarchy to root; false only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LineupPickScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LineupPickScreenBinding>inflateInternal(inflater, R.layout.lineup_pick_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LineupPickScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LineupPickScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<LineupPickScreenBinding>inflateInternal(inflater, R.layout.lineup_pick_screen, null, false, component);
  }

  @NonNull
  public static LineupPickScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LineupPickScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view is the root of lineup_pick_screen; the cast depends on the framework
    // matching that layout id.
    return (LineupPickScreenBinding)bind(component, view, R.layout.lineup_pick_screen);
  }
}
