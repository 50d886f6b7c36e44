/*
 * Gives typed access to the home_header layout and holds a nullable BaseModel variable. The layout
 * has a background image, a parent container, an included services section exposed as its own
 * HomeHeaderServicesContentBinding, and a RecyclerView with a CircleIndicator2. The static inflate
 * and bind methods pass R.layout.home_header to ViewDataBinding to obtain the binding. The
 * overloads without a component use the default one. The constructor only stores the references it
 * receives, and the subclass passes the model on to the included binding.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

import me.relex.circleindicator.CircleIndicator2;

public abstract class HomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemBackground;

  @NonNull
  public final LinearLayoutCompat itemParent;

  /**
   * A nested binding rather than a View; its root sits inside itemParent, and the subclass passes
   * the model and lifecycle owner on to it.
   */
  @NonNull
  public final HomeHeaderServicesContentBinding itemServices;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleIndicator2 recyclerViewIndicator;

  /**
   * Bindable model; the subclass copies it into itemServices during executeBindings.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * itemServices must already be built when it is passed in, because the subclass calls
   * setContainedBinding on it right after this constructor.
   */
  protected HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemBackground, LinearLayoutCompat itemParent,
      HomeHeaderServicesContentBinding itemServices, RecyclerView recyclerView,
      CircleIndicator2 recyclerViewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    this.itemParent = itemParent;
    this.itemServices = itemServices;
    this.recyclerView = recyclerView;
    this.recyclerViewIndicator = recyclerViewIndicator;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderBinding>inflateInternal(inflater, R.layout.home_header, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither given a parent nor attached; the caller adds it.
    return ViewDataBinding.<HomeHeaderBinding>inflateInternal(inflater, R.layout.home_header, null, false, component);
  }

  public static HomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from home_header; the layout id selects the binding class.
    return (HomeHeaderBinding)bind(component, view, R.layout.home_header);
  }
}
