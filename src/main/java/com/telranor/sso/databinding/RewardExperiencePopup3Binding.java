/*
 * Abstract binding for the reward_experience_popup_3 layout. It exposes an item_edit text view and
 * an item_phone TextInputEditText, plus a bindable BaseModel whose setter a subclass supplies. The
 * inflate overloads pass reward_experience_popup_3 to ViewDataBinding.inflateInternal, either
 * attached to a parent or detached. The bind overloads wrap an already inflated view, and
 * overloads without a component use DataBindingUtil's default one.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardExperiencePopup3Binding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemEdit;

  @NonNull
  public final TextInputEditText itemPhone;

  @Bindable
  protected BaseModel mModel;

  /**
   * The argument order is edit then phone; the subclass passes them from bindings slots 3 and 2.
   */
  protected RewardExperiencePopup3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemEdit, TextInputEditText itemPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEdit = itemEdit;
    this.itemPhone = itemPhone;
  }

  /**
   * In the subclass, setting the model flags it dirty and requests a rebind, which retints the
   * input layout.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only lends layout params.
   */
  @NonNull
  public static RewardExperiencePopup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardExperiencePopup3Binding>inflateInternal(inflater, R.layout.reward_experience_popup_3, root, attachToRoot, component);
  }

  @NonNull
  public static RewardExperiencePopup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<RewardExperiencePopup3Binding>inflateInternal(inflater, R.layout.reward_experience_popup_3, null, false, component);
  }

  public static RewardExperiencePopup3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardExperiencePopup3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from reward_experience_popup_3.
    return (RewardExperiencePopup3Binding)bind(component, view, R.layout.reward_experience_popup_3);
  }
}
