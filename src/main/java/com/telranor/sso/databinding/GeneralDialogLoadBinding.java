/*
 * Declares the typed binding for the general_dialog_load layout: the included loader binding, the
 * message text view, and the BaseModel handed down to the loader. The static factories inflate
 * general_dialog_load or attach to a view already inflated from it. Those without a component
 * argument supply DataBindingUtil's default component and forward to the ones that take it.
 * getModel only returns what the subclass's setModel last stored.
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

@SuppressWarnings("unchecked")
public abstract class GeneralDialogLoadBinding extends ViewDataBinding {
  @Nullable
  public final com.telranor.sso.databinding.GeneralLoaderBinding generalProgressLoad;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemMessage;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes 1 for _localFieldCount, the slot it uses to watch the loader binding.
   */
  protected GeneralDialogLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telranor.sso.databinding.GeneralLoaderBinding generalProgressLoad,
      androidx.appcompat.widget.AppCompatTextView itemMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalProgressLoad = generalProgressLoad;
    this.itemMessage = itemMessage;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GeneralDialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root serves only for layout params unless attachToRoot is true, in which case the new view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralDialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralDialogLoadBinding>inflateInternal(inflater, R.layout.general_dialog_load, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralDialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralDialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, with no parent layout params applied.
    return ViewDataBinding.<GeneralDialogLoadBinding>inflateInternal(inflater, R.layout.general_dialog_load, null, false, component);
  }

  public static GeneralDialogLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralDialogLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to the views of an existing general_dialog_load view rather than inflating new
    // ones.
    return (GeneralDialogLoadBinding)bind(component, view, R.layout.general_dialog_load);
  }
}
