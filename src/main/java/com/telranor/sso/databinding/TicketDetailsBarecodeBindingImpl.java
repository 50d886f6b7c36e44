/*
 * Binds the ticket_details_barecode layout; its only changing output is the card background
 * colour, taken from the model's branding primaryColor LiveData. setModel and changes to that
 * LiveData set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags, re-registers the observer on whichever LiveData is current and applies the colour. The
 * fifteen views held by id are set once in the constructor and not changed afterwards.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TicketDetailsBarecodeBindingImpl extends TicketDetailsBarecodeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings has no includes to resolve.
    sIncludes = null;
    // Indices 2 to 16 are views found by id; 0 (root frame) and 1 (card) are found by binding
    // tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.telranor.sso.R.id.item_more_info, 2);
    sViewsWithIds.put(com.telranor.sso.R.id.item_date, 3);
    sViewsWithIds.put(com.telranor.sso.R.id.item_teams_info, 4);
    sViewsWithIds.put(com.telranor.sso.R.id.item_team_1_name, 5);
    sViewsWithIds.put(com.telranor.sso.R.id.item_team_1_icon, 6);
    sViewsWithIds.put(com.telranor.sso.R.id.item_vs, 7);
    sViewsWithIds.put(com.telranor.sso.R.id.item_team_2_icon, 8);
    sViewsWithIds.put(com.telranor.sso.R.id.item_team_2_name, 9);
    sViewsWithIds.put(com.telranor.sso.R.id.item_label, 10);
    sViewsWithIds.put(com.telranor.sso.R.id.item_scan_anim, 11);
    sViewsWithIds.put(com.telranor.sso.R.id.item_code, 12);
    sViewsWithIds.put(com.telranor.sso.R.id.item_code_status, 13);
    sViewsWithIds.put(com.telranor.sso.R.id.item_code_timer, 14);
    sViewsWithIds.put(com.telranor.sso.R.id.item_actions, 15);
    sViewsWithIds.put(com.telranor.sso.R.id.item_body_data, 16);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView1;

  public TicketDetailsBarecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root, the card and the fifteen views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private TicketDetailsBarecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, used for primaryColor.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.view.View) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Binding tags have served to find these views and are cleared once the views are resolved.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in mask 0x7, so the next pass recomputes and applies the colour.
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
    // 4 is the model variable's id; other ids return false.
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
      // 0x2 makes the next pass read the new model's branding.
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
    // Only fieldId 0, the whole-value change from the LiveData, marks the colour dirty.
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
      // Taking and zeroing the flags together means changes during the pass are kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelBrandingPrimaryColorGetValueInt0 = 0;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue = null;
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

    // 0x7 covers all three flags, so any set bit recomputes the colour.
    if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
        // Moves the observer to the current LiveData; a null model or branding leaves nothing
        // observed.
        updateLiveDataRegistration(0, modelBrandingPrimaryColor);


        if (modelBrandingPrimaryColor != null) {
            // read model.branding.primaryColor.getValue()
            androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.primaryColor.getValue())
        modelBrandingPrimaryColorGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs whenever the block above ran, using the colour it computed.
        this.mboundView1.setCardBackgroundColor(modelBrandingPrimaryColorGetValueInt0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.branding.primaryColor
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
