/*
 * Gives typed access to the intro_favorites_fragment layout's background image, content container
 * and title text, and holds one nullable BaseModel variable. The inflate and bind overloads all
 * resolve to the library's inflateInternal or bind with this layout's id, and the subclass they
 * produce assigns the view fields and implements setModel. The model is set after the binding
 * exists and can be read back through getModel.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the intro_favorites_fragment layout, with its itemBackground, itemContainer, itemTitle.
 */
public abstract class IntroFavoritesFragmentBinding extends ViewDataBinding {
  /**
   * Background image view, assigned once in the constructor from the subclass's mapped views.
   */
  @NonNull
  public final AppCompatImageView itemBackground;

  /**
   * Container view of the layout. The subclass takes it from slot 3 of its mapped array, not slot
   * 2.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  /**
   * Title text view, taken from slot 2 of the subclass's mapped array.
   */
  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Holds the model variable. Only setModel in the subclass assigns it, and the subclass also
   * hands it to the included layout.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount counts the observable fields to track; the subclass passes 0.
   */
  protected IntroFavoritesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemBackground,
      LinearLayoutCompat itemContainer,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    this.itemContainer = itemContainer;
    this.itemTitle = itemTitle;
  }

  /**
   * The implementation stores the value, flags it as dirty and requests a rebind that also reaches
   * the included layout.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Returns null until a model is set, or after setModel(null).
    return mModel;
  }

  @NonNull
  public static IntroFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root serves as the parent, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<IntroFavoritesFragmentBinding>inflateInternal(inflater, R.layout.intro_favorites_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IntroFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<IntroFavoritesFragmentBinding>inflateInternal(inflater, R.layout.intro_favorites_fragment, null, false, component);
  }

  public static IntroFavoritesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFavoritesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from intro_favorites_fragment; the cast fails if the library
    // returns a binding for another layout.
    return (IntroFavoritesFragmentBinding)bind(component, view, R.layout.intro_favorites_fragment);
  }
}
