/*
 * Exposes the views of the player_stats_filter_item layout as typed fields. It also offers static
 * ways to create the binding, either by inflating the layout or by wrapping a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.player_stats_filter_item. That call builds the concrete subclass, which fills these
 * fields and implements setModel.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the player_stats_filter_item layout, with its itemName, itemParent.
 */
public abstract class PlayerStatsFilterItemBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor from the views the subclass
   * located, so they stay the same for the life of the binding.
   */
  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Written by the subclass's setModel and read back by getModel; null until a model is set.
   */
  @Bindable
  protected BaseModel mModel;

  protected PlayerStatsFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemName,
      MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemParent = itemParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PlayerStatsFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload, passing whatever DataBindingUtil currently holds as
    // its default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerStatsFilterItemBinding>inflateInternal(inflater, R.layout.player_stats_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerStatsFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached, with root null and attachToRoot false,
    // and the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlayerStatsFilterItemBinding>inflateInternal(inflater, R.layout.player_stats_filter_item, null, false, component);
  }

  public static PlayerStatsFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerStatsFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is player_stats_filter_item; the layout id is
    // passed so the library can pick the matching binding class.
    return (PlayerStatsFilterItemBinding)bind(component, view, R.layout.player_stats_filter_item);
  }
}
