/*
 * Provides typed handles to the six views of the intro_custom_fragment layout: a background image,
 * a constraint container, an illustration image with its frame, a title and a description. It also
 * holds a nullable BaseModel. Instances come from inflate, which builds the tree, or bind, which
 * wraps an existing one. Each path calls into ViewDataBinding with R.layout.intro_custom_fragment
 * and casts the result. The subclass fills all six final fields once in its constructor and
 * implements setModel, while getModel simply returns the stored value.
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

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the intro_custom_fragment layout, with its itemBackground, itemConstraint, itemDescription, itemIllustration, itemIllustrationParent, itemTitle.
 */
public abstract class IntroCustomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemBackground;

  @NonNull
  public final ConstraintLayout itemConstraint;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final AppCompatImageView itemIllustration;

  @NonNull
  public final FrameLayout itemIllustrationParent;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Only the subclass's setModel assigns this field, so it stays null until a model is set.
   */
  @Bindable
  protected BaseModel mModel;

  protected IntroCustomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemBackground,
      ConstraintLayout itemConstraint,
      MaterialTextView itemDescription,
      AppCompatImageView itemIllustration,
      FrameLayout itemIllustrationParent,
      MaterialTextView itemTitle) {
    // Forwards the observed-field count. The subclass shown passes 0, so nothing in the layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    // The view fields are final and set only here, so each keeps the same view for the binding's
    // whole life.
    this.itemConstraint = itemConstraint;
    this.itemDescription = itemDescription;
    this.itemIllustration = itemIllustration;
    this.itemIllustrationParent = itemIllustrationParent;
    this.itemTitle = itemTitle;
  }

  /**
   * Null is accepted. Implementations mark the model dirty and request a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static IntroCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, the same as
    // LayoutInflater.inflate.
    return ViewDataBinding.<IntroCustomFragmentBinding>inflateInternal(inflater, R.layout.intro_custom_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IntroCustomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root stays detached until
    // the caller adds it.
    return ViewDataBinding.<IntroCustomFragmentBinding>inflateInternal(inflater, R.layout.intro_custom_fragment, null, false, component);
  }

  public static IntroCustomFragmentBinding bind(@NonNull View view) {
    // Uses the default component, as the matching inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroCustomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library confirm which layout the view came from. The cast assumes the
    // binding it returns is of this type.
    return (IntroCustomFragmentBinding)bind(component, view, R.layout.intro_custom_fragment);
  }
}
