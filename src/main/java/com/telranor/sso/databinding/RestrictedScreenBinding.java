/*
 * Declares the binding type for the restricted_screen layout. It exposes six views and the binding
 * of the included toolbar layout as final public fields, set once by the constructor, together
 * with a bindable BaseModel. The static inflate and bind overloads create or attach a binding for
 * R.layout.restricted_screen through ViewDataBinding, and the non-deprecated ones supply the
 * default DataBindingComponent.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RestrictedScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageSource;

  @NonNull
  public final MaterialButton itemCta;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final AppCompatImageView itemIllustration;

  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Binding of the included toolbar layout rather than a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarAppBinding toolbarApp;

  /**
   * Set through the subclass's setModel; getModel returns it unchanged, and it is null until a
   * model is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The concrete subclass passes in the mapped views, the included toolbar binding and its
   * observed-field count, and these are stored directly.
   */
  protected RestrictedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageSource, MaterialButton itemCta, MaterialTextView itemDescription,
      AppCompatImageView itemIllustration, MaterialCardView itemParent, MaterialTextView itemTitle,
      ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSource = imageSource;
    this.itemCta = itemCta;
    this.itemDescription = itemDescription;
    this.itemIllustration = itemIllustration;
    this.itemParent = itemParent;
    this.itemTitle = itemTitle;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RestrictedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still shapes the layout parameters but the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestrictedScreenBinding>inflateInternal(inflater, R.layout.restricted_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RestrictedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated screen detached.
    return ViewDataBinding.<RestrictedScreenBinding>inflateInternal(inflater, R.layout.restricted_screen, null, false, component);
  }

  public static RestrictedScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestrictedScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a restricted_screen layout.
    return (RestrictedScreenBinding)bind(component, view, R.layout.restricted_screen);
  }
}
