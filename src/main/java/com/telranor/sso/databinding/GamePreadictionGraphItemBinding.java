/*
 * Holds the single image view of the prediction graph item and an optional BaseModel. Static
 * factories inflate or bind layout game_preadiction_graph_item through ViewDataBinding, and
 * subclasses supply setModel.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class GamePreadictionGraphItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemImage;

  /**
   * Nullable model, set by subclasses and returned unchanged by getModel.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Stores the image view as given; _localFieldCount goes to ViewDataBinding.
   */
  protected GamePreadictionGraphItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GamePreadictionGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePreadictionGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; a non-null root also supplies layout params.
    return ViewDataBinding.<GamePreadictionGraphItemBinding>inflateInternal(inflater, R.layout.game_preadiction_graph_item, root, attachToRoot, component);
  }

  @NonNull
  public static GamePreadictionGraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePreadictionGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent layout params.
    return ViewDataBinding.<GamePreadictionGraphItemBinding>inflateInternal(inflater, R.layout.game_preadiction_graph_item, null, false, component);
  }

  public static GamePreadictionGraphItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePreadictionGraphItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout and casts it.
    return (GamePreadictionGraphItemBinding)bind(component, view, R.layout.game_preadiction_graph_item);
  }
}
