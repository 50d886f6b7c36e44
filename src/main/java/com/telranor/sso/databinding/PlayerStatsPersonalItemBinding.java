/*
 * Wraps the player_stats_personal_item layout: its label and value texts and its divider become
 * public final fields, and a model can be stored on it. Creation goes through static inflate and
 * bind overloads that all reach ViewDataBinding with R.layout.player_stats_personal_item. The
 * concrete subclass it produces supplies the views and implements setModel, while getModel here
 * reads the stored value.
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

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the player_stats_personal_item layout, with its itemDivider, itemLabel, itemValue.
 */
public abstract class PlayerStatsPersonalItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; the Impl picks the divider, label and
   * value from slots 3, 1 and 2 of its bindings array.
   */
  @NonNull
  public final MaterialDivider itemDivider;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final MaterialTextView itemValue;

  /**
   * Null until the subclass's setModel stores a model; getModel returns it as is.
   */
  @Bindable
  protected BaseModel mModel;

  protected PlayerStatsPersonalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider itemDivider,
      MaterialTextView itemLabel,
      MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PlayerStatsPersonalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsPersonalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerStatsPersonalItemBinding>inflateInternal(inflater, R.layout.player_stats_personal_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerStatsPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with root null and attachToRoot false; attaching the returned root is up
    // to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerStatsPersonalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlayerStatsPersonalItemBinding>inflateInternal(inflater, R.layout.player_stats_personal_item, null, false, component);
  }

  public static PlayerStatsPersonalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerStatsPersonalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast is
    // correct only when the view came from player_stats_personal_item.
    return (PlayerStatsPersonalItemBinding)bind(component, view, R.layout.player_stats_personal_item);
  }
}
