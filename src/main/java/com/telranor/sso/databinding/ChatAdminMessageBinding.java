/*
 * Gives typed access to the chat_admin_message layout. It exposes an icon, a message text view,
 * the card that holds them and a nested binding for the date area, plus a nullable BaseModel. The
 * inflate overloads inflate R.layout.chat_admin_message through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a root view that is already inflated; those without a component use
 * the default one. The concrete subclass passes the views to the constructor by position and
 * implements setModel, while getModel only reads the shared mModel field.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the chat_admin_message layout, with its chatDateContent, chatIcon, chatMessage, chatMessageContainer.
 */
public abstract class ChatAdminMessageBinding extends ViewDataBinding {
  /**
   * The date area is held as its own ChatDateContentBinding rather than as a plain view, so the
   * views inside it are reached through that binding.
   */
  @NonNull
  public final ChatDateContentBinding chatDateContent;

  @NonNull
  public final AppCompatImageView chatIcon;

  @NonNull
  public final MaterialTextView chatMessage;

  @NonNull
  public final MaterialCardView chatMessageContainer;

  /**
   * Set only through the subclass's setModel; it is null until then.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes its views by position in exactly this order; each parameter has a distinct
   * type, so a mismatch fails to compile.
   */
  protected ChatAdminMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatDateContentBinding chatDateContent,
      AppCompatImageView chatIcon,
      MaterialTextView chatMessage,
      MaterialCardView chatMessageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatDateContent = chatDateContent;
    this.chatIcon = chatIcon;
    this.chatMessage = chatMessage;
    this.chatMessageContainer = chatMessageContainer;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ChatAdminMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatAdminMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatAdminMessageBinding>inflateInternal(inflater, R.layout.chat_admin_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAdminMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatAdminMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root must be added to a
    // view group by the caller.
    return ViewDataBinding.<ChatAdminMessageBinding>inflateInternal(inflater, R.layout.chat_admin_message, null, false, component);
  }

  public static ChatAdminMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAdminMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.chat_admin_message and narrows the result to this type.
    return (ChatAdminMessageBinding)bind(component, view, R.layout.chat_admin_message);
  }
}
