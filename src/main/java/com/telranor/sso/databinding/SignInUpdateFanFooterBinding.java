/*
 * Typed holder for the sign_in_update_fan_footer layout, exposing its back and next buttons and
 * one nullable BaseModel variable. The static factories either inflate that layout or wrap a view
 * already inflated from it. All of them resolve to the same layout resource, so the subclass
 * handed back is the one the data binding library pairs with it.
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
import com.google.android.material.button.MaterialButton;

/**
 * Exposes the two buttons directly; this class attaches no listeners to them.
 */
public abstract class SignInUpdateFanFooterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemBack;

  @NonNull
  public final MaterialButton itemNext;

  /**
   * Assigned by the subclass's setModel and read back through getModel.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Both buttons must already be found in the inflated tree before this runs, since the fields are
   * final and set only here.
   */
  protected SignInUpdateFanFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton itemBack, MaterialButton itemNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBack = itemBack;
    this.itemNext = itemNext;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Takes the component from DataBindingUtil, so callers need none of their own.
   */
  @NonNull
  public static SignInUpdateFanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanFooterBinding>inflateInternal(inflater, R.layout.sign_in_update_fan_footer, root, attachToRoot, component);
  }

  @NonNull
  public static SignInUpdateFanFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; inflates with no parent and no attachment, passing the component through
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static SignInUpdateFanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanFooterBinding>inflateInternal(inflater, R.layout.sign_in_update_fan_footer, null, false, component);
  }

  /**
   * Binds to an existing view from this layout instead of inflating one; the result is cast to
   * this type.
   */
  public static SignInUpdateFanFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInUpdateFanFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignInUpdateFanFooterBinding)bind(component, view, R.layout.sign_in_update_fan_footer);
  }
}
