/*
 * Holds typed references to the views of the event_chat_fragment layout, plus the bindable model.
 * The views are the message list, the empty-state content and the chat box row with its input,
 * locked label and send button. Every static inflate and bind method ends in the library's
 * inflateInternal or bind with this layout id. A concrete subclass supplies setModel and the logic
 * that updates views, so callers inflate or bind first and then set the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.nodata.AppNoDataContent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat chatBoxParent;

  @NonNull
  public final TextInputEditText itemInput;

  @NonNull
  public final MaterialTextView itemLocked;

  @NonNull
  public final MaterialButton itemSend;

  @NonNull
  public final AppNoDataContent noData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Backing field for the bindable model: subclasses write it in setModel and getModel only reads
   * it, so it stays null until a model is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes views it located in the inflated hierarchy, and the local field count
   * tells the base class how many observable fields it may track.
   */
  protected EventChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat chatBoxParent, TextInputEditText itemInput, MaterialTextView itemLocked,
      MaterialButton itemSend, AppNoDataContent noData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBoxParent = chatBoxParent;
    this.itemInput = itemInput;
    this.itemLocked = itemLocked;
    this.itemSend = itemSend;
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventChatFragmentBinding>inflateInternal(inflater, R.layout.event_chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<EventChatFragmentBinding>inflateInternal(inflater, R.layout.event_chat_fragment, null, false, component);
  }

  public static EventChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under this layout id, and the cast expects that view to come
    // from event_chat_fragment.
    return (EventChatFragmentBinding)bind(component, view, R.layout.event_chat_fragment);
  }
}
