/*
 * Typed handle for the adjacent_friends_fragment layout: an add button, a no-data content view, a
 * note text and a RecyclerView, together with the model slot. The subclass maps the views and
 * supplies setModel. The static inflate methods build the layout, and bind attaches to a view
 * already inflated from it. Each form without a component parameter delegates with
 * DataBindingUtil's default component.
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
import com.telranor.sso.gui.components.nodata.AppNoDataContent;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the adjacent_friends_fragment layout, with its itemAdd, itemNoData, itemNote, itemRecyclerView.
 */
public abstract class AdjacentFriendsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemAdd;

  @NonNull
  public final AppNoDataContent itemNoData;

  @NonNull
  public final MaterialTextView itemNote;

  @NonNull
  public final RecyclerView itemRecyclerView;

  /**
   * Read through getModel and changed only by the subclass's setModel, which also notifies under
   * BR.model.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The four views are taken in this fixed order; each field is final and set once here.
   */
  protected AdjacentFriendsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemAdd,
      AppNoDataContent itemNoData,
      MaterialTextView itemNote,
      RecyclerView itemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAdd = itemAdd;
    this.itemNoData = itemNoData;
    this.itemNote = itemNote;
    this.itemRecyclerView = itemRecyclerView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdjacentFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false keeps it detached and uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdjacentFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdjacentFriendsFragmentBinding>inflateInternal(inflater, R.layout.adjacent_friends_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AdjacentFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdjacentFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root to a container itself.
    return ViewDataBinding.<AdjacentFriendsFragmentBinding>inflateInternal(inflater, R.layout.adjacent_friends_fragment, null, false, component);
  }

  public static AdjacentFriendsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdjacentFriendsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (AdjacentFriendsFragmentBinding)bind(component, view, R.layout.adjacent_friends_fragment);
  }
}
