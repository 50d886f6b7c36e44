/*
 * Holds typed references to the status button and title text of the event_header_non_game layout,
 * plus the bindable model; a concrete subclass supplies setModel and the update logic. The static
 * inflate and bind methods create or attach this binding for that layout id through the library's
 * inflateInternal and bind. They use DataBindingUtil's default component unless one is passed.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class EventHeaderNonGameBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemStatus;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Null until a subclass stores a model in setModel.
   */
  @Bindable
  protected BaseModel mModel;

  protected EventHeaderNonGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemStatus, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStatus = itemStatus;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventHeaderNonGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventHeaderNonGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<EventHeaderNonGameBinding>inflateInternal(inflater, R.layout.event_header_non_game, root, attachToRoot, component);
  }

  @NonNull
  public static EventHeaderNonGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventHeaderNonGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view to a container.
    return ViewDataBinding.<EventHeaderNonGameBinding>inflateInternal(inflater, R.layout.event_header_non_game, null, false, component);
  }

  public static EventHeaderNonGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventHeaderNonGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from event_header_non_game.
    return (EventHeaderNonGameBinding)bind(component, view, R.layout.event_header_non_game);
  }
}
