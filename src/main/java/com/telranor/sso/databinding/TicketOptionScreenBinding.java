/*
 * Declares the ticket option screen binding: public handles to the screen's text, logo and
 * container views, plus the binding of the included branded toolbar layout. The static inflate and
 * bind methods all resolve to the ticket_option_screen layout, and the shorter overloads supply
 * DataBindingUtil's default component. The model sits in a protected field that the subclass's
 * setModel fills and getModel returns.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class TicketOptionScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDay;

  @NonNull
  public final MaterialTextView itemHour;

  @NonNull
  public final LinearLayoutCompat itemOptionContainer;

  @NonNull
  public final AppCompatImageView itemTeam1Logo;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final LinearLayoutCompat itemTeam1Parent;

  @NonNull
  public final AppCompatImageView itemTeam2Logo;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @NonNull
  public final LinearLayoutCompat itemTeam2Parent;

  /**
   * Null until setModel is called; the subclass also hands this model to the toolbar binding.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Binding of the included toolbar layout; the subclass forwards the model, the lifecycle owner
   * and invalidation to it.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * Each argument is stored once in a final field, so the handles stay fixed for the binding's
   * life.
   */
  protected TicketOptionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDate, MaterialTextView itemDay, MaterialTextView itemHour,
      LinearLayoutCompat itemOptionContainer, AppCompatImageView itemTeam1Logo,
      MaterialTextView itemTeam1Name, LinearLayoutCompat itemTeam1Parent,
      AppCompatImageView itemTeam2Logo, MaterialTextView itemTeam2Name,
      LinearLayoutCompat itemTeam2Parent, ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemHour = itemHour;
    this.itemOptionContainer = itemOptionContainer;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Parent = itemTeam1Parent;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Parent = itemTeam2Parent;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketOptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketOptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketOptionScreenBinding>inflateInternal(inflater, R.layout.ticket_option_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TicketOptionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketOptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no layout params from a parent.
    return ViewDataBinding.<TicketOptionScreenBinding>inflateInternal(inflater, R.layout.ticket_option_screen, null, false, component);
  }

  @NonNull
  public static TicketOptionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketOptionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ticket_option_screen.
    return (TicketOptionScreenBinding)bind(component, view, R.layout.ticket_option_screen);
  }
}
