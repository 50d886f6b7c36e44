/*
 * Declares the binding contract for the user_notification_item layout: five public view fields for
 * title, message, open-link button, private indicator and read indicator, plus a bindable
 * BaseModel whose setter a subclass supplies. The static inflate and bind methods create or attach
 * an instance. Overloads without a component pass DataBindingUtil's default one.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserNotificationItemBinding extends ViewDataBinding {

  /**
   * Holds the model last given to setModel; getModel returns it, null before any set.
   */
  @Bindable
  protected BaseModel mModel;
  public final MaterialTextView itemMessage;
  public final MaterialButton itemOpenLink;
  public final MaterialTextView itemPrivateIndicator;
  public final AppCompatImageView itemReadIndicator;
  public final MaterialTextView itemTitle;
  protected UserNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemMessage, MaterialButton itemOpenLink,
      MaterialTextView itemPrivateIndicator, AppCompatImageView itemReadIndicator,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMessage = itemMessage;
    this.itemOpenLink = itemOpenLink;
    this.itemPrivateIndicator = itemPrivateIndicator;
    this.itemReadIndicator = itemReadIndicator;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static UserNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads end in inflateInternal for
    // R.layout.user_notification_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserNotificationItemBinding>inflateInternal(inflater, R.layout.user_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserNotificationItemBinding>inflateInternal(inflater, R.layout.user_notification_item, null, false, component);
  }

  public static UserNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result is cast to this type, so the view is expected to be the root of an
    // inflated user_notification_item layout.
    return (UserNotificationItemBinding)bind(component, view, R.layout.user_notification_item);
  }
}
