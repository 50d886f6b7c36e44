/*
 * Declares the typed handle to the reward_status_contact_content layout. It exposes the parent
 * LinearLayoutCompat and the email and phone MaterialButtons as public fields, plus the model held
 * in mModel. A subclass supplies the views through the protected constructor and implements
 * setModel, and the static inflate and bind methods create or attach an instance for this layout.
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
import com.google.android.material.button.MaterialButton;

public abstract class RewardStatusContactContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemContactEmail;

  @NonNull
  public final LinearLayoutCompat itemContactParent;

  @NonNull
  public final MaterialButton itemContactPhone;

  /**
   * Written by the subclass in setModel and returned unchanged by getModel; Bindable gives it a
   * variable id for change notices.
   */
  @Bindable
  protected BaseModel mModel;

  protected RewardStatusContactContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton itemContactEmail,
      LinearLayoutCompat itemContactParent, MaterialButton itemContactPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContactEmail = itemContactEmail;
    this.itemContactParent = itemContactParent;
    this.itemContactPhone = itemContactPhone;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardStatusContactContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusContactContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the new views are
    // added to root.
    return ViewDataBinding.<RewardStatusContactContentBinding>inflateInternal(inflater, R.layout.reward_status_contact_content, root, attachToRoot, component);
  }

  @NonNull
  public static RewardStatusContactContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardStatusContactContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is a detached view tree.
    return ViewDataBinding.<RewardStatusContactContentBinding>inflateInternal(inflater, R.layout.reward_status_contact_content, null, false, component);
  }

  public static RewardStatusContactContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardStatusContactContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of this layout: the base bind finds the binding by the layout
    // id, and the cast narrows it to this type.
    return (RewardStatusContactContentBinding)bind(component, view, R.layout.reward_status_contact_content);
  }
}
