/*
 * Declares the two views and model of the calendar_past_container card, with factory methods that
 * inflate the layout or bind an existing view. The concrete subclass applies the model's branding
 * colour to itemDate only. itemContainer is exposed to callers without any binding expression. The
 * deprecated overloads take an explicit binding component; the others use the default one.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarPastContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final MaterialTextView itemDate;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observer slots kept by the base class; the views come from
   * the already inflated layout.
   */
  protected CalendarPastContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer, MaterialTextView itemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemDate = itemDate;
  }

  /**
   * The subclass records the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CalendarPastContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarPastContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates calendar_past_container under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<CalendarPastContainerBinding>inflateInternal(inflater, R.layout.calendar_past_container, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarPastContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarPastContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller adds the root view.
    return ViewDataBinding.<CalendarPastContainerBinding>inflateInternal(inflater, R.layout.calendar_past_container, null, false, component);
  }

  @NonNull
  public static CalendarPastContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarPastContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from calendar_past_container.
    return (CalendarPastContainerBinding)bind(component, view, R.layout.calendar_past_container);
  }
}
