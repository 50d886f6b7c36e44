/*
 * Implements the large product item binding. It maps nine views with no included layouts, observes
 * the model's branding primary colour LiveData, and applies that colour to the buy button's tint
 * and the price text. Its only mutable state is the mDirtyFlags word. setModel, invalidateAll and
 * the LiveData observer set it under the object's lock, and executeBindings reads and clears it.
 * Every dirty bit falls inside the 0x7 mask, so any change recomputes both views.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class StoreProductLargeItemBindingImpl extends StoreProductLargeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no includes there are no child bindings, so invalidateAll and hasPendingBindings look
    // only at this object's flags.
    sIncludes = null;
    // Slots 3 to 8 are found by id. Slots 0 to 2 are the root card, the buy button and the price,
    // which are found by tag in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_parent_image, 3);
    sViewsWithIds.put(R.id.item_image, 4);
    sViewsWithIds.put(R.id.item_name, 5);
    sViewsWithIds.put(R.id.item_info, 6);
    sViewsWithIds.put(R.id.item_discount_value, 7);
    sViewsWithIds.put(R.id.item_total_price, 8);
  }

  /**
   * The bits are 0x1 colour LiveData changed, 0x2 model set, and 0x4 full invalidation. The
   * constructor's invalidateAll replaces the all-ones start value with 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  public StoreProductLargeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private StoreProductLargeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field, slot 0, which holds the primary colour LiveData.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        );
    // Clears the mapping tags on the three views that carry bound values.
    this.itemBuy.setTag(null);
    this.itemPrice.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // 4 is the model variable's id; other ids return false and leave the binding unchanged.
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
      // OR-ing in 0x2 keeps any colour or invalidation bit already waiting.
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
    // Only fieldId 0 sets the colour bit and returns true, which asks the library for a rebind.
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
      // The flags are read and cleared together under the lock, so a bit another thread sets
      // mid-pass is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    java.lang.Integer modelBrandingPrimaryColorGetValue = null;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
    int safeUnboxModelBrandingPrimaryColorGetValue = 0;

    // 0x7 covers every bit, so any set flag re-reads model.branding.primaryColor from the current
    // model.
    if ((dirtyFlags & 0x7L) != 0) {



        if (model != null) {
          // read model.branding
          modelBranding = model.branding;
        }


        if (modelBranding != null) {
          // read model.branding.primaryColor
          modelBrandingPrimaryColor = modelBranding.primaryColor;
        }
        // This runs even when the LiveData is null. Slot 0 then follows the current model's
        // LiveData and drops the one from a replaced model.
        updateLiveDataRegistration(0, modelBrandingPrimaryColor);


        if (modelBrandingPrimaryColor != null) {
          // read model.branding.primaryColor.getValue()
          modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
        }


        // read ViewDataBinding.safeUnbox(model.branding.primaryColor.getValue())
        safeUnboxModelBrandingPrimaryColorGetValue = ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Receives the LiveData object itself, not its unboxed value, and receives null when any
      // link in the chain is null.
      com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemBuy, modelBrandingPrimaryColor);
      this.itemPrice.setTextColor(safeUnboxModelBrandingPrimaryColorGetValue);
    }
  }

}
