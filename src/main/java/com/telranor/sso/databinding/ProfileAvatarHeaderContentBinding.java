/*
 * Exposes the views of the profile_avatar_header_content layout as public fields and holds a
 * bindable BaseModel, leaving what setModel does to ProfileAvatarHeaderContentBindingImpl. Callers
 * get an instance from an inflate overload, which inflates R.layout.profile_avatar_header_content
 * through ViewDataBinding.inflateInternal, or from bind on an already inflated view. The overloads
 * without a component argument delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). The view fields are set once in the constructor and never
 * change afterwards.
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

public abstract class ProfileAvatarHeaderContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat expandedContent;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemSubtitle;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * getModel returns this field as stored, so it stays null until the subclass's setModel assigns
   * it.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Arguments are stored as given, so a subclass must pass views in this parameter order
   * (expandedContent, itemImage, itemSubtitle, itemTitle) or the fields will point at the wrong
   * views.
   */
  protected ProfileAvatarHeaderContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat expandedContent, AppCompatImageView itemImage,
      MaterialTextView itemSubtitle, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedContent = expandedContent;
    this.itemImage = itemImage;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false and a non-null root, the parent only supplies layout params and the
   * view is not added to it.
   */
  @NonNull
  public static ProfileAvatarHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAvatarHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileAvatarHeaderContentBinding>inflateInternal(inflater, R.layout.profile_avatar_header_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ProfileAvatarHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAvatarHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileAvatarHeaderContentBinding>inflateInternal(inflater, R.layout.profile_avatar_header_content, null, false, component);
  }

  /**
   * The view should be the root of a profile_avatar_header_content layout, because the result is
   * cast to this type.
   */
  public static ProfileAvatarHeaderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAvatarHeaderContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileAvatarHeaderContentBinding)bind(component, view, R.layout.profile_avatar_header_content);
  }
}
