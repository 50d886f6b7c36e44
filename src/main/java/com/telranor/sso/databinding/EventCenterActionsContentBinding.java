/*
 * Declares the typed view references and the model variable for the event-center action bar
 * layout, together with static factories that inflate or bind that layout. Every inflate and bind
 * path ends in the base class, keyed by R.layout.event_center_actions_content, and casts the
 * result to this type. The overloads without a component argument supply DataBindingUtil's default
 * component. setModel is left abstract for the subclass, which stores the model and schedules a
 * rebind, while getModel only returns the stored field.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;

public abstract class EventCenterActionsContentBinding extends ViewDataBinding {
  // views
  public final MaterialButton itemActionCamera;

  public final MaterialButton itemActionChat;

  public final MaterialButton itemActionLocation;

  public final MaterialButton itemActionMTickets;

  public final MaterialButton itemActionStats;

  public final MaterialButton itemActionTickets;

  /**
   * The concrete subclass fills this from slot 0 of its bindings array, the layout's root.
   */
  public final HorizontalScrollView itemParent;

  // variables
  @Bindable
  protected BaseModel mModel;

  /**
   * Parameters are stored in field order; the concrete subclass supplies them from its bindings
   * array by slot index.
   */
  protected EventCenterActionsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton itemActionCamera, MaterialButton itemActionChat,
      MaterialButton itemActionLocation, MaterialButton itemActionMTickets,
      MaterialButton itemActionStats, MaterialButton itemActionTickets,
      HorizontalScrollView itemParent) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the primary color LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActionCamera = itemActionCamera;
    this.itemActionChat = itemActionChat;
    this.itemActionLocation = itemActionLocation;
    this.itemActionMTickets = itemActionMTickets;
    this.itemActionStats = itemActionStats;
    this.itemActionTickets = itemActionTickets;
    this.itemParent = itemParent;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventCenterActionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EventCenterActionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the root only supplies layout parameters and the new view is not
    // added to it.
    return (EventCenterActionsContentBinding)inflateInternal(inflater, R.layout.event_center_actions_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EventCenterActionsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static EventCenterActionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the layout parameters of the layout's root element are not
    // applied.
    return (EventCenterActionsContentBinding)inflateInternal(inflater, R.layout.event_center_actions_content, null, false, bindingComponent);
  }

  @NonNull
  public static EventCenterActionsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static EventCenterActionsContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout; the layout id tells the base class which
    // binding class to create.
    return (EventCenterActionsContentBinding)bind(bindingComponent, view, R.layout.event_center_actions_content);
  }
}
