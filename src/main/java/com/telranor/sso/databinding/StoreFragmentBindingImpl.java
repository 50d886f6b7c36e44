/*
 * Implements the store_fragment binding. The constructor maps nine view and include slots, keeps
 * the three included layouts as child bindings, and marks everything dirty. setModel,
 * invalidateAll and the observer callbacks each set bits in mDirtyFlags under the object's lock.
 * executeBindings reads and clears those bits in one step, then recomputes only what the set bits
 * require. The model's primary colour paints the app bar background, and the same model is pushed
 * into the toolbar, loader and no-data child bindings. Their pending work is flushed at the end of
 * each pass.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;

public class StoreFragmentBindingImpl extends StoreFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings fills a nine-element array in this order: 0 root, 1 app bar, 2 frame, 3 to 5 the
    // included layouts, 6 to 8 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The toolbar include sits inside slot 1, the app bar, and its binding lands in slot 3.
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_app_branded"},
        new int[] {3},
        new int[] {R.layout.toolbar_app_branded});
    // Both the loader and no-data layouts are included inside slot 2, the frame, and land in slots
    // 4 and 5.
    sIncludes.setIncludes(2, 
        new String[] {"general_loader", "general_no_data"},
        new int[] {4, 5},
        new int[] {R.layout.general_loader,
            R.layout.general_no_data});
    // These three views get no bound expression in executeBindings and are located by resource id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 6);
    sViewsWithIds.put(R.id.item_scroll, 7);
    sViewsWithIds.put(R.id.item_container, 8);
  }

  /**
   * The bits are 0x1 colour LiveData changed, 0x2 toolbar child changed, 0x4 model set, and 0x8
   * full invalidation. The constructor's invalidateAll replaces the all-ones start value with 0x8.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final android.widget.FrameLayout mboundView2;

  @NonNull
  private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView21;

  @NonNull
  private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView22;
  public StoreFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private StoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: 0 is the primary colour LiveData and 1 is the toolbar
    // binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[3]
        );
    // Clears the tag mapBindings used to locate this view.
    this.appBarLayout.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[4];
    // Registering the children lets this binding invalidate and flush them together with itself.
    setContainedBinding(this.mboundView21);
    this.mboundView22 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[5];
    setContainedBinding(this.mboundView22);
    setContainedBinding(this.toolbarAppBranded);
    // Stores this binding on the root, so a later bind(view) can return it instead of mapping the
    // views again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than OR-ing into them. 0x8 alone satisfies both masks in
        // executeBindings, 0xd and 0xc, so every expression is recomputed.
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
    // A child with pending work counts as pending here, because the next pass of this binding
    // flushes the children too.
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
    // 4 is the model variable's id, the same id that setModel passes to notifyPropertyChanged. Any
    // other id is rejected with false.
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
      // 0x4 lies in both masks, so a new model refreshes the background and is re-pushed to all
      // three children.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so that children observing LiveData use the same lifecycle as this
    // binding.
    toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView22.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Returning true tells the library to schedule a rebind; false leaves the change ignored.
        return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
    // Only fieldId 0 counts as a change; any other id sets no bit and returns false.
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
        // 0x2 lies in neither mask, so a toolbar change only triggers a pass whose closing
        // executeBindingsOn(toolbarAppBranded) flushes that child.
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
      // Reading and clearing under the lock means a bit set during this pass survives for the next
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    java.lang.Integer modelBrandingPrimaryColorGetValue = null;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

    // The mask is 0xd = 0x1 | 0x4 | 0x8, so a colour, model or full change re-reads
    // model.branding.primaryColor. For example, a colour-only change gives 0x1 & 0xd = 0x1, and
    // the new value is read.
    if ((dirtyFlags & 0xdL) != 0) {



        if (model != null) {
          // read model.branding
          modelBranding = model.branding;
        }


        if (modelBranding != null) {
          // read model.branding.primaryColor
          modelBrandingPrimaryColor = modelBranding.primaryColor;
        }
        // This runs even when the chain of reads stops at a null. Slot 0 then follows the current
        // LiveData, or is cleared with null, so a replaced model's old LiveData stops triggering
        // this binding.
        updateLiveDataRegistration(0, modelBrandingPrimaryColor);


        if (modelBrandingPrimaryColor != null) {
          // read model.branding.primaryColor.getValue()
          modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // With no model, branding or colour value the colour is null, and the background is set
      // from it as 0.
      ViewBindingAdapter.setBackground(this.appBarLayout, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
    }
    // The mask is 0xc = 0x4 | 0x8, so the children get the model only on a new model or a full
    // invalidation. For example, a colour-only pass gives 0x1 & 0xc = 0, and setModel is not
    // called on them.
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView21.setModel(model);
      this.mboundView22.setModel(model);
      this.toolbarAppBranded.setModel(model);
    }
    // Runs each child's pending bindings now, within this pass, including any model just handed to
    // it.
    executeBindingsOn(toolbarAppBranded);
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView22);
  }

}
