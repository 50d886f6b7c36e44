/*
 * Holds typed references to the sign_in_social_content layout's two buttons and its
 * LinearLayoutCompat, plus a bindable BaseModel slot. It also offers static factories that inflate
 * that layout or bind a view already inflated from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent(), and every factory resolves through
 * R.layout.sign_in_social_content. A concrete subclass supplies setModel.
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
import com.google.android.material.button.MaterialButton;

public abstract class SignInSocialContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionFacebook;

  @NonNull
  public final MaterialButton actionGoogle;

  @NonNull
  public final LinearLayoutCompat itemOrParent;

  /**
   * Null until setModel stores a model; getModel returns it as is.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The three view references come from the subclass's mapped bindings array, in this parameter
   * order.
   */
  protected SignInSocialContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionFacebook, MaterialButton actionGoogle,
      LinearLayoutCompat itemOrParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFacebook = actionFacebook;
    this.actionGoogle = actionGoogle;
    this.itemOrParent = itemOrParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static SignInSocialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sign_in_social_content, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static SignInSocialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInSocialContentBinding>inflateInternal(inflater, R.layout.sign_in_social_content, root, attachToRoot, component);
  }

  @NonNull
  public static SignInSocialContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sign_in_social_content, null, false, component)
   */
  @Deprecated
  @NonNull
  public static SignInSocialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<SignInSocialContentBinding>inflateInternal(inflater, R.layout.sign_in_social_content, null, false, component);
  }

  public static SignInSocialContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SignInSocialContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this type, so the view should come from the
    // sign_in_social_content layout.
    return (SignInSocialContentBinding)bind(component, view, R.layout.sign_in_social_content);
  }
}
