/*
 * Gives typed access to the photo_gallery_item layout: an included restricted-content binding, the
 * ConstraintLayout parent of the image, the image view itself, and a bindable BaseModel in mModel.
 * The short static factories add the default binding component and call their long forms, which
 * pass R.layout.photo_gallery_item to ViewDataBinding. The included binding is exposed as a
 * binding object, so the subclass can forward invalidation, lifecycle and rebinding to it.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class PhotoGalleryItemBinding extends ViewDataBinding {
  /**
   * The binding for the included restricted-content layout, not a plain view.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  /**
   * The view that hosts the include; the subclass clears its tag.
   */
  @NonNull
  public final ConstraintLayout imageParent;

  /**
   * The image view, found by its id.
   */
  @NonNull
  public final AppCompatImageView imageSource;

  /**
   * Bindable model shared with the subclass; getModel reads it.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes the include, the parent and the image in this order.
   */
  protected PhotoGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, ConstraintLayout imageParent,
      AppCompatImageView imageSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.imageParent = imageParent;
    this.imageSource = imageSource;
  }

  /**
   * Implemented by the subclass, which stores the value.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item together with its restricted-content include.
    return ViewDataBinding.<PhotoGalleryItemBinding>inflateInternal(inflater, R.layout.photo_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; suited to callers that add the view later.
    return ViewDataBinding.<PhotoGalleryItemBinding>inflateInternal(inflater, R.layout.photo_gallery_item, null, false, component);
  }

  public static PhotoGalleryItemBinding bind(@NonNull View view) {
    // Binds an already inflated item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view from photo_gallery_item.
    return (PhotoGalleryItemBinding)bind(component, view, R.layout.photo_gallery_item);
  }
}
