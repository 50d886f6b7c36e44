/*
 * Binds the profile_edit_screen layout to typed view references: the app bar, save button and
 * toolbar, plus two included sub-bindings for the header and body content, and a bindable
 * BaseModel. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * id. The bind overloads attach to a view that is already inflated, and overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass implements setModel
 * and pushes model values into the views.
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
import com.telranor.sso.gui.components.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ProfileEditScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton itemSave;

  @NonNull
  public final ProfileEditContentBinding profileEditContent;

  @NonNull
  public final ProfileEditHeaderContentBinding profileEditHeaderContent;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Holds the last model given to setModel; it is null until then, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Each view argument arrives already resolved from the root's bindings array. _localFieldCount
   * sets how many observable slots the base class tracks for change callbacks.
   */
  protected ProfileEditScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton itemSave, ProfileEditContentBinding profileEditContent,
      ProfileEditHeaderContentBinding profileEditHeaderContent, AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemSave = itemSave;
    this.profileEditContent = profileEditContent;
    this.profileEditHeaderContent = profileEditHeaderContent;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and decide whether to schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ProfileEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new root only takes layout params from root and is not added to
    // it; with root null there are no parent layout params.
    return ViewDataBinding.<ProfileEditScreenBinding>inflateInternal(inflater, R.layout.profile_edit_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ProfileEditScreenBinding>inflateInternal(inflater, R.layout.profile_edit_screen, null, false, component);
  }

  public static ProfileEditScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from profile_edit_screen, since the lookup is keyed
    // by that layout id.
    return (ProfileEditScreenBinding)bind(component, view, R.layout.profile_edit_screen);
  }
}
