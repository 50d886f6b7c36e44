/*
 * Exposes the root container and the image and vote views of the event photo item layout as final
 * fields, together with a bindable model whose setter a subclass supplies. Unlike the two card
 * layouts, the root view is itself a public field, imageParent. Instances come from the inflate
 * overloads, which build a tree from R.layout.event_photo_item, or from bind, which wraps a tree
 * already inflated from that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageParent;

  @NonNull
  public final MaterialCardView imageParentSource;

  @NonNull
  public final AppCompatImageView imageSource;

  @NonNull
  public final AppCompatImageView imageVote;

  @NonNull
  public final MaterialTextView imageVoteCount;

  @NonNull
  public final MaterialCardView imageVoteParent;

  /**
   * Null until setModel stores a model, and getModel returns it unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views arrive in parameter order with the root container first, and _localFieldCount goes
   * unchanged to the ViewDataBinding constructor.
   */
  protected EventPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageParent, MaterialCardView imageParentSource,
      AppCompatImageView imageSource, AppCompatImageView imageVote,
      MaterialTextView imageVoteCount, MaterialCardView imageVoteParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageParent = imageParent;
    this.imageParentSource = imageParentSource;
    this.imageSource = imageSource;
    this.imageVote = imageVote;
    this.imageVoteCount = imageVoteCount;
    this.imageVoteParent = imageVoteParent;
  }

  /**
   * Left abstract so callers holding the base type can set the model.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventPhotoItemBinding>inflateInternal(inflater, R.layout.event_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent until the caller adds it.
    return ViewDataBinding.<EventPhotoItemBinding>inflateInternal(inflater, R.layout.event_photo_item, null, false, component);
  }

  public static EventPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method builds the binding that matches this layout id for the view, and the result
    // is cast here.
    return (EventPhotoItemBinding)bind(component, view, R.layout.event_photo_item);
  }
}
