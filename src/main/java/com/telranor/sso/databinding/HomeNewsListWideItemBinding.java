/*
 * Gives typed access to the seven views of the home_news_list_wide_item layout and to one bindable
 * BaseModel. The seven views include the FrameLayout itemParent, which the implementing class
 * takes from the layout's root slot. The static inflate and bind overloads all resolve through
 * ViewDataBinding helpers with this layout id, so the instance returned already holds every view
 * reference. How the model updates the views is left to the subclass through the abstract
 * setModel, while getModel simply returns the stored field.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.restricted.RestrictedLock;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeNewsListWideItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final FrameLayout itemParent;

  @NonNull
  public final MaterialButton itemRead;

  @NonNull
  public final RestrictedLock itemRestrictedLock;

  @NonNull
  public final RestrictedUnlock itemRestrictedUnlock;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Holds whatever setModel last stored, null at first; the subclass reads it on each binding
   * pass.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Passes the observed-field count to the base class and stores every view as given; none of them
   * is created here.
   */
  protected HomeNewsListWideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDate, AppCompatImageView itemImage, FrameLayout itemParent,
      MaterialButton itemRead, RestrictedLock itemRestrictedLock,
      RestrictedUnlock itemRestrictedUnlock, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.itemRead = itemRead;
    this.itemRestrictedLock = itemRestrictedLock;
    this.itemRestrictedUnlock = itemRestrictedUnlock;
    this.itemTitle = itemTitle;
  }

  /**
   * Left abstract so that the concrete class can both keep the model and schedule a rebind from
   * it.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * A non-null parent supplies layout params for the root, whether or not the view is attached to
   * it.
   */
  @NonNull
  public static HomeNewsListWideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsListWideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNewsListWideItemBinding>inflateInternal(inflater, R.layout.home_news_list_wide_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static HomeNewsListWideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsListWideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNewsListWideItemBinding>inflateInternal(inflater, R.layout.home_news_list_wide_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated home_news_list_wide_item, since the base result is
   * cast to this type.
   */
  public static HomeNewsListWideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewsListWideItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeNewsListWideItemBinding)bind(component, view, R.layout.home_news_list_wide_item);
  }
}
