/*
 * Declares the typed binding for the games_data_fragment layout. It exposes the recycler view and
 * holds the BaseModel that the subclass pushes into the layout. Its static factories either
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the overload
 * that takes one, so the layout id is named only in the overloads that take a component. getModel
 * only returns what the subclass's setModel last stored.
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

@SuppressWarnings("unchecked")
public abstract class GamesDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseModel mModel;

  protected GamesDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which stores the model in mModel, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GamesDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates games_data_fragment with the default component, attaching it to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamesDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GamesDataFragmentBinding>inflateInternal(inflater, R.layout.games_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GamesDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamesDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GamesDataFragmentBinding>inflateInternal(inflater, R.layout.games_data_fragment, null, false, component);
  }

  public static GamesDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamesDataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views of an existing games_data_fragment view instead of inflating new ones.
    return (GamesDataFragmentBinding)bind(component, view, R.layout.games_data_fragment);
  }
}
