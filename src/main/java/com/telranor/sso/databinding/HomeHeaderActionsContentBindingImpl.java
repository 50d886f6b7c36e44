/*
 * Binds the model's branding primary color to the stroke, tint and background tint of the header
 * action views. The flag word records three causes: 0x1 when the observed primaryColor LiveData
 * changes, 0x2 when setModel runs, and 0x4 on invalidateAll. executeBindings walks
 * model.branding.primaryColor and registers that LiveData in observer slot 0, so later value
 * changes come back through onFieldChange. It then applies the unboxed value, or the LiveData
 * itself, to every action view. A null anywhere in the chain leaves the value null, which
 * safeUnbox turns into 0.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.telranor.sso.R;

public class HomeHeaderActionsContentBindingImpl extends HomeHeaderActionsContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the two frame parents are found by id, at 9 and 10; slots 0 to 8 hold the root and the
    // views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_action_camera_parent, 9);
    sViewsWithIds.put(R.id.item_action_location_parent, 10);
  }

  /**
   * Root container; it is kept so its tag can be cleared, and no value is bound to it.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * Bits: 0x1 primaryColor value changed, 0x2 model replaced, 0x4 full invalidation;
   * executeBindings clears all of them at its start.
   */
  private long mDirtyFlags = -1L;

  public HomeHeaderActionsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root, eight bound views and two id-only frames.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private HomeHeaderActionsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 gives one observer slot, which is used for the primaryColor LiveData.
    super(bindingComponent, root, 1
      , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
      , (android.widget.FrameLayout) bindings[9]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
      , (android.widget.FrameLayout) bindings[10]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
      );
    this.itemActionBetting.setTag(null);
    this.itemActionCamera.setTag(null);
    this.itemActionCameraPoints.setTag(null);
    this.itemActionLocation.setTag(null);
    this.itemActionLocationPoints.setTag(null);
    this.itemActionMTickets.setTag(null);
    this.itemActionNext.setTag(null);
    this.itemActionTickets.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets only the invalidation bit; the 0x7 test in executeBindings makes any of the
            // three bits run the full pass.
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
    // Id 4 is the model, the same id sent to notifyPropertyChanged in setModel.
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
    // The bit is set under the lock because executeBindings copies and zeroes the word under that
    // same lock, so a set is never lost between the two steps.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the model property first, then schedules the rebind that reads the new
    // branding.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

      @Override
      protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only registered observable; executeBindings fills it through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
          case 0 :
            return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
      }
      private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        switch (fieldId) {
          // A returned true tells the base class to schedule a rebind; the 0x1 bit then passes the
          // 0x7 test.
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
    // Copying and clearing under the lock means flags raised while the views update are kept for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer modelBrandingPrimaryColorGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
    com.telranor.sso.gui.base.model.BaseModel model = mModel;

    // All three bits lead to the same work; for example, a LiveData update sets 0x1, and 0x1 & 0x7
    // is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }

                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Also called with null, so the old LiveData stops being observed when the model
                // or branding no longer supplies one.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);

                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox maps a null color to 0, so a missing model, branding or value gives a
            // stroke built from color value 0.
            this.itemActionBetting.setStrokeColor(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
            this.itemActionCamera.setStrokeColor(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
            // The tint helpers receive the LiveData object rather than its value, unlike the
            // stroke calls, which use the unboxed Integer.
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemActionCamera, modelBrandingPrimaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemActionCameraPoints, modelBrandingPrimaryColor);
            this.itemActionLocation.setStrokeColor(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemActionLocation, modelBrandingPrimaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemActionLocationPoints, modelBrandingPrimaryColor);
            this.itemActionMTickets.setStrokeColor(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemActionMTickets, modelBrandingPrimaryColor);
            this.itemActionNext.setStrokeColor(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
            this.itemActionTickets.setStrokeColor(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemActionTickets, modelBrandingPrimaryColor);
    }
  }
}
