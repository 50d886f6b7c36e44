/*
 * Exposes the single RecyclerView of general_recycler_view together with one optional BaseModel.
 * The static inflate and bind methods go through ViewDataBinding with this layout's id, and the
 * concrete subclass supplies the view. Nothing here touches the list's adapter or layout manager,
 * so callers configure the list through the recyclerView field.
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

/**
 * Binding for the general_recycler_view layout, with its recyclerView.
 */
public abstract class GeneralRecyclerViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers can hold on to it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseModel mModel;

  /**
   * Takes the list view as found by the subclass and passes the field count to ViewDataBinding.
   */
  protected GeneralRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GeneralRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that supplies the default component. With attachToRoot false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralRecyclerViewBinding>inflateInternal(inflater, R.layout.general_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container at all, so the caller must attach the result itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GeneralRecyclerViewBinding>inflateInternal(inflater, R.layout.general_recycler_view, null, false, component);
  }

  public static GeneralRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of general_recycler_view, since the returned binding is cast to this
    // type.
    return (GeneralRecyclerViewBinding)bind(component, view, R.layout.general_recycler_view);
  }
}
