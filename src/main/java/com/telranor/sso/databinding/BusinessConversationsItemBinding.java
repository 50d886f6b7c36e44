/*
 * Abstract binding for the business_conversations_item layout. It exposes the item's image and its
 * name, message and time text views as final fields, holds a bindable BaseModel, and offers static
 * inflate and bind factories that return a concrete instance for that layout. Subclasses supply
 * setModel, and getModel only reads the field that setModel is expected to fill.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class BusinessConversationsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemMessage;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemTime;

  /**
   * Protected so that the concrete subclass's setModel can write it. getModel returns it as is,
   * and it is null until a model is set.
   */
  @Bindable
  protected BaseModel mModel;

  protected BusinessConversationsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemImage, MaterialTextView itemMessage,
      MaterialTextView itemName, MaterialTextView itemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemMessage = itemMessage;
    this.itemName = itemName;
    this.itemTime = itemTime;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessConversationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessConversationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the usual LayoutInflater rules for root: with attachToRoot false, root only supplies
    // layout parameters, and the view is not added to it.
    return ViewDataBinding.<BusinessConversationsItemBinding>inflateInternal(inflater, R.layout.business_conversations_item, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessConversationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessConversationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a detached view with no parent layout parameters.
    return ViewDataBinding.<BusinessConversationsItemBinding>inflateInternal(inflater, R.layout.business_conversations_item, null, false, component);
  }

  @NonNull
  public static BusinessConversationsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessConversationsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of business_conversations_item. The result is cast to
    // this abstract type.
    return (BusinessConversationsItemBinding)bind(component, view, R.layout.business_conversations_item);
  }
}
