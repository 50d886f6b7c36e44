/*
 * Implements the header binding by capturing five views and tinting one image view with the
 * model's branding primary color. setModel, invalidateAll or a change in the observed LiveData
 * each set a bit in mDirtyFlags before a rebind is requested. executeBindings takes and clears the
 * bits, rereads model.branding.primaryColor, moves the LiveData observer in slot 0 to it and
 * passes it to BaseBinding.setTint.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class ProfileBusinessEditHeaderContentBindingImpl extends ProfileBusinessEditHeaderContentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 to 4 are found by id. Slot 0 (expandedContent) and slot 1 (the tinted image) have no
    // id entry and are filled by mapBindings otherwise, so the array size 5 covers slots 0 to 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_image, 2);
    sViewsWithIds.put(R.id.item_title, 3);
    sViewsWithIds.put(R.id.item_subtitle, 4);
  }
  /**
   * Kept privately only so executeBindings can tint it. It is a different view from the public
   * itemImage, which sits in slot 2.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  // observable fields: 1
  private long mDirtyFlags = -1;
  public ProfileBusinessEditHeaderContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * The local field count of 1 reserves slot 0 for the primary color LiveData.
   */
  private ProfileBusinessEditHeaderContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // Resets the tags on the captured views, links the root to this binding and schedules the
    // first full bind.
    this.expandedContent.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets exactly 0x4; any bit within 0x7 triggers the same full pass, so overwriting 0x1 or 0x2
   * loses no work.
   */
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

  /**
   * Accepts only id 4, which setModel also reports through notifyPropertyChanged; returns false
   * for any other id.
   */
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

  /**
   * Sets bit 0x2 after storing the model, then schedules the rebind rather than running it, so
   * several calls before the next pass fold into one.
   */
  public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
    this.mModel = Model;
    synchronized(this) {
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
  /**
   * Only fieldId 0 sets bit 0x1 and returns true to request a rebind.
   */
  private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Example: a color change alone sets 0x1, and 0x1 & 0x7 is nonzero, so the branding chain is
   * read again and setTint receives the LiveData. With a null model, the observer is dropped and
   * setTint receives null.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    java.lang.Integer modelBrandingPrimaryColor = null;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor1 = null;

    if ((dirtyFlags & 0x7L) != 0) {



            // read model.branding
            modelBranding = (model != null) ? model.branding : null;

            if ((dirtyFlags & 0x7L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.primaryColor
                        modelBrandingPrimaryColor1 = modelBranding.primaryColor;
                    }
                    // Called on every pass through this branch, so the observer follows a replaced
                    // LiveData or is removed when it becomes null.
                    updateLiveDataRegistration(0, modelBrandingPrimaryColor1);


                    if (modelBrandingPrimaryColor1 != null) {
                        // read model.branding.primaryColor.getValue()
                        modelBrandingPrimaryColor = modelBrandingPrimaryColor1.getValue();
                    }
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.mboundView1, modelBrandingPrimaryColor1);
    }
  }
}
