/*
 * Exposes the eleven views of the social_media_preview_content layout as final fields and holds
 * the BaseModel bound to the layout. There are three FrameLayout containers, six image views and
 * two text views. Instances come from the static inflate or bind methods, which pass
 * R.layout.social_media_preview_content to ViewDataBinding and cast the result. A concrete
 * subclass implements setModel, while getModel returns the shared mModel field. The overloads
 * without a component argument pass DataBindingUtil's default component into the matching overload
 * that takes one.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

/**
 * Abstract so a layout-specific subclass can implement setModel and the binding pass; every view
 * field is assigned once, in the constructor.
 */
public abstract class SocialMediaPreviewContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemContainerImageOne;

  @NonNull
  public final FrameLayout itemContainerImageThree;

  @NonNull
  public final FrameLayout itemContainerImageTwo;

  @NonNull
  public final AppCompatImageView itemImageOne;

  @NonNull
  public final AppCompatImageView itemImageOnePlay;

  @NonNull
  public final AppCompatImageView itemImageThree;

  @NonNull
  public final AppCompatTextView itemImageThreeCount;

  @NonNull
  public final AppCompatTextView itemImageThreeCountInfo;

  @NonNull
  public final AppCompatImageView itemImageThreePlay;

  @NonNull
  public final AppCompatImageView itemImageTwo;

  @NonNull
  public final AppCompatImageView itemImageTwoPlay;

  @Bindable
  protected BaseModel mModel;

  /**
   * The view parameters follow the fields' alphabetical order, not their order in the layout, so a
   * subclass must pass each view in exactly this position or the fields end up pointing at the
   * wrong views.
   */
  protected SocialMediaPreviewContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout itemContainerImageOne, FrameLayout itemContainerImageThree,
      FrameLayout itemContainerImageTwo, AppCompatImageView itemImageOne,
      AppCompatImageView itemImageOnePlay, AppCompatImageView itemImageThree,
      AppCompatTextView itemImageThreeCount, AppCompatTextView itemImageThreeCountInfo,
      AppCompatImageView itemImageThreePlay, AppCompatImageView itemImageTwo,
      AppCompatImageView itemImageTwoPlay) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainerImageOne = itemContainerImageOne;
    this.itemContainerImageThree = itemContainerImageThree;
    this.itemContainerImageTwo = itemContainerImageTwo;
    this.itemImageOne = itemImageOne;
    this.itemImageOnePlay = itemImageOnePlay;
    this.itemImageThree = itemImageThree;
    this.itemImageThreeCount = itemImageThreeCount;
    this.itemImageThreeCountInfo = itemImageThreeCountInfo;
    this.itemImageThreePlay = itemImageThreePlay;
    this.itemImageTwo = itemImageTwo;
    this.itemImageTwoPlay = itemImageTwoPlay;
  }

  /**
   * Left to the subclass so it can decide whether a new model marks anything dirty.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static SocialMediaPreviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root so the layout's root params are resolved against it; attachToRoot
    // decides whether the view is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaPreviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout must map to this binding type, or the cast in inflateInternal's caller
    // fails.
    return ViewDataBinding.<SocialMediaPreviewContentBinding>inflateInternal(inflater, R.layout.social_media_preview_content, root, attachToRoot, component);
  }

  @NonNull
  public static SocialMediaPreviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaPreviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached view to add itself.
    return ViewDataBinding.<SocialMediaPreviewContentBinding>inflateInternal(inflater, R.layout.social_media_preview_content, null, false, component);
  }

  public static SocialMediaPreviewContentBinding bind(@NonNull View view) {
    // Works only on a view that is the root of an inflated social_media_preview_content layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialMediaPreviewContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type holds only when the layout id resolves to this binding class or one of
    // its subclasses.
    return (SocialMediaPreviewContentBinding)bind(component, view, R.layout.social_media_preview_content);
  }
}
