/*
 * Concrete binding for the ladder-content layout that keeps the level label, rank text and
 * progress bar in step with the model's branding colors. A bitmask of dirty flags records what
 * changed: setModel, invalidateAll and the two LiveData callbacks routed through onFieldChange
 * each set a bit and request a rebind. executeBindings later takes and clears the mask under the
 * lock, re-reads model.branding, re-registers observers on the primary and secondary color
 * LiveData, and updates only the views whose bits are set.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class InfoUserLadderContentBindingImpl extends InfoUserLadderContentBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 4 to 10 of the bindings array; slots 0 to 3 go to the root and the
   * three views with binding expressions, which mapBindings finds by their tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_lvl, 4);
    sViewsWithIds.put(R.id.item_available_points, 5);
    sViewsWithIds.put(R.id.item_total_points, 6);
    sViewsWithIds.put(R.id.item_spent_points, 7);
    sViewsWithIds.put(R.id.item_progress_points, 8);
    sViewsWithIds.put(R.id.item_progress_next_lvl, 9);
    sViewsWithIds.put(R.id.item_see_ranking, 10);
  }

  /**
   * The layout's root view, held in slot 0.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public InfoUserLadderContentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the size of the bindings array, one slot for each index 0 to 10 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private InfoUserLadderContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indices must agree with sViewsWithIds and the layout tags, e.g. slot 1 goes to
    // itemLvlLabel and slot 5 to itemAvailablePoints; 2 is the number of LiveData fields this
    // binding observes.
    super(bindingComponent, root, 2
        , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[7]
        , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[6]
        );
    // The binding-expression tags have been used by mapBindings, so they are cleared from these
    // views.
    this.itemLvlLabel.setTag(null);
    this.itemProgress.setTag(null);
    this.itemRank.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Ensures the first executeBindings pushes the current colors even if setModel is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3, which lies in both the 0xd and 0xe masks, so the next pass refreshes
        // every bound view; it replaces any bits already set.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one from a LiveData change, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids other than 4 are rejected with false so the caller can tell this layout has no such
    // variable.
    boolean variableSet = true;
    // 4 is the binding id of the "model" variable
    if (4 == variableId) {
      setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BaseModel Model) {
    // Setting bit 0x4 falls in both masks, so a new model makes the next pass re-read and
    // re-register both color LiveData; notifyPropertyChanged(4) informs listeners of this
    // binding's model property.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 and 1 match the slots passed to updateLiveDataRegistration for the primary
    // and secondary colors; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
    // Only change id 0 marks primaryColor dirty; returning true tells the base class to schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
    // Same rule as for the primary color, but sets bit 0x2 so only the secondary-color views
    // refresh.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
    java.lang.Integer modelBrandingPrimaryColorGetValue = null;
    int modelBrandingSecondaryColorGet = 0;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

    // 0xf covers all four flags; with none set nothing is read or updated.
    if ((dirtyFlags & 0xfL) != 0) {



        if (model != null) {
          // read model.branding
          modelBranding = model.branding;
        }


        // 0xd is flags 0, 2 and 3: primaryColor changed, the model was replaced, or all was
        // invalidated. A secondaryColor-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

          if (modelBranding != null) {
            // read model.branding.primaryColor
            modelBrandingPrimaryColor = modelBranding.primaryColor;
          }
          // Runs even when the LiveData is null, so slot 0 then observes nothing, and a model
          // without branding does not keep the previous model's observer.
          updateLiveDataRegistration(0, modelBrandingPrimaryColor);


          if (modelBrandingPrimaryColor != null) {
            // read model.branding.primaryColor.getValue()
            modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
          }
        }
        if ((dirtyFlags & 0xeL) != 0) {

          if (modelBranding != null) {
            // read model.branding.secondaryColor
            modelBrandingSecondaryColor = modelBranding.secondaryColor;
          }
          // Re-points slot 1 at the current secondary-color LiveData, or at none when it is null.
          updateLiveDataRegistration(1, modelBrandingSecondaryColor);


          // read safeUnbox(model.branding.secondaryColor.getValue())
          modelBrandingSecondaryColorGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColor != null ? modelBrandingSecondaryColor.getValue() : null);
        }
    }
    // safeUnbox turns a missing model, branding, LiveData or value into 0, so both text views then
    // get color 0.
    if ((dirtyFlags & 0xeL) != 0) {

      this.itemLvlLabel.setTextColor(modelBrandingSecondaryColorGet);
      this.itemRank.setTextColor(modelBrandingSecondaryColorGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The helper receives the LiveData itself, possibly null, not its unboxed value.
      com.telranor.sso.gui.base.binding.BaseBinding.setProgressDrawable(this.itemProgress, modelBrandingPrimaryColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.branding.primaryColor
      flag 1 (0x2L): model.branding.secondaryColor
      flag 2 (0x4L): model
      flag 3 (0x8L): null
    flag mapping end*/
}
