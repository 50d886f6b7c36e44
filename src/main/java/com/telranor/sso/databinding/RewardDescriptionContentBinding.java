/*
 * Gives access to the single text view of the reward_description_content layout and holds a
 * nullable BaseModel. The static inflate and bind methods route through ViewDataBinding with this
 * layout id and return this type. The concrete subclass implements setModel.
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

/**
 * Binding for the reward_description_content layout, with its itemDescription.
 */
public abstract class RewardDescriptionContentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and declared non-null for the life of the binding.
   */
  @NonNull
  public final MaterialTextView itemDescription;

  @Bindable
  protected BaseModel mModel;

  protected RewardDescriptionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDescription = itemDescription;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardDescriptionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDescriptionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete binding that ViewDataBinding builds. attachToRoot decides
    // whether the new view joins root immediately.
    return ViewDataBinding.<RewardDescriptionContentBinding>inflateInternal(inflater, R.layout.reward_description_content, root, attachToRoot, component);
  }

  @NonNull
  public static RewardDescriptionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardDescriptionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<RewardDescriptionContentBinding>inflateInternal(inflater, R.layout.reward_description_content, null, false, component);
  }

  public static RewardDescriptionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardDescriptionContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast only holds if the view was inflated from
    // reward_description_content.
    return (RewardDescriptionContentBinding)bind(component, view, R.layout.reward_description_content);
  }
}
