/*
 * Typed handle for the player_bio_fragment layout, exposing a label and a value MaterialTextView
 * plus a nullable BaseModel variable. The inflate overloads build the view tree and bind wraps an
 * existing one; each route passes the player_bio_fragment layout id to ViewDataBinding, and the
 * subclass decides how the model reaches the views.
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

public abstract class PlayerBioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final MaterialTextView itemValue;

  @Bindable
  protected BaseModel mModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected PlayerBioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemLabel, MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PlayerBioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.player_bio_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PlayerBioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return ViewDataBinding.<PlayerBioFragmentBinding>inflateInternal(inflater, R.layout.player_bio_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerBioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.player_bio_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PlayerBioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the tree detached, without parent layout parameters.
    return ViewDataBinding.<PlayerBioFragmentBinding>inflateInternal(inflater, R.layout.player_bio_fragment, null, false, component);
  }

  public static PlayerBioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PlayerBioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from player_bio_fragment instead of creating a new tree.
    return (PlayerBioFragmentBinding)bind(component, view, R.layout.player_bio_fragment);
  }
}
