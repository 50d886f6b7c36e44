/*
 * Concrete binding for players_fragment, which owns three child bindings: the toolbar_app_branded
 * include, exposed as toolbarAppBranded, and the general_loader and general_no_data includes, kept
 * privately. One lookup fills an eight-slot array with the root CoordinatorLayout, the
 * AppBarLayout, three id'd views and the three children. Invalidation, pending-work checks and the
 * lifecycle owner are all forwarded to the children. Each binding pass hands the children the
 * model and then runs their passes, so this binding is the single entry point for refreshing the
 * whole layout.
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
public class PlayersFragmentBindingImpl extends PlayersFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // setIncludes(1, …) puts the toolbar include inside slot 1, the AppBarLayout, at slot 5;
    // setIncludes(0, …) puts the loader and no-data includes inside the root at slots 6 and 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1,
        new String[] {"toolbar_app_branded"},
        new int[] {5},
        new int[] {R.layout.toolbar_app_branded});
    sIncludes.setIncludes(0,
        new String[] {"general_loader", "general_no_data"},
        new int[] {6, 7},
        new int[] {R.layout.general_loader, R.layout.general_no_data});
    sViewsWithIds = new SparseIntArray();
    // Plain views found by id: tab layout in slot 2, container in 3, search button in 4.
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.item_container, 3);
    sViewsWithIds.put(R.id.item_search, 4);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView1;
  @Nullable
  private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView6;
  @Nullable
  private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView7;

  public PlayersFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PlayersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent class's field order, not the slot order: container 3, search 4,
    // tabs 2, toolbar binding 5.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[5]);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root and the AppBarLayout both have their tags reset to null once captured in their
    // fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView6 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[6];
    this.mboundView7 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[7];
    // All three children are registered, the public toolbar binding included, before invalidateAll
    // reaches into them.
    setContainedBinding(this.toolbarAppBranded);
    setContainedBinding(this.mboundView6);
    setContainedBinding(this.mboundView7);
    setRootTag(root);
    // Last step, since invalidateAll dereferences the three child fields assigned above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Each child is invalidated too, so a full refresh reaches the toolbar, loader and no-data
    // layouts.
    toolbarAppBranded.invalidateAll();
    mboundView6.invalidateAll();
    mboundView7.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked in the order toolbar, loader, no-data; the first child with pending work makes the
    // answer true.
    if (toolbarAppBranded.hasPendingBindings()) {
      return true;
    }
    if (mboundView6.hasPendingBindings()) {
      return true;
    }
    if (mboundView7.hasPendingBindings()) {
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
    // Each child receives the same owner as this binding, so none of them is left on an older
    // owner.
    toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
    mboundView7.setLifecycleOwner(lifecycleOwner);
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

    // The 0x3 mask is true when either the model bit 0x1 or the all bit 0x2 is set. With only 0x2
    // pending after invalidateAll, the current model, even if null, is pushed again to all three
    // children.
    if ((dirtyFlags & 0x3L) != 0) {
      this.toolbarAppBranded.setModel(model);
      this.mboundView6.setModel(model);
      this.mboundView7.setModel(model);
    }
    // The children's passes run now even when the model did not change, so their own pending
    // bindings are applied together with this one.
    executeBindingsOn(toolbarAppBranded);
    executeBindingsOn(mboundView6);
    executeBindingsOn(mboundView7);
  }

  // dirty flags: one bit per variable, then the "all" bit
  private long mDirtyFlags = 0xffffffffffffffffL;
}
