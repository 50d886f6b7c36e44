/*
 * Exposes the views of the ticketing block item layout (two dividers, two text views and an image
 * view) as typed final fields, and holds the BaseModel that a concrete subclass binds. Instances
 * come from an inflate overload, which inflates R.layout.user_ticketing_block_item, or from bind
 * on a view already inflated from that layout. Shorter overloads pass DataBindingUtil's default
 * component to the longer ones. setModel is abstract and implemented by the subclass; getModel
 * reads mModel.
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
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserTicketingBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider itemDividerBottom;

  @NonNull
  public final MaterialDivider itemDividerTop;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final AppCompatImageView itemRefresh;

  @NonNull
  public final MaterialTextView itemValue;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount reserves observable slots in the base class; the five views arrive already
   * located in the inflated tree.
   */
  protected UserTicketingBlockItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider itemDividerBottom, MaterialDivider itemDividerTop,
      MaterialTextView itemLabel, AppCompatImageView itemRefresh, MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDividerBottom = itemDividerBottom;
    this.itemDividerTop = itemDividerTop;
    this.itemLabel = itemLabel;
    this.itemRefresh = itemRefresh;
    this.itemValue = itemValue;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static UserTicketingBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserTicketingBlockItemBinding>inflateInternal(inflater, R.layout.user_ticketing_block_item, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so no parent-derived layout parameters apply.
   */
  @NonNull
  public static UserTicketingBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserTicketingBlockItemBinding>inflateInternal(inflater, R.layout.user_ticketing_block_item, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this layout; the result is cast to this type.
   */
  public static UserTicketingBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserTicketingBlockItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserTicketingBlockItemBinding)bind(bindingComponent, view, R.layout.user_ticketing_block_item);
  }
}
