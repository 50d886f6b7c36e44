/*
 * Gives typed access to the six views of the intro_location_fragment layout and to an optional
 * BaseModel variable. It also offers static factories that either inflate that layout or attach to
 * a view that was already inflated. Each overload without a component argument fetches the default
 * component from DataBindingUtil and forwards to the overload that takes one. Those overloads
 * finish in ViewDataBinding, keyed by the layout id. A concrete subclass passes the looked-up
 * views to the constructor and implements setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.card.MaterialCardView;

public abstract class IntroLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemBackground;

  @NonNull
  public final ConstraintLayout itemConstraint;

  @NonNull
  public final AppCompatTextView itemDescription;

  @NonNull
  public final AppCompatImageView itemIllustration;

  @NonNull
  public final MaterialCardView itemIllustrationParent;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Bindable, so the framework can raise change events for it by variable id; getModel reads it
   * back, and only a subclass's setModel writes it.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views arrive already found and cast, and the fields are final, so each reference stays
   * fixed for the life of the binding.
   */
  protected IntroLocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemBackground, ConstraintLayout itemConstraint,
      AppCompatTextView itemDescription, AppCompatImageView itemIllustration,
      MaterialCardView itemIllustrationParent, AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    this.itemConstraint = itemConstraint;
    this.itemDescription = itemDescription;
    this.itemIllustration = itemIllustration;
    this.itemIllustrationParent = itemIllustrationParent;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static IntroLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroLocationFragmentBinding>inflateInternal(inflater, R.layout.intro_location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IntroLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is not attached anywhere and has no
    // parent layout parameters.
    return ViewDataBinding.<IntroLocationFragmentBinding>inflateInternal(inflater, R.layout.intro_location_fragment, null, false, component);
  }

  @NonNull
  public static IntroLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroLocationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view is the root of an intro_location_fragment layout, so that the
    // framework returns a binding for that layout id.
    return (IntroLocationFragmentBinding)bind(component, view, R.layout.intro_location_fragment);
  }
}
