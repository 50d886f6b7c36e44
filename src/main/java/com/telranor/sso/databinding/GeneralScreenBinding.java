/*
 * Gives typed access to the general_screen layout: the content FrameLayout, the AppBarLayout and a
 * nested binding for the toolbar layout. It also holds one optional BaseModel. The static inflate
 * and bind methods pass this layout's id to ViewDataBinding, which creates the concrete subclass
 * and fills these fields. Content is placed inside generalContent, and the toolbar's own views are
 * reached through toolbarAppBranded.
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

import android.widget.FrameLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the general_screen layout, with its generalContent, generalScreenActionBar, toolbarAppBranded.
 */
public abstract class GeneralScreenBinding extends ViewDataBinding {
  /**
   * The container that screen content goes into, fixed at construction.
   */
  @NonNull
  public final FrameLayout generalContent;

  @NonNull
  public final AppBarLayout generalScreenActionBar;

  /**
   * A binding object rather than a view, so the toolbar's views and its own variables are reached
   * through it.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  @Bindable
  protected BaseModel mModel;

  /**
   * Takes the two views and the nested toolbar binding from the subclass and stores them
   * unchanged.
   */
  protected GeneralScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout generalContent,
      AppBarLayout generalScreenActionBar,
      ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalContent = generalContent;
    this.generalScreenActionBar = generalScreenActionBar;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GeneralScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. root is the parent for layout params and, if attachToRoot is
    // true, for attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and component to inflateInternal, which creates the binding and returns
    // it typed.
    return ViewDataBinding.<GeneralScreenBinding>inflateInternal(inflater, R.layout.general_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<GeneralScreenBinding>inflateInternal(inflater, R.layout.general_screen, null, false, component);
  }

  public static GeneralScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a root inflated from general_screen, because the binding is cast to this
    // type.
    return (GeneralScreenBinding)bind(component, view, R.layout.general_screen);
  }
}
