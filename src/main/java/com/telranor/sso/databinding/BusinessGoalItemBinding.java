/*
 * Abstract binding for the business_goal_item layout. It exposes the goal icon, the goal name text
 * and the card that is the layout's root, together with a bindable BaseModel. Static inflate and
 * bind factories create or attach the concrete binding for that layout, and subclasses implement
 * setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class BusinessGoalItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goalIcon;

  @NonNull
  public final AppCompatTextView goalName;

  @NonNull
  public final CardView goalParent;

  /**
   * Filled by the subclass's setModel. getModel returns it, or null before any set.
   */
  @Bindable
  protected BaseModel mModel;

  protected BusinessGoalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView goalIcon, AppCompatTextView goalName, CardView goalParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalIcon = goalIcon;
    this.goalName = goalName;
    this.goalParent = goalParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated card is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<BusinessGoalItemBinding>inflateInternal(inflater, R.layout.business_goal_item, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce an unattached view without parent layout parameters.
    return ViewDataBinding.<BusinessGoalItemBinding>inflateInternal(inflater, R.layout.business_goal_item, null, false, component);
  }

  @NonNull
  public static BusinessGoalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessGoalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which is expected to be the root of business_goal_item, and casts
    // the result to this type.
    return (BusinessGoalItemBinding)bind(component, view, R.layout.business_goal_item);
  }
}
