/*
 * Exposes the three views of the rewards_tab_content layout, a card with two text views, as typed
 * fields and keeps a bindable BaseModel for subclasses to set. The static inflate and bind methods
 * pass the layout resource to ViewDataBinding, which constructs the concrete subclass with the
 * views it located.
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

public abstract class RewardsTabContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView tabParent;

  @NonNull
  public final MaterialTextView tabSubTitle;

  @NonNull
  public final MaterialTextView tabTitle;

  /**
   * The model last given to setModel; getModel returns it, and it is null until one is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  protected RewardsTabContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView tabParent, MaterialTextView tabSubTitle, MaterialTextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabParent = tabParent;
    this.tabSubTitle = tabSubTitle;
    this.tabTitle = tabTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static RewardsTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static RewardsTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardsTabContentBinding>inflateInternal(inflater, R.layout.rewards_tab_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static RewardsTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardsTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardsTabContentBinding>inflateInternal(inflater, R.layout.rewards_tab_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from rewards_tab_content, using the default component.
   */
  @NonNull
  public static RewardsTabContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardsTabContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardsTabContentBinding)bind(component, view, R.layout.rewards_tab_content);
  }
}
