/*
 * Gives typed, final access to the ten views of the business_user_expanded layout, among them a
 * FrameLayout that parents its images, and holds a nullable BaseModel. All inflate and bind
 * overloads pass R.layout.business_user_expanded to ViewDataBinding and cast the result, so the
 * library's mapping for that layout id picks the concrete class. The subclass fills every view
 * field in its constructor, so none changes after creation. The model is written through the
 * abstract setModel and read with getModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public abstract class BusinessUserExpandedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton expandedChat;

  @NonNull
  public final ShapeableImageView expandedCompanyImage;

  @NonNull
  public final LinearLayoutCompat expandedContent;

  @NonNull
  public final FrameLayout expandedImagesParent;

  @NonNull
  public final MaterialButton expandedLinkedin;

  @NonNull
  public final MaterialTextView expandedUserCompany;

  @NonNull
  public final ShapeableImageView expandedUserImage;

  @NonNull
  public final MaterialTextView expandedUserJob;

  @NonNull
  public final MaterialTextView expandedUserName;

  @NonNull
  public final MaterialButton expandedWeb;

  @Bindable
  protected BaseModel mModel;

  /**
   * Parameters are sorted alphabetically by field name, with expandedImagesParent between
   * expandedContent and expandedLinkedin. A subclass must cast its bindings in that same order, or
   * a view of the wrong type lands in a field.
   */
  protected BusinessUserExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton expandedChat, ShapeableImageView expandedCompanyImage,
      LinearLayoutCompat expandedContent, FrameLayout expandedImagesParent,
      MaterialButton expandedLinkedin, MaterialTextView expandedUserCompany,
      ShapeableImageView expandedUserImage, MaterialTextView expandedUserJob,
      MaterialTextView expandedUserName, MaterialButton expandedWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedChat = expandedChat;
    this.expandedCompanyImage = expandedCompanyImage;
    this.expandedContent = expandedContent;
    this.expandedImagesParent = expandedImagesParent;
    this.expandedLinkedin = expandedLinkedin;
    this.expandedUserCompany = expandedUserCompany;
    this.expandedUserImage = expandedUserImage;
    this.expandedUserJob = expandedUserJob;
    this.expandedUserName = expandedUserName;
    this.expandedWeb = expandedWeb;
  }

  /**
   * Accepts null, so callers can clear the model. What a new value triggers is up to the subclass.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessUserExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater creates the layout; with attachToRoot true it is also added to root, while with
    // false root only shapes the layout parameters.
    return ViewDataBinding.<BusinessUserExpandedBinding>inflateInternal(inflater, R.layout.business_user_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessUserExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root attributes are not resolved against a container and
    // nothing is attached.
    return ViewDataBinding.<BusinessUserExpandedBinding>inflateInternal(inflater, R.layout.business_user_expanded, null, false, component);
  }

  @NonNull
  public static BusinessUserExpandedBinding bind(@NonNull View view) {
    // Uses a view that is already inflated instead of creating one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessUserExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along is what lets the base class build a binding of this type, which
    // makes the cast line up.
    return (BusinessUserExpandedBinding)bind(component, view, R.layout.business_user_expanded);
  }
}
