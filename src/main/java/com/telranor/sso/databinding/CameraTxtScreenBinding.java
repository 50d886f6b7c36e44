/*
 * Gives typed access to the camera_txt_screen layout. It exposes two text views, a text input
 * field, a RecyclerView and three image views, each stored once in a final field, plus a nullable
 * BaseModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.camera_txt_screen, and the bind overloads wrap a root view that is already inflated.
 * The concrete subclass finds the views through its own id lookup and passes them to the
 * constructor; it also implements setModel. getModel only returns the shared mModel field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the camera_txt_screen layout, with its cameraTxtCancel, cameraTxtDone, cameraTxtInput, cameraTxtRecyclerView, cameraTxtToolAlign, cameraTxtToolColor, cameraTxtToolFont.
 */
public abstract class CameraTxtScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cameraTxtCancel;

  @NonNull
  public final AppCompatTextView cameraTxtDone;

  @NonNull
  public final TextInputEditText cameraTxtInput;

  @NonNull
  public final RecyclerView cameraTxtRecyclerView;

  @NonNull
  public final AppCompatImageView cameraTxtToolAlign;

  @NonNull
  public final AppCompatImageView cameraTxtToolColor;

  @NonNull
  public final AppCompatImageView cameraTxtToolFont;

  /**
   * Written only by the subclass's setModel; it is null until the first call.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The parameters must arrive in exactly this order, because the subclass passes them by
   * position. Several share a type (two text views, three image views), so a swap would still
   * compile but would wire the wrong view into a field.
   */
  protected CameraTxtScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cameraTxtCancel,
      AppCompatTextView cameraTxtDone,
      TextInputEditText cameraTxtInput,
      RecyclerView cameraTxtRecyclerView,
      AppCompatImageView cameraTxtToolAlign,
      AppCompatImageView cameraTxtToolColor,
      AppCompatImageView cameraTxtToolFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraTxtCancel = cameraTxtCancel;
    this.cameraTxtDone = cameraTxtDone;
    this.cameraTxtInput = cameraTxtInput;
    this.cameraTxtRecyclerView = cameraTxtRecyclerView;
    this.cameraTxtToolAlign = cameraTxtToolAlign;
    this.cameraTxtToolColor = cameraTxtToolColor;
    this.cameraTxtToolFont = cameraTxtToolFont;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CameraTxtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTxtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraTxtScreenBinding>inflateInternal(inflater, R.layout.camera_txt_screen, root, attachToRoot, component);
  }

  @NonNull
  public static CameraTxtScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTxtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view group.
    return ViewDataBinding.<CameraTxtScreenBinding>inflateInternal(inflater, R.layout.camera_txt_screen, null, false, component);
  }

  public static CameraTxtScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraTxtScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general lookup for this layout id to the typed binding.
    return (CameraTxtScreenBinding)bind(component, view, R.layout.camera_txt_screen);
  }
}
