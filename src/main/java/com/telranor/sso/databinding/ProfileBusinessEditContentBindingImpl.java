/*
 * Implements the content binding by capturing the layout's views once, then keeping the stroke
 * color of seven text input layouts in step with the model's branding primary color. setModel,
 * invalidateAll and a change in the observed LiveData each set a bit in mDirtyFlags and then
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * rereads model.branding.primaryColor, moves the LiveData observer to it and hands it to each
 * input layout. Local field slot 0 is the only observed slot, and onFieldChange routes its
 * notifications back into the same flag scheme.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class ProfileBusinessEditContentBindingImpl extends ProfileBusinessEditContentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 8 to 18 hold views found by id,
    // while slots 0 to 7 (the root and seven input layouts) have no entry here and are filled by
    // mapBindings without an id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.profile_business_email, 8);
    sViewsWithIds.put(R.id.profile_business_job_title, 9);
    sViewsWithIds.put(R.id.profile_business_phone, 10);
    sViewsWithIds.put(R.id.profile_business_linkedIn, 11);
    sViewsWithIds.put(R.id.profile_business_description, 12);
    sViewsWithIds.put(R.id.profile_business_company, 13);
    sViewsWithIds.put(R.id.profile_business_company_web, 14);
    sViewsWithIds.put(R.id.profile_business_company_logo, 15);
    sViewsWithIds.put(R.id.profile_business_company_logo_edit, 16);
    sViewsWithIds.put(R.id.recycler_view, 17);
    sViewsWithIds.put(R.id.profile_business_sign_out, 18);
  }
  /**
   * The root and seven TextInputLayouts are kept privately only so executeBindings can recolor
   * them; callers reach the edit fields through the public fields instead.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView1;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView2;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView3;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView4;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView5;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView6;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView7;

  // observable fields: 1
  private long mDirtyFlags = -1;
  /**
   * The array size 19 must exceed the highest slot used, which is 18. The private constructor
   * casts each slot to a fixed view type, so a layout change that moves a view into another slot
   * breaks these casts.
   */
  public ProfileBusinessEditContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 1 as the local field count because only the branding primary color LiveData is
   * observed. Slots reach the superclass in its parameter order, not in slot order; for example,
   * bindings[13] becomes profileBusinessCompany.
   */
  private ProfileBusinessEditContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[13]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[8]
        , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        );
    // Each captured view's tag is reset to null. setRootTag then links the root view to this
    // binding, and invalidateAll schedules the first full bind.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces the flags with exactly 0x4 rather than OR-ing. executeBindings tests the mask 0x7, so
   * any single bit causes the same full pass, and overwriting 0x1 or 0x2 loses no work.
   * mDirtyFlags starts at -1, so before the first pass every bit is set.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns true while any dirty bit remains, including the initial -1. Returns false only after
   * executeBindings has cleared the flags.
   */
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
   * Variable id 4 is the same id setModel passes to notifyPropertyChanged. Any other id is ignored
   * and reported with false. The cast throws ClassCastException if the object is not a BaseModel.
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
   * The field is written before bit 0x2 is set, so the next pass reads the new model.
   * notifyPropertyChanged tells listeners on the binding about the change. requestRebind schedules
   * executeBindings rather than running it here, so several calls before the next pass fold into
   * one.
   */
  public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Called by the library when an observed slot reports a change. Only slot 0, the primary color
   * LiveData, is handled; any other slot returns false and triggers nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and returns true, which lets the library schedule a rebind. Other
   * field ids leave the flags untouched and return false.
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
   * Copies and zeroes the flags under the lock, so a change arriving during the pass sets fresh
   * bits and causes another rebind instead of being lost. Example: setModel followed by a color
   * change before the pass gives 0x2 | 0x1 = 0x3. Since 0x3 & 0x7 is nonzero, the branding is
   * reread, all seven layouts are recolored, and the flags end at 0.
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

                    // A null model or a null branding leaves the LiveData null, and that null is
                    // what gets registered and passed on below.
                    if (modelBranding != null) {
                        // read model.branding.primaryColor
                        modelBrandingPrimaryColor1 = modelBranding.primaryColor;
                    }
                    // Called on every pass through this branch, even with null, so the observer in
                    // slot 0 moves from an old LiveData to the current one, or is dropped when
                    // there is none.
                    updateLiveDataRegistration(0, modelBrandingPrimaryColor1);


                    if (modelBrandingPrimaryColor1 != null) {
                        // read model.branding.primaryColor.getValue()
                        modelBrandingPrimaryColor = modelBrandingPrimaryColor1.getValue();
                    }
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The LiveData itself, possibly null, goes to each of the seven layouts. How a null value
        // is treated depends on BaseBinding.setInputLayoutStrokeColor.
        com.telranor.sso.gui.base.binding.BaseBinding.setInputLayoutStrokeColor(this.mboundView1, modelBrandingPrimaryColor1);
        com.telranor.sso.gui.base.binding.BaseBinding.setInputLayoutStrokeColor(this.mboundView2, modelBrandingPrimaryColor1);
        com.telranor.sso.gui.base.binding.BaseBinding.setInputLayoutStrokeColor(this.mboundView3, modelBrandingPrimaryColor1);
        com.telranor.sso.gui.base.binding.BaseBinding.setInputLayoutStrokeColor(this.mboundView4, modelBrandingPrimaryColor1);
        com.telranor.sso.gui.base.binding.BaseBinding.setInputLayoutStrokeColor(this.mboundView5, modelBrandingPrimaryColor1);
        com.telranor.sso.gui.base.binding.BaseBinding.setInputLayoutStrokeColor(this.mboundView6, modelBrandingPrimaryColor1);
        com.telranor.sso.gui.base.binding.BaseBinding.setInputLayoutStrokeColor(this.mboundView7, modelBrandingPrimaryColor1);
    }
  }
}
