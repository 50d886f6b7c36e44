/*
 * Abstract binding for a single row layout with three shapeable image views, three text views, a
 * data container, a card view and a bindable model. The inflate overloads and bind either create
 * or attach to a tree for this row's layout resource. The short forms fill in DataBindingUtil's
 * default component and forward to the longer ones. Subclasses provide setModel, and getModel
 * returns whatever was stored last, or null before any call.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RsvpParticpantItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemCompany;

  @NonNull
  public final ShapeableImageView itemCompanyImage;

  @NonNull
  public final ShapeableImageView itemContact;

  @NonNull
  public final LinearLayoutCompat itemContainerData;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final MaterialTextView itemJob;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialCardView itemPlusOne;

  @Bindable
  protected BaseModel mModel;

  /**
   * The views arrive already cast by the subclass from its slot array; this constructor only
   * stores them in the public final fields.
   */
  protected RsvpParticpantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemCompany, ShapeableImageView itemCompanyImage,
      ShapeableImageView itemContact, LinearLayoutCompat itemContainerData,
      ShapeableImageView itemImage, MaterialTextView itemJob, MaterialTextView itemName,
      MaterialCardView itemPlusOne) {
    // _localFieldCount sizes the base class's listener slots for observed fields; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCompany = itemCompany;
    this.itemCompanyImage = itemCompanyImage;
    this.itemContact = itemContact;
    this.itemContainerData = itemContainerData;
    this.itemImage = itemImage;
    this.itemJob = itemJob;
    this.itemName = itemName;
    this.itemPlusOne = itemPlusOne;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RsvpParticpantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row takes its layout params from the parent but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RsvpParticpantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this row layout and returns its binding cast to this type.
    return ViewDataBinding.<RsvpParticpantItemBinding>inflateInternal(inflater, R.layout.rsvp_particpant_item, root, attachToRoot, component);
  }

  @NonNull
  public static RsvpParticpantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RsvpParticpantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and without parent layout params.
    return ViewDataBinding.<RsvpParticpantItemBinding>inflateInternal(inflater, R.layout.rsvp_particpant_item, null, false, component);
  }

  public static RsvpParticpantItemBinding bind(@NonNull View view) {
    // Binds an already inflated row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RsvpParticpantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id; the cast narrows its general result.
    return (RsvpParticpantItemBinding)bind(component, view, R.layout.rsvp_particpant_item);
  }
}
