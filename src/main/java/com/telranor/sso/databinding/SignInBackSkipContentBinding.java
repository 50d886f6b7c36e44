/*
 * Typed handle for the sign_in_back_skip_content layout, exposing its FrameLayout container and
 * its back and skip buttons as final fields, and keeping a nullable BaseModel for a concrete
 * subclass to set. Instances come from the static factories: inflate builds the view tree from
 * R.layout.sign_in_back_skip_content, optionally under a parent, and bind wraps a view that is
 * already inflated. The overloads that omit a component pass DataBindingUtil's default component
 * to their deprecated counterparts, which do the work.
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
import com.google.android.material.button.MaterialButton;

public abstract class SignInBackSkipContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backAndSkipParent;

  @NonNull
  public final MaterialButton itemBack;

  @NonNull
  public final MaterialButton itemSkip;

  /**
   * Model last handed to setModel, returned unchanged by getModel; null until one is set.
   */
  @Bindable
  protected BaseModel mModel;

  protected SignInBackSkipContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backAndSkipParent, MaterialButton itemBack, MaterialButton itemSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAndSkipParent = backAndSkipParent;
    this.itemBack = itemBack;
    this.itemSkip = itemSkip;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static SignInBackSkipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBackSkipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInBackSkipContentBinding>inflateInternal(inflater, R.layout.sign_in_back_skip_content, root, attachToRoot, component);
  }

  @NonNull
  public static SignInBackSkipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBackSkipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<SignInBackSkipContentBinding>inflateInternal(inflater, R.layout.sign_in_back_skip_content, null, false, component);
  }

  @NonNull
  public static SignInBackSkipContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBackSkipContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignInBackSkipContentBinding)bind(component, view, R.layout.sign_in_back_skip_content);
  }
}
