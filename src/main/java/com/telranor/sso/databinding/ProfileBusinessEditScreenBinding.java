/*
 * Abstract binding for the profile_business_edit_screen layout. It holds the app bar, toolbar,
 * save button, one bindable model, and the bindings of the nested content and header layouts.
 * Those nested bindings are ProfileBusinessEditContentBinding and
 * ProfileBusinessEditHeaderContentBinding, so code on this screen reaches the form fields and
 * header views through profileBusinessEditContent and profileBusinessEditHeaderContent. The static
 * factories resolve the default component when none is given and hand this layout's id to the
 * library.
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

public abstract class ProfileBusinessEditScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton itemSave;

  /**
   * Has its own setModel and mModel, separate from this class's mModel.
   */
  @NonNull
  public final ProfileBusinessEditContentBinding profileBusinessEditContent;

  @NonNull
  public final ProfileBusinessEditHeaderContentBinding profileBusinessEditHeaderContent;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Stays null until setModel is called.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Stores the nested bindings as given. They exist before this constructor runs, and because the
   * fields are final they are never replaced.
   */
  protected ProfileBusinessEditScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton itemSave,
      ProfileBusinessEditContentBinding profileBusinessEditContent,
      ProfileBusinessEditHeaderContentBinding profileBusinessEditHeaderContent,
      AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemSave = itemSave;
    this.profileBusinessEditContent = profileBusinessEditContent;
    this.profileBusinessEditHeaderContent = profileBusinessEditHeaderContent;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, adding the inflated view to a parent is left to the caller.
   */
  @NonNull
  public static ProfileBusinessEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBusinessEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileBusinessEditScreenBinding>inflateInternal(inflater, R.layout.profile_business_edit_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBusinessEditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBusinessEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileBusinessEditScreenBinding>inflateInternal(inflater, R.layout.profile_business_edit_screen, null, false, component);
  }

  /**
   * Wraps an already inflated screen view tree instead of inflating a new one.
   */
  @NonNull
  public static ProfileBusinessEditScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBusinessEditScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ProfileBusinessEditScreenBinding)bind(component, view, R.layout.profile_business_edit_screen);
  }
}
