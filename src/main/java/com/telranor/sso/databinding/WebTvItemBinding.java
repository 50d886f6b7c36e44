/*
 * Declares the binding type for one web TV list item. It exposes the item's image, play icon,
 * title, date, tag container, card and the restricted-content include as public fields, and holds
 * the bindable model. Its inflate and bind entry points resolve to layout web_tv_item, and a
 * subclass finds the views and implements setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class WebTvItemBinding extends ViewDataBinding {
  /**
   * A binding of an included layout, not a view; the include's own views are reached through it.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final LinearLayoutCompat itemContainerTags;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final ShapeableImageView itemPlay;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * The card that contains the restricted-content include.
   */
  @NonNull
  public final MaterialCardView parentImage;

  /**
   * Set through the subclass's setModel; null until then.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views arrive already found, and the constructor only stores them in the order the subclass
   * passes them.
   */
  protected WebTvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent,
      LinearLayoutCompat itemContainerTags, MaterialTextView itemDate, AppCompatImageView itemImage,
      ShapeableImageView itemPlay, MaterialTextView itemTitle, MaterialCardView parentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemContainerTags = itemContainerTags;
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemPlay = itemPlay;
    this.itemTitle = itemTitle;
    this.parentImage = parentImage;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static WebTvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WebTvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the item view is returned
    // unattached, which suits list items that their container adds later.
    return ViewDataBinding.<WebTvItemBinding>inflateInternal(inflater, R.layout.web_tv_item, root, attachToRoot, component);
  }

  @NonNull
  public static WebTvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WebTvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<WebTvItemBinding>inflateInternal(inflater, R.layout.web_tv_item, null, false, component);
  }

  public static WebTvItemBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WebTvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view, or creates one for layout web_tv_item.
    return (WebTvItemBinding)bind(component, view, R.layout.web_tv_item);
  }
}
