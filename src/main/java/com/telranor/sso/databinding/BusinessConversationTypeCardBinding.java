/*
 * Declares the binding type for the business conversation card layout. It holds nine card views
 * (name, job, image, company, company image, email, phone and the add row) and one bindable
 * BaseModel. Static inflate and bind methods create or attach an instance for that layout, and
 * setModel is left to the subclass.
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

public abstract class BusinessConversationTypeCardBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the slot array that the subclass
   * maps, and is never reassigned.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemAdd;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat itemAddParent;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemCompany;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView itemCompanyImage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemEmail;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView itemImage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemJob;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemPhone;

  @Bindable
  protected com.telranor.sso.gui.base.model.BaseModel mModel;

  /**
   * _localFieldCount goes to the superclass and sizes the table of observed fields. The subclass
   * passes 1, for the primary-colour LiveData.
   */
  protected BusinessConversationTypeCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.textview.MaterialTextView itemAdd,
      androidx.appcompat.widget.LinearLayoutCompat itemAddParent,
      com.google.android.material.textview.MaterialTextView itemCompany,
      com.google.android.material.imageview.ShapeableImageView itemCompanyImage,
      com.google.android.material.textview.MaterialTextView itemEmail,
      com.google.android.material.imageview.ShapeableImageView itemImage,
      com.google.android.material.textview.MaterialTextView itemJob,
      com.google.android.material.textview.MaterialTextView itemName,
      com.google.android.material.textview.MaterialTextView itemPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAdd = itemAdd;
    this.itemAddParent = itemAddParent;
    this.itemCompany = itemCompany;
    this.itemCompanyImage = itemCompanyImage;
    this.itemEmail = itemEmail;
    this.itemImage = itemImage;
    this.itemJob = itemJob;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
  }

  public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

  @Nullable
  public com.telranor.sso.gui.base.model.BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessConversationTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which the deprecated overload
    // below then receives.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessConversationTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout under root, attaching it only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<BusinessConversationTypeCardBinding>inflateInternal(inflater, com.telranor.sso.R.layout.business_conversation_type_card, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessConversationTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessConversationTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<BusinessConversationTypeCardBinding>inflateInternal(inflater, com.telranor.sso.R.layout.business_conversation_type_card, null, false, component);
  }

  @NonNull
  public static BusinessConversationTypeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessConversationTypeCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists. The cast only holds if the view was inflated from the card
    // layout.
    return (BusinessConversationTypeCardBinding)bind(component, view, com.telranor.sso.R.layout.business_conversation_type_card);
  }
}
