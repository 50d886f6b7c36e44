/*
 * Holds typed references to the photo gallery screen's views and exposes one bindable model, so
 * callers reach the views without looking them up by id. The static inflate methods build a view
 * tree from the photo_gallery_screen layout, while bind wraps a tree that already exists; both
 * routes go through the data binding library, which creates the concrete subclass. The model is
 * written only through the abstract setModel and read back through getModel, so the subclass
 * decides what a new model triggers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PhotoGalleryScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppMaterialTextView itemDownload;

  @NonNull
  public final AppMaterialTextView itemLike;

  @NonNull
  public final MaterialTextView itemLikes;

  @NonNull
  public final AppMaterialTextView itemShare;

  @NonNull
  public final MaterialTextView itemUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarAppBinding toolbarApp;

  @Bindable
  protected BaseModel mModel;

  /**
   * Subclasses pass in the views they located; the fields are final, so these references stay
   * fixed for the binding's life.
   */
  protected PhotoGalleryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppMaterialTextView itemDownload, AppMaterialTextView itemLike,
      MaterialTextView itemLikes, AppMaterialTextView itemShare, MaterialTextView itemUser,
      RecyclerView recyclerView, ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDownload = itemDownload;
    this.itemLike = itemLike;
    this.itemLikes = itemLikes;
    this.itemShare = itemShare;
    this.itemUser = itemUser;
    this.recyclerView = recyclerView;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static PhotoGalleryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoGalleryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoGalleryScreenBinding>inflateInternal(inflater, R.layout.photo_gallery_screen, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoGalleryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoGalleryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new tree unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<PhotoGalleryScreenBinding>inflateInternal(inflater, R.layout.photo_gallery_screen, null, false, component);
  }

  public static PhotoGalleryScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoGalleryScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from photo_gallery_screen, the layout id handed to the
    // library.
    return (PhotoGalleryScreenBinding)bind(component, view, R.layout.photo_gallery_screen);
  }
}
