/*
 * Gives typed access to the custom check box, image and label of the intro_favorite_item_content
 * layout and carries a nullable BaseModel. Callers use inflate to build a new tree or bind to wrap
 * an existing one. Both routes go through ViewDataBinding with
 * R.layout.intro_favorite_item_content and are cast back to this type. The concrete subclass sets
 * the three view fields in its constructor and provides setModel.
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
import com.telranor.sso.gui.components.checkbox.AppCheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the intro_favorite_item_content layout, with its itemCheckBox, itemImage, itemLabel.
 */
public abstract class IntroFavoriteItemContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCheckBox itemCheckBox;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemLabel;

  /**
   * Assigned only by the subclass's setModel. getModel returns null until a model has been set.
   */
  @Bindable
  protected BaseModel mModel;

  protected IntroFavoriteItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCheckBox itemCheckBox,
      AppCompatImageView itemImage,
      MaterialTextView itemLabel) {
    // Passes the observed-field count up unchanged. The subclass shown for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckBox = itemCheckBox;
    this.itemImage = itemImage;
    this.itemLabel = itemLabel;
  }

  /**
   * Accepts null. Implementations store the model, set its dirty bit and ask for a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static IntroFavoriteItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroFavoriteItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<IntroFavoriteItemContentBinding>inflateInternal(inflater, R.layout.intro_favorite_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static IntroFavoriteItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroFavoriteItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<IntroFavoriteItemContentBinding>inflateInternal(inflater, R.layout.intro_favorite_item_content, null, false, component);
  }

  public static IntroFavoriteItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFavoriteItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against this layout id, and the cast then assumes the returned
    // binding belongs to this layout.
    return (IntroFavoriteItemContentBinding)bind(component, view, R.layout.intro_favorite_item_content);
  }
}
