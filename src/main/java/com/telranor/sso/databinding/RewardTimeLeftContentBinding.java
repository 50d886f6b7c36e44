/*
 * Gives typed access to the views of the reward_time_left_content layout and holds the model it
 * binds to. The layout has a LinearLayoutCompat container, itemParent, and five text views:
 * itemDays, itemHours, itemMinutes, itemSeconds and itemTime. The inflate overloads create a new
 * tree from the layout, while bind wraps a tree that is already inflated. Both defer to
 * ViewDataBinding, which returns the implementation for that layout id. The subclass provides
 * setModel, and getModel reads back what it stored.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardTimeLeftContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDays;

  @NonNull
  public final MaterialTextView itemHours;

  @NonNull
  public final MaterialTextView itemMinutes;

  /**
   * The only non-text view field, a LinearLayoutCompat container.
   */
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialTextView itemSeconds;

  @NonNull
  public final MaterialTextView itemTime;

  /**
   * Backing field for getModel; written by the subclass's setModel and null until then.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * All view fields are final and assigned here, so one binding keeps the same views for its
   * lifetime.
   */
  protected RewardTimeLeftContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDays, MaterialTextView itemHours, MaterialTextView itemMinutes,
      LinearLayoutCompat itemParent, MaterialTextView itemSeconds, MaterialTextView itemTime) {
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
  public static RewardTimeLeftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardTimeLeftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardTimeLeftContentBinding>inflateInternal(inflater, R.layout.reward_time_left_content, root, attachToRoot, component);
  }

  @NonNull
  public static RewardTimeLeftContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardTimeLeftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree.
    return ViewDataBinding.<RewardTimeLeftContentBinding>inflateInternal(inflater, R.layout.reward_time_left_content, null, false, component);
  }

  public static RewardTimeLeftContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardTimeLeftContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of reward_time_left_content; the cast relies on the binding being
    // resolved from that layout id.
    return (RewardTimeLeftContentBinding)bind(component, view, R.layout.reward_time_left_content);
  }
}
