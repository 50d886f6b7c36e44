/*
 * Binds the profile_import_picture_content layout, exposing two cards, importCamera and
 * importLibrary, along with a bindable BaseModel. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an already inflated
 * view; variants without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass provides setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class ProfileImportPictureContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView importCamera;

  @NonNull
  public final CardView importLibrary;

  /**
   * Set only via setModel; null until then, and getModel returns it as stored.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The two cards arrive already cast from the root's bindings array.
   */
  protected ProfileImportPictureContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView importCamera, CardView importLibrary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importCamera = importCamera;
    this.importLibrary = importLibrary;
  }

  /**
   * Implementations decide whether storing the model refreshes any view.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ProfileImportPictureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileImportPictureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the inflated root stays detached.
    return ViewDataBinding.<ProfileImportPictureContentBinding>inflateInternal(inflater, R.layout.profile_import_picture_content, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileImportPictureContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileImportPictureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root has no parent layout params and is not attached.
    return ViewDataBinding.<ProfileImportPictureContentBinding>inflateInternal(inflater, R.layout.profile_import_picture_content, null, false, component);
  }

  public static ProfileImportPictureContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileImportPictureContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from profile_import_picture_content.
    return (ProfileImportPictureContentBinding)bind(component, view, R.layout.profile_import_picture_content);
  }
}
