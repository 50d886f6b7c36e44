/*
 * Binds the ended-game calendar card to a BaseModel: the description's background comes from
 * model.branding.primaryColor and the teams include receives the model. Bits in mDirtyFlags, set
 * by setModel, invalidateAll and onFieldChange (teams include, color LiveData, restricted-content
 * include), decide which branches of executeBindings run. Each pass snapshots and clears the bits
 * under the lock, applies the selected updates, then executes both includes.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class CalendarGameEndedBindingImpl extends CalendarGameEndedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The 9 slots: 0 the card root, 1 the description, 2 the teams row, 3 and 4 the includes, 5 to
    // 8 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The restricted-content include sits directly under the root in slot 4; the teams include
    // sits under slot 2 in slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"general_restricted_content"},
        new int[] {4},
        new int[] {R.layout.general_restricted_content});
    sIncludes.setIncludes(2, 
        new String[] {"calendar_ended_teams_content"},
        new int[] {3},
        new int[] {R.layout.calendar_ended_teams_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_date, 5);
    sViewsWithIds.put(R.id.item_championship_logo, 6);
    sViewsWithIds.put(R.id.item_team_1_score, 7);
    sViewsWithIds.put(R.id.item_team_2_score, 8);
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public CalendarGameEndedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CalendarGameEndedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts read the slots laid out by the static tables; a ClassCastException here means the
    // layout and these slot numbers disagree.
    super(bindingComponent, root, 3, (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[7], (com.google.android.material.textview.MaterialTextView) bindings[8], (com.telranor.sso.databinding.CalendarEndedTeamsContentBinding) bindings[3]);
    setContainedBinding(this.generalRestrictedContent);
    // The description carries a binding expression (its background), so it was located by tag, and
    // that tag is cleared here as for the card and row below.
    this.itemDescription.setTag(null);
    setContainedBinding(this.itemTeams);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x10 is left, and both masks 0x1a and 0x18 contain it, so the next pass rereads the
      // color and re-sends the model.
      mDirtyFlags = 0x10L;
    }
    itemTeams.invalidateAll();
    generalRestrictedContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemTeams.hasPendingBindings()) {
      return true;
    }
    if (generalRestrictedContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Same id 4 that setModel passes to notifyPropertyChanged; any other id returns false.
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
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x8 lies in both masks, so a new model refreshes the background and the teams include.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemTeams.setLifecycleOwner(lifecycleOwner);
    generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Here slot 0 is the teams include, slot 1 the color LiveData (registered at
    // updateLiveDataRegistration(1, ...)) and slot 2 the restricted-content include; other slots
    // return false.
    switch (localFieldId) {
      case 0: {
        return onChangeItemTeams((com.telranor.sso.databinding.CalendarEndedTeamsContentBinding) object, fieldId);
      }
      case 1: {
        return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      }
      case 2: {
        return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeItemTeams(
      com.telranor.sso.databinding.CalendarEndedTeamsContentBinding ItemTeams, int fieldId) {
    // Only field id 0 counts; bit 0x1 lies outside both masks, so it leads to a pass that only
    // executes the includes.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelBrandingPrimaryColor(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeGeneralRestrictedContent(
      com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    java.lang.Integer modelBrandingPrimaryColorGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

    // Mask 0x1a is the color bit 0x2, model bit 0x8 and invalidate bit 0x10. Example: after
    // setModel the flags are 0x8; 0x8 & 0x1a is nonzero, so the color is applied, and 0x8 & 0x18
    // is nonzero, so itemTeams gets the model too.
    if ((dirtyFlags & 0x1aL) != 0) {



      if (model != null) {
        // read model.branding
        modelBranding = model.branding;
      }


      if (modelBranding != null) {
        // read model.branding.primaryColor
        modelBrandingPrimaryColor = modelBranding.primaryColor;
      }
      // Slot 1 follows the current LiveData; with a null model or branding, null is passed and the
      // color value stays null.
      updateLiveDataRegistration(1, modelBrandingPrimaryColor);


      if (modelBrandingPrimaryColor != null) {
        // read model.branding.primaryColor.getValue()
        modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // safeUnbox maps a missing color to 0, giving the description a fully transparent
      // ColorDrawable.
      ViewBindingAdapter.setBackground(this.itemDescription, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // itemTeams is the one include handed the model here; generalRestrictedContent is only
      // executed below.
      this.itemTeams.setModel(model);
    }
    // Includes run after this binding's own updates, so the teams include binds the model assigned
    // in the same pass.
    executeBindingsOn(itemTeams);
    executeBindingsOn(generalRestrictedContent);
  }
}
