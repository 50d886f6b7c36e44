/*
 * Binds the partners_fragment layout. It colours the app bar from the model's branding primary
 * color and hands the same model to three included layouts: the toolbar, a no-data view and a
 * loader. Dirty bits record what changed: 0x1 for the color LiveData, 0x2 for the toolbar binding,
 * 0x4 for the model, and 0x8 for a full invalidation. Calls to setModel and callbacks from
 * onFieldChange set these bits and request a rebind. executeBindings then takes and clears the
 * bits under the lock and applies only the parts they select. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each pass on to all three included bindings.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.model.BaseModelBranding;
import com.google.android.material.appbar.AppBarLayout;

public class PartnersFragmentBindingImpl extends PartnersFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 7 slots: root, app bar, frame, the three included bindings, and the item container.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The toolbar layout is included inside the view in slot 1, the AppBarLayout, and its binding
    // goes to slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {3},
            new int[] {R.layout.toolbar_app_branded});
    // The frame in slot 2 holds two includes, bound into slots 4 and 5.
    sIncludes.setIncludes(2, 
            new String[] {"general_no_data", "general_loader"},
            new int[] {4, 5},
            new int[] {R.layout.general_no_data,
                R.layout.general_loader});
    sViewsWithIds = new SparseIntArray();
    // The item container is not part of an include, so it is found by id and placed in slot 6.
    sViewsWithIds.put(R.id.item_container, 6);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final AppBarLayout mboundView1;
  @NonNull
  private final FrameLayout mboundView2;
  /**
   * Marked nullable, yet invalidateAll, hasPendingBindings and setLifecycleOwner call it without a
   * check.
   */
  @Nullable
  private final GeneralNoDataBinding mboundView21;
  @Nullable
  private final GeneralLoaderBinding mboundView22;

  private long mDirtyFlags = -1;

  public PartnersFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 must match the IncludedLayouts size above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PartnersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves observed-field slots: slot 0 for the color LiveData and slot 1 for the
    // toolbar binding, as onFieldChange dispatches them.
    super(bindingComponent, root, 2
        , (LinearLayoutCompat) bindings[6]
        , (ToolbarAppBrandedBinding) bindings[3]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (GeneralNoDataBinding) bindings[4];
    // Registering the child lets this binding own its lifecycle and rebinding.
    setContainedBinding(this.mboundView21);
    this.mboundView22 = (GeneralLoaderBinding) bindings[5];
    setContainedBinding(this.mboundView22);
    setContainedBinding(this.toolbarAppBranded);
    setRootTag(root);
    // Runs last, after every slot is assigned, since it calls methods on the included bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies outside the three mapped flags, yet it is included in both masks used by
      // executeBindings, so a full invalidation refreshes everything.
      mDirtyFlags = 0x8L;
    }
    // Children are invalidated as well, so a forced refresh reaches the toolbar, no-data and
    // loader views.
    toolbarAppBranded.invalidateAll();
    mboundView21.invalidateAll();
    mboundView22.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any child counts, so callers wait for the whole tree.
    if (toolbarAppBranded.hasPendingBindings()) {
      return true;
    }
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    if (mboundView22.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 4 is the only variable this layout declares.
    boolean variableSet = true;
    // 4 is the id of the "model" variable
    if (4 == variableId) {
      setModel((BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BaseModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Sets 0x4, the model bit: both the background and the child models are recomputed.
      mDirtyFlags |= 0x4L;
    }
    // Lets any observer of the bindable model property hear about the change.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child needs the owner too, or LiveData bound inside it would not be observed.
    toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView22.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registration slots: 0 for the color LiveData, 1 for the toolbar
    // binding.
    switch (localFieldId) {
      case 0 :
        return onChangeModelBrandingPrimaryColor((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeToolbarAppBranded((ToolbarAppBrandedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingPrimaryColor(MutableLiveData<Integer> ModelBrandingPrimaryColor, int fieldId) {
    // fieldId 0 means the observed value itself changed, so only the color bit is set.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarAppBranded(ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
    // A change in the toolbar binding sets bit 0x2, which neither mask in executeBindings
    // includes, so only the child rebinds run.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copy and reset under the lock so that changes arriving during the rebind set fresh bits for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseModel model = mModel;
    Integer modelBrandingPrimaryColor = null;
    MutableLiveData<Integer> modelBrandingPrimaryColorJavaLangIntegerModelBrandingPrimaryColor = null;
    BaseModelBranding modelBranding = null;

    // 0xd is 0x8, 0x4 or 0x1. For example, a color change alone (0x1) passes, and a toolbar change
    // alone (0x2) does not.
    if ((dirtyFlags & 0xdL) != 0) {



                // A null model or branding leaves the color null, which is then unboxed as
                // described below.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColorJavaLangIntegerModelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Moves the slot 0 observer to the current LiveData and drops the old one, so a
                // new model stops updates from the previous color.
                updateLiveDataRegistration(0, modelBrandingPrimaryColorJavaLangIntegerModelBrandingPrimaryColor);


                if (modelBrandingPrimaryColorJavaLangIntegerModelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColor = modelBrandingPrimaryColorJavaLangIntegerModelBrandingPrimaryColor.getValue();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // A null color reaches the converter as 0, so the app bar background follows whatever it
      // returns for 0.
      ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColor)));
    }
    // 0xc is 0x8 or 0x4. A color-only change (0x1) skips this, so the children are not given the
    // same model again.
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView21.setModel(model);
      this.mboundView22.setModel(model);
      this.toolbarAppBranded.setModel(model);
    }
    // Runs each child's pending bindings in the same pass, after their models are set.
    executeBindingsOn(toolbarAppBranded);
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView22);
  }
  /* flag mapping
      flag 0 (0x1L): model.branding.primaryColor
      flag 1 (0x2L): toolbarAppBranded
      flag 2 (0x4L): model
    flag mapping end*/
}
