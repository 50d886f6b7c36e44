/*
 * Gives typed access to the main_side_navigation layout's logo image and menu list, and holds one
 * nullable BaseModel variable. The static inflate and bind overloads all go through the library's
 * inflateInternal or bind with this layout's id. The binding they return is the subclass that
 * assigns the two view fields and implements setModel. The model is set after creation and read
 * back through getModel.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the main_side_navigation layout, with its mainSideLogo, mainSideMenu.
 */
public abstract class MainSideNavigationBinding extends ViewDataBinding {
  /**
   * Logo image view, taken by the subclass from slot 1 of its mapped views.
   */
  @NonNull
  public final AppCompatImageView mainSideLogo;

  /**
   * Menu list view, taken from slot 2 of the same array.
   */
  @NonNull
  public final RecyclerView mainSideMenu;

  /**
   * Model backing field. Only the subclass's setModel writes it.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected MainSideNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mainSideLogo,
      RecyclerView mainSideMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainSideLogo = mainSideLogo;
    this.mainSideMenu = mainSideMenu;
  }

  /**
   * The implementation records the value, sets the model dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Null before any model is set or after setModel(null).
    return mModel;
  }

  @NonNull
  public static MainSideNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSideNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true. Otherwise root supplies
    // only layout parameters.
    return ViewDataBinding.<MainSideNavigationBinding>inflateInternal(inflater, R.layout.main_side_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static MainSideNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSideNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<MainSideNavigationBinding>inflateInternal(inflater, R.layout.main_side_navigation, null, false, component);
  }

  public static MainSideNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSideNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from main_side_navigation.
    return (MainSideNavigationBinding)bind(component, view, R.layout.main_side_navigation);
  }
}
