/*
 * Gives typed access to the views of the player_stats_fragment layout: two LinearLayoutCompat
 * containers and two MaterialButtons, plus the model held for it. The static inflate and bind
 * overloads all route to ViewDataBinding with R.layout.player_stats_fragment, which builds the
 * concrete subclass. That subclass supplies the views to the protected constructor and implements
 * setModel, whose stored value getModel reads back through mModel.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the player_stats_fragment layout, with its itemContainer, itemFilter, itemLeagues, itemSeasons.
 */
public abstract class PlayerStatsFragmentBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, from the view the subclass found for
   * item_container; the other three view fields follow the same rule.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final LinearLayoutCompat itemFilter;

  @NonNull
  public final MaterialButton itemLeagues;

  @NonNull
  public final MaterialButton itemSeasons;

  /**
   * Null until setModel is called; the subclass also passes this value on to the layouts included
   * by this one.
   */
  @Bindable
  protected BaseModel mModel;

  protected PlayerStatsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer,
      LinearLayoutCompat itemFilter,
      MaterialButton itemLeagues,
      MaterialButton itemSeasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemFilter = itemFilter;
    this.itemLeagues = itemLeagues;
    this.itemSeasons = itemSeasons;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PlayerStatsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerStatsFragmentBinding>inflateInternal(inflater, R.layout.player_stats_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerStatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlayerStatsFragmentBinding>inflateInternal(inflater, R.layout.player_stats_fragment, null, false, component);
  }

  public static PlayerStatsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerStatsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from player_stats_fragment; the layout id lets the library
    // choose the binding class before the cast.
    return (PlayerStatsFragmentBinding)bind(component, view, R.layout.player_stats_fragment);
  }
}
