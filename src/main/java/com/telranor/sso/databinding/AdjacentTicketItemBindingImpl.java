/*
 * Binds a BaseModel to a ticket card whose root is a MaterialCardView, with a title, a resale
 * button and two LinearLayoutCompat rows. It tints the resale button and colors the title from the
 * model's branding secondary color. setModel and changes to the observed secondary-color LiveData
 * set bits in mDirtyFlags and request a rebind. executeBindings clears those bits under the lock,
 * walks model.branding.secondaryColor null-safely, re-registers the LiveData on slot 0 and updates
 * both views. Bit 0x1 marks a color change, 0x2 a model change and 0x4 a full refresh.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

@SuppressWarnings("unchecked")
public class AdjacentTicketItemBindingImpl extends AdjacentTicketItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two rows are found by resource id into slots 3 and 4, while the card, the title and
        // the button come from slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_info_labels, 3);
        sViewsWithIds.put(R.id.item_info_values, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public AdjacentTicketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, indexes 0 to 4, which the private constructor casts in the
        // superclass parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdjacentTicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one registration slot holds the secondary-color LiveData; the indexes 3, 4, 2 and 1
        // follow the slot mapping, not the parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Tags are cleared only on the views mapped without an id; the two id-mapped rows are left
        // as they are.
        this.itemResale.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind sees every view, and it replaces the all-ones
        // starting flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 test in executeBindings, so no other bits are needed
                // for a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 matches the id that setModel passes to notifyPropertyChanged; other ids are ignored
        // and false is returned.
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
            // Bit 0x2 is set before the rebind request, so the next pass re-reads the branding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the secondary-color LiveData registered in executeBindings; other slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Only field id 0, a change of the LiveData value, sets bit 0x1 and asks for a rebind.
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
            // Taking and zeroing the flags under the lock keeps changes that arrive during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        int AndroidxDatabindingViewDataBindingSafeUnboxModelBrandingSecondaryColor = 0;

        // 0x7 covers the color bit, the model bit and the refresh bit, so any of them reruns the
        // full read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read model.branding
                    ModelBranding = Model.branding;
                }


                if (ModelBranding != null) {
                    // read model.branding.secondaryColor
                    ModelBrandingSecondaryColor = ModelBranding.secondaryColor;
                }
            // Registering null when the chain breaks removes the observer from any earlier
            // LiveData.
            updateLiveDataRegistration(0, ModelBrandingSecondaryColor);


            // safeUnbox turns a null value into 0, and the int also stays 0 when the model, the
            // branding or the LiveData is null; the title then gets color 0, which is fully
            // transparent.
            if (ModelBrandingSecondaryColor != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.secondaryColor.getValue())
                AndroidxDatabindingViewDataBindingSafeUnboxModelBrandingSecondaryColor = androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingSecondaryColor.getValue());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button adapter receives the LiveData itself, while the title receives the
            // unboxed int computed above.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemResale, ModelBrandingSecondaryColor);
            this.itemTitle.setTextColor(AndroidxDatabindingViewDataBindingSafeUnboxModelBrandingSecondaryColor);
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
