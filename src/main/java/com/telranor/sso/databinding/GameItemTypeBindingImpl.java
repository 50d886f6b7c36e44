/*
 * Colors the item-type text with the primary color from the model's branding. setModel stores the
 * model and sets one dirty bit, and a change in the observed primaryColor LiveData sets another
 * through onFieldChange. Each path leads to a rebind. executeBindings then takes and clears the
 * flags under the object lock, walks model.branding.primaryColor with null checks, and applies the
 * unboxed value as the text color. The LiveData is registered again on every pass, so the observer
 * follows whichever instance the current model holds.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

public class GameItemTypeBindingImpl extends GameItemTypeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Dirty bits: 0x1 means the primaryColor value changed, 0x2 means the model was replaced, and
   * 0x4 means a full invalidation. All bits start set, and the constructor narrows them to 0x4.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 (itemParent and itemType) have no entry here because mapBindings finds those
    // views by their binding tags, which gives five slots in total.
    sViewsWithIds.put(R.id.item_type_event_content, 2);
    sViewsWithIds.put(R.id.item_type_team_1_logo, 3);
    sViewsWithIds.put(R.id.item_type_team_2_logo, 4);
  }

  public GameItemTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GameItemTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: the only observed field is the primaryColor LiveData at local id 0.
    super(bindingComponent, root, 1
        , (LinearLayoutCompat) bindings[0]
        , (MaterialTextView) bindings[1]
        , (LinearLayoutCompat) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        );
    // The binding tags are only needed for the lookup in mapBindings, so they are cleared before
    // the first rebind is requested.
    this.itemParent.setTag(null);
    this.itemType.setTag(null);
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
    // 4 is the generated id of the "model" variable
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
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners on property id 4, the model variable as in setVariable. The views
    // themselves are updated later, when the requested rebind runs executeBindings.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelBrandingPrimaryColor((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingPrimaryColor(
      MutableLiveData<Integer> ModelBrandingPrimaryColor, int fieldId) {
    // 0 means any property of the observed value changed
    if (fieldId == 0) {
      synchronized(this) {
          // A changed color only sets bit 0x1. Returning true lets the base class schedule a
          // rebind.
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
      // Copying and zeroing the flags in one locked step means a change that arrives during the
      // pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseModel Model = mModel;
    int modelBrandingPrimaryColorInt = 0;
    java.lang.Integer modelBrandingPrimaryColorGetValue = null;
    BaseModelBranding modelBranding = null;
    MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

    // Every bit in 0x7 leads to the same work, so any change rereads the whole chain. For example,
    // a null model leaves modelBranding null and no LiveData is found. safeUnbox then turns the
    // null Integer into 0, and 0 is applied as the text color.
    if ((dirtyFlags & 0x7L) != 0) {
            if (Model != null) {
                // read model.branding
                modelBranding = Model.branding;
            }
            if (modelBranding != null) {
                // read model.branding.primaryColor
                modelBrandingPrimaryColor = modelBranding.primaryColor;
            }
        // This runs even when the LiveData is null, so the previous model's LiveData is dropped
        // from slot 0 and no longer observed.
        updateLiveDataRegistration(0, modelBrandingPrimaryColor);


        if (modelBrandingPrimaryColor != null) {
            // read model.branding.primaryColor.getValue()
            modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.primaryColor.getValue())
        modelBrandingPrimaryColorInt = ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.itemType.setTextColor(modelBrandingPrimaryColorInt);
    }
  }
}
