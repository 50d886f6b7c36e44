/*
 * Exposes the single image view of the sponsor layout and a bindable model reference, leaving
 * setModel to a concrete subclass. The static inflate overloads build a new tree from
 * R.layout.event_overview_sponsor, and bind wraps a tree already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class EventOverviewSponsorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  /**
   * Null until setModel stores a model, and getModel returns it as is.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * itemImage comes from the subclass, which has already found it in the inflated tree.
   */
  protected EventOverviewSponsorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static EventOverviewSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewSponsorBinding>inflateInternal(inflater, R.layout.event_overview_sponsor, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static EventOverviewSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventOverviewSponsorBinding>inflateInternal(inflater, R.layout.event_overview_sponsor, null, false, component);
  }

  public static EventOverviewSponsorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewSponsorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base method pick the binding for this view, and the result is then
    // cast to this type.
    return (EventOverviewSponsorBinding)bind(component, view, R.layout.event_overview_sponsor);
  }
}
