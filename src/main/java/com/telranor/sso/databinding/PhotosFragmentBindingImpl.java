/*
 * Concrete binding for photos_fragment: it colors the app bar from the model's branding primary
 * color and hands the model to three included layouts (toolbar, no-data, loader). setModel,
 * invalidateAll and the LiveData observer set bits in mDirtyFlags, and executeBindings takes and
 * clears them under the same lock. Invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to the included bindings, so the screen updates as one unit.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class PhotosFragmentBindingImpl extends PhotosFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Seven slots: 0 root, 1 app bar, 2 frame, 3 to 5 the toolbar, no-data and loader includes,
    // and 6 the recycler view; includes are keyed by their parent slot.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {3},
            new int[] {R.layout.toolbar_app_branded});
    sIncludes.setIncludes(2, 
            new String[] {"general_no_data", "general_loader"},
            new int[] {4, 5},
            new int[] {R.layout.general_no_data,
                R.layout.general_loader});
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler_view, 6);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView1;
  @NonNull
  private final android.widget.FrameLayout mboundView2;
  @Nullable
  private final GeneralNoDataBinding mboundView21;
  @Nullable
  private final GeneralLoaderBinding mboundView22;

  public PhotosFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PhotosFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 covers field 0, the primary color LiveData, and field 1, the
    // toolbar binding.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[3]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[4];
    // Registers the included binding as contained by this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.mboundView21);
    this.mboundView22 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[5];
    setContainedBinding(this.mboundView22);
    setContainedBinding(this.toolbarAppBranded);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit; it meets both the 0xd and the 0xc masks in
        // executeBindings, so everything is reapplied.
        mDirtyFlags = 0x8L;
    }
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
    // Pending work in any child counts as pending here, because executeBindings also runs the
    // children's bindings.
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
    boolean variableSet = true;
    // 4 is the id of the "model" variable
    if (4 == variableId) {
      setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x4 marks a new model, which meets both the color mask and the mask that pushes the model
      // into the includes.
      mDirtyFlags |= 0x4L;
    }
    // 4 is the model variable id, as in setVariable; listeners on getModel are told it changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // LiveData observation needs a lifecycle owner, so the same owner is passed to each included
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
    this.mboundView21.setLifecycleOwner(lifecycleOwner);
    this.mboundView22.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the LiveData registered in executeBindings through
        // updateLiveDataRegistration(0, ...).
        return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
    // field id 0 means any property changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x2 lies outside both masks below, so it marks work as pending without reapplying the
        // color or the model; the toolbar's own bindings still run through executeBindingsOn.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a change raised during this pass sets fresh bits
        // for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Integer modelBrandingPrimaryColorGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
    com.telranor.sso.gui.base.model.BaseModel model = mModel;

    // 0xd is 0x1 | 0x4 | 0x8: a color change, a new model, or invalidate-all; for example a color
    // update alone gives 0x1 & 0xd = 0x1, and the background is redrawn.
    if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Moves observer field 0 to the current LiveData, or drops it when the chain yields
            // null, so a replaced model no longer drives the color.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
            }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // safeUnbox turns a null color, including any null along model.branding.primaryColor, into
        // 0, so the app bar then gets a ColorDrawable of color 0.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
    }
    // 0xc is 0x4 | 0x8; a color-only change (0x1) skips this, since the model reference is
    // unchanged.
    if ((dirtyFlags & 0xcL) != 0) {

        this.mboundView21.setModel(model);
        this.mboundView22.setModel(model);
        this.toolbarAppBranded.setModel(model);
    }
    // Runs each child's pending bindings after it received the model, so the includes update in
    // the same pass.
    executeBindingsOn(toolbarAppBranded);
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView22);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.branding.primaryColor
      flag 1 (0x2L): toolbarAppBranded
      flag 2 (0x4L): model
      flag 3 (0x8L): null
    flag mapping end*/
}
