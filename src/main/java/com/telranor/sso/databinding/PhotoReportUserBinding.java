/*
 * Declares the typed handle for the photo_report_user layout: two MaterialCheckBox views and a
 * MaterialTextView found by id, plus a nullable BaseModel variable. Callers get an instance from
 * an inflate overload, which builds the view tree from the layout, or from bind, which wraps a
 * tree that already exists. Every overload ends in ViewDataBinding with the photo_report_user
 * layout id. The concrete subclass decides what setModel does with the model.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class PhotoReportUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox itemBlock;

  @NonNull
  public final MaterialCheckBox itemReport;

  @NonNull
  public final MaterialTextView itemTerms;

  @Bindable
  protected BaseModel mModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the subclass tracks, passed straight to ViewDataBinding.
   */
  protected PhotoReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox itemBlock, MaterialCheckBox itemReport, MaterialTextView itemTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBlock = itemBlock;
    this.itemReport = itemReport;
    this.itemTerms = itemTerms;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PhotoReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.photo_report_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PhotoReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return ViewDataBinding.<PhotoReportUserBinding>inflateInternal(inflater, R.layout.photo_report_user, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.photo_report_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PhotoReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the tree detached, without parent layout parameters.
    return ViewDataBinding.<PhotoReportUserBinding>inflateInternal(inflater, R.layout.photo_report_user, null, false, component);
  }

  public static PhotoReportUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PhotoReportUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoReportUserBinding)bind(component, view, R.layout.photo_report_user);
  }
}
