/*
 * Gives typed access to the single text view of the photo_header_item layout plus a bindable model
 * slot. Callers get an instance from inflate, which builds a new view tree from that layout, or
 * from bind, which wraps a tree already inflated; in both cases the data binding library
 * constructs the concrete subclass, which also implements setModel.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class PhotoHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemValue;

  @Bindable
  protected BaseModel mModel;

  /**
   * The layout has only this one text view, so the subclass passes the tree's root view as
   * itemValue.
   */
  protected PhotoHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemValue = itemValue;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PhotoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component, so the deprecated overload below is
    // the one that actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoHeaderItemBinding>inflateInternal(inflater, R.layout.photo_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoHeaderItemBinding>inflateInternal(inflater, R.layout.photo_header_item, null, false, component);
  }

  public static PhotoHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view that must come from photo_header_item, the layout id handed to the
    // library.
    return (PhotoHeaderItemBinding)bind(component, view, R.layout.photo_header_item);
  }
}
