/*
 * Holds typed references to the games list and its empty-state content in the event_games_fragment
 * layout, plus the bindable model that a concrete subclass applies in setModel. The static inflate
 * and bind methods resolve to the library's inflateInternal or bind with this layout id. Variants
 * without a component use DataBindingUtil's default one.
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
import com.telranor.sso.gui.components.nodata.AppNoDataContent;

public abstract class EventGamesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppNoDataContent noData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until setModel runs, and getModel returns it as is.
   */
  @Bindable
  protected BaseModel mModel;

  protected EventGamesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppNoDataContent noData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventGamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<EventGamesFragmentBinding>inflateInternal(inflater, R.layout.event_games_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventGamesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventGamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view, and its layout params
    // come from the layout alone.
    return ViewDataBinding.<EventGamesFragmentBinding>inflateInternal(inflater, R.layout.event_games_fragment, null, false, component);
  }

  public static EventGamesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventGamesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from event_games_fragment.
    return (EventGamesFragmentBinding)bind(component, view, R.layout.event_games_fragment);
  }
}
