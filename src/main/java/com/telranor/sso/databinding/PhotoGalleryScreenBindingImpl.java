/*
 * Concrete gallery binding: it locates each view once, nests the included toolbar binding and
 * passes the model down to it. Changes are tracked in mDirtyFlags under a lock on this object;
 * setModel and invalidateAll set bits and request a rebind, and executeBindings later snapshots
 * and clears them, pushes the model to the toolbar if needed and then runs the toolbar's own
 * pending bindings.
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

public class PhotoGalleryScreenBindingImpl extends PhotoGalleryScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 holds the toolbar_app include placed directly under the root,
    // and 2 to 7 come from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_app"},
        new int[] {1},
        new int[] {com.telranor.sso.R.layout.toolbar_app});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.item_likes, 3);
    sViewsWithIds.put(R.id.item_user, 4);
    sViewsWithIds.put(R.id.item_like, 5);
    sViewsWithIds.put(R.id.item_download, 6);
    sViewsWithIds.put(R.id.item_share, 7);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public PhotoGalleryScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PhotoGalleryScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the parent's parameter order, e.g. slot 6 becomes itemDownload and
    // slot 1 becomes toolbarApp; the count 1 reserves local field 0 for the toolbar binding.
    super(bindingComponent, root, 1
        , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[6]
        , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[1]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarApp);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x4, the full-rebind bit, and executeBindings treats that bit
        // like a model change, so the model is pushed to the toolbar again.
        mDirtyFlags = 0x4L;
    }
    toolbarApp.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarApp.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings hand this model to the toolbar; notifying id 4
      // tells observers of this binding that the model changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarApp.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a setModel racing with this pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel Model = mModel;
    // Mask 0x6 covers the model and full-rebind bits: after invalidateAll the flags are 0x4 and
    // 0x4 & 0x6 is 4, so the model is sent; after only a toolbar change they are 0x1 and 0x1 & 0x6
    // is 0, so only the toolbar's own bindings run.
    if ((dirtyFlags & 0x6L) != 0) {
      this.toolbarApp.setModel(Model);
    }
    executeBindingsOn(toolbarApp);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarApp
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
