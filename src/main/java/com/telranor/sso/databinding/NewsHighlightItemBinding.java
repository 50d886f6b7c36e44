/*
 * Gives typed access to the news_highlight_item layout's seven views: images, play and type icons,
 * restricted lock and unlock, a tag container and a title. The inflate and bind methods pass the
 * layout id to ViewDataBinding, which creates the subclass. The subclass then supplies the views
 * to this constructor. A BaseModel is attached with setModel and read with getModel.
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
import com.telranor.sso.gui.components.restricted.RestrictedLock;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the news_highlight_item layout, with its itemImage, itemPlay, itemRestrictedLock, itemRestrictedUnlock, itemTags, itemTitle, itemType.
 */
public abstract class NewsHighlightItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatImageView itemPlay;

  @NonNull
  public final RestrictedLock itemRestrictedLock;

  @NonNull
  public final RestrictedUnlock itemRestrictedUnlock;

  @NonNull
  public final LinearLayoutCompat itemTags;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final AppCompatImageView itemType;

  @Bindable
  protected BaseModel mModel;

  /**
   * Parameters come in name order, which differs from the slot order of the subclass's id table.
   * Each argument must be matched by field type and name, not by position in that table.
   */
  protected NewsHighlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage,
      AppCompatImageView itemPlay,
      RestrictedLock itemRestrictedLock,
      RestrictedUnlock itemRestrictedUnlock,
      LinearLayoutCompat itemTags,
      MaterialTextView itemTitle,
      AppCompatImageView itemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemPlay = itemPlay;
    this.itemRestrictedLock = itemRestrictedLock;
    this.itemRestrictedUnlock = itemRestrictedUnlock;
    this.itemTags = itemTags;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
  }

  /**
   * The subclass records the value in mModel, sets the model dirty bit and asks for a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static NewsHighlightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsHighlightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true; otherwise it only provides layout
    // parameters.
    return ViewDataBinding.<NewsHighlightItemBinding>inflateInternal(inflater, R.layout.news_highlight_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsHighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsHighlightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<NewsHighlightItemBinding>inflateInternal(inflater, R.layout.news_highlight_item, null, false, component);
  }

  public static NewsHighlightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsHighlightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from news_highlight_item fits, and the returned binding is cast to this
    // type.
    return (NewsHighlightItemBinding)bind(component, view, R.layout.news_highlight_item);
  }
}
