/*
 * Declares the typed handle for the offers fragment layout. The two child views are fixed at
 * construction, and the model field waits for subclasses to fill it through setModel. Static
 * factories either inflate the layout or attach to a view already inflated from it. Every factory
 * ends in a ViewDataBinding helper keyed by R.layout.reward_offers_fragment, which returns the
 * concrete subclass.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the reward_offers_fragment layout, with its recyclerView, tabLayout.
 */
public abstract class RewardOffersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected BaseModel mModel;

  protected RewardOffersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TabLayout tabLayout) {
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
  public static RewardOffersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardOffersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardOffersFragmentBinding>inflateInternal(inflater, R.layout.reward_offers_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RewardOffersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardOffersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<RewardOffersFragmentBinding>inflateInternal(inflater, R.layout.reward_offers_fragment, null, false, component);
  }

  public static RewardOffersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardOffersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from reward_offers_fragment, since the helper is given that
    // layout id to find or build the binding.
    return (RewardOffersFragmentBinding)bind(component, view, R.layout.reward_offers_fragment);
  }
}
