/*
 * Binds the header layout to a BaseModel: the card's background follows
 * model.branding.secondaryColor, a LiveData the binding observes through its single observable
 * slot. Setting a model, or a change from that LiveData, sets a bit in mDirtyFlags and leads to a
 * rebind. executeBindings then takes and clears the flags under a lock, re-reads the color and
 * applies it. The root and the card are kept privately; the four id-mapped views go to the parent.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.model.BaseModelBranding;

public class SignInUpdateFanHeaderBindingImpl extends SignInUpdateFanHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ids take slots 2 to 5; slot 1 is the card, which mapBindings locates without an entry in
   * this map.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.item_step, 2);
    sViewsWithIds.put(R.id.item_avatar, 3);
    sViewsWithIds.put(R.id.item_avatar_title, 4);
    sViewsWithIds.put(R.id.item_avatar_sub_title, 5);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  private final CardView mboundView1;

  public SignInUpdateFanHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SignInUpdateFanHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 reserves observable slot 0, which executeBindings points at the secondaryColor LiveData.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CardView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit; it lies inside the 0x7 mask, so the next executeBindings
        // reapplies the card color.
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
    // Marks the model bit under the lock, then notifyPropertyChanged(4) informs listeners of the
    // model property and requestRebind schedules executeBindings.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the secondaryColor LiveData; any other slot is ignored and returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeModelBrandingSecondaryColor((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingSecondaryColor(
      MutableLiveData<Integer> ModelBrandingSecondaryColor,
      int fieldId) {
    // A LiveData change arrives with fieldId 0; setting bit 0x1 and returning true makes the base
    // class request a rebind.
    switch (fieldId) {
      // 0 is the id for "all properties"
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means a change arriving during this pass sets fresh
      // bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseModel model = mModel;
    MutableLiveData<Integer> modelBrandingSecondaryColor = null;
    Integer modelBrandingSecondaryColor2 = 0;
    BaseModelBranding modelBranding = null;

    // Each flag (color, model, invalidate-all) leads to the same work, so the mask covers all
    // three.
    if ((dirtyFlags & 0x7L) != 0) {
        if (model != null) {
          // read model.branding
          modelBranding = model.branding;
        }
        // Every step tolerates null, so a missing model or branding leaves the LiveData reference
        // null.
        if (modelBranding != null) {
          // read model.branding.secondaryColor
          modelBrandingSecondaryColor = modelBranding.secondaryColor;
        }
        // Moves observation to the current LiveData, or drops it when that is null, so an earlier
        // model's color stops causing rebinds. safeUnbox then turns a null LiveData or null value
        // into 0: a model whose branding is null gives color 0, fully transparent as an ARGB
        // value.
        updateLiveDataRegistration(0, modelBrandingSecondaryColor);
        // read model.branding.secondaryColor.getValue()
        modelBrandingSecondaryColor2 = ViewDataBinding.safeUnbox(modelBrandingSecondaryColor != null ? modelBrandingSecondaryColor.getValue() : null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Applies the value read above; after setModel, dirtyFlags is 0x2 and 0x2 & 0x7 = 0x2, so
      // the card color is set even if it is unchanged.
      this.mboundView1.setCardBackgroundColor(modelBrandingSecondaryColor2);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.branding.secondaryColor
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
