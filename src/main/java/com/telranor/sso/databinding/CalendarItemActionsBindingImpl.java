/*
 * Maps the inflated calendar_item_actions views into the fields of its abstract parent and keeps
 * them coloured with the model's branding primary colour. A long bit mask records why a rebind is
 * needed: setModel sets one bit, a change in the observed primary-colour LiveData sets another,
 * and invalidateAll sets a third. executeBindings copies and clears that mask under the instance
 * lock, walks model.branding.primaryColor, re-registers its observer on the LiveData it finds, and
 * applies the colour as stroke, tint and text colour. The mask is only touched inside synchronized
 * blocks, while the view updates happen outside them.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class CalendarItemActionsBindingImpl extends CalendarItemActionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have an id but no bound expression; item_logo is placed at slot 7 of the bindings
   * array, while the other views are found through their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_logo, 7);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public CalendarItemActionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the bindings array: slots 0 to 6 hold tagged views and slot 7 holds
    // item_logo.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CalendarItemActionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed sources, the primary-colour LiveData at local field 0; the
    // slots follow layout order, so item_title is slot 1 and item_description slot 2.
    super(bindingComponent, root, 1
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // mapBindings used these tags to locate the views; they are cleared once the lookup is done.
    this.itemActionCalendar.setTag(null);
    this.itemActionCamera.setTag(null);
    this.itemActionMTickets.setTag(null);
    this.itemActionTickets.setTag(null);
    this.itemDescription.setTag(null);
    this.itemTitle.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind of the same view returns this instance.
    setRootTag(root);
    // Marks everything dirty so the first pass draws with the current model, even when it is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: executeBindings tests the mask against 0x7, so this single
        // bit triggers the full update.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero mask means executeBindings still has work, since that method resets the mask
        // to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the model variable's id, the same id passed to notifyPropertyChanged in setModel; any
    // other id is reported as not set by returning false.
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
      // Bit 0x2 marks a new model; it is set under the lock because executeBindings reads and
      // clears the mask in its own locked step.
      mDirtyFlags |= 0x2L;
    }
    // Property 4 is announced before the rebind is requested, so listeners on this binding learn
    // of the new model.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the primary-colour LiveData registered in executeBindings, is observed;
    // any other id returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
    // Returning true for field 0 tells the base class that a rebind is needed; other field ids are
    // ignored.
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
      // The mask is copied and zeroed in one locked step, so a change arriving while the views
      // update sets fresh bits and is drawn on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer modelBrandingPrimaryColorGetValue = null;
    int modelBrandingPrimaryColorValue = 0;
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

    // 0x7 covers all three flags, so any cause rereads the whole chain
    // model.branding.primaryColor.
    if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
        // Registering under local field 0 moves the observer to the LiveData found now; when the
        // chain is broken null is passed, so no LiveData stays observed.
        updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                // A null model, branding, LiveData or value leaves the Integer null, which
                // safeUnbox turns into 0; for example a model without branding makes every colour
                // below 0.
                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.branding.primaryColor.getValue())
                modelBrandingPrimaryColorValue = ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue);
    }
    // Each action icon gets the colour twice, once as a ColorStateList for its stroke and once as
    // the LiveData itself for BaseBinding.setTint, while the title and description take the plain
    // int.
    if ((dirtyFlags & 0x7L) != 0) {

            this.itemActionCalendar.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelBrandingPrimaryColorValue));
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemActionCalendar, modelBrandingPrimaryColor);
            this.itemActionCamera.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelBrandingPrimaryColorValue));
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemActionCamera, modelBrandingPrimaryColor);
            this.itemActionMTickets.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelBrandingPrimaryColorValue));
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemActionMTickets, modelBrandingPrimaryColor);
            this.itemActionTickets.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelBrandingPrimaryColorValue));
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemActionTickets, modelBrandingPrimaryColor);
            this.itemDescription.setTextColor(modelBrandingPrimaryColorValue);
            this.itemTitle.setTextColor(modelBrandingPrimaryColorValue);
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
