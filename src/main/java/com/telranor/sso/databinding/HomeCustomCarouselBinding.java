/*
 * Gives typed access to the title text and the list view of the home_custom_carousel layout and
 * holds a model variable. Every static factory ends in the library's inflateInternal or bind with
 * that layout id, which builds a concrete subclass that fills the two final fields. The model is
 * then set through the abstract setModel and read back by getModel.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeCustomCarouselBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Only the view reference is held here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable so a setter can notify observers of model changes.
   */
  @Bindable
  protected BaseModel mModel;

  protected HomeCustomCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Passes attachToRoot straight through with the default component; with false the caller must
   * add the returned root itself.
   */
  @NonNull
  public static HomeCustomCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCustomCarouselBinding>inflateInternal(inflater, R.layout.home_custom_carousel, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached.
   */
  @NonNull
  public static HomeCustomCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCustomCarouselBinding>inflateInternal(inflater, R.layout.home_custom_carousel, null, false, component);
  }

  /**
   * Expects a view inflated from home_custom_carousel, since the result is cast to this type.
   */
  @NonNull
  public static HomeCustomCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCustomCarouselBinding)bind(component, view, R.layout.home_custom_carousel);
  }
}
