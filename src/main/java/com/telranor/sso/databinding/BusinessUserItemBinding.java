/*
 * Gives typed access to the views of the business_user_item layout and holds a nullable BaseModel.
 * It exposes seven views: three text fields, three ShapeableImageViews and a LinearLayoutCompat
 * container. Unlike the other layouts in this package, the root view is not one of the public
 * fields. All inflate and bind overloads pass R.layout.business_user_item to ViewDataBinding and
 * cast the binding it returns. The subclass constructor fills the final view fields once, and the
 * model moves through setModel and getModel.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BusinessUserItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemCompany;

  @NonNull
  public final ShapeableImageView itemCompanyImage;

  @NonNull
  public final ShapeableImageView itemContact;

  @NonNull
  public final LinearLayoutCompat itemContainerData;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final MaterialTextView itemJob;

  @NonNull
  public final MaterialTextView itemName;

  @Bindable
  protected BaseModel mModel;

  /**
   * Parameters run in alphabetical order of the field names: itemCompany, itemCompanyImage,
   * itemContact, itemContainerData, itemImage, itemJob, itemName. The subclass casts its bindings
   * array in this order.
   */
  protected BusinessUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemCompany, ShapeableImageView itemCompanyImage,
      ShapeableImageView itemContact, LinearLayoutCompat itemContainerData,
      ShapeableImageView itemImage, MaterialTextView itemJob, MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCompany = itemCompany;
    this.itemCompanyImage = itemCompanyImage;
    this.itemContact = itemContact;
    this.itemContainerData = itemContainerData;
    this.itemImage = itemImage;
    this.itemJob = itemJob;
    this.itemName = itemName;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is added to root. When it is false, root only
    // provides layout parameters, which fits callers that attach the view themselves.
    return ViewDataBinding.<BusinessUserItemBinding>inflateInternal(inflater, R.layout.business_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the item's top-level layout_ attributes are not resolved against a
    // container.
    return ViewDataBinding.<BusinessUserItemBinding>inflateInternal(inflater, R.layout.business_user_item, null, false, component);
  }

  @NonNull
  public static BusinessUserItemBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, so the cast to this
    // type holds.
    return (BusinessUserItemBinding)bind(component, view, R.layout.business_user_item);
  }
}
