/*
 * Declares the binding for the social data fragment. Its only exposed member is the binding of an
 * included general recycler view layout, next to a @Bindable model. The inflate overloads fill in
 * the default component and inflate social_data_fragment through inflateInternal, and bind
 * attaches to a view already inflated from that layout.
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

/**
 * Binding for the social_data_fragment layout, with its generalRecyclerView.
 */
public abstract class SocialDataFragmentBinding extends ViewDataBinding {
  /**
   * Holds the included layout's own binding rather than a view, so its views are reached through
   * that binding's fields.
   */
  @NonNull
  public final GeneralRecyclerViewBinding generalRecyclerView;

  @Bindable
  protected BaseModel mModel;

  /**
   * The included binding is assigned once here, and the field is final.
   */
  protected SocialDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRecyclerViewBinding generalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRecyclerView = generalRecyclerView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static SocialDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialDataFragmentBinding>inflateInternal(inflater, R.layout.social_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SocialDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no container layout parameters apply.
    return ViewDataBinding.<SocialDataFragmentBinding>inflateInternal(inflater, R.layout.social_data_fragment, null, false, component);
  }

  public static SocialDataFragmentBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must come from social_data_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialDataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialDataFragmentBinding)bind(component, view, R.layout.social_data_fragment);
  }
}
