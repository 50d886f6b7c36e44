/*
 * Connects the small news item layout to a BaseModel. The date text takes its color from the
 * model's branding primaryColor LiveData, while the other views are only located and exposed. Both
 * setModel and a change in the observed LiveData set a bit in mDirtyFlags and ask for a rebind,
 * and executeBindings later takes and clears those bits and reapplies the color. Every read or
 * write of the shared flag field happens under the same lock, because these paths can run on
 * different threads.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class HomeNewsListSmallItemBindingImpl extends HomeNewsListSmallItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view with an id to its slot in the array that mapBindings fills. Slot 0, the root,
   * and slot 1, the date text, have no entry here; they are found by their layout tags instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.item_image, 2);
    sViewsWithIds.put(R.id.item_restricted_lock, 3);
    sViewsWithIds.put(R.id.item_restricted_unlock, 4);
    sViewsWithIds.put(R.id.item_title, 5);
    sViewsWithIds.put(R.id.item_read, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public HomeNewsListSmallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count, indices 0 to 6: the five id'd views plus the root and the date text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeNewsListSmallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.telranor.sso.gui.components.restricted.RestrictedLock) bindings[3]
        , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    // Clears the tags that were used to find these views during mapping, so other code is free to
    // use the tags.
    this.itemDate.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first pass colors the date text even before a model arrives;
    // without a model, that color resolves to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since bit 0x4 on its own already makes executeBindings apply
        // everything.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the only variable id this binding accepts. Any other id leaves the binding untouched
    // and returns false, so callers can tell the variable was not set.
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
      // Bit 0x2 makes the next pass walk the chain again from the new model, so observation moves
      // to that model's LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Local field 0 is the primaryColor LiveData registered in executeBindings. A true result tells
   * the base class that a rebind is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under one lock means a change that arrives while the views are
    // being updated sets a fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelBrandingPrimaryColorGet = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
    com.telranor.sso.gui.base.model.BaseModel Model = mModel;
    com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;

    // 0x7 covers all three flags, so any dirty bit causes the whole model, branding and color
    // chain to be read again.
    if ((dirtyFlags & 0x7L) != 0) {



        if (Model != null) {
          // read Model.branding
          ModelBranding = Model.branding;
        }


        if (ModelBranding != null) {
          // read Model.branding.primaryColor
          modelBrandingPrimaryColor = ModelBranding.primaryColor;
        }
        // Moves the observer to the LiveData currently found, or drops it when the chain ended in
        // null, so a replaced model's color stops causing rebinds.
        updateLiveDataRegistration(0, modelBrandingPrimaryColor);


        // safeUnbox turns a null value into 0. A primaryColor holding 0xFF2196F3 yields
        // setTextColor(0xFF2196F3), while a null model, branding, LiveData or value yields 0,
        // which is fully transparent.
        if (modelBrandingPrimaryColor != null) {
          // read Model.branding.primaryColor.getValue()
          modelBrandingPrimaryColorGet = ViewDataBinding.safeUnbox(modelBrandingPrimaryColor.getValue());
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.itemDate.setTextColor(modelBrandingPrimaryColorGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Model.branding.primaryColor
      flag 1 (0x2L): Model
      flag 2 (0x4L): null
    flag mapping end*/
}
