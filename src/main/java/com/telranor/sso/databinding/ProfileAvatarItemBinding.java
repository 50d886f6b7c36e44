/*
 * Gives typed access to the avatar image and the lock icon container of the profile_avatar_item
 * layout and holds a bindable BaseModel whose setter is left to ProfileAvatarItemBindingImpl.
 * Instances come from the inflate overloads, which inflate R.layout.profile_avatar_item through
 * ViewDataBinding.inflateInternal, or from bind on an existing view. The component-free overloads
 * delegate to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class ProfileAvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemAvatar;

  @NonNull
  public final FrameLayout itemLockIcon;

  /**
   * Stays null until the subclass's setModel stores a value, and getModel returns it unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Both fields are assigned once here, in the order itemAvatar then itemLockIcon, which the
   * subclass must follow.
   */
  protected ProfileAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemAvatar, FrameLayout itemLockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAvatar = itemAvatar;
    this.itemLockIcon = itemLockIcon;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only lends layout params to the inflated view.
   */
  @NonNull
  public static ProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileAvatarItemBinding>inflateInternal(inflater, R.layout.profile_avatar_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileAvatarItemBinding>inflateInternal(inflater, R.layout.profile_avatar_item, null, false, component);
  }

  /**
   * The view should be the root of a profile_avatar_item layout, because the binding found for it
   * is cast to this type.
   */
  public static ProfileAvatarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAvatarItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileAvatarItemBinding)bind(component, view, R.layout.profile_avatar_item);
  }
}
