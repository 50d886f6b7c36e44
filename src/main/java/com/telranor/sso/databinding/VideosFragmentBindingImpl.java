/*
 * Concrete binding for videos_fragment: besides its own views, it owns three included bindings
 * (toolbar, loader and no-data). Every setModel and invalidateAll, and every lifecycle owner and
 * rebind, is passed on to all three. setModel and invalidateAll set dirty bits. executeBindings
 * then hands the model to each include and runs their bindings in the same pass, and
 * hasPendingBindings checks this binding and all three children.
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
public class VideosFragmentBindingImpl extends VideosFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 7 slots: the root, three id'd views (slots 1 to 3) and three includes (slots 4 to 6).
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The three layouts are included directly under the root (slot 0) and fill slots 4, 5 and 6 in
    // the order given.
    sIncludes.setIncludes(0,
        new String[] {"toolbar_app_branded", "general_loader", "general_no_data"},
        new int[] {4, 5, 6},
        new int[] {R.layout.toolbar_app_branded, R.layout.general_loader, R.layout.general_no_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_title, 1);
    sViewsWithIds.put(R.id.item_categories, 2);
    // The id'd views take slots 1 to 3, ahead of the includes.
    sViewsWithIds.put(R.id.item_videos, 3);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  /**
   * The loader include has no public field, so this binding is kept privately to forward the model
   * and rebinds to it.
   */
  @Nullable
  private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView5;
  @Nullable
  private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView6;

  public VideosFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 7 must match the slot size given to IncludedLayouts, or the indexes used below
    // would not line up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VideosFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order: itemCategories comes
    // from slot 2 and itemTitle from slot 1.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[4]);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[5];
    this.mboundView6 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[6];
    // Registers each include as a child of this binding; they are then invalidated, rebound and
    // given a lifecycle owner through the calls below.
    setContainedBinding(this.toolbarAppBranded);
    setContainedBinding(this.mboundView5);
    setContainedBinding(this.mboundView6);
    setRootTag(root);
    // Starts from the full-rebind bit, which also invalidates the three includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 keeps only the "all" bit; the children are then invalidated on their own.
      mDirtyFlags = 0x2L;
    }
    // Children are invalidated too, so a full rebind here also refreshes the toolbar, loader and
    // no-data views.
    toolbarAppBranded.invalidateAll();
    mboundView5.invalidateAll();
    mboundView6.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include counts as pending for this binding, even when its own flags are
    // 0.
    if (toolbarAppBranded.hasPendingBindings()) {
      return true;
    }
    if (mboundView5.hasPendingBindings()) {
      return true;
    }
    if (mboundView6.hasPendingBindings()) {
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
      // Only the model is accepted; any other id returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel model) {
    this.mModel = model;
    synchronized(this) {
      // The model bit makes the next executeBindings pass the new value to all three includes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each include gets the same owner, so LiveData inside them follows the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once after the flags are cleared, so all three includes get the same
    // value.
    com.telranor.sso.gui.base.model.BaseModel model = mModel;

    // 0x3 covers both the model bit and the "all" bit. For example, after invalidateAll the flags
    // are 0x2, and 0x2 & 0x3 is non-zero, so the model is re-sent. After a rebind with no change
    // the flags are 0, and the model is not re-sent.
    if ((dirtyFlags & 0x3L) != 0) {
      this.toolbarAppBranded.setModel(model);
      this.mboundView5.setModel(model);
      this.mboundView6.setModel(model);
    }
    // Runs the children's pending bindings at once, even when the model was not re-sent, so their
    // own pending changes are applied in this pass.
    executeBindingsOn(toolbarAppBranded);
    executeBindingsOn(mboundView5);
    executeBindingsOn(mboundView6);
  }

  // dirty flags: one bit per variable, then the "all" bit
  private long mDirtyFlags = 0xffffffffffffffffL;
}
