/*
 * Declares the binding for the home_custom_carousel_item layout. It holds final references to nine
 * views of one carousel card and a bindable BaseModel, and offers static factories. The inflate
 * overloads without a component take DataBindingUtil's default component and funnel into
 * inflateInternal with R.layout.home_custom_carousel_item, while bind wraps a view that is already
 * inflated. A concrete subclass supplies setModel and the pass that pushes model data into the
 * views.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public abstract class HomeCustomCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemBottom;

  @NonNull
  public final MaterialCardView itemChild;

  @NonNull
  public final FrameLayout itemGradient;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialButton itemNext;

  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final RestrictedLock itemRestrictedLock;

  @NonNull
  public final RestrictedUnlock itemRestrictedUnlock;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Read by getModel and written by the subclass's setModel; may be null when no model has been
   * set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views are stored exactly
   * as passed, so the subclass must hand them over in this parameter order.
   */
  protected HomeCustomCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemBottom, MaterialCardView itemChild, FrameLayout itemGradient,
      AppCompatImageView itemImage, MaterialButton itemNext, ConstraintLayout itemParent,
      RestrictedLock itemRestrictedLock, RestrictedUnlock itemRestrictedUnlock,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottom = itemBottom;
    this.itemChild = itemChild;
    this.itemGradient = itemGradient;
    this.itemImage = itemImage;
    this.itemNext = itemNext;
    this.itemParent = itemParent;
    this.itemRestrictedLock = itemRestrictedLock;
    this.itemRestrictedUnlock = itemRestrictedUnlock;
    this.itemTitle = itemTitle;
  }

  /**
   * Implementations decide whether storing the model also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the inflated view is
   * also added to root.
   */
  @NonNull
  public static HomeCustomCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that accepts the component as an Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static HomeCustomCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<HomeCustomCarouselItemBinding>inflateInternal(inflater, R.layout.home_custom_carousel_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters.
   */
  @NonNull
  public static HomeCustomCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static HomeCustomCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached.
    return ViewDataBinding.<HomeCustomCarouselItemBinding>inflateInternal(inflater, R.layout.home_custom_carousel_item, null, false, component);
  }

  /**
   * For a view inflated from home_custom_carousel_item without data binding; uses the default
   * component.
   */
  @NonNull
  public static HomeCustomCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static HomeCustomCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a HomeCustomCarouselItemBinding.
    return (HomeCustomCarouselItemBinding)bind(component, view, R.layout.home_custom_carousel_item);
  }
}
