/*
 * Connects the favorites layout to a BaseModel and forwards that model to the included loader and
 * no-data layouts. setModel and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings then clears those bits and pushes the model into both children before running
 * their bindings.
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
public class FavoritesFragmentBindingImpl extends FavoritesFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 the item container, and 2 and 3 the general_loader and
    // general_no_data includes found under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"general_loader", "general_no_data"},
        new int[] {2, 3},
        new int[] {R.layout.general_loader, R.layout.general_no_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_container, 1);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @Nullable
  private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView2;
  @Nullable
  private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView3;

  public FavoritesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns an Object[4] indexed by the slot
    // numbers set up in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FavoritesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the root carried in the inflated layout; setRootTag below then ties this
    // binding to the root view.
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[2];
    this.mboundView3 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[3];
    setContainedBinding(this.mboundView2);
    setContainedBinding(this.mboundView3);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x2, so the first executeBindings pushes the model into both children;
    // that model is null until setModel is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.model is accepted; any other id returns false and changes nothing, and a value that
    // is not a BaseModel fails the cast.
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
    mboundView2.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count passed to super is 0, so field
    // changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setModel that runs during this pass sets a fresh bit
      // and is rebound on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;

    // 0x3 covers the model bit 0x1 and the invalidate-all bit 0x2. After setModel the flags are
    // 0x1, 0x1 & 0x3 is nonzero, and both children receive the model.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView2.setModel(model);
      this.mboundView3.setModel(model);
    }
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView3);
  }

  // dirty flags: one bit per variable, then the "all" bit
  private long mDirtyFlags = 0xffffffffffffffffL;
}
