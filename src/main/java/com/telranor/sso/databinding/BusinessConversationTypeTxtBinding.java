/*
 * Declares the binding type for the text conversation row layout. It exposes the message and hour
 * text views and one bindable BaseModel. Static inflate and bind methods create or attach an
 * instance for that layout.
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

public abstract class BusinessConversationTypeTxtBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView conversationHour;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView conversationMessage;

  /**
   * Holds whatever the subclass's setModel stores, and getModel returns it unchanged.
   */
  @Bindable
  protected com.telranor.sso.gui.base.model.BaseModel mModel;

  /**
   * The subclass passes 0 as _localFieldCount because this layout observes no fields.
   */
  protected BusinessConversationTypeTxtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.textview.MaterialTextView conversationHour,
      com.google.android.material.textview.MaterialTextView conversationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationHour = conversationHour;
    this.conversationMessage = conversationMessage;
  }

  public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

  @Nullable
  public com.telranor.sso.gui.base.model.BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessConversationTypeTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessConversationTypeTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the text row layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<BusinessConversationTypeTxtBinding>inflateInternal(inflater, com.telranor.sso.R.layout.business_conversation_type_txt, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessConversationTypeTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessConversationTypeTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<BusinessConversationTypeTxtBinding>inflateInternal(inflater, com.telranor.sso.R.layout.business_conversation_type_txt, null, false, component);
  }

  @NonNull
  public static BusinessConversationTypeTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessConversationTypeTxtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the text row layout.
    return (BusinessConversationTypeTxtBinding)bind(component, view, com.telranor.sso.R.layout.business_conversation_type_txt);
  }
}
