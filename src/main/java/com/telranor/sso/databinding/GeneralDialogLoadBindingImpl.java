/*
 * Binds general_dialog_load, a LinearLayoutCompat root holding an included general_loader and a
 * message text view, and passes the BaseModel on to that loader. In mDirtyFlags, setModel sets bit
 * 0x2, invalidateAll sets bit 0x4, and a change reported by the loader binding sets bit 0x1.
 * executeBindings clears the bits under the lock and gives the loader the model when 0x2 or 0x4
 * was set. It then runs the loader's own pending bindings. The message text has no expression and
 * is left untouched.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

@SuppressWarnings("unchecked")
public class GeneralDialogLoadBindingImpl extends GeneralDialogLoadBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 contains the general_loader include at slot 1; item_message has only an id and
    // takes slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"general_loader"},
        new int[] {1},
        new int[] {R.layout.general_loader});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_message, 2);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public GeneralDialogLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GeneralDialogLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0, which onFieldChange maps to the loader binding.
    super(bindingComponent, root, 1
      , (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    // loader
    setContainedBinding(this.generalProgressLoad);
    mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x4, so the first pass hands the model, null or not, to the loader.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The loader is invalidated too, so its next pass refreshes everything it shows.
    generalProgressLoad.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (generalProgressLoad.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4, the id setModel notifies, is taken; any other id returns false.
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The loader gets the same owner, so any LiveData it observes follows the same lifecycle.
    generalProgressLoad.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the loader; other slots are ignored and return false.
    switch (localFieldId) {
      case 0 :
        return onChangeGeneralProgressLoad((com.telranor.sso.databinding.GeneralLoaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGeneralProgressLoad(com.telranor.sso.databinding.GeneralLoaderBinding GeneralProgressLoad, int fieldId) {
    // Bit 0x1 lies outside the 0x6 mask in executeBindings, so a loader change leaves its model
    // alone; the loader's own pass still runs through executeBindingsOn.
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
      // Read and cleared under the lock, so bits set during this pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;

    // 0x6 is the model bit 0x2 plus the invalidate-all bit 0x4; for example, flags of 0x1 give 0x1
    // & 0x6 = 0, so setModel on the loader is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      // setting
      generalProgressLoad.setModel(model);
    }
    executeBindingsOn(generalProgressLoad);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): generalProgressLoad
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
