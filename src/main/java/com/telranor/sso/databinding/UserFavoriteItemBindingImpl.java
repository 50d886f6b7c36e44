/*
 * Colours the favourite card's stroke with the value of model.branding.secondaryColor, a LiveData
 * of Integer. mDirtyFlags collects what changed: 0x2 from setModel, 0x1 when the observed LiveData
 * reports a change, and 0x4 from invalidateAll. executeBindings snapshots and clears those bits
 * under the object lock and follows the model chain. It keeps the observer in slot 0 pointed at
 * the current LiveData, unboxes the value and calls setStrokeColor on the inner card. The
 * constructor ends with invalidateAll, so one pass runs whether or not a model is set.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class UserFavoriteItemBindingImpl extends UserFavoriteItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array: item_icon goes to 2 and item_label to 3, and
        // both are found by id alone.
        sViewsWithIds.put(R.id.item_icon, 2);
        sViewsWithIds.put(R.id.item_label, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public UserFavoriteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: slot 0 is the root card bound to itemParent, slot 1 the inner
        // card whose stroke is set, and slots 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserFavoriteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field is tracked, the secondaryColor LiveData at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the tags that mapBindings read to find the two cards.
        this.itemParent.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every bit is overwritten with 0x4, which the 0x7 mask in executeBindings still
                // accepts.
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
        // Only id 4 is accepted and routed to setModel; anything else returns false.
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
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified under id 4 before the rebind that reads the new model is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // A change counts only when it is reported for all fields (BR._all); returning true lets
        // the base class schedule executeBindings.
        if (fieldId == com.telranor.sso.BR._all) {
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
            // Reading and resetting the flags together under the lock keeps a flag that is set
            // mid-pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        int modelBrandingSecondaryColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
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
                // A null or replaced LiveData unregisters the old one, so only the current
                // branding colour triggers rebinds.
                updateLiveDataRegistration(0, modelBrandingSecondaryColor);


                // read model.branding.secondaryColor.getValue(), unboxing null to 0
                modelBrandingSecondaryColorGetValue = ViewDataBinding.safeUnbox(modelBrandingSecondaryColor != null ? modelBrandingSecondaryColor.getValue() : null);
        }
        // Example: a null model, a null branding or a LiveData holding null gives safeUnbox(null)
        // = 0, so the stroke colour is set to 0.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setStrokeColor(modelBrandingSecondaryColorGetValue);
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
