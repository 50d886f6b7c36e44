/*
 * Keeps the link text color of itemLink in step with model.branding.primaryColor for the
 * social_media_link_item layout. Setting a model, invalidateAll, or a change event from the
 * observed LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, walks model to branding to primaryColor with a null check at each step,
 * registers the LiveData in observer slot 0, and applies its value. mDirtyFlags is read and
 * written inside synchronized(this), so a bit set on another thread lands either in the current
 * snapshot or in the next pass.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.model.BaseModelBranding;
import com.google.android.material.textview.MaterialTextView;

public class SocialMediaLinkItemBindingImpl extends SocialMediaLinkItemBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only item_media is found by id, into slot 2; the root (slot 0) and itemLink (slot 1) are
    // found by their binding tags, which the constructor clears with setTag(null).
    sViewsWithIds.put(R.id.item_media, 2);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  public SocialMediaLinkItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array: root at 0, itemLink at 1, itemMedia at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SocialMediaLinkItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the primaryColor LiveData that
    // executeBindings registers.
    super(bindingComponent, root, 1
        , (MaterialTextView) bindings[1]
        , (AppCompatImageView) bindings[2]
        );
    this.itemLink.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass applies the color even if no model is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops other bits, which is harmless because executeBindings
      // tests the combined mask 0x7.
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
      setModel((BaseModel) variable);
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
      // Flag 1 (0x2) marks the model as changed; notifyPropertyChanged(4) then tells property
      // listeners and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, matching the local field count of 1 given to the base
        // constructor.
        return onChangeModelBrandingPrimaryColor((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingPrimaryColor(MutableLiveData<Integer> ModelBrandingPrimaryColor,
      int fieldId) {
    // 0 is the id for "all properties"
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
      // Snapshot and reset happen under one lock, so a change arriving mid-pass sets fresh bits
      // for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    // Stays 0 when model, branding, primaryColor or its value is null; safeUnbox turns a null
    // Integer into 0.
    int modelBrandingPrimaryColorValue = 0;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

    // The mask covers all three flags, so any dirty bit recomputes the whole chain; for example,
    // only 0x1 after a color change still rereads model and branding.
    if ((dirtyFlags & 0x7L) != 0) {



        if (model != null) {
          // read model.branding
          modelBranding = model.branding;
      }


        if (modelBranding != null) {
          // read model.branding.primaryColor
          modelBrandingPrimaryColor = modelBranding.primaryColor;
      }
        // Called even with null, so when the model or branding changes, the old LiveData is
        // swapped out of slot 0 or dropped.
        updateLiveDataRegistration(0, modelBrandingPrimaryColor);


        if (modelBrandingPrimaryColor != null) {
          // read model.branding.primaryColor.getValue()
          modelBrandingPrimaryColorValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColor.getValue());
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Sets the color used for link text in the view; with no model this applies color 0.
      this.itemLink.setLinkTextColor(modelBrandingPrimaryColorValue);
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
