/*
 * Declares the typed view holder for the partner info block, which exposes nine views: four
 * ShapeableImageView actions, a MaterialButton, three text views and a logo image. It carries two
 * bindable variables, a BaseModel and an Event. Each has an abstract setter that the subclass
 * implements and a plain getter. The static factories inflate R.layout.partner_details_info or
 * bind an existing view, routing through ViewDataBinding helpers with either the default component
 * or a given one.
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

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PartnerDetailsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemActionCall;

  @NonNull
  public final ShapeableImageView itemActionEmail;

  @NonNull
  public final ShapeableImageView itemActionLocation;

  @NonNull
  public final ShapeableImageView itemActionWeb;

  @NonNull
  public final MaterialTextView itemCategory;

  @NonNull
  public final MaterialButton itemCta;

  @NonNull
  public final AppMaterialTextView itemLocation;

  @NonNull
  public final AppCompatImageView itemLogo;

  @NonNull
  public final MaterialTextView itemName;

  /**
   * Both bindable fields start null and change only through the subclass setters.
   */
  @Bindable
  protected BaseModel mModel;

  @Bindable
  protected Event mEvent;

  /**
   * Views arrive already located by the subclass, in parameter order, and each is stored in a
   * final field, so they cannot be swapped later.
   */
  protected PartnerDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemActionCall, ShapeableImageView itemActionEmail,
      ShapeableImageView itemActionLocation, ShapeableImageView itemActionWeb,
      MaterialTextView itemCategory, MaterialButton itemCta, AppMaterialTextView itemLocation,
      AppCompatImageView itemLogo, MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActionCall = itemActionCall;
    this.itemActionEmail = itemActionEmail;
    this.itemActionLocation = itemActionLocation;
    this.itemActionWeb = itemActionWeb;
    this.itemCategory = itemCategory;
    this.itemCta = itemCta;
    this.itemLocation = itemLocation;
    this.itemLogo = itemLogo;
    this.itemName = itemName;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Abstract like setModel, so whether setting the event leads to a rebind is decided by the
   * subclass.
   */
  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static PartnerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, and attaches to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartnerDetailsInfoBinding>inflateInternal(inflater, R.layout.partner_details_info, root, attachToRoot, component);
  }

  @NonNull
  public static PartnerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree with no parent, and the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartnerDetailsInfoBinding>inflateInternal(inflater, R.layout.partner_details_info, null, false, component);
  }

  @NonNull
  public static PartnerDetailsInfoBinding bind(@NonNull View view) {
    // The view must come from this layout, and the helper's result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartnerDetailsInfoBinding)bind(component, view, R.layout.partner_details_info);
  }
}
