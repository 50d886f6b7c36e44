/*
 * Tints the chat input with the model's branding secondary color and hands the model to an
 * included general_loader layout. Setting the model or an emission from the observed color
 * LiveData sets bits in mDirtyFlags and schedules a rebind. executeBindings takes and clears those
 * bits under the lock, re-reads model.branding.secondaryColor, re-registers its observer and
 * updates the views. It then runs the loader's pending bindings in the same pass, and the loader
 * also receives invalidation and the lifecycle owner.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class EventChatFragmentBindingImpl extends EventChatFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots: view index 1, the FrameLayout, holds the general_loader include placed
    // in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"general_loader"},
        new int[] {3},
        new int[] {R.layout.general_loader});
    // Maps view ids to slots 4 to 8, which the constructor casts into the public view fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.no_data, 5);
    sViewsWithIds.put(R.id.chat_box_parent, 6);
    sViewsWithIds.put(R.id.item_locked, 7);
    sViewsWithIds.put(R.id.item_send, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView11;

  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public EventChatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private EventChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for the branding color LiveData, and each cast picks its
    // view by the slot fixed in the static block.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
      , (com.google.android.material.textfield.TextInputEditText) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[7]
      , (com.google.android.material.button.MaterialButton) bindings[8]
      , (com.telranor.sso.gui.components.nodata.AppNoDataContent) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
    this.itemInput.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[3];
    // Marks the loader as contained by this binding, and executeBindings drives it through
    // executeBindingsOn.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit, which both the 0x7 and 0x6 masks include, so every
        // block in executeBindings runs.
        mDirtyFlags = 0x4L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work in the included loader also counts, so the answer covers both bindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id of the model variable
    if (4 == variableId) {
      setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 marks the model as changed, and notifyPropertyChanged reports variable 4 before the
   * rebind is requested.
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the secondaryColor LiveData registered in executeBindings; any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
    // Field id 0 means the LiveData value changed: only then is bit 0x1 set and true returned, so
    // the base class treats the change as relevant.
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
    // Copying and zeroing the flags under the lock lets changes that arrive during this pass set
    // fresh bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer modelBrandingSecondaryColorGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

    // Any of the three bits forces a fresh read; for example, a color emission alone gives 0x1,
    // which still re-reads and re-registers the LiveData.
    if ((dirtyFlags & 0x7L) != 0) {



          modelBrandingSecondaryColor = null;
          // read model.branding
          modelBranding = model != null ? model.branding : null;

          if (modelBranding != null) {
              // read model.branding.secondaryColor
              modelBrandingSecondaryColor = modelBranding.secondaryColor;
          }


          // Replaces the registration in slot 0 with the current LiveData, or with null when model
          // or branding is null, so only the current color instance is observed.
          updateLiveDataRegistration(0, modelBrandingSecondaryColor);


          if (modelBrandingSecondaryColor != null) {
              // read model.branding.secondaryColor.getValue()
              modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
          }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Receives the LiveData object itself, possibly null, rather than its current value.
        com.telranor.sso.gui.base.binding.BaseBinding.setColorEditText(this.itemInput, modelBrandingSecondaryColor);
    }
    // Only the model or invalidate-all bits pass here: with just 0x1 set, 0x1 & 0x6 is 0 and the
    // loader keeps its model.
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView11.setModel(model);
    }
    executeBindingsOn(mboundView11);
  }
  /* flag mapping
      flag 0 (0x1L): model.branding.secondaryColor
      flag 1 (0x2L): model
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
