/*
 * Gives typed access to the player_stats_filter layout, whose one exposed view is a RecyclerView.
 * The inflate and bind methods pass the layout id to ViewDataBinding to create the subclass, which
 * supplies the RecyclerView to this constructor. A BaseModel is stored with setModel and read with
 * getModel.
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

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the player_stats_filter layout, with its recyclerView.
 */
public abstract class PlayerStatsFilterBinding extends ViewDataBinding {
  /**
   * Found by id and stored once by the constructor, so callers configure the list directly through
   * this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseModel mModel;

  protected PlayerStatsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass keeps the value, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PlayerStatsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<PlayerStatsFilterBinding>inflateInternal(inflater, R.layout.player_stats_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerStatsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes wait for the container the caller
    // chooses.
    return ViewDataBinding.<PlayerStatsFilterBinding>inflateInternal(inflater, R.layout.player_stats_filter, null, false, component);
  }

  public static PlayerStatsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerStatsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from player_stats_filter, and the returned binding is cast to this type.
    return (PlayerStatsFilterBinding)bind(component, view, R.layout.player_stats_filter);
  }
}
