/*
 * Holds typed references to the icon, card and title views of the restricted_unlock_content layout
 * together with its model variable, and provides static ways to inflate or bind it. The
 * three-argument and one-argument inflate overloads, and bind(View), fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take a component explicitly.
 * Rebinding is left to the concrete subclass through the abstract setModel.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the restricted_unlock_content layout, with its itemIcon, itemParent, itemTitle.
 */
public abstract class RestrictedUnlockContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemIcon;

  /**
   * In the subclass the card is the layout's root view, so this field and getRoot refer to the
   * same view.
   */
  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected BaseModel mModel;

  protected RestrictedUnlockContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemIcon,
      MaterialCardView itemParent,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemParent = itemParent;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RestrictedUnlockContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictedUnlockContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates restricted_unlock_content and returns its binding; with
    // attachToRoot true and a non-null root, the view is added to that parent.
    return ViewDataBinding.<RestrictedUnlockContentBinding>inflateInternal(inflater, R.layout.restricted_unlock_content, root, attachToRoot, component);
  }

  @NonNull
  public static RestrictedUnlockContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictedUnlockContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<RestrictedUnlockContentBinding>inflateInternal(inflater, R.layout.restricted_unlock_content, null, false, component);
  }

  public static RestrictedUnlockContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestrictedUnlockContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RestrictedUnlockContentBinding)bind(component, view, R.layout.restricted_unlock_content);
  }
}
