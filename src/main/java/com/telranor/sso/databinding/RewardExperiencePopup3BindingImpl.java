/*
 * Concrete binding for reward_experience_popup_3 that tints the TextInputLayout from
 * model.branding.primaryColor. setModel stores the model, sets bit 0x2 and requests a rebind.
 * executeBindings then snapshots and clears the flags, walks model, branding and primaryColor with
 * null checks, and re-registers that LiveData as local field 0 before passing it to
 * BaseBinding.setInputLayoutStrokeColor. When the LiveData emits, onFieldChange sets bit 0x1, so
 * the next pass repeats the work. The bits are 0x1 for the colour LiveData, 0x2 for the model and
 * 0x4 for a full invalidation.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.model.BaseModelBranding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class RewardExperiencePopup3BindingImpl extends RewardExperiencePopup3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_phone, 2);
    // Slots 0 and 1 are left for the root LinearLayoutCompat and the TextInputLayout, which have
    // no id entry here.
    sViewsWithIds.put(R.id.item_edit, 3);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  @NonNull
  private final TextInputLayout mboundView1;

  private long mDirtyFlags = -1L;

  public RewardExperiencePopup3BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, input layout, phone field and edit text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RewardExperiencePopup3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, which holds the primaryColor LiveData subscription.
    super(bindingComponent, root, 1
        , (MaterialTextView) bindings[3]
        , (TextInputEditText) bindings[2]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextInputLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x7 mask, so the first pass after construction applies the stroke
        // colour.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // The lock keeps this OR from racing with the read-and-clear in executeBindings; 4 is the
        // "model" property id notified to observers.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observable this binding registers.
        return onChangeModelBrandingPrimaryColor((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelBrandingPrimaryColor(
      MutableLiveData<Integer> ModelBrandingPrimaryColor, int fieldId) {
    // A LiveData change arrives with fieldId 0; any other id is ignored and schedules nothing.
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
        // Copying then zeroing under the lock means a change made during this pass sets fresh bits
        // for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Integer modelBrandingPrimaryColorGet = null;
    MutableLiveData<Integer> modelBrandingPrimaryColor = null;
    BaseModel model = mModel;

    // Any of the three bits re-reads the whole chain; for example, a colour emission leaves 0x1,
    // and 0x1 & 0x7 = 1 is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {



        if (model != null) {
          // read model.branding
          BaseModelBranding modelBranding = model.branding;


          if (modelBranding != null) {
            // read model.branding.primaryColor
            modelBrandingPrimaryColor = modelBranding.primaryColor;
          }
        }
        // This runs even when the chain yields null, which drops the old subscription; a new
        // LiveData is subscribed so its later values set 0x1.
        updateLiveDataRegistration(0, modelBrandingPrimaryColor);


        if (modelBrandingPrimaryColor != null) {
          // read model.branding.primaryColor.getValue()
          modelBrandingPrimaryColorGet = modelBrandingPrimaryColor.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The adapter receives the LiveData itself, possibly null, not the unwrapped Integer.
        BaseBinding.setInputLayoutStrokeColor(this.mboundView1, modelBrandingPrimaryColor);
    }
  }
}
