/*
 * Declares the typed binding for the event_overview_chat layout. It holds the six views the layout
 * exposes, the bindable model, and static factories that either inflate the layout or attach to a
 * view that is already inflated. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those hand the layout
 * id to ViewDataBinding. The concrete subclass behind the returned object supplies setModel and
 * the view updates.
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

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemIconImg;

  @NonNull
  public final MaterialTextView itemIconTxt;

  @NonNull
  public final MaterialTextView itemMessage;

  @NonNull
  public final MaterialTextView itemMessagesCount;

  @NonNull
  public final MaterialButton itemOpenChat;

  @NonNull
  public final MaterialTextView itemUser;

  /**
   * Holds the model last passed to setModel and stays null until then, so getModel may return
   * null.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Stores the views that a subclass resolved; _localFieldCount goes up to the superclass as the
   * number of observed slots it tracks.
   */
  protected EventOverviewChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemIconImg, MaterialTextView itemIconTxt, MaterialTextView itemMessage,
      MaterialTextView itemMessagesCount, MaterialButton itemOpenChat,
      MaterialTextView itemUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIconImg = itemIconImg;
    this.itemIconTxt = itemIconTxt;
    this.itemMessage = itemMessage;
    this.itemMessagesCount = itemMessagesCount;
    this.itemOpenChat = itemOpenChat;
    this.itemUser = itemUser;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewChatBinding>inflateInternal(inflater, R.layout.event_overview_chat, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no parent layout
    // parameters.
    return ViewDataBinding.<EventOverviewChatBinding>inflateInternal(inflater, R.layout.event_overview_chat, null, false, component);
  }

  public static EventOverviewChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from event_overview_chat instead of inflating a new one;
    // the layout id selects the binding to build.
    return (EventOverviewChatBinding)bind(component, view, R.layout.event_overview_chat);
  }
}
