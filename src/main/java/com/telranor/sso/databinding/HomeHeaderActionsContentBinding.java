/*
 * Gives typed access to the action views of the home_header_actions_content layout, which are
 * image views, their frame parents and point buttons, and holds a nullable BaseModel variable. The
 * static inflate and bind overloads pass R.layout.home_header_actions_content to ViewDataBinding
 * to obtain the binding object. The overloads without a component delegate to the deprecated ones
 * using DataBindingUtil.getDefaultComponent(). The protected constructor only stores the ten view
 * references in a fixed order. How a new model reaches the views is left to the subclass.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class HomeHeaderActionsContentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemActionBetting;

  @NonNull
  public final ShapeableImageView itemActionCamera;

  /**
   * The camera image's parent frame; the concrete binding finds it by id and sets no value on it.
   */
  @NonNull
  public final FrameLayout itemActionCameraParent;

  /**
   * Button paired with the camera image; the concrete binding tints its background with the
   * branding primary color.
   */
  @NonNull
  public final MaterialButton itemActionCameraPoints;

  @NonNull
  public final ShapeableImageView itemActionLocation;

  @NonNull
  public final FrameLayout itemActionLocationParent;

  @NonNull
  public final MaterialButton itemActionLocationPoints;

  @NonNull
  public final ShapeableImageView itemActionMTickets;

  @NonNull
  public final ShapeableImageView itemActionNext;

  @NonNull
  public final ShapeableImageView itemActionTickets;

  /**
   * Bindable model property; the subclass setter writes it and then schedules the color pass.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Parameters follow alphabetical field order, not layout order, and the subclass casts each one
   * from its own bindings[] index.
   */
  protected HomeHeaderActionsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView itemActionBetting, ShapeableImageView itemActionCamera,
      FrameLayout itemActionCameraParent, MaterialButton itemActionCameraPoints,
      ShapeableImageView itemActionLocation, FrameLayout itemActionLocationParent,
      MaterialButton itemActionLocationPoints, ShapeableImageView itemActionMTickets,
      ShapeableImageView itemActionNext, ShapeableImageView itemActionTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActionBetting = itemActionBetting;
    this.itemActionCamera = itemActionCamera;
    this.itemActionCameraParent = itemActionCameraParent;
    this.itemActionCameraPoints = itemActionCameraPoints;
    this.itemActionLocation = itemActionLocation;
    this.itemActionLocationParent = itemActionLocationParent;
    this.itemActionLocationPoints = itemActionLocationPoints;
    this.itemActionMTickets = itemActionMTickets;
    this.itemActionNext = itemActionNext;
    this.itemActionTickets = itemActionTickets;
  }

  /**
   * The implementation must request a rebind, or a new model's branding color would not reach the
   * views.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static HomeHeaderActionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderActionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderActionsContentBinding>inflateInternal(inflater, R.layout.home_header_actions_content, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderActionsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderActionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<HomeHeaderActionsContentBinding>inflateInternal(inflater, R.layout.home_header_actions_content, null, false, component);
  }

  public static HomeHeaderActionsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderActionsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from home_header_actions_content; the layout id selects the
    // binding class.
    return (HomeHeaderActionsContentBinding)bind(component, view, R.layout.home_header_actions_content);
  }
}
