/*
 * Holds typed references to the views of the players_position_content layout plus its model
 * variable, and provides the static entry points for getting an instance. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id, filling in the
 * default component when the caller gives none. The concrete subclass supplies setModel and all
 * rebinding work, so this type only stores state.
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

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the players_position_content layout, with its generalRecyclerView, itemCategory.
 */
public abstract class PlayersPositionContentBinding extends ViewDataBinding {
  /**
   * A binding object for the included layout rather than a View; the subclass registers it as
   * contained so that rebinding and lifecycle changes reach it.
   */
  @NonNull
  public final GeneralRecyclerViewBinding generalRecyclerView;

  @NonNull
  public final MaterialTextView itemCategory;

  /**
   * Written only by the subclass's setModel; getModel hands back this same reference, which is
   * null before any model is set.
   */
  @Bindable
  protected BaseModel mModel;

  protected PlayersPositionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRecyclerViewBinding generalRecyclerView,
      MaterialTextView itemCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRecyclerView = generalRecyclerView;
    this.itemCategory = itemCategory;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PlayersPositionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayersPositionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayersPositionContentBinding>inflateInternal(inflater, R.layout.players_position_content, root, attachToRoot, component);
  }

  @NonNull
  public static PlayersPositionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayersPositionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlayersPositionContentBinding>inflateInternal(inflater, R.layout.players_position_content, null, false, component);
  }

  public static PlayersPositionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayersPositionContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayersPositionContentBinding)bind(component, view, R.layout.players_position_content);
  }
}
