/*
 * Binds the wide news item layout to a BaseModel, coloring the date text from the model's branding
 * primaryColor LiveData and exposing the root FrameLayout as itemParent. setModel and LiveData
 * changes each record a dirty bit and request a rebind; executeBindings then snapshots and clears
 * the bits and applies the color. The dirty flags are shared by these paths and are only touched
 * inside synchronized blocks. Unlike the small item, the root is handed to the parent class as a
 * public field, not kept privately.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class HomeNewsListWideItemBindingImpl extends HomeNewsListWideItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 6 hold the views found by id; slot 0, the root, and slot 1, the date text, are
   * located through their tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.item_image, 2);
    sViewsWithIds.put(R.id.item_restricted_lock, 3);
    sViewsWithIds.put(R.id.item_restricted_unlock, 4);
    sViewsWithIds.put(R.id.item_title, 5);
    sViewsWithIds.put(R.id.item_read, 6);
  }

  public HomeNewsListWideItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots, matching the five ids above plus the root and the date text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeNewsListWideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.telranor.sso.gui.components.restricted.RestrictedLock) bindings[3]
        , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    // Removes the lookup tags from the two tagged views now that they are stored in fields.
    this.itemDate.setTag(null);
    this.itemParent.setTag(null);
    setRootTag(root);
    // Starts with bit 0x4 set so the first pass runs; with no model, the date color comes out as
    // 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 4 is recognized, and it is routed to setModel. Other ids return false without
    // changing anything.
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
      // Records that the model changed, so the next pass re-reads branding and re-registers the
      // observer.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the binding's own property 4 before the views are refreshed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Slot 0 is the only observed field. A LiveData change sets bit 0x1, and returning true lets the
   * base class request the rebind.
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
    // Taking and zeroing the flags together ensures that a change arriving during this pass is not
    // cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelBrandingPrimaryColorGet = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
    com.telranor.sso.gui.base.model.BaseModel Model = mModel;
    com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;

    // Mask 0x7 includes every flag, so initial, model and color changes all take this same path.
    if ((dirtyFlags & 0x7L) != 0) {



        if (Model != null) {
          // read Model.branding
          ModelBranding = Model.branding;
        }


        if (ModelBranding != null) {
          // read Model.branding.primaryColor
          modelBrandingPrimaryColor = ModelBranding.primaryColor;
        }
        // Rebinds slot 0 to the LiveData just read, or clears it on null, so an old model's
        // LiveData no longer triggers rebinds.
        updateLiveDataRegistration(0, modelBrandingPrimaryColor);


        // A missing model, branding, LiveData or value leaves modelBrandingPrimaryColorGet at 0;
        // for example, a LiveData value of 0xFF4CAF50 is passed to setTextColor unchanged.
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
