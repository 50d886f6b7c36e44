/*
 * Declares the help content binding type: references to a help step text view, a recycler view of
 * help items and its page indicator, together with the bindable model. Static inflate and bind
 * helpers produce instances for the reward_help_content layout, while setModel is left to a
 * subclass. The view references are set once in the constructor and cannot change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class RewardHelpContentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView itemHelpStep;

  @NonNull
  public final RecyclerView recyclerViewHelp;

  @NonNull
  public final IndefinitePagerIndicator recyclerViewHelpIndicator;

  /**
   * Marked bindable so getModel follows property notifications; the subclass setModel is expected
   * to write it, and it is null until then.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views are
   * stored in the order the subclass passes them.
   */
  protected RewardHelpContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemHelpStep, RecyclerView recyclerViewHelp,
      IndefinitePagerIndicator recyclerViewHelpIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHelpStep = itemHelpStep;
    this.recyclerViewHelp = recyclerViewHelp;
    this.recyclerViewHelpIndicator = recyclerViewHelpIndicator;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardHelpContentBinding>inflateInternal(inflater, R.layout.reward_help_content, root, attachToRoot, component);
  }

  @NonNull
  public static RewardHelpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardHelpContentBinding>inflateInternal(inflater, R.layout.reward_help_content, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes that view was inflated from reward_help_content.
   */
  public static RewardHelpContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardHelpContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardHelpContentBinding)bind(component, view, R.layout.reward_help_content);
  }
}
