/*
 * Typed handle for the sign_in_business_update_screen layout. Of its views, only the
 * LinearLayoutCompat container is public, alongside a nullable BaseModel that a subclass stores
 * and binds. Static inflate overloads create the tree from
 * R.layout.sign_in_business_update_screen, and static bind overloads attach to an existing view;
 * the component-free variants forward DataBindingUtil's default component.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class SignInBusinessUpdateScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * In SignInBusinessUpdateScreenBindingImpl, setModel also flags a rebind; getModel returns the
   * stored reference unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Only the container reaches this constructor; the root and the image view stay private to the
   * subclass.
   */
  protected SignInBusinessUpdateScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static SignInBusinessUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBusinessUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInBusinessUpdateScreenBinding>inflateInternal(inflater, R.layout.sign_in_business_update_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SignInBusinessUpdateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBusinessUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInBusinessUpdateScreenBinding>inflateInternal(inflater, R.layout.sign_in_business_update_screen, null, false, component);
  }

  @NonNull
  public static SignInBusinessUpdateScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBusinessUpdateScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the layout id up through ViewDataBinding's static bind and casts the binding it
    // returns to this type.
    return (SignInBusinessUpdateScreenBinding)bind(component, view, R.layout.sign_in_business_update_screen);
  }
}
