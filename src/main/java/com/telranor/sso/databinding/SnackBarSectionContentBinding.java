/*
 * Holds typed references to the category label and the item RecyclerView of the snack-bar section
 * layout, plus the bound BaseModel. The static inflate and bind overloads create a binding either
 * by inflating that layout or by wrapping a view already inflated from it. A concrete subclass
 * supplies setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;

public abstract class SnackBarSectionContentBinding extends ViewDataBinding {
  @NonNull
  public final AppMaterialTextView itemCategory;

  @NonNull
  public final RecyclerView itemData;

  /**
   * Null until setModel stores a model; getModel returns it as stored.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views are passed in already located by mapBindings. The field count tells the base class
   * how many observed-field slots to reserve.
   */
  protected SnackBarSectionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppMaterialTextView itemCategory, RecyclerView itemData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
    this.itemData = itemData;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Routes through the default binding component to the overload that takes a component.
   */
  @NonNull
  public static SnackBarSectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarSectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<SnackBarSectionContentBinding>inflateInternal(inflater, R.layout.snack_bar_section_content, root, attachToRoot, component);
  }

  @NonNull
  public static SnackBarSectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarSectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<SnackBarSectionContentBinding>inflateInternal(inflater, R.layout.snack_bar_section_content, null, false, component);
  }

  public static SnackBarSectionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackBarSectionContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (SnackBarSectionContentBinding)bind(component, view, R.layout.snack_bar_section_content);
  }
}
