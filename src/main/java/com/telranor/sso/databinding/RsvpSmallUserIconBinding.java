/*
 * Abstract binding for a small icon layout that exposes a shapeable image view, a card view and a
 * bindable model. Every inflate overload and bind resolves to this layout's resource id, and the
 * shorter overloads add DataBindingUtil's default component. A concrete subclass supplies
 * setModel.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RsvpSmallUserIconBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final MaterialCardView itemPlus1;

  @Bindable
  protected BaseModel mModel;

  /**
   * Stores the views handed in by the subclass. _localFieldCount is how many observables the
   * subclass may register.
   */
  protected RsvpSmallUserIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemImage, MaterialCardView itemPlus1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemPlus1 = itemPlus1;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RsvpSmallUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the icon is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RsvpSmallUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this icon layout through inflateInternal and returns its binding cast to this type.
    return ViewDataBinding.<RsvpSmallUserIconBinding>inflateInternal(inflater, R.layout.rsvp_small_user_icon, root, attachToRoot, component);
  }

  @NonNull
  public static RsvpSmallUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RsvpSmallUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<RsvpSmallUserIconBinding>inflateInternal(inflater, R.layout.rsvp_small_user_icon, null, false, component);
  }

  public static RsvpSmallUserIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RsvpSmallUserIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for this layout id to this type.
    return (RsvpSmallUserIconBinding)bind(component, view, R.layout.rsvp_small_user_icon);
  }
}
