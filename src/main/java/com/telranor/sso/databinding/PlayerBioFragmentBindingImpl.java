/*
 * Concrete binding for player_bio_fragment that colors the label text with the model's branding
 * primary color. setModel and the LiveData observer on that color set bits in mDirtyFlags;
 * executeBindings takes and clears them, walks model.branding.primaryColor, re-registers the
 * observer and applies the color. itemValue is only exposed, with no expression bound to it.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class PlayerBioFragmentBindingImpl extends PlayerBioFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only item_value is placed by id; itemLabel, in slot 1, is not in this map and is placed by
    // its binding tag instead.
    sViewsWithIds.put(R.id.item_value, 2);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public PlayerBioFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PlayerBioFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 is the primary color LiveData, observed as field 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Clears the tag that mapBindings used to place the label.
    this.itemLabel.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is invalidate-all and falls inside the 0x7 mask, so the color is applied on the next
        // pass.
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
    // 4 is the id of the "model" variable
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
      // 0x2 marks a new model; notifyPropertyChanged(4) then tells getModel listeners, 4 being the
      // model variable id.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
    // field id 0 means any property changed
    if (fieldId == 0) {
      synchronized(this) {
        // Raised when the observed color LiveData emits; 0x1 alone still meets the 0x7 mask.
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
        dirtyFlags = mDirtyFlags;
        // Snapshot and reset under the lock, so bits raised during this pass wait for the next
        // one.
        mDirtyFlags = 0;
    }
    // Stays 0 whenever the model, its branding or the LiveData is null.
    int modelBrandingPrimaryColorGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
    com.telranor.sso.gui.base.model.BaseModel model = mModel;

    // 0x7 covers all three bits, so any change rereads the whole chain; for example dirtyFlags 0x2
    // & 0x7 = 0x2 takes this branch.
    if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Moves the observer to the current LiveData, or removes it when the chain is null, so
            // only the present model's color is watched.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorGetValue = ViewDataBinding.safeUnbox(modelBrandingPrimaryColor.getValue());
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // With no color available, the label gets color value 0.
        this.itemLabel.setTextColor(modelBrandingPrimaryColorGetValue);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.branding.primaryColor
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
