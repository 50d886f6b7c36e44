/*
 * Exposes four views of the event_overview_mood_item layout (an image, a name, a percent text and
 * a MaterialCardView named itemSelect) plus a model slot, with static helpers to inflate the
 * layout or wrap a view. Helpers without a component take DataBindingUtil's default and forward to
 * deprecated forms that hand the layout id to ViewDataBinding. A subclass supplies setModel and
 * the located views.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the event_overview_mood_item layout, with its itemImage, itemName, itemPercent, itemSelect.
 */
public abstract class EventOverviewMoodItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemPercent;

  @NonNull
  public final MaterialCardView itemSelect;

  @Bindable
  protected BaseModel mModel;

  /**
   * Parameters follow field-name order; a subclass must pass each located view to its matching
   * parameter.
   */
  protected EventOverviewMoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage,
      MaterialTextView itemName,
      MaterialTextView itemPercent,
      MaterialCardView itemSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPercent = itemPercent;
    this.itemSelect = itemSelect;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Null until setModel first runs.
    return mModel;
  }

  @NonNull
  public static EventOverviewMoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewMoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the type argument only casts the
    // result.
    return ViewDataBinding.<EventOverviewMoodItemBinding>inflateInternal(inflater, R.layout.event_overview_mood_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewMoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewMoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view lacks parent layout params until the caller adds it.
    return ViewDataBinding.<EventOverviewMoodItemBinding>inflateInternal(inflater, R.layout.event_overview_mood_item, null, false, component);
  }

  public static EventOverviewMoodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewMoodItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the lookup yields another binding type.
    return (EventOverviewMoodItemBinding)bind(component, view, R.layout.event_overview_mood_item);
  }
}
