/*
 * Base binding for the game_lineup_pick_category_child layout: it keeps the divider, image, name,
 * number and select views plus a model field, and leaves setModel to a subclass. The static
 * inflate and bind overloads all reach inflateInternal or ViewDataBinding.bind with this layout's
 * id and cast the result to this type.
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

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the game_lineup_pick_category_child layout, with its itemDivider, itemImage, itemName, itemNumber, itemSelect.
 */
public abstract class GameLineupPickCategoryChildBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider itemDivider;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemNumber;

  @NonNull
  public final ShapeableImageView itemSelect;

  /**
   * Holds the last model given to setModel; getModel returns it, or null before one is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Views arrive in the fixed order divider, image, name, number, select; a subclass that passes
   * them in another order assigns views to the wrong fields.
   */
  protected GameLineupPickCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider itemDivider,
      ShapeableImageView itemImage,
      MaterialTextView itemName,
      MaterialTextView itemNumber,
      ShapeableImageView itemSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.itemSelect = itemSelect;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameLineupPickCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupPickCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null; with attachToRoot false, the returned view is not added to
    // it.
    return ViewDataBinding.<GameLineupPickCategoryChildBinding>inflateInternal(inflater, R.layout.game_lineup_pick_category_child, root, attachToRoot, component);
  }

  @NonNull
  public static GameLineupPickCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupPickCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view gets no parent layout params and stays detached.
    return ViewDataBinding.<GameLineupPickCategoryChildBinding>inflateInternal(inflater, R.layout.game_lineup_pick_category_child, null, false, component);
  }

  public static GameLineupPickCategoryChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLineupPickCategoryChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and the layout id selects the binding.
    return (GameLineupPickCategoryChildBinding)bind(component, view, R.layout.game_lineup_pick_category_child);
  }
}
