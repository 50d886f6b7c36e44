/*
 * Gives typed access to the report content layout's two check boxes and its text view, plus a
 * bindable model. inflate creates a new tree from photo_report_content and bind wraps an existing
 * one; either way the data binding library builds the concrete subclass, which implements
 * setModel.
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

public abstract class PhotoReportContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox itemBlock;

  @NonNull
  public final MaterialCheckBox itemReport;

  @NonNull
  public final MaterialTextView itemTerms;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass supplies the three views it located; they are stored in final fields and never
   * replaced.
   */
  protected PhotoReportContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static PhotoReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the new tree is added to root,
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoReportContentBinding>inflateInternal(inflater, R.layout.photo_report_content, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result stands alone and the caller must add its root view to a
    // container.
    return ViewDataBinding.<PhotoReportContentBinding>inflateInternal(inflater, R.layout.photo_report_content, null, false, component);
  }

  public static PhotoReportContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoReportContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from photo_report_content, the layout id handed to the library
    // with the component.
    return (PhotoReportContentBinding)bind(component, view, R.layout.photo_report_content);
  }
}
