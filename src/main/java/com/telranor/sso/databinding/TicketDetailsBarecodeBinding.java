/*
 * Typed holder for the ticket_details_barecode layout's fifteen id-bearing views, including text
 * views, image views, buttons, linear layouts and one plain View, plus a bindable BaseModel. The
 * static inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with that
 * layout id, so the runtime returns a concrete subclass that does the binding work. setModel is
 * abstract, and getModel only returns the stored field.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TicketDetailsBarecodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemActions;

  @NonNull
  public final LinearLayoutCompat itemBodyData;

  @NonNull
  public final AppCompatImageView itemCode;

  @NonNull
  public final MaterialButton itemCodeStatus;

  @NonNull
  public final MaterialTextView itemCodeTimer;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final MaterialButton itemMoreInfo;

  /**
   * Typed as a plain View, so only View methods work on it without a cast.
   */
  @NonNull
  public final View itemScanAnim;

  @NonNull
  public final AppCompatImageView itemTeam1Icon;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final AppCompatImageView itemTeam2Icon;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @NonNull
  public final LinearLayoutCompat itemTeamsInfo;

  @NonNull
  public final MaterialTextView itemVs;

  /**
   * Written by the subclass's setModel and read when bindings are recomputed.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The view arguments come in alphabetical order of the field names, not in layout order; the
   * subclass picks each one out of its bindings array by index.
   */
  protected TicketDetailsBarecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemActions, LinearLayoutCompat itemBodyData, AppCompatImageView itemCode,
      MaterialButton itemCodeStatus, MaterialTextView itemCodeTimer, MaterialTextView itemDate,
      MaterialTextView itemLabel, MaterialButton itemMoreInfo, View itemScanAnim,
      AppCompatImageView itemTeam1Icon, MaterialTextView itemTeam1Name,
      AppCompatImageView itemTeam2Icon, MaterialTextView itemTeam2Name,
      LinearLayoutCompat itemTeamsInfo, MaterialTextView itemVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemBodyData = itemBodyData;
    this.itemCode = itemCode;
    this.itemCodeStatus = itemCodeStatus;
    this.itemCodeTimer = itemCodeTimer;
    this.itemDate = itemDate;
    this.itemLabel = itemLabel;
    this.itemMoreInfo = itemMoreInfo;
    this.itemScanAnim = itemScanAnim;
    this.itemTeam1Icon = itemTeam1Icon;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam2Icon = itemTeam2Icon;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeamsInfo = itemTeamsInfo;
    this.itemVs = itemVs;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketDetailsBarecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailsBarecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; a null root keeps it detached.
    return ViewDataBinding.<TicketDetailsBarecodeBinding>inflateInternal(inflater, R.layout.ticket_details_barecode, root, attachToRoot, component);
  }

  @NonNull
  public static TicketDetailsBarecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailsBarecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached tree whose root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<TicketDetailsBarecodeBinding>inflateInternal(inflater, R.layout.ticket_details_barecode, null, false, component);
  }

  public static TicketDetailsBarecodeBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketDetailsBarecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated ticket_details_barecode layout for the cast to hold.
    return (TicketDetailsBarecodeBinding)bind(component, view, R.layout.ticket_details_barecode);
  }
}
