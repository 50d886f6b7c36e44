/*
 * Declares the typed binding for the general_loader layout. It exposes the progress view and the
 * BaseModel that the parent layouts in this package push into it through setModel. The static
 * factories inflate general_loader, with or without a parent, or attach to a view already inflated
 * from it. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to those that take one. getModel returns only what an implementing setModel last
 * stored.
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

@SuppressWarnings("unchecked")
public abstract class GeneralLoaderBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; it is set once, in the constructor.
   */
  @Nullable
  public final com.brasator.fancydialogs.FancyProgressView progressLoad;

  @Bindable
  protected BaseModel mModel;

  protected GeneralLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brasator.fancydialogs.FancyProgressView progressLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoad = progressLoad;
  }

  /**
   * GamesDataFragmentBindingImpl and GeneralDialogLoadBindingImpl call this from their
   * executeBindings when the model bit or the invalidate-all bit is set.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GeneralLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates general_loader with the default component; root is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralLoaderBinding>inflateInternal(inflater, R.layout.general_loader, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GeneralLoaderBinding>inflateInternal(inflater, R.layout.general_loader, null, false, component);
  }

  public static GeneralLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing general_loader view instead of inflating a new one.
    return (GeneralLoaderBinding)bind(component, view, R.layout.general_loader);
  }
}
