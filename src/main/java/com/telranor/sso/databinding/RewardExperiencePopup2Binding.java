/*
 * Abstract binding for the reward_experience_popup_2 layout. It exposes the item_email text view
 * as a final field and holds a bindable BaseModel, and it leaves setModel to a subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, either under a
 * parent or detached. The bind overloads wrap a view that has already been inflated. Overloads
 * that take no component fill in DataBindingUtil's default component, and callers get an instance
 * of a concrete subclass.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardExperiencePopup2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemEmail;

  @Bindable
  protected BaseModel mModel;

  /**
   * Stores the view the subclass already located; _localFieldCount tells the base class how many
   * observable slots to track for this layout.
   */
  protected RewardExperiencePopup2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
  }

  /**
   * The subclass decides whether assigning a model marks anything dirty or schedules a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is left unattached.
   */
  @NonNull
  public static RewardExperiencePopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardExperiencePopup2Binding>inflateInternal(inflater, R.layout.reward_experience_popup_2, root, attachToRoot, component);
  }

  @NonNull
  public static RewardExperiencePopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperiencePopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view tree with no parent layout params.
    return ViewDataBinding.<RewardExperiencePopup2Binding>inflateInternal(inflater, R.layout.reward_experience_popup_2, null, false, component);
  }

  public static RewardExperiencePopup2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardExperiencePopup2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from reward_experience_popup_2.
    return (RewardExperiencePopup2Binding)bind(component, view, R.layout.reward_experience_popup_2);
  }
}
