/*
 * Declares the binding for the event_stats_fragment layout. It exposes the tab layout and view
 * pager, holds a bindable model whose setter a subclass supplies, and offers static factories.
 * Each inflate or bind overload without a component fills in DataBindingUtil's default and
 * delegates to the overload that passes the layout id to ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.tabs.TabLayout;

public abstract class EventStatsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only through setModel; getModel reads it back and may return null.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected EventStatsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventStatsFragmentBinding>inflateInternal(inflater, R.layout.event_stats_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventStatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is never attached and gets no layout params from a parent.
    return ViewDataBinding.<EventStatsFragmentBinding>inflateInternal(inflater, R.layout.event_stats_fragment, null, false, component);
  }

  public static EventStatsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventStatsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an event_stats_fragment layout; the result is cast to
    // this type.
    return (EventStatsFragmentBinding)bind(component, view, R.layout.event_stats_fragment);
  }
}
