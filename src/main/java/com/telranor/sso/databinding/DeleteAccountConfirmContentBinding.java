/*
 * Exposes the single PinView of the delete_account_confirm_content layout and a bindable
 * BaseModel. Instances come from inflate, which builds the layout from its resource id, or from
 * bind, which wraps a view already inflated from it. Each overload without a component argument
 * forwards the default DataBindingComponent to its deprecated counterpart. The concrete subclass
 * supplies itemCode and setModel.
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
import com.chaos.view.PinView;

public abstract class DeleteAccountConfirmContentBinding extends ViewDataBinding {
  @NonNull
  public final PinView itemCode;

  /**
   * Protected so the subclass can assign it in setModel. getModel returns whatever was last
   * assigned, or null before that.
   */
  @Bindable
  protected BaseModel mModel;

  protected DeleteAccountConfirmContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinView itemCode) {
    super(_bindingComponent, _root, _localFieldCount);
    // itemCode is final and never reassigned, so it keeps pointing at the PinView handed in here.
    this.itemCode = itemCode;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static DeleteAccountConfirmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountConfirmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters. The return value is this binding in both cases.
    return ViewDataBinding.<DeleteAccountConfirmContentBinding>inflateInternal(inflater, R.layout.delete_account_confirm_content, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteAccountConfirmContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountConfirmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountConfirmContentBinding>inflateInternal(inflater, R.layout.delete_account_confirm_content, null, false, component);
  }

  public static DeleteAccountConfirmContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAccountConfirmContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeleteAccountConfirmContentBinding)bind(component, view, R.layout.delete_account_confirm_content);
  }
}
