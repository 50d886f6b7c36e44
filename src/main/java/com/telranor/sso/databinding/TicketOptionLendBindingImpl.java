/*
 * Colours a ticket option row's header text from a BaseModel's branding.secondaryColor LiveData.
 * None of the other views, such as the name and email inputs or the save button, is set here. A
 * colour change (0x1), a new model (0x2) and invalidateAll (0x4) set bits and request a rebind,
 * and executeBindings consumes them. Any of these bits, mask 0x7, reruns the whole read chain.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class TicketOptionLendBindingImpl extends TicketOptionLendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the id-matched views in slots 2 to 7; slot 0 is the root and slot 1 the
        // header.
        sViewsWithIds.put(R.id.item_info_labels, 2);
        sViewsWithIds.put(R.id.item_info_values, 3);
        sViewsWithIds.put(R.id.item_first_name, 4);
        sViewsWithIds.put(R.id.item_last_name, 5);
        sViewsWithIds.put(R.id.item_email, 6);
        sViewsWithIds.put(R.id.item_save, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public TicketOptionLendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the header and the six views matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TicketOptionLendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the secondaryColor LiveData, registered at id 0.
        super(bindingComponent, root, 1
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[6]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // Only the header and the root are taken as bound views and have their tags cleared; the
        // id-matched views are left as they are.
        this.itemHeader.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x7, which guards all the work in executeBindings.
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
            // Bit 0x2 marks the new model; even setting the same model again causes a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // LiveData changes arrive with field id 0; returning true asks the base class to schedule
        // a rebind.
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
            // Takes a snapshot and clears the flags under the lock, so changes made during the
            // pass set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingSecondaryColorGet = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
        int modelBrandingSecondaryColorGetInt = 0;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // Every bit takes this one path: for example, flags 0x1 from a colour change still reread
        // model.branding, re-register the observer and reapply the colour.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }

                if (modelBranding != null) {
                    // read model.branding.secondaryColor
                    modelBrandingSecondaryColor = modelBranding.secondaryColor;
                }
                // Registering null unregisters any earlier LiveData, so a replaced or null model
                // stops driving the header.
                updateLiveDataRegistration(0, modelBrandingSecondaryColor);

                // If the model, branding, LiveData or value is null, safeUnbox below yields 0, and
                // the header text colour is set to 0.
                if (modelBrandingSecondaryColor != null) {
                    // read model.branding.secondaryColor.getValue()
                    modelBrandingSecondaryColorGet = modelBrandingSecondaryColor.getValue();
                }
                // read safeUnbox(model.branding.secondaryColor.getValue())
                modelBrandingSecondaryColorGetInt = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColorGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.itemHeader.setTextColor(modelBrandingSecondaryColorGetInt);
        }
    }
}
