/*
 * Typed holder for the ticket_details_barecode_item layout: header, banner and bottom areas,
 * background and banner images, a front card, a TemplateRowContent view, and two nested layout
 * bindings, itemDetailsBarecode and itemVerso. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the runtime returns a subclass
 * that implements setModel. Each nested binding keeps its own model and dirty state, so whatever
 * sets this binding's model must reach those separately, as the banking screen's binding does for
 * its toolbar.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.template.TemplateRowContent;
import com.google.android.material.card.MaterialCardView;

public abstract class TicketDetailsBarecodeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemBannerView;

  @NonNull
  public final AppCompatImageView itemBodyBg;

  @NonNull
  public final AppCompatImageView itemBottomBanner;

  @NonNull
  public final ConstraintLayout itemBottomView;

  /**
   * A full binding rather than a view; its root view is reached with
   * itemDetailsBarecode.getRoot().
   */
  @NonNull
  public final TicketDetailsBarecodeBinding itemDetailsBarecode;

  @NonNull
  public final MaterialCardView itemFront;

  @NonNull
  public final AppCompatImageView itemHeaderBg;

  /**
   * Declared with the app's own TemplateRowContent type, so the inflated view must be of that
   * class.
   */
  @NonNull
  public final TemplateRowContent itemHeaderData;

  @NonNull
  public final ConstraintLayout itemHeaderView;

  @NonNull
  public final AppCompatImageView itemTopBanner;

  /**
   * Another nested binding, with the same getRoot access as itemDetailsBarecode.
   */
  @NonNull
  public final TicketDetailsVersoContentBinding itemVerso;

  /**
   * Read through getModel and by the subclass when bindings are recomputed.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views come in alphabetical order of the field names; the nested bindings are passed in as
   * bindings, not as views.
   */
  protected TicketDetailsBarecodeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemBannerView, AppCompatImageView itemBodyBg,
      AppCompatImageView itemBottomBanner, ConstraintLayout itemBottomView,
      TicketDetailsBarecodeBinding itemDetailsBarecode, MaterialCardView itemFront,
      AppCompatImageView itemHeaderBg, TemplateRowContent itemHeaderData,
      ConstraintLayout itemHeaderView, AppCompatImageView itemTopBanner,
      TicketDetailsVersoContentBinding itemVerso) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBannerView = itemBannerView;
    this.itemBodyBg = itemBodyBg;
    this.itemBottomBanner = itemBottomBanner;
    this.itemBottomView = itemBottomView;
    this.itemDetailsBarecode = itemDetailsBarecode;
    this.itemFront = itemFront;
    this.itemHeaderBg = itemHeaderBg;
    this.itemHeaderData = itemHeaderData;
    this.itemHeaderView = itemHeaderView;
    this.itemTopBanner = itemTopBanner;
    this.itemVerso = itemVerso;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketDetailsBarecodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailsBarecodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or stays detached.
    return ViewDataBinding.<TicketDetailsBarecodeItemBinding>inflateInternal(inflater, R.layout.ticket_details_barecode_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketDetailsBarecodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailsBarecodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give an unattached tree with unresolved root layout params.
    return ViewDataBinding.<TicketDetailsBarecodeItemBinding>inflateInternal(inflater, R.layout.ticket_details_barecode_item, null, false, component);
  }

  public static TicketDetailsBarecodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketDetailsBarecodeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated ticket_details_barecode_item layout for the cast to
    // hold.
    return (TicketDetailsBarecodeItemBinding)bind(component, view, R.layout.ticket_details_barecode_item);
  }
}
