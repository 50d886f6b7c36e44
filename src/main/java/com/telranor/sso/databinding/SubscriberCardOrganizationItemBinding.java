/*
 * Declares the binding for an organization card item with an image, a name and a selection radio
 * button, plus a @Bindable model. The static inflate overloads supply the default component and
 * inflate subscriber_card_organization_item through inflateInternal, and bind wraps a view already
 * inflated from that layout. A subclass finds the views and passes them to the constructor, after
 * which callers read the fields and set a model.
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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the subscriber_card_organization_item layout, with its cardImage, cardName, cardSelected.
 */
public abstract class SubscriberCardOrganizationItemBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once in the constructor and are annotated as never null.
   */
  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final MaterialTextView cardName;

  @NonNull
  public final MaterialRadioButton cardSelected;

  @Bindable
  protected BaseModel mModel;

  /**
   * Parameters arrive in the order image, name, radio button, and subclasses must pass the located
   * views in that order.
   */
  protected SubscriberCardOrganizationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardImage,
      MaterialTextView cardName,
      MaterialRadioButton cardSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.cardSelected = cardSelected;
  }

  /**
   * The implementation shown stores the model, flags it dirty, notifies listeners and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static SubscriberCardOrganizationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root lends only layout parameters. If it is true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardOrganizationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriberCardOrganizationItemBinding>inflateInternal(inflater, R.layout.subscriber_card_organization_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriberCardOrganizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardOrganizationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no layout parameters come from a container and the view is not
    // attached.
    return ViewDataBinding.<SubscriberCardOrganizationItemBinding>inflateInternal(inflater, R.layout.subscriber_card_organization_item, null, false, component);
  }

  public static SubscriberCardOrganizationItemBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriberCardOrganizationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriberCardOrganizationItemBinding)bind(component, view, R.layout.subscriber_card_organization_item);
  }
}
