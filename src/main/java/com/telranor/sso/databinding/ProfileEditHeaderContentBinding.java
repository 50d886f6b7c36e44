/*
 * Declares typed handles for the profile edit header layout, a model slot, and the inflate and
 * bind factories for profile_edit_header_content. The handles are final and are set once by the
 * subclass constructor. setModel is abstract and getModel reads mModel. Overloads without a
 * component fall back to DataBindingUtil's default component.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileEditHeaderContentBinding extends ViewDataBinding {
  /**
   * In the subclass this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final LinearLayoutCompat expandedContent;

  @NonNull
  public final AppCompatImageView itemImage;

  /**
   * itemImageEdit is a text view and itemImageEditIndicator a button. Both are plain handles, with
   * no listeners attached here.
   */
  @NonNull
  public final MaterialTextView itemImageEdit;

  @NonNull
  public final MaterialButton itemImageEditIndicator;

  @NonNull
  public final MaterialTextView itemSubtitle;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * The field stays null until a subclass stores a model.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Views are stored by position. Note that subtitle comes before title, so a subclass must pass
   * them in that order.
   */
  protected ProfileEditHeaderContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat expandedContent, AppCompatImageView itemImage,
      MaterialTextView itemImageEdit, MaterialButton itemImageEditIndicator,
      MaterialTextView itemSubtitle, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedContent = expandedContent;
    this.itemImage = itemImage;
    this.itemImageEdit = itemImageEdit;
    this.itemImageEditIndicator = itemImageEditIndicator;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ProfileEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in before delegating to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ProfileEditHeaderContentBinding>inflateInternal(inflater, R.layout.profile_edit_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned detached, without parent layout parameters.
    return ViewDataBinding.<ProfileEditHeaderContentBinding>inflateInternal(inflater, R.layout.profile_edit_header_content, null, false, component);
  }

  public static ProfileEditHeaderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view inflated from profile_edit_header_content, and the cast relies on that.
    return (ProfileEditHeaderContentBinding)bind(component, view, R.layout.profile_edit_header_content);
  }
}
