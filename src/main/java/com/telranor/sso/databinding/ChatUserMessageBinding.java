/*
 * Declares the holder for the chat user message layout: the included date-row binding, the icon
 * image and icon text, the message text and its container, the report icon, the time and user
 * texts, and a @Bindable model. Static factories inflate or bind chat_user_message and return a
 * concrete subclass, which supplies every view through the constructor and implements setModel.
 * The overloads without a component use DataBindingUtil's default component.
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

public abstract class ChatUserMessageBinding extends ViewDataBinding {
  @NonNull
  public final ChatDateContentBinding chatDateContent;

  @NonNull
  public final AppCompatImageView chatIconImg;

  @NonNull
  public final MaterialTextView chatIconTxt;

  @NonNull
  public final MaterialTextView chatMessage;

  @NonNull
  public final LinearLayoutCompat chatMessageContainer;

  @NonNull
  public final AppCompatImageView chatReport;

  @NonNull
  public final MaterialTextView chatTime;

  @NonNull
  public final MaterialTextView chatUser;

  /**
   * Set through setModel in the subclass and read by getModel.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Views come in a fixed parameter order, and the subclass casts its binding-array slots to match
   * that order.
   */
  protected ChatUserMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatDateContentBinding chatDateContent, AppCompatImageView chatIconImg,
      MaterialTextView chatIconTxt, MaterialTextView chatMessage,
      LinearLayoutCompat chatMessageContainer, AppCompatImageView chatReport,
      MaterialTextView chatTime, MaterialTextView chatUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatDateContent = chatDateContent;
    this.chatIconImg = chatIconImg;
    this.chatIconTxt = chatIconTxt;
    this.chatMessage = chatMessage;
    this.chatMessageContainer = chatMessageContainer;
    this.chatReport = chatReport;
    this.chatTime = chatTime;
    this.chatUser = chatUser;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ChatUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root may be null and attachToRoot decides whether the view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatUserMessageBinding>inflateInternal(inflater, R.layout.chat_user_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<ChatUserMessageBinding>inflateInternal(inflater, R.layout.chat_user_message, null, false, component);
  }

  @NonNull
  public static ChatUserMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUserMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_user_message layout for the cast to hold.
    return (ChatUserMessageBinding)bind(component, view, R.layout.chat_user_message);
  }
}
