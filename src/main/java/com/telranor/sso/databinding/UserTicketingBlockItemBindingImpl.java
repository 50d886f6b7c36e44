/*
 * Binds one expression of the ticketing block item layout: the tint of itemRefresh follows
 * model.branding.secondaryColor. Dirty bits 0x1 (colour LiveData changed), 0x2 (model replaced)
 * and 0x4 (full invalidation) are set by onFieldChange, setModel and invalidateAll, each inside
 * synchronized(this). executeBindings takes and clears them, follows model, branding and
 * secondaryColor with null checks, re-registers the observer in slot 0 and passes the LiveData to
 * BaseBinding.setTint.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telranor.sso.R;

public class UserTicketingBlockItemBindingImpl extends UserTicketingBlockItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 0 (the root) and 1 (itemRefresh) are absent because they are located by binding tags;
   * the rest are found by id.
   */
  @NonNull
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_divider_top, 2);
    sViewsWithIds.put(R.id.item_label, 3);
    sViewsWithIds.put(R.id.item_value, 4);
    sViewsWithIds.put(R.id.item_divider_bottom, 5);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1L;

  public UserTicketingBlockItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 the root, 1 itemRefresh, 2 to 5 the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private UserTicketingBlockItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used as slot 0 for the secondaryColor LiveData.
    super(bindingComponent, root, 1
        , (com.google.android.material.divider.MaterialDivider) bindings[5]
        , (com.google.android.material.divider.MaterialDivider) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    this.itemRefresh.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures a first pass that runs with or without a model; with none, setTint receives null.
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
    if (4 == variableId) {
      setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
    // Setting 0x2 is enough: 0x2 & 0x7 is non-zero, so the next executeBindings re-reads the whole
    // chain.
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
        // Slot 0 only ever holds the secondaryColor LiveData registered in executeBindings, so the
        // cast holds.
        return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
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
    // Snapshot and clear together so a flag set during this pass survives for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
    java.lang.Integer modelBrandingSecondaryColorGetValue = null;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

    if ((dirtyFlags & 0x7L) != 0) {



			if (model != null) {
				// read model.branding
				modelBranding = model.branding;
			}


			if (modelBranding != null) {
				// read model.branding.secondaryColor
				modelBrandingSecondaryColor = modelBranding.secondaryColor;
			}
		// Also runs for null, removing the observer from a previous model's LiveData.
		updateLiveDataRegistration(0, modelBrandingSecondaryColor);


			if (modelBrandingSecondaryColor != null) {
				// read model.branding.secondaryColor.getValue()
				modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
			}
    }
    if ((dirtyFlags & 0x7L) != 0) {

			// Receives the LiveData, possibly null, rather than its current value.
			com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemRefresh, modelBrandingSecondaryColor);
    }
  }
}
