/*
 * Gives typed access to the partner_rewards_fragment layout: its RecyclerView and a bindable
 * BaseModel held in the shared protected mModel field. Each short inflate or bind overload fills
 * in the default binding component and delegates to its longer overload. The longer overloads pass
 * the fixed layout id to the ViewDataBinding base, which creates the concrete subclass instance.
 * setModel is left abstract for that subclass, while getModel only reads mModel.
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

public abstract class PartnerRewardsFragmentBinding extends ViewDataBinding {
  /**
   * The list view from the layout, assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseModel mModel;

  /**
   * Subclasses pass the views they resolved from the inflated layout; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected PartnerRewardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so that the subclass decides whether setting the model also marks the binding dirty.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PartnerRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root here follows the same rules as LayoutInflater.inflate with attachToRoot.
    return ViewDataBinding.<PartnerRewardsFragmentBinding>inflateInternal(inflater, R.layout.partner_rewards_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PartnerRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is created detached.
    return ViewDataBinding.<PartnerRewardsFragmentBinding>inflateInternal(inflater, R.layout.partner_rewards_fragment, null, false, component);
  }

  public static PartnerRewardsFragmentBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one from a fragment or an adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerRewardsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from partner_rewards_fragment.
    return (PartnerRewardsFragmentBinding)bind(component, view, R.layout.partner_rewards_fragment);
  }
}
