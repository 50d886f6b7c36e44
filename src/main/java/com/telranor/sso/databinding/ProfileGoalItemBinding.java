/*
 * Binds the profile_goal_item layout, exposing the goal icon, goal name and card parent as typed
 * fields along with a bindable BaseModel. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with profile_goal_item. The bind overloads wrap an existing
 * view; variants without a component use DataBindingUtil.getDefaultComponent(). setModel is left
 * to the concrete subclass.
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

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileGoalItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goalIcon;

  @NonNull
  public final MaterialTextView goalName;

  @NonNull
  public final MaterialCardView goalParent;

  /**
   * Filled only through setModel; getModel returns it as stored, null if never set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * goalParent is the layout's root card; the subclass passes view references already resolved
   * from the bindings array.
   */
  protected ProfileGoalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView goalIcon, MaterialTextView goalName, MaterialCardView goalParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalIcon = goalIcon;
    this.goalName = goalName;
    this.goalParent = goalParent;
  }

  /**
   * Subclasses define what storing the model does, including whether views are refreshed.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ProfileGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only supplies layout params; the item is not added to it.
    return ViewDataBinding.<ProfileGoalItemBinding>inflateInternal(inflater, R.layout.profile_goal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: no layout params from a container, and the root is returned detached.
    return ViewDataBinding.<ProfileGoalItemBinding>inflateInternal(inflater, R.layout.profile_goal_item, null, false, component);
  }

  public static ProfileGoalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileGoalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is profile_goal_item; the lookup is keyed by that id.
    return (ProfileGoalItemBinding)bind(component, view, R.layout.profile_goal_item);
  }
}
