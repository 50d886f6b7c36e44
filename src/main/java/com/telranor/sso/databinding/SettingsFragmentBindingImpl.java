/*
 * Builds the settings screen binding from a root, four id-tagged views and three included layouts,
 * and passes the one model variable down to each included binding. Construction fills an
 * eight-slot array, registers the included bindings as children and calls invalidateAll, which
 * also invalidates each child. On a rebind, executeBindings hands the model to the children when
 * the model bit or the all bit is set, then runs each child's pending work at once.
 * setLifecycleOwner and hasPendingBindings likewise reach every child.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.BR;
import com.telranor.sso.R;

/**
 * The layout has no binding expressions: the model is kept for the code that reads it and handed on to the included layouts.
 */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Includes hang off slot 0, the root. The three layout names take slots 5, 6 and 7, each
    // paired with the layout id at the same position.
    sIncludes.setIncludes(0,
        new String[] {"toolbar_app_branded", "user_settings_notifications_content", "user_settings_location_content"},
        new int[] {5, 6, 7},
        new int[] {R.layout.toolbar_app_branded, R.layout.user_settings_notifications_content, R.layout.user_settings_location_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_settings_top_section, 1);
    sViewsWithIds.put(R.id.user_settings_bottom_section, 2);
    sViewsWithIds.put(R.id.user_settings_bfan_logo, 3);
    sViewsWithIds.put(R.id.user_settings_version, 4);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public SettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0, the four id-tagged views at 1 to 4 and the included bindings at
    // 5 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (com.telranor.sso.databinding.UserSettingsLocationContentBinding) bindings[7]
        , (com.telranor.sso.databinding.UserSettingsNotificationsContentBinding) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Registers each included binding as a child of this one, so their rebind requests are run
    // through this binding rather than on their own.
    setContainedBinding(this.toolbarAppBranded);
    setContainedBinding(this.userSettingsNotificationsContent);
    setContainedBinding(this.userSettingsLocationContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    toolbarAppBranded.invalidateAll();
    userSettingsNotificationsContent.invalidateAll();
    userSettingsLocationContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own bits are checked first. The children are then asked in turn, and the
    // first that has work makes the answer true.
    if (toolbarAppBranded.hasPendingBindings()) {
      return true;
    }
    if (userSettingsNotificationsContent.hasPendingBindings()) {
      return true;
    }
    if (userSettingsLocationContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
    userSettingsNotificationsContent.setLifecycleOwner(lifecycleOwner);
    userSettingsLocationContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;

    // 0x3 covers the model bit and the all bit. After setModel the word is 0x1, and after
    // invalidateAll it is 0x2; either gives a nonzero result, so the children receive the current
    // model. With 0 they keep the model they already have.
    if ((dirtyFlags & 0x3L) != 0) {
      this.toolbarAppBranded.setModel(model);
      this.userSettingsNotificationsContent.setModel(model);
      this.userSettingsLocationContent.setModel(model);
    }
    // Runs the children's bindings in this same pass, after they received the model, so they show
    // it before this call returns.
    executeBindingsOn(toolbarAppBranded);
    executeBindingsOn(userSettingsNotificationsContent);
    executeBindingsOn(userSettingsLocationContent);
  }

  // dirty flags: one bit per variable, then the "all" bit
  private long mDirtyFlags = 0xffffffffffffffffL;
}
