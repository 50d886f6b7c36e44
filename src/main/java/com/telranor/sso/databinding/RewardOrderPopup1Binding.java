/*
 * Abstract binding for the first reward order popup layout: it holds the email text view and a
 * BaseModel field, and offers static inflate and bind entry points that all end in ViewDataBinding
 * with that layout id. A subclass supplies setModel and the actual binding work.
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

public abstract class RewardOrderPopup1Binding extends ViewDataBinding {
  // bind model
  @Bindable
  protected BaseModel mModel;

  /**
   * Set once in the constructor from the view the subclass found, so it is fixed for the life of
   * the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemEmail;

  protected RewardOrderPopup1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView itemEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
  }

  /**
   * Each subclass decides whether storing the model also marks flags or schedules a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  /**
   * Getter holder for un-private field: mModel
   */
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RewardOrderPopup1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RewardOrderPopup1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters and the caller must add the view.
    return (RewardOrderPopup1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.reward_order_popup_1, root, attachToRoot, component);
  }

  @NonNull
  public static RewardOrderPopup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RewardOrderPopup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout parameters.
    return (RewardOrderPopup1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.reward_order_popup_1, null, false, component);
  }

  public static RewardOrderPopup1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RewardOrderPopup1Binding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; it binds the existing views instead of
    // inflating new ones.
    return (RewardOrderPopup1Binding)bind(component, view, R.layout.reward_order_popup_1);
  }
}
