/*
 * Declares the typed handle for the compact time-left layout: five texts and the row that holds
 * them are set once in the constructor, alongside a model that subclasses fill. When no component
 * is given, the static inflate and bind overloads fetch the default one. They then resolve the
 * layout by R.layout.reward_time_left_small_content and return the matching subclass.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the reward_time_left_small_content layout, with its itemDays, itemHours, itemMinutes, itemParent, itemSeconds, itemTime.
 */
public abstract class RewardTimeLeftSmallContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDays;

  @NonNull
  public final MaterialTextView itemHours;

  @NonNull
  public final MaterialTextView itemMinutes;

  /**
   * Typed as a layout rather than a text; the implementing class passes its root view here, so
   * this field is the whole compact block.
   */
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialTextView itemSeconds;

  @NonNull
  public final MaterialTextView itemTime;

  @Bindable
  protected BaseModel mModel;

  /**
   * Subclasses pass the views positionally in this order (days, hours, minutes, parent, seconds,
   * time), so swapping two texts would still compile but would bind the wrong view.
   */
  protected RewardTimeLeftSmallContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDays,
      MaterialTextView itemHours,
      MaterialTextView itemMinutes,
      LinearLayoutCompat itemParent,
      MaterialTextView itemSeconds,
      MaterialTextView itemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDays = itemDays;
    this.itemHours = itemHours;
    this.itemMinutes = itemMinutes;
    this.itemParent = itemParent;
    this.itemSeconds = itemSeconds;
    this.itemTime = itemTime;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardTimeLeftSmallContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardTimeLeftSmallContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in one of the two inflateInternal calls, both keyed by this layout
    // id.
    return ViewDataBinding.<RewardTimeLeftSmallContentBinding>inflateInternal(inflater, R.layout.reward_time_left_small_content, root, attachToRoot, component);
  }

  @NonNull
  public static RewardTimeLeftSmallContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardTimeLeftSmallContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached for the caller to add.
    return ViewDataBinding.<RewardTimeLeftSmallContentBinding>inflateInternal(inflater, R.layout.reward_time_left_small_content, null, false, component);
  }

  public static RewardTimeLeftSmallContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardTimeLeftSmallContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from this layout, since the helper is given its layout id.
    return (RewardTimeLeftSmallContentBinding)bind(component, view, R.layout.reward_time_left_small_content);
  }
}
