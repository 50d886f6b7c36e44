/*
 * Declares the binding for the subscriber cards screen. It exposes a recycler view, an
 * OrgSubscribeContent view and the binding of an included branded toolbar layout, plus a @Bindable
 * model. The inflate overloads supply the default component and inflate subscriber_cards_fragment
 * through inflateInternal, and bind wraps a view already inflated from that layout.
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
import com.telranor.sso.gui.components.subscriber.OrgSubscribeContent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the subscriber_cards_fragment layout, with its recyclerView, subscriberContentView, toolbarAppBranded.
 */
public abstract class SubscriberCardsFragmentBinding extends ViewDataBinding {
  /**
   * Each public field is final and set once in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OrgSubscribeContent subscriberContentView;

  /**
   * This is the toolbar's own binding, not a view, and the subclass passes the current model down
   * to it.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  @Bindable
  protected BaseModel mModel;

  /**
   * Parameters come in the order recycler view, content view, toolbar binding, and a subclass
   * passes them in that order.
   */
  protected SubscriberCardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      OrgSubscribeContent subscriberContentView,
      ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.subscriberContentView = subscriberContentView;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static SubscriberCardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriberCardsFragmentBinding>inflateInternal(inflater, R.layout.subscriber_cards_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriberCardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriberCardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container.
    return ViewDataBinding.<SubscriberCardsFragmentBinding>inflateInternal(inflater, R.layout.subscriber_cards_fragment, null, false, component);
  }

  public static SubscriberCardsFragmentBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from subscriber_cards_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriberCardsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriberCardsFragmentBinding)bind(component, view, R.layout.subscriber_cards_fragment);
  }
}
