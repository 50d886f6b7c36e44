/*
 * Holds typed references to the views and included bindings of the sign_in_screen layout, plus a
 * bindable BaseModel slot. It also offers static factories that either inflate that layout or bind
 * a view already inflated from it. Every factory resolves through R.layout.sign_in_screen, and
 * each overload without a component passes DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setModel and the view updates.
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
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SignInScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionCreate;

  @NonNull
  public final MaterialButton actionEmail;

  /**
   * The included layouts are exposed as their own binding objects rather than as plain views.
   */
  @NonNull
  public final SignInBackSkipContentBinding signInBackSkipContent;

  @NonNull
  public final SignInSocialContentBinding signInSocialContent;

  @NonNull
  public final TabLayout signInTableLayout;

  @NonNull
  public final MaterialTextView signInTitle;

  @NonNull
  public final ToolbarAppBinding toolbarApp;

  /**
   * Null until a subclass's setModel stores a model; getModel returns it as is.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The view
   * arguments come from the subclass's mapped bindings array, in this parameter order.
   */
  protected SignInScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionCreate, MaterialButton actionEmail,
      SignInBackSkipContentBinding signInBackSkipContent,
      SignInSocialContentBinding signInSocialContent, TabLayout signInTableLayout,
      MaterialTextView signInTitle, ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCreate = actionCreate;
    this.actionEmail = actionEmail;
    this.signInBackSkipContent = signInBackSkipContent;
    this.signInSocialContent = signInSocialContent;
    this.signInTableLayout = signInTableLayout;
    this.signInTitle = signInTitle;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static SignInScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sign_in_screen, root, attachToRoot,
   *     component)
   */
  @Deprecated
  @NonNull
  public static SignInScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInScreenBinding>inflateInternal(inflater, R.layout.sign_in_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SignInScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sign_in_screen, null, false,
   *     component)
   */
  @Deprecated
  @NonNull
  public static SignInScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInScreenBinding>inflateInternal(inflater, R.layout.sign_in_screen, null, false, component);
  }

  public static SignInScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SignInScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by the sign_in_screen layout id and casts the result to this
    // type, so the view should come from that layout.
    return (SignInScreenBinding)bind(component, view, R.layout.sign_in_screen);
  }
}
