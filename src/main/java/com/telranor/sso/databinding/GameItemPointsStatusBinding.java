/*
 * Declares the typed handle for the game item points-status layout: a single AppMaterialTextView
 * plus the bindable model. Static methods inflate the layout or bind to an existing view. The
 * overloads without a component parameter supply the default binding component and forward to the
 * deprecated ones that name the layout resource.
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
import com.telranor.sso.gui.components.textview.AppMaterialTextView;

public abstract class GameItemPointsStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppMaterialTextView itemPointsStatus;

  /**
   * Only subclasses write it; getModel returns null until setModel has stored something.
   */
  @Bindable
  protected BaseModel mModel;

  protected GameItemPointsStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppMaterialTextView itemPointsStatus) {
    // The local field count is passed up unchanged; the implementation passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPointsStatus = itemPointsStatus;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameItemPointsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameItemPointsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemPointsStatusBinding>inflateInternal(inflater, R.layout.game_item_points_status, root, attachToRoot, component);
  }

  @NonNull
  public static GameItemPointsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameItemPointsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null here, so the view comes back unattached.
    return ViewDataBinding.<GameItemPointsStatusBinding>inflateInternal(inflater, R.layout.game_item_points_status, null, false, component);
  }

  @NonNull
  public static GameItemPointsStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameItemPointsStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (GameItemPointsStatusBinding)bind(component, view, R.layout.game_item_points_status);
  }
}
