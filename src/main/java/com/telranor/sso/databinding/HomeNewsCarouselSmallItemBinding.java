/*
 * Declares the binding for layout home_news_carousel_small_item: it exposes eight views and a
 * bindable model. The views are a card parent, image, title, subtitle, date, read button, and one
 * RestrictedLock and one RestrictedUnlock view. setModel is left to a subclass. Its static inflate
 * and bind methods either inflate the layout or wrap a view that already exists. The shorter
 * overloads pass the app's default DataBindingComponent to the deprecated overloads that take a
 * component.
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
import com.telranor.sso.gui.components.restricted.RestrictedLock;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeNewsCarouselSmallItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final MaterialButton itemRead;

  @NonNull
  public final RestrictedLock itemRestrictedLock;

  @NonNull
  public final RestrictedUnlock itemRestrictedUnlock;

  @NonNull
  public final MaterialTextView itemSubTitle;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes all eight views, already located, in this parameter order, which differs
   * from the layout order; a swap of two views of the same type would compile but bind the wrong
   * one.
   */
  protected HomeNewsCarouselSmallItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemDate, AppCompatImageView itemImage,
      MaterialCardView itemParent, MaterialButton itemRead, RestrictedLock itemRestrictedLock,
      RestrictedUnlock itemRestrictedUnlock, MaterialTextView itemSubTitle,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.itemRead = itemRead;
    this.itemRestrictedLock = itemRestrictedLock;
    this.itemRestrictedUnlock = itemRestrictedUnlock;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
  }

  /**
   * Whether a new model triggers a rebind depends on the implementation.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static HomeNewsCarouselSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsCarouselSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_news_carousel_small_item and returns the binding made for its
    // root.
    return ViewDataBinding.<HomeNewsCarouselSmallItemBinding>inflateInternal(inflater, R.layout.home_news_carousel_small_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNewsCarouselSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsCarouselSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<HomeNewsCarouselSmallItemBinding>inflateInternal(inflater, R.layout.home_news_carousel_small_item, null, false, component);
  }

  public static HomeNewsCarouselSmallItemBinding bind(@NonNull View view) {
    // Uses the app's default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewsCarouselSmallItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of home_news_carousel_small_item; the result is cast to this binding
    // type.
    return (HomeNewsCarouselSmallItemBinding)bind(component, view, R.layout.home_news_carousel_small_item);
  }
}
