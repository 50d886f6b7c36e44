/*
 * Declares the holder for the chat date row layout: its single text view and a @Bindable model.
 * Static factories inflate or bind chat_date_content and return a concrete subclass, which fills
 * chatMessageDate through the constructor and implements setModel. The overloads without a
 * component use DataBindingUtil's default component.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class ChatDateContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView chatMessageDate;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ChatDateContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView chatMessageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageDate = chatMessageDate;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ChatDateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root may be null and attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatDateContentBinding>inflateInternal(inflater, R.layout.chat_date_content, root, attachToRoot, component);
  }

  @NonNull
  public static ChatDateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root view itself.
    return ViewDataBinding.<ChatDateContentBinding>inflateInternal(inflater, R.layout.chat_date_content, null, false, component);
  }

  @NonNull
  public static ChatDateContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatDateContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_date_content layout for the cast to this type to hold.
    return (ChatDateContentBinding)bind(component, view, R.layout.chat_date_content);
  }
}
