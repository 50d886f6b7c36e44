/*
 * Fills the outgoing chat container's message card with the colour held in
 * model.branding.primaryColor. setModel, invalidateAll and LiveData changes set bits in a shared
 * dirty mask under the object's lock and then request a rebind. executeBindings takes and clears
 * the mask, walks from model to branding to primaryColor, registers that LiveData again and
 * applies its value as the card background. A missing model, branding or value unboxes to 0.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class BusinessChatOutgoingContainerBindingImpl extends BusinessChatOutgoingContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the date view is found by id, in slot 2. The card in slot 1 and the root row in
        // slot 0 have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.message_date, 2);
    }

    public BusinessChatOutgoingContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BusinessChatOutgoingContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: slot 0, the primaryColor LiveData. Here the card is
        // bindings[1] and the date is bindings[2], the reverse of the incoming container.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.messageContent.setTag(null);
        this.messageParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and it alone passes the 0x7 mask.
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
        // 4 is the model variable id; any other id returns false.
        if (4 == variableId) {
            setModel((BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the model property change and schedules a pass that reads the new model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the primaryColor LiveData registered during executeBindings.
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // fieldId 0 means a new value. Setting 0x1 and returning true marks the binding for a
        // rebind.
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
        // Taking the flags and clearing them under the lock keeps changes made during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        int modelBrandingPrimaryColorGetValue = 0;
        java.lang.Integer modelBrandingPrimaryColorGetValueGetData = null;

        // Any dirty bit reads the whole chain again, because every step feeds the same background
        // colour.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Passing null drops any earlier LiveData, so a replaced branding object no longer
            // triggers rebinds.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorGetValueGetData = modelBrandingPrimaryColor.getValue();
            }


            // safeUnbox turns a null Integer into 0. For example, branding present but
            // primaryColor holding no value gives 0 and no NullPointerException.
            modelBrandingPrimaryColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValueGetData);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // As an ARGB int, 0 is fully transparent, so a missing colour leaves the card
            // background clear.
            this.messageContent.setCardBackgroundColor(modelBrandingPrimaryColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
