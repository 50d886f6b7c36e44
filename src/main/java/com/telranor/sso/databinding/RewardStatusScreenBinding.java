/*
 * Exposes the views of the reward status screen as typed final fields and holds the model the
 * screen binds to. The inflate overloads build a new view tree from R.layout.reward_status_screen,
 * and bind wraps a tree that is already inflated. Both paths end in ViewDataBinding, which returns
 * the matching implementation. The two nested bindings give callers the toolbar and
 * contact-content layouts included in this screen. The subclass's setModel stores the model in
 * mModel, and getModel reads it back.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardStatusScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final AppCompatImageView itemCross;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final MaterialTextView itemStatus;

  @NonNull
  public final MaterialTextView itemStatusInfo;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Binding of the included contact-content layout; the implementation passes its model down to it
   * whenever the model changes or everything is invalidated.
   */
  @NonNull
  public final RewardStatusContactContentBinding rewardStatusContactContent;

  @NonNull
  public final ToolbarAppBinding toolbarApp;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * are read from the array that mapBindings builds in the subclass.
   */
  protected RewardStatusScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer, AppCompatImageView itemCross, AppCompatImageView itemImage,
      AppCompatImageView itemPartner, MaterialTextView itemStatus,
      MaterialTextView itemStatusInfo, MaterialTextView itemTitle,
      RewardStatusContactContentBinding rewardStatusContactContent, ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemCross = itemCross;
    this.itemImage = itemImage;
    this.itemPartner = itemPartner;
    this.itemStatus = itemStatus;
    this.itemStatusInfo = itemStatusInfo;
    this.itemTitle = itemTitle;
    this.rewardStatusContactContent = rewardStatusContactContent;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardStatusScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; each non-deprecated overload routes through its
    // component-taking twin.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardStatusScreenBinding>inflateInternal(inflater, R.layout.reward_status_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardStatusScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, and its layout_ attributes
    // are not turned into LayoutParams until the caller adds it somewhere.
    return ViewDataBinding.<RewardStatusScreenBinding>inflateInternal(inflater, R.layout.reward_status_screen, null, false, component);
  }

  public static RewardStatusScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardStatusScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a reward_status_screen layout; the cast holds because the
    // binding is resolved from that layout id.
    return (RewardStatusScreenBinding)bind(component, view, R.layout.reward_status_screen);
  }
}
