/*
 * Declares the typed handle for one rule item row: a description text, an image and a points text,
 * plus two bindable variables, a model and an action-points item. The static inflate and bind
 * factories all resolve to the user_rule_item layout. The two setters are left to a subclass, and
 * the getters return whatever was last stored.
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

import com.telranor.sdk.model.ActionPointsActionsItem;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserRuleItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppMaterialTextView itemPoints;

  /**
   * Source of the row's branding colours; set through setModel.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The item for this row; set through setLadderLevelsItem.
   */
  @Bindable
  protected ActionPointsActionsItem mLadderLevelsItem;

  protected UserRuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDescription, AppCompatImageView itemImage,
      AppMaterialTextView itemPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemPoints = itemPoints;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  public abstract void setLadderLevelsItem(@Nullable ActionPointsActionsItem LadderLevelsItem);

  @Nullable
  public ActionPointsActionsItem getLadderLevelsItem() {
    return mLadderLevelsItem;
  }

  @NonNull
  public static UserRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<UserRuleItemBinding>inflateInternal(inflater, R.layout.user_rule_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root has no parent layout parameters until it is added
    // to one.
    return ViewDataBinding.<UserRuleItemBinding>inflateInternal(inflater, R.layout.user_rule_item, null, false, component);
  }

  @NonNull
  public static UserRuleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRuleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a user_rule_item layout.
    return (UserRuleItemBinding)bind(component, view, R.layout.user_rule_item);
  }
}
