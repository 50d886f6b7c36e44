/*
 * Gives typed, final access to the nine views of the business_user_collapsed layout and holds a
 * nullable BaseModel. Each static inflate and bind overload ends in a ViewDataBinding call keyed
 * by R.layout.business_user_collapsed, and the result is cast to this type, so the library's
 * lookup for that layout decides which concrete class is built. The subclass constructor passes
 * each view in once, before any caller receives the binding. The model is changed through the
 * abstract setModel and read back with getModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BusinessUserCollapsedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton collapsedChat;

  @NonNull
  public final ShapeableImageView collapsedCompanyImage;

  @NonNull
  public final LinearLayoutCompat collapsedContent;

  @NonNull
  public final MaterialButton collapsedLinkedin;

  @NonNull
  public final MaterialTextView collapsedUserCompany;

  @NonNull
  public final ShapeableImageView collapsedUserImage;

  @NonNull
  public final MaterialTextView collapsedUserJob;

  @NonNull
  public final MaterialTextView collapsedUserName;

  @NonNull
  public final MaterialButton collapsedWeb;

  @Bindable
  protected BaseModel mModel;

  /**
   * Views arrive already resolved, ordered alphabetically by name, and the subclass must keep that
   * order when it casts its bindings array. _localFieldCount tells the base class how many
   * observable fields it has to track.
   */
  protected BusinessUserCollapsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton collapsedChat, ShapeableImageView collapsedCompanyImage,
      LinearLayoutCompat collapsedContent, MaterialButton collapsedLinkedin,
      MaterialTextView collapsedUserCompany, ShapeableImageView collapsedUserImage,
      MaterialTextView collapsedUserJob, MaterialTextView collapsedUserName,
      MaterialButton collapsedWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedChat = collapsedChat;
    this.collapsedCompanyImage = collapsedCompanyImage;
    this.collapsedContent = collapsedContent;
    this.collapsedLinkedin = collapsedLinkedin;
    this.collapsedUserCompany = collapsedUserCompany;
    this.collapsedUserImage = collapsedUserImage;
    this.collapsedUserJob = collapsedUserJob;
    this.collapsedUserName = collapsedUserName;
    this.collapsedWeb = collapsedWeb;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessUserCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent can return null when no default has been set, and the overload it
    // forwards to accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. Otherwise root, when given,
    // only supplies layout parameters for the layout's top view.
    return ViewDataBinding.<BusinessUserCollapsedBinding>inflateInternal(inflater, R.layout.business_user_collapsed, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessUserCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<BusinessUserCollapsedBinding>inflateInternal(inflater, R.layout.business_user_collapsed, null, false, component);
  }

  @NonNull
  public static BusinessUserCollapsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserCollapsedBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here: the existing view is wrapped, and the layout id tells the base
    // class which binding type to create for it.
    return (BusinessUserCollapsedBinding)bind(component, view, R.layout.business_user_collapsed);
  }
}
