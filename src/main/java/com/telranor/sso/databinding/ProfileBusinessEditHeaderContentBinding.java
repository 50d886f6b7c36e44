/*
 * Gives typed references to the four views of the profile_business_edit_header_content layout and
 * holds one bindable model. Its inflate and bind factories resolve the default data binding
 * component when none is given and pass this layout's id to the library. How the model reaches the
 * views is left to the implementation of setModel.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileBusinessEditHeaderContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat expandedContent;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemSubtitle;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Stays null until setModel runs; getModel returns it as is.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Stores the views exactly as given. The implementation passes slot 0 of its bindings array as
   * expandedContent.
   */
  protected ProfileBusinessEditHeaderContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat expandedContent, AppCompatImageView itemImage,
      MaterialTextView itemSubtitle, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedContent = expandedContent;
    this.itemImage = itemImage;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, the caller adds the view later and root is used only for layout
   * parameters.
   */
  @NonNull
  public static ProfileBusinessEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBusinessEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileBusinessEditHeaderContentBinding>inflateInternal(inflater, R.layout.profile_business_edit_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBusinessEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and an explicit component; the non-deprecated single-argument overload
   * forwards here with the default component.
   */
  @Deprecated
  @NonNull
  public static ProfileBusinessEditHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileBusinessEditHeaderContentBinding>inflateInternal(inflater, R.layout.profile_business_edit_header_content, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static ProfileBusinessEditHeaderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBusinessEditHeaderContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileBusinessEditHeaderContentBinding)bind(component, view, R.layout.profile_business_edit_header_content);
  }
}
