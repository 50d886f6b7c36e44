/*
 * Gives typed access to the info_header_content views: the main image, a business image, a badge
 * image, a title and a subtitle. It also holds one optional BaseModel. Instances come from inflate
 * or bind, which pass this layout's id to ViewDataBinding so the concrete subclass finds the
 * views. The fields are then fixed, and the model is written through setModel and read through
 * getModel. Nothing here sets text or images, so callers fill the views through these fields.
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

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the info_header_content layout, with its itemImage, itemImageBadge, itemImageBusiness, itemSubtitle, itemTitle.
 */
public abstract class InfoHeaderContentBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument and never replaced.
   */
  @NonNull
  public final AppCompatImageView itemImage;

  /**
   * Passed in from a different slot than its name order suggests, so the subclass's casts decide
   * which image lands here.
   */
  @NonNull
  public final AppCompatImageView itemImageBadge;

  @NonNull
  public final AppCompatImageView itemImageBusiness;

  @NonNull
  public final MaterialTextView itemSubtitle;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected BaseModel mModel;

  /**
   * The five views arrive in name order: image, badge, business, subtitle, title.
   */
  protected InfoHeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage,
      AppCompatImageView itemImageBadge,
      AppCompatImageView itemImageBusiness,
      MaterialTextView itemSubtitle,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemImageBadge = itemImageBadge;
    this.itemImageBusiness = itemImageBusiness;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static InfoHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component. attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards to inflateInternal with this layout id and the given component.
    return ViewDataBinding.<InfoHeaderContentBinding>inflateInternal(inflater, R.layout.info_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static InfoHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the header is detached and gets no container layout params.
    return ViewDataBinding.<InfoHeaderContentBinding>inflateInternal(inflater, R.layout.info_header_content, null, false, component);
  }

  public static InfoHeaderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a root from info_header_content, since the binding is cast to this type.
    return (InfoHeaderContentBinding)bind(component, view, R.layout.info_header_content);
  }
}
