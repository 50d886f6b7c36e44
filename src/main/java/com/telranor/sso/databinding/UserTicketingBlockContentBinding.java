/*
 * Exposes the views of the ticketing block content layout, including an AppCompatSpinner, as typed
 * final fields, and holds the BaseModel variable that a concrete subclass receives. Instances come
 * from an inflate overload, which inflates R.layout.user_ticketing_block_content, or from bind on
 * a view already inflated from that layout. Shorter overloads supply DataBindingUtil's default
 * component and delegate to the longer ones. getModel reads mModel, which only the subclass's
 * setModel writes.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserTicketingBlockContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final LinearLayoutCompat itemSelect;

  @NonNull
  public final LinearLayoutCompat itemSelectContainer;

  @NonNull
  public final MaterialTextView itemSelectLabel;

  @NonNull
  public final AppCompatSpinner itemSelectOptions;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount reserves observable slots in the base class; the six views arrive already
   * located in the inflated tree.
   */
  protected UserTicketingBlockContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat itemContainer, MaterialTextView itemLabel,
      LinearLayoutCompat itemSelect, LinearLayoutCompat itemSelectContainer,
      MaterialTextView itemSelectLabel, AppCompatSpinner itemSelectOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemLabel = itemLabel;
    this.itemSelect = itemSelect;
    this.itemSelectContainer = itemSelectContainer;
    this.itemSelectLabel = itemSelectLabel;
    this.itemSelectOptions = itemSelectOptions;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters,
   * leaving the caller to add the view.
   */
  @NonNull
  public static UserTicketingBlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingBlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserTicketingBlockContentBinding>inflateInternal(inflater, R.layout.user_ticketing_block_content, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the root view gets no parent-derived layout parameters.
   */
  @NonNull
  public static UserTicketingBlockContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingBlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserTicketingBlockContentBinding>inflateInternal(inflater, R.layout.user_ticketing_block_content, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this layout; the result is cast to this type.
   */
  public static UserTicketingBlockContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserTicketingBlockContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserTicketingBlockContentBinding)bind(bindingComponent, view, R.layout.user_ticketing_block_content);
  }
}
