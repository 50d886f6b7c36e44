/*
 * Gives typed access to the views of the event_overview_rate layout and to a nullable BaseModel
 * variable. An instance is created by one of the static inflate methods or attached to an existing
 * view with bind. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the four view fields through
 * the protected constructor and decides how setModel reacts.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewRateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemGlobalRate;

  @NonNull
  public final MaterialButton itemMyRate;

  @NonNull
  public final MaterialTextView itemParticipants;

  @NonNull
  public final ShapeableImageView itemSponsor;

  /**
   * Holds the model last given to setModel; getModel returns it as is, and it stays null until a
   * model is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The view arguments must come in the order the subclass reads them from its mapped bindings
   * array; each is stored once in a final field.
   */
  protected EventOverviewRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemGlobalRate, MaterialButton itemMyRate, MaterialTextView itemParticipants,
      ShapeableImageView itemSponsor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGlobalRate = itemGlobalRate;
    this.itemMyRate = itemMyRate;
    this.itemParticipants = itemParticipants;
    this.itemSponsor = itemSponsor;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the root view is added to it only when attachToRoot
    // is true, as LayoutInflater does.
    return ViewDataBinding.<EventOverviewRateBinding>inflateInternal(inflater, R.layout.event_overview_rate, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<EventOverviewRateBinding>inflateInternal(inflater, R.layout.event_overview_rate, null, false, component);
  }

  public static EventOverviewRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, casting the base result to this type.
    return (EventOverviewRateBinding)bind(component, view, R.layout.event_overview_rate);
  }
}
