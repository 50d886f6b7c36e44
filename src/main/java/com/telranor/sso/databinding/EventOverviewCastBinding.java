/*
 * Gives typed access to the event_overview_cast layout, which exposes one image view, itemImage,
 * plus a nullable BaseModel. The inflate overloads inflate R.layout.event_overview_cast through
 * ViewDataBinding.inflateInternal, and bind wraps a root view that is already inflated; overloads
 * without a component use the default one. The concrete subclass implements setModel, while
 * getModel only returns mModel.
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

/**
 * Binding for the event_overview_cast layout, with its itemImage.
 */
public abstract class EventOverviewCastBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  /**
   * Written only by the subclass's setModel; null until then.
   */
  @Bindable
  protected BaseModel mModel;

  protected EventOverviewCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewCastBinding>inflateInternal(inflater, R.layout.event_overview_cast, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group.
    return ViewDataBinding.<EventOverviewCastBinding>inflateInternal(inflater, R.layout.event_overview_cast, null, false, component);
  }

  public static EventOverviewCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewCastBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.event_overview_cast and narrows the general result to this
    // type.
    return (EventOverviewCastBinding)bind(component, view, R.layout.event_overview_cast);
  }
}
