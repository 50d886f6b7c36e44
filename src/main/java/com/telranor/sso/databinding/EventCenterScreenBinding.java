/*
 * Declares view references for the event-center screen, including nested bindings for the included
 * action bar and toolbar layouts, plus the model variable and static factories for the layout.
 * Each inflate and bind variant goes through the base class, keyed by
 * R.layout.event_center_screen, and casts the result. The forms without a component argument pass
 * DataBindingUtil's default component. The concrete subclass implements setModel and passes the
 * model on to the action bar binding.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.tabs.TabLayout;

public abstract class EventCenterScreenBinding extends ViewDataBinding {
  // views
  public final EventCenterActionsContentBinding itemActions;

  /**
   * Held by id only; no binding expression updates it.
   */
  public final AppCompatImageView itemBackground;

  public final RecyclerView itemRecyclerView;

  public final TabLayout itemTabLayout;

  /**
   * Binding of the included toolbar layout; the subclass forwards invalidation, pending-binding
   * checks and the lifecycle owner to it.
   */
  public final ToolbarAppBinding itemToolbar;

  /**
   * Held by id only, like itemBackground and itemRecyclerView; no binding expression writes to it.
   */
  public final ViewPager viewPager;

  // variables
  @Bindable
  protected BaseModel mModel;

  /**
   * Parameters are stored in field order; the concrete subclass passes 4 as the observed field
   * count and takes the views from its bindings array.
   */
  protected EventCenterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventCenterActionsContentBinding itemActions, AppCompatImageView itemBackground,
      RecyclerView itemRecyclerView, TabLayout itemTabLayout, ToolbarAppBinding itemToolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemBackground = itemBackground;
    this.itemRecyclerView = itemRecyclerView;
    this.itemTabLayout = itemTabLayout;
    this.itemToolbar = itemToolbar;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventCenterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EventCenterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return (EventCenterScreenBinding)inflateInternal(inflater, R.layout.event_center_screen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EventCenterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static EventCenterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the layout parameters of the layout's root element are not
    // applied.
    return (EventCenterScreenBinding)inflateInternal(inflater, R.layout.event_center_screen, null, false, bindingComponent);
  }

  @NonNull
  public static EventCenterScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static EventCenterScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the base class create the binding class that matches this layout.
    return (EventCenterScreenBinding)bind(bindingComponent, view, R.layout.event_center_screen);
  }
}
