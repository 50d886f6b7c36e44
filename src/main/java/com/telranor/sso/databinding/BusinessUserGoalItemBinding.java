/*
 * Gives typed access to the three views of the business_user_goal_item layout: an icon, a name
 * text and the card that is the layout's root. It also holds a nullable BaseModel. Each inflate or
 * bind overload hands R.layout.business_user_goal_item to ViewDataBinding and casts the binding it
 * returns. The view fields are final and filled by the subclass constructor, while the model is
 * set through the abstract setModel.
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

public abstract class BusinessUserGoalItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goalIcon;

  @NonNull
  public final MaterialTextView goalName;

  @NonNull
  public final MaterialCardView goalParent;

  @Bindable
  protected BaseModel mModel;

  /**
   * Views are given in alphabetical name order, icon, name, then parent, and the subclass must
   * cast its slots to match.
   */
  protected BusinessUserGoalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView goalIcon, MaterialTextView goalName, MaterialCardView goalParent) {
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
  public static BusinessUserGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root or only measured against
    // root's layout parameters.
    return ViewDataBinding.<BusinessUserGoalItemBinding>inflateInternal(inflater, R.layout.business_user_goal_item, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessUserGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the card's layout_ attributes unresolved and attaches it nowhere.
    return ViewDataBinding.<BusinessUserGoalItemBinding>inflateInternal(inflater, R.layout.business_user_goal_item, null, false, component);
  }

  @NonNull
  public static BusinessUserGoalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserGoalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id picks the binding type, which is why this cast
    // fits.
    return (BusinessUserGoalItemBinding)bind(component, view, R.layout.business_user_goal_item);
  }
}
