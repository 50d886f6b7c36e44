/*
 * Typed holder for the sign_in_update_fan_header layout. It exposes an AppCompatImageView and
 * three AppCompatTextView fields plus a nullable BaseModel variable. Inflation and binding both go
 * through the same layout resource, and subclasses supply setModel so that a new model can reach
 * the views.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

/**
 * Abstract because how a model updates the header is left to the subclass's setModel and
 * executeBindings.
 */
public abstract class SignInUpdateFanHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemAvatar;

  @NonNull
  public final AppCompatTextView itemAvatarSubTitle;

  @NonNull
  public final AppCompatTextView itemAvatarTitle;

  @NonNull
  public final AppCompatTextView itemStep;

  /**
   * Read by the subclass's executeBindings when it applies the model's branding color.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Takes the already-located views; _localFieldCount tells the base class how many observable
   * values to track.
   */
  protected SignInUpdateFanHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemAvatar, AppCompatTextView itemAvatarSubTitle,
      AppCompatTextView itemAvatarTitle, AppCompatTextView itemStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAvatar = itemAvatar;
    this.itemAvatarSubTitle = itemAvatarSubTitle;
    this.itemAvatarTitle = itemAvatarTitle;
    this.itemStep = itemStep;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot true adds the new view to root, false
   * only borrows root's layout parameters.
   */
  @NonNull
  public static SignInUpdateFanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in its parentless twin, always with
    // sign_in_update_fan_header.
    return ViewDataBinding.<SignInUpdateFanHeaderBinding>inflateInternal(inflater, R.layout.sign_in_update_fan_header, root, attachToRoot, component);
  }

  @NonNull
  public static SignInUpdateFanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanHeaderBinding>inflateInternal(inflater, R.layout.sign_in_update_fan_header, null, false, component);
  }

  /**
   * Wraps an existing header view rather than creating one.
   */
  public static SignInUpdateFanHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInUpdateFanHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignInUpdateFanHeaderBinding)bind(component, view, R.layout.sign_in_update_fan_header);
  }
}
