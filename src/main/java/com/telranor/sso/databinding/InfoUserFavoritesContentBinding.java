/*
 * Holds typed references to the header container, the "no favorites" text view and the
 * RecyclerView of info_user_favorites_content, together with a nullable BaseModel. Instances are
 * made by inflate, which builds a fresh tree, or by bind, which adopts an existing one. All
 * overloads reach ViewDataBinding with R.layout.info_user_favorites_content and cast what comes
 * back to this type. The subclass assigns the three view fields once in the constructor and
 * implements setModel.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the info_user_favorites_content layout, with its itemHeaderParent, itemNoFavoritesSelected, recyclerView.
 */
public abstract class InfoUserFavoritesContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemHeaderParent;

  @NonNull
  public final MaterialTextView itemNoFavoritesSelected;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by setModel in the subclass. getModel returns null until then.
   */
  @Bindable
  protected BaseModel mModel;

  protected InfoUserFavoritesContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemHeaderParent,
      MaterialTextView itemNoFavoritesSelected,
      RecyclerView recyclerView) {
    // Hands the observed-field count to ViewDataBinding. The subclass shown for this layout passes
    // 0, so no field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHeaderParent = itemHeaderParent;
    this.itemNoFavoritesSelected = itemNoFavoritesSelected;
    this.recyclerView = recyclerView;
  }

  /**
   * A null model is allowed. Implementations flag it dirty and queue a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static InfoUserFavoritesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoUserFavoritesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root acts as the parent for layout params, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<InfoUserFavoritesContentBinding>inflateInternal(inflater, R.layout.info_user_favorites_content, root, attachToRoot, component);
  }

  @NonNull
  public static InfoUserFavoritesContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoUserFavoritesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent. It is the caller's job to add it to a hierarchy.
    return ViewDataBinding.<InfoUserFavoritesContentBinding>inflateInternal(inflater, R.layout.info_user_favorites_content, null, false, component);
  }

  public static InfoUserFavoritesContentBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoUserFavoritesContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against this layout id. The cast then assumes the returned
    // binding is of this type.
    return (InfoUserFavoritesContentBinding)bind(component, view, R.layout.info_user_favorites_content);
  }
}
