/*
 * Abstract binding for the reward_experience_popup_4 layout. It exposes three text views for
 * email, phone and points, and a bindable BaseModel whose setter a subclass supplies. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with reward_experience_popup_4, attached under
 * a parent or detached. The bind overloads wrap an already inflated view, and the overloads
 * without a component pass DataBindingUtil's default component.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardExperiencePopup4Binding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemEmail;

  @NonNull
  public final MaterialTextView itemPhone;

  @NonNull
  public final MaterialTextView itemPoints;

  @Bindable
  protected BaseModel mModel;

  /**
   * The views arrive in email, phone, points order, matching bindings slots 1, 2 and 3 in the
   * subclass.
   */
  protected RewardExperiencePopup4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemEmail, MaterialTextView itemPhone,
      MaterialTextView itemPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
    this.itemPhone = itemPhone;
    this.itemPoints = itemPoints;
  }

  /**
   * In the subclass this only stores the model, so no view reacts to it.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static RewardExperiencePopup4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardExperiencePopup4Binding>inflateInternal(inflater, R.layout.reward_experience_popup_4, root, attachToRoot, component);
  }

  @NonNull
  public static RewardExperiencePopup4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view tree.
    return ViewDataBinding.<RewardExperiencePopup4Binding>inflateInternal(inflater, R.layout.reward_experience_popup_4, null, false, component);
  }

  public static RewardExperiencePopup4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardExperiencePopup4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from reward_experience_popup_4.
    return (RewardExperiencePopup4Binding)bind(component, view, R.layout.reward_experience_popup_4);
  }
}
