/*
 * Binds the games_data_fragment layout, whose root CoordinatorLayout holds the recycler view and
 * the included general_loader and general_no_data layouts, and hands the one BaseModel to both
 * includes. setModel sets bit 0x1 in mDirtyFlags and invalidateAll sets bit 0x2, and each requests
 * a rebind. executeBindings takes and clears those bits under the lock, gives the model to both
 * includes when either bit is set, and then runs the includes' own pending bindings. The layout
 * reads no observable value itself, so onFieldChange ignores every change.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

@SuppressWarnings("unchecked")
public class GamesDataFragmentBindingImpl extends GamesDataFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 contains the general_loader and general_no_data includes at binding slots 1 and
    // 2; the size 4 matches the count given to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"general_loader", "general_no_data"},
        new int[] {1, 2},
        new int[] {R.layout.general_loader,
            R.layout.general_no_data});
    // The recycler view has an id but no expression; slot 3 is the index the constructor casts to
    // RecyclerView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  // views
  @NonNull
  private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView0;
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
  @NonNull
  private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView02;

  public GamesDataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GamesDataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is registered here, which is why onFieldChange can
    // always return false.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    // loader
    mboundView0 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[1];
    setContainedBinding(mboundView0);
    mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the root's tag so setRootTag can attach this binding to it.
    mboundView01.setTag(null);
    mboundView02 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[2];
    setContainedBinding(mboundView02);
    setRootTag(root);
    // Starts from the invalidate-all bit, so the first pass hands the model, even while still
    // null, to both includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The includes are invalidated too, so their next pass refreshes everything they show.
    mboundView0.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the same id setModel reports through notifyPropertyChanged; any other id returns false,
    // telling the caller the variable is not part of this layout.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The includes get the same owner, so LiveData they observe follows the same lifecycle as this
    // binding.
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and reset under the lock, so a setModel arriving during this pass sets fresh bits and
    // schedules another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;

    // Example: after setModel only 0x1 is set, and 0x1 & 0x3 is non-zero, so both includes receive
    // the model; with no bits set they keep the one they had.
    if ((dirtyFlags & 0x3L) != 0) {
      // setting
      mboundView0.setModel(model);
      mboundView02.setModel(model);
    }
    // Runs even when no bit is set, so changes pending only inside an include are still applied.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView02);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
