/*
 * Gives typed access to the single RecyclerView of the home_header_collapse_fragment layout and
 * holds a nullable BaseModel variable. The static inflate and bind methods pass
 * R.layout.home_header_collapse_fragment to ViewDataBinding, which returns the binding object for
 * that layout. The overloads without a component delegate to the deprecated ones, using
 * DataBindingUtil.getDefaultComponent(). The protected constructor only records the view, and the
 * subclass defines what setModel does.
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

public abstract class HomeHeaderCollapseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemEvents;

  /**
   * Bindable model property; the subclass's setModel writes it and getModel returns it unchanged,
   * possibly null.
   */
  @Bindable
  protected BaseModel mModel;

  protected HomeHeaderCollapseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEvents = itemEvents;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static HomeHeaderCollapseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderCollapseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderCollapseFragmentBinding>inflateInternal(inflater, R.layout.home_header_collapse_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderCollapseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderCollapseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no parent
    // layout params.
    return ViewDataBinding.<HomeHeaderCollapseFragmentBinding>inflateInternal(inflater, R.layout.home_header_collapse_fragment, null, false, component);
  }

  public static HomeHeaderCollapseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderCollapseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, since bind picks the binding
    // class from R.layout.home_header_collapse_fragment.
    return (HomeHeaderCollapseFragmentBinding)bind(component, view, R.layout.home_header_collapse_fragment);
  }
}
