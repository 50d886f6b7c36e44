/*
 * Gives typed access to the views of the intro_favorites_category_content layout and holds one
 * nullable BaseModel variable. Every static inflate and bind overload ends in the data binding
 * library's inflateInternal or bind, called with this layout's id, so the object returned is the
 * subclass that fills the view fields and implements setModel. Callers get the binding first and
 * set the model afterwards. The view fields are final and are fixed when the binding is
 * constructed.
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

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the intro_favorites_category_content layout, with its itemCategory, recyclerView.
 */
public abstract class IntroFavoritesCategoryContentBinding extends ViewDataBinding {
  /**
   * Category text view. The subclass constructor passes it in from its mapped view array, and it
   * is never reassigned afterwards.
   */
  @NonNull
  public final MaterialTextView itemCategory;

  /**
   * List view of the layout, supplied the same way as itemCategory.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Backing field for the model variable. Only the subclass's setModel writes it, and getModel
   * reads it back.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observable fields this binding tracks; the subclass passes
   * zero.
   */
  protected IntroFavoritesCategoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemCategory,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the value, marks the model as dirty and schedules a rebind instead
   * of binding at once.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Null until setModel has been called, and null again after setModel(null).
    return mModel;
  }

  @NonNull
  public static IntroFavoritesCategoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the component set as default on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroFavoritesCategoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root is used only to build layout parameters and the
    // inflated view is not added to it.
    return ViewDataBinding.<IntroFavoritesCategoryContentBinding>inflateInternal(inflater, R.layout.intro_favorites_category_content, root, attachToRoot, component);
  }

  @NonNull
  public static IntroFavoritesCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroFavoritesCategoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<IntroFavoritesCategoryContentBinding>inflateInternal(inflater, R.layout.intro_favorites_category_content, null, false, component);
  }

  public static IntroFavoritesCategoryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFavoritesCategoryContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the library picks
    // the binding class by the layout id passed here.
    return (IntroFavoritesCategoryContentBinding)bind(component, view, R.layout.intro_favorites_category_content);
  }
}
