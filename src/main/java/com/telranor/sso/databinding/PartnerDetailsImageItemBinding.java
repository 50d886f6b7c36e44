/*
 * Declares the typed view holder for one partner image item, whose layout exposes a single
 * AppCompatImageView and can carry a BaseModel. Every static inflate and bind factory routes to a
 * ViewDataBinding helper keyed by R.layout.partner_details_image_item, and the concrete subclass
 * supplies setModel.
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

public abstract class PartnerDetailsImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @Bindable
  protected BaseModel mModel;

  /**
   * The image view is handed over already located, and since itemImage is final it is never
   * reassigned after construction.
   */
  protected PartnerDetailsImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PartnerDetailsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true. A non-null root still supplies the layout
    // parameters when it is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerDetailsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartnerDetailsImageItemBinding>inflateInternal(inflater, R.layout.partner_details_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static PartnerDetailsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller places the returned root in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerDetailsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartnerDetailsImageItemBinding>inflateInternal(inflater, R.layout.partner_details_image_item, null, false, component);
  }

  @NonNull
  public static PartnerDetailsImageItemBinding bind(@NonNull View view) {
    // Expects a view inflated from this same layout, and casts the helper's result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerDetailsImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartnerDetailsImageItemBinding)bind(component, view, R.layout.partner_details_image_item);
  }
}
