/*
 * Typed handle for the adjacent_friend_item layout: a name text, a warning icon and a warning
 * text, plus the model slot. A subclass maps the views and implements setModel. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view already inflated from it. The overloads without a component parameter pass
 * DataBindingUtil's default one.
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

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the adjacent_friend_item layout, with its itemName, itemWarningIcon, itemWarningInfo.
 */
public abstract class AdjacentFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final AppCompatImageView itemWarningIcon;

  @NonNull
  public final MaterialTextView itemWarningInfo;

  /**
   * Null until a model is set; getModel returns it as is.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The view parameters come in a fixed order (name, warning icon, warning info), and the subclass
   * passes its array slots to match.
   */
  protected AdjacentFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemName,
      AppCompatImageView itemWarningIcon,
      MaterialTextView itemWarningInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemWarningIcon = itemWarningIcon;
    this.itemWarningInfo = itemWarningInfo;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdjacentFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdjacentFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdjacentFriendItemBinding>inflateInternal(inflater, R.layout.adjacent_friend_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdjacentFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdjacentFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the returned root gets no parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<AdjacentFriendItemBinding>inflateInternal(inflater, R.layout.adjacent_friend_item, null, false, component);
  }

  public static AdjacentFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdjacentFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (AdjacentFriendItemBinding)bind(component, view, R.layout.adjacent_friend_item);
  }
}
