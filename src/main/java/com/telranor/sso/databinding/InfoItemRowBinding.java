/*
 * Gives typed access to the button, image and text view of the info_item_row layout and holds one
 * nullable BaseModel for code that reads the row. Callers get an instance in one of two ways: an
 * inflate overload builds a new view tree, and bind attaches to a view that already exists. Both
 * routes end in a ViewDataBinding library call keyed by R.layout.info_item_row, and the result is
 * cast to this type. The three view fields are set once in the constructor and never change
 * afterwards.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the info_item_row layout, with its itemDiscover, itemImage, itemName.
 */
public abstract class InfoItemRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemDiscover;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  /**
   * Only the subclass's setModel writes this field. It stays null until a model is set, so
   * getModel can return null.
   */
  @Bindable
  protected BaseModel mModel;

  protected InfoItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemDiscover,
      AppCompatImageView itemImage,
      MaterialTextView itemName) {
    // The local field count sets the size of the library's table of observed fields. The subclass
    // shown for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDiscover = itemDiscover;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  /**
   * Implementations store the model, mark it dirty and ask for a rebind. A null model is accepted.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static InfoItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil instead of a caller-supplied
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root only supplies layout params unless attachToRoot is
    // true.
    return ViewDataBinding.<InfoItemRowBinding>inflateInternal(inflater, R.layout.info_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static InfoItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<InfoItemRowBinding>inflateInternal(inflater, R.layout.info_item_row, null, false, component);
  }

  public static InfoItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view belongs to. The cast assumes the
    // binding it returns was made for info_item_row.
    return (InfoItemRowBinding)bind(component, view, R.layout.info_item_row);
  }
}
