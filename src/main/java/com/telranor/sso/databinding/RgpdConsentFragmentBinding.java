/*
 * Exposes the views of the rgpd_consent_fragment layout as typed fields: two buttons,
 * rgpdAcceptButton and rgpdRefuseButton, and three text views. It keeps a bindable BaseModel for
 * subclasses to set. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which constructs the concrete subclass and passes the located views into the
 * protected constructor. The root view has no field here.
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

public abstract class RgpdConsentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton rgpdAcceptButton;

  @NonNull
  public final MaterialTextView rgpdInfo;

  @NonNull
  public final MaterialTextView rgpdMore;

  @NonNull
  public final MaterialButton rgpdRefuseButton;

  @NonNull
  public final MaterialTextView rgpdTitle;

  /**
   * The model last given to setModel; getModel returns it, and it is null until one is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  protected RgpdConsentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton rgpdAcceptButton, MaterialTextView rgpdInfo, MaterialTextView rgpdMore,
      MaterialButton rgpdRefuseButton, MaterialTextView rgpdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgpdAcceptButton = rgpdAcceptButton;
    this.rgpdInfo = rgpdInfo;
    this.rgpdMore = rgpdMore;
    this.rgpdRefuseButton = rgpdRefuseButton;
    this.rgpdTitle = rgpdTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component; when attachToRoot is false, root supplies layout parameters only.
   */
  @NonNull
  public static RgpdConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, with an explicit component.
   */
  @Deprecated
  @NonNull
  public static RgpdConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RgpdConsentFragmentBinding>inflateInternal(inflater, R.layout.rgpd_consent_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static RgpdConsentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RgpdConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RgpdConsentFragmentBinding>inflateInternal(inflater, R.layout.rgpd_consent_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from rgpd_consent_fragment, using the default component.
   */
  @NonNull
  public static RgpdConsentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RgpdConsentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must come from rgpd_consent_fragment for the cast to
    // hold.
    return (RgpdConsentFragmentBinding)bind(component, view, R.layout.rgpd_consent_fragment);
  }
}
