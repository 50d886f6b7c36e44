/*
 * Exposes typed references to the two views of the home_sponsor layout, an image and its parent
 * container, together with a nullable BaseModel variable. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.home_sponsor, and each bind overload wraps a view
 * that is already inflated. The concrete subclass implements setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class HomeSponsorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final LinearLayoutCompat itemParent;

  /**
   * Holds whatever setModel last stored; getModel returns it unchanged, null until set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Takes views already located by the subclass; the final fields tie each binding to those views
   * for its life.
   */
  protected HomeSponsorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage, LinearLayoutCompat itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemParent = itemParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static HomeSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component, passed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static HomeSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSponsorBinding>inflateInternal(inflater, R.layout.home_sponsor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller is left to place the view.
   */
  @NonNull
  public static HomeSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSponsorBinding>inflateInternal(inflater, R.layout.home_sponsor, null, false, component);
  }

  /**
   * Wraps an existing view with the default component; the cast below assumes the view came from
   * home_sponsor.
   */
  @NonNull
  public static HomeSponsorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSponsorBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSponsorBinding)bind(component, view, R.layout.home_sponsor);
  }
}
