/*
 * Holds the views of the inflated rewards_purchased_fragment layout: a tab strip, a recycler list
 * and the bound BaseModel. The static inflate and bind factories pass the layout resource to
 * ViewDataBinding, which returns the concrete binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setModel.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Only the two views with IDs are exposed as fields. The included layout stays private to the
 * subclass.
 */
public abstract class RewardsPurchasedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Read by getModel and by the subclass when it rebinds; it is null until set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes 0 for _localFieldCount, because it observes nothing.
   */
  protected RewardsPurchasedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardsPurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsPurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the library when it builds the binding for this layout.
    return ViewDataBinding.<RewardsPurchasedFragmentBinding>inflateInternal(inflater, R.layout.rewards_purchased_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsPurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsPurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree with no parent.
    return ViewDataBinding.<RewardsPurchasedFragmentBinding>inflateInternal(inflater, R.layout.rewards_purchased_fragment, null, false, component);
  }

  public static RewardsPurchasedFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsPurchasedFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (RewardsPurchasedFragmentBinding)bind(component, view, R.layout.rewards_purchased_fragment);
  }
}
