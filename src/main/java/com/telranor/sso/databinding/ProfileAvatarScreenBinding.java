/*
 * Describes the profile avatar screen: the app bar, the toolbar, the import button, two nested
 * bindings for the recycler view and the header content, and a bindable BaseModel.
 * ProfileAvatarScreenBindingImpl supplies setModel and, when it rebinds, forwards the model into
 * the nested bindings. Instances come from the inflate overloads for
 * R.layout.profile_avatar_screen or from bind on an inflated root. The component-free overloads
 * delegate to the deprecated ones with DataBindingUtil.getDefaultComponent().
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

public abstract class ProfileAvatarScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is a nested binding, not a view: the screen binding sets its model, its lifecycle owner
   * and when its pending bindings run.
   */
  @NonNull
  public final GeneralRecyclerViewBinding generalRecyclerView;

  @NonNull
  public final MaterialButton itemImport;

  /**
   * This nested binding receives the screen's model on each rebind; its own setModel only stores
   * that model.
   */
  @NonNull
  public final ProfileAvatarHeaderContentBinding profileAvatarHeaderContent;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Assigned by the subclass's setModel, which also marks the model dirty and requests a rebind.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The nested bindings arrive already built from the subclass's mapped slots, and none of these
   * fields changes afterwards.
   */
  protected ProfileAvatarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, GeneralRecyclerViewBinding generalRecyclerView,
      MaterialButton itemImport, ProfileAvatarHeaderContentBinding profileAvatarHeaderContent,
      AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.generalRecyclerView = generalRecyclerView;
    this.itemImport = itemImport;
    this.profileAvatarHeaderContent = profileAvatarHeaderContent;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * A non-null root with attachToRoot false only supplies layout params to the inflated view.
   */
  @NonNull
  public static ProfileAvatarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAvatarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileAvatarScreenBinding>inflateInternal(inflater, R.layout.profile_avatar_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileAvatarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAvatarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileAvatarScreenBinding>inflateInternal(inflater, R.layout.profile_avatar_screen, null, false, component);
  }

  /**
   * The view should be the CoordinatorLayout root of a profile_avatar_screen layout, because the
   * result is cast to this type.
   */
  public static ProfileAvatarScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAvatarScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileAvatarScreenBinding)bind(component, view, R.layout.profile_avatar_screen);
  }
}
