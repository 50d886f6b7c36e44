/*
 * Abstract binding for the photos section layout R.layout.home_photos: it holds five view
 * references and a bindable BaseModel. Its static factories either inflate that layout or attach
 * to a view that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated form. Those forms hand the
 * layout id to ViewDataBinding for inflation or lookup, and setModel is left for the subclass to
 * supply.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class HomePhotosBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialButton itemSeeAll;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final LinearLayoutCompat photoColumn1;

  @NonNull
  public final LinearLayoutCompat photoColumn2;

  /**
   * Written by the subclass's setModel and read by getModel; it stays null until a model is set.
   */
  @Bindable
  protected BaseModel mModel;

  protected HomePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemParent, MaterialButton itemSeeAll, MaterialTextView itemTitle,
      LinearLayoutCompat photoColumn1, LinearLayoutCompat photoColumn2) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
    // view arguments are then kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.itemSeeAll = itemSeeAll;
    this.itemTitle = itemTitle;
    this.photoColumn1 = photoColumn1;
    this.photoColumn2 = photoColumn2;
  }

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @NonNull
  public static HomePhotosBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot chooses between adding the new view to
    // root and using root only for its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePhotosBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePhotosBinding>inflateInternal(inflater, R.layout.home_photos, root, attachToRoot, component);
  }

  @NonNull
  public static HomePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned binding's root view is detached and gets no
    // parent layout params.
    return ViewDataBinding.<HomePhotosBinding>inflateInternal(inflater, R.layout.home_photos, null, false, component);
  }

  @NonNull
  public static HomePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from R.layout.home_photos and casts it to
    // this type.
    return (HomePhotosBinding)bind(component, view, R.layout.home_photos);
  }
}
