/*
 * Declares the typed binding for the social post bottom sheet: six public view fields and a
 * @Bindable model that a subclass stores through setModel. The static inflate overloads resolve
 * the default DataBindingComponent and pass the social_bottom_sheet_fragment layout id to
 * inflateInternal, which inflates the layout and returns its binding. bind does the same for a
 * view that is already inflated. Callers then reach the views through the fields and supply a
 * BaseModel.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the social_bottom_sheet_fragment layout, with its socialPostContainerMedia, socialPostDate, socialPostMessage, socialPostShare, socialPostTitle, socialPostType.
 */
public abstract class SocialBottomSheetFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor from the views the subclass
   * located, and the annotations promise they are never null.
   */
  @NonNull
  public final LinearLayoutCompat socialPostContainerMedia;

  @NonNull
  public final MaterialTextView socialPostDate;

  @NonNull
  public final MaterialTextView socialPostMessage;

  @NonNull
  public final AppCompatImageView socialPostShare;

  @NonNull
  public final MaterialTextView socialPostTitle;

  @NonNull
  public final AppCompatImageView socialPostType;

  @Bindable
  protected BaseModel mModel;

  /**
   * Stores views that are already located. A subclass passes them in this parameter order, so
   * reordering the parameters means changing the casts at every call.
   */
  protected SocialBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat socialPostContainerMedia,
      MaterialTextView socialPostDate,
      MaterialTextView socialPostMessage,
      AppCompatImageView socialPostShare,
      MaterialTextView socialPostTitle,
      AppCompatImageView socialPostType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialPostContainerMedia = socialPostContainerMedia;
    this.socialPostDate = socialPostDate;
    this.socialPostMessage = socialPostMessage;
    this.socialPostShare = socialPostShare;
    this.socialPostTitle = socialPostTitle;
    this.socialPostType = socialPostType;
  }

  /**
   * The implementation shown stores the model in mModel, marks it dirty, notifies listeners and
   * requests a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it, as with LayoutInflater.
   */
  @NonNull
  public static SocialBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged; the non-deprecated overloads supply the default
    // one.
    return ViewDataBinding.<SocialBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.social_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SocialBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // attached nowhere.
    return ViewDataBinding.<SocialBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.social_bottom_sheet_fragment, null, false, component);
  }

  /**
   * Meant for a view already inflated from social_bottom_sheet_fragment; the result is cast to
   * this binding type.
   */
  public static SocialBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialBottomSheetFragmentBinding)bind(component, view, R.layout.social_bottom_sheet_fragment);
  }
}
