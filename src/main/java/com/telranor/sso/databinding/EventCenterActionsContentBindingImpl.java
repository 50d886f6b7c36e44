/*
 * Keeps the six action buttons of the event-center action bar tinted with the model's primary
 * branding color. The constructor takes every view from a 7-slot bindings array, clears their tags
 * and invalidates everything. setModel and changes of the observed primary color LiveData set bits
 * in mDirtyFlags. executeBindings clears the mask, follows model.branding.primaryColor,
 * re-registers the LiveData observer and passes the LiveData to the tint helper for each button.
 * The layout has no includes, so there is no nested binding to forward calls to.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.gui.base.model.BaseModel;

public class EventCenterActionsContentBindingImpl extends EventCenterActionsContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views held only
        // by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EventCenterActionsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the scroll view and slots 1 to 6 hold the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventCenterActionsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: camera is slot 3, chat 4, location 5,
        // mTickets 1, stats 2, tickets 6; the 1 is the single observed field, the primary color
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[0]
            );
        this.itemActionCamera.setTag(null);
        this.itemActionChat.setTag(null);
        this.itemActionLocation.setTag(null);
        this.itemActionMTickets.setTag(null);
        this.itemActionStats.setTag(null);
        this.itemActionTickets.setTag(null);
        this.itemParent.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 2 (0x4), which lies inside mask 0x7, so the first pass tints
        // every button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than adding to it; 0x4 alone is enough to run
                // every branch of executeBindings.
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
        // 4 is the model's variable id, the same id setModel passes to notifyPropertyChanged; any
        // other id returns false.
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
            // Bit 1 (0x2) makes the next pass reread model.branding and move the observer to the
            // current color LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the primary color LiveData, is the only observed field; any other slot needs no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0 (0x1).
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
        // The mask is read and cleared together, so a change arriving during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        // 0x7 covers all three bits, so any pending change rebuilds the whole chain; a null model,
        // branding or LiveData leaves modelBrandingPrimaryColor null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }
                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }

                // Re-registering slot 0 on each pass points the observer at the current LiveData,
                // or drops it when the chain gave null.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Each button receives the LiveData itself, which may be null, and
            // BaseBinding.setBackgroundTint applies it.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemActionCamera, modelBrandingPrimaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemActionChat, modelBrandingPrimaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemActionLocation, modelBrandingPrimaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemActionMTickets, modelBrandingPrimaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemActionStats, modelBrandingPrimaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemActionTickets, modelBrandingPrimaryColor);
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
