/*
 * Exposes the six views of the reward_contact_content layout as final fields and keeps one
 * nullable BaseModel variable. Every static inflate and bind method ends in ViewDataBinding, which
 * creates the concrete binding for this layout id and returns it as this type. That subclass
 * supplies setModel. Callers inflate or bind first, then use the view fields or call setModel, and
 * getModel returns whatever was stored last.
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

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the reward_contact_content layout, with its itemContactEmail, itemContactImage, itemContactInfo, itemContactName, itemContactPhone, itemContactPosition.
 */
public abstract class RewardContactContentBinding extends ViewDataBinding {
  /**
   * The views are fixed at construction and declared non-null, so callers can use them without
   * checks for as long as the binding lives.
   */
  @NonNull
  public final MaterialButton itemContactEmail;

  @NonNull
  public final AppCompatImageView itemContactImage;

  @NonNull
  public final MaterialTextView itemContactInfo;

  @NonNull
  public final MaterialTextView itemContactName;

  @NonNull
  public final MaterialButton itemContactPhone;

  @NonNull
  public final MaterialTextView itemContactPosition;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes views it has already found in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected RewardContactContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemContactEmail,
      AppCompatImageView itemContactImage,
      MaterialTextView itemContactInfo,
      MaterialTextView itemContactName,
      MaterialButton itemContactPhone,
      MaterialTextView itemContactPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContactEmail = itemContactEmail;
    this.itemContactImage = itemContactImage;
    this.itemContactInfo = itemContactInfo;
    this.itemContactName = itemContactName;
    this.itemContactPhone = itemContactPhone;
    this.itemContactPosition = itemContactPosition;
  }

  /**
   * The subclass stores the value, marks the binding dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardContactContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardContactContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id, optionally under root, and casts the result. When
    // attachToRoot is false, the caller must add the returned root view itself.
    return ViewDataBinding.<RewardContactContentBinding>inflateInternal(inflater, R.layout.reward_contact_content, root, attachToRoot, component);
  }

  @NonNull
  public static RewardContactContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardContactContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated without parent layout params and is never attached.
    return ViewDataBinding.<RewardContactContentBinding>inflateInternal(inflater, R.layout.reward_contact_content, null, false, component);
  }

  public static RewardContactContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardContactContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The cast assumes the
    // view came from reward_contact_content.
    return (RewardContactContentBinding)bind(component, view, R.layout.reward_contact_content);
  }
}
