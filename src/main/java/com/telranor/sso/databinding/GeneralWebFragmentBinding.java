/*
 * Base type for the web fragment layout: an app bar with the branded toolbar include, a
 * NestedScrollWebView and a linear progress bar, plus a bindable BaseModel. Static inflate and
 * bind factories create the binding for R.layout.general_web_fragment. The subclass supplies
 * setModel and decides what a rebind writes.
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
import com.telranor.sso.gui.components.webview.NestedScrollWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class GeneralWebFragmentBinding extends ViewDataBinding {
  public final AppBarLayout itemAppBar;

  /**
   * A binding for the included toolbar layout, not a view. Its root sits inside itemAppBar.
   */
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  public final NestedScrollWebView webView;

  public final LinearProgressIndicator webViewProgress;

  /**
   * Set by the subclass's setModel and returned by getModel.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views arrive already found. The subclass passes them from its mapBindings slots.
   */
  protected GeneralWebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout itemAppBar, ToolbarAppBrandedBinding toolbarAppBranded,
      NestedScrollWebView webView, LinearProgressIndicator webViewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAppBar = itemAppBar;
    this.toolbarAppBranded = toolbarAppBranded;
    this.webView = webView;
    this.webViewProgress = webViewProgress;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GeneralWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or only takes its layout params.
    return ViewDataBinding.<GeneralWebFragmentBinding>inflateInternal(inflater, R.layout.general_web_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached.
    return ViewDataBinding.<GeneralWebFragmentBinding>inflateInternal(inflater, R.layout.general_web_fragment, null, false, component);
  }

  public static GeneralWebFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralWebFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (GeneralWebFragmentBinding)bind(component, view, R.layout.general_web_fragment);
  }
}
