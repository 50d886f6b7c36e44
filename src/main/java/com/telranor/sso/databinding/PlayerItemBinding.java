/*
 * Declares the typed view holder for the player list-item layout: four view references, a bindable
 * BaseModel, and inflate and bind factories for R.layout.player_item. Overloads without a
 * component use DataBindingUtil's default component and delegate to the overloads that take one.
 * Those overloads pass the layout id to ViewDataBinding. The subclass implements setModel and
 * writes the model's branding colour into the views.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class PlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemFirstName;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemLastName;

  /**
   * In the implementation this is the only view that receives a binding, a colour shape from the
   * branding primary colour.
   */
  @NonNull
  public final MaterialTextView itemNumber;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes views already cast from its slot array; argument order must match this
   * parameter list.
   */
  protected PlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemFirstName, AppCompatImageView itemImage, MaterialTextView itemLastName,
      MaterialTextView itemNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFirstName = itemFirstName;
    this.itemImage = itemImage;
    this.itemLastName = itemLastName;
    this.itemNumber = itemNumber;
  }

  /**
   * The implementation sets a dirty bit here and schedules a rebind.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    // Null until setModel is first called.
    return mModel;
  }

  @NonNull
  public static PlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerItemBinding>inflateInternal(inflater, R.layout.player_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<PlayerItemBinding>inflateInternal(inflater, R.layout.player_item, null, false, component);
  }

  public static PlayerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from player_item.
    return (PlayerItemBinding)bind(component, view, R.layout.player_item);
  }
}
