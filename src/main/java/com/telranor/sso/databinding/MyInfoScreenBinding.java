/*
 * Abstract binding for the my_info_screen layout. It exposes the app bar, the toolbar, the
 * deleteAccount text view and five included sections, each section as its own binding object. The
 * constructor receives every view and child binding already resolved by the concrete subclass and
 * stores them in public final fields, so callers reach a section directly, as in
 * binding.myInfoPrivacyContent.setModel(model). Each static inflate and bind overload resolves to
 * this same layout id, and mModel holds the screen's model for the subclass's setModel.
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
import com.telranor.sso.gui.components.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class MyInfoScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView deleteAccount;

  /**
   * Included layouts appear as their binding objects, not as raw views, so their contents are
   * reached through these.
   */
  @NonNull
  public final InfoHeaderContentBinding infoHeaderContent;

  @NonNull
  public final MyInfoBusinessEditProfileContentBinding myInfoBusinessEditProfileContent;

  @NonNull
  public final MyInfoEditProfileContentBinding myInfoEditProfileContent;

  @NonNull
  public final MyInfoEmailManagerContentBinding myInfoEmailManagerContent;

  @NonNull
  public final MyInfoPrivacyContentBinding myInfoPrivacyContent;

  @NonNull
  public final AppToolbar toolbar;

  @Bindable
  protected BaseModel mModel;

  protected MyInfoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialTextView deleteAccount, InfoHeaderContentBinding infoHeaderContent,
      MyInfoBusinessEditProfileContentBinding myInfoBusinessEditProfileContent,
      MyInfoEditProfileContentBinding myInfoEditProfileContent,
      MyInfoEmailManagerContentBinding myInfoEmailManagerContent,
      MyInfoPrivacyContentBinding myInfoPrivacyContent, AppToolbar toolbar) {
    // _localFieldCount is the number of observable fields the subclass watches; the base class
    // sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set once here, so these references stay fixed for the life of the
    // binding.
    this.appBarLayout = appBarLayout;
    this.deleteAccount = deleteAccount;
    this.infoHeaderContent = infoHeaderContent;
    this.myInfoBusinessEditProfileContent = myInfoBusinessEditProfileContent;
    this.myInfoEditProfileContent = myInfoEditProfileContent;
    this.myInfoEmailManagerContent = myInfoEmailManagerContent;
    this.myInfoPrivacyContent = myInfoPrivacyContent;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Null until setModel has been called with a model.
    return mModel;
  }

  @NonNull
  public static MyInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout params and the returned view stays detached.
    return ViewDataBinding.<MyInfoScreenBinding>inflateInternal(inflater, R.layout.my_info_screen, root, attachToRoot, component);
  }

  @NonNull
  public static MyInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the screen view is created standalone.
    return ViewDataBinding.<MyInfoScreenBinding>inflateInternal(inflater, R.layout.my_info_screen, null, false, component);
  }

  @NonNull
  public static MyInfoScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout is my_info_screen.
    return (MyInfoScreenBinding)bind(component, view, R.layout.my_info_screen);
  }
}
