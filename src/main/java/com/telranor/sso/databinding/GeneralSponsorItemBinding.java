/*
 * Base type for the sponsor-item layout. It exposes the item image view and a bindable BaseModel,
 * and offers static inflate and bind factories for R.layout.general_sponsor_item. Subclasses
 * decide what setModel does, and getModel reads the shared mModel field.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class GeneralSponsorItemBinding extends ViewDataBinding {
  public final AppCompatImageView itemImage;

  /**
   * Written by the subclass's setModel and read back by getModel.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed on to
   * ViewDataBinding.
   */
  protected GeneralSponsorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GeneralSponsorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralSponsorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<GeneralSponsorItemBinding>inflateInternal(inflater, R.layout.general_sponsor_item, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralSponsorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralSponsorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent layout params.
    return ViewDataBinding.<GeneralSponsorItemBinding>inflateInternal(inflater, R.layout.general_sponsor_item, null, false, component);
  }

  public static GeneralSponsorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralSponsorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (GeneralSponsorItemBinding)bind(component, view, R.layout.general_sponsor_item);
  }
}
