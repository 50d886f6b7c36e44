/*
 * Base type for the general web screen layout: an app bar, an included branded toolbar binding and
 * a frame to hold web content, plus a bindable BaseModel. Static inflate and bind factories build
 * or wrap views of R.layout.general_web_screen and return them as this type. The subclass supplies
 * setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class GeneralWebScreenBinding extends ViewDataBinding {
  public final AppBarLayout generalScreenActionBar;

  /**
   * A binding for the included toolbar layout, not a plain view.
   */
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * An empty frame whose children are supplied from outside this class.
   */
  public final FrameLayout webContentReplace;

  /**
   * Stored by the subclass's setModel and read back by getModel.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views are passed in already found, and _localFieldCount goes on to ViewDataBinding.
   */
  protected GeneralWebScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout generalScreenActionBar, ToolbarAppBrandedBinding toolbarAppBranded,
      FrameLayout webContentReplace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalScreenActionBar = generalScreenActionBar;
    this.toolbarAppBranded = toolbarAppBranded;
    this.webContentReplace = webContentReplace;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GeneralWebScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralWebScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<GeneralWebScreenBinding>inflateInternal(inflater, R.layout.general_web_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralWebScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralWebScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<GeneralWebScreenBinding>inflateInternal(inflater, R.layout.general_web_screen, null, false, component);
  }

  public static GeneralWebScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralWebScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (GeneralWebScreenBinding)bind(component, view, R.layout.general_web_screen);
  }
}
