/*
 * Binds the rename ticket-option layout to a BaseModel: the header text takes the branding's
 * secondary colour and the save button is tinted from its primary colour. setModel or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads model.branding, re-registers observers on the
 * two colour LiveData objects and updates only the views whose bits were set. When an observed
 * colour LiveData changes, onFieldChange marks its bit, so the next pass refreshes that view
 * alone.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.binding.BaseBinding;

public class TicketOptionRenameBindingImpl extends TicketOptionRenameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the id-only views to slots 3 to 6 of the bindings array; slots 1 and 2 are left for
        // the header and save views, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_info_labels, 3);
        sViewsWithIds.put(R.id.item_info_values, 4);
        sViewsWithIds.put(R.id.item_first_name, 5);
        sViewsWithIds.put(R.id.item_last_name, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public TicketOptionRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the header and save views at 1 and 2, and the four id-only
        // views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TicketOptionRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the primary colour LiveData and
        // slot 1 for the secondary one, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // The tags were only needed to locate these views in mapBindings, so they are cleared once
        // the views are held in fields.
        this.itemHeader.setTag(null);
        this.itemSave.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full refresh, because both view masks used in
                // executeBindings (0xd and 0xe) include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any invalidation until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the model variable, so the caller learns this layout
        // has no such variable; the value is cast without a check, so a non-BaseModel throws
        // ClassCastException.
        boolean variableSet = true;
        // 4 is the id of the "model" variable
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
            // Bit 0x4 makes both the 0xd and 0xe masks match, so a new model refreshes both
            // colours and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        // Listeners of the model property (id 4) are told before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateLiveDataRegistration: 0 for the primary
        // colour, 1 for the secondary; any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only field id 0 sets the primary bit 0x1; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Same rule for the secondary colour, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ModelBrandingSecondaryColorJavaLangIntegerNull = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor = null;
        java.lang.Integer ModelBrandingPrimaryColorJavaLangIntegerNull = null;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;
        java.lang.Integer modelBrandingSecondaryColorValue = null;

        // 0xf covers every bit; with no bits set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {

                // A null model leaves branding null, which in turn leaves both LiveData references
                // null.
                if (model != null) {
                    // read model.branding
                    ModelBranding = model.branding;
                }

            // 0xd is the primary bit 0x1, the model bit 0x4 and the invalidate bit 0x8. Example:
            // only the secondary LiveData changed, dirty is 0x2, and 0x2 & 0xd is 0, so the save
            // button is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ModelBranding != null) {
                    // read model.branding.primaryColor
                    ModelBrandingPrimaryColor = ModelBranding.primaryColor;
                }
                // Passing null here drops any observer left on an earlier model's primary colour
                // LiveData.
                updateLiveDataRegistration(0, ModelBrandingPrimaryColor);


                if (ModelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    ModelBrandingPrimaryColorJavaLangIntegerNull = ModelBrandingPrimaryColor.getValue();
                }
            }
            // 0xe is the secondary bit 0x2 plus the model and invalidate bits.
            if ((dirtyFlags & 0xeL) != 0) {

                if (ModelBranding != null) {
                    // read model.branding.secondaryColor
                    ModelBrandingSecondaryColor = ModelBranding.secondaryColor;
                }
                updateLiveDataRegistration(1, ModelBrandingSecondaryColor);


                // safeUnbox turns a null value into 0, so the header gets colour 0 when the model,
                // branding, LiveData or its value is missing.
                if (ModelBrandingSecondaryColor != null) {
                    // read model.branding.secondaryColor.getValue()
                    modelBrandingSecondaryColorValue = ModelBrandingSecondaryColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.secondaryColor.getValue())
                ModelBrandingSecondaryColorJavaLangIntegerNull = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColorValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.itemHeader.setTextColor(ModelBrandingSecondaryColorJavaLangIntegerNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The primary colour is handed over as the LiveData itself, not its value, and may be
            // null.
            BaseBinding.setBackgroundTint(this.itemSave, ModelBrandingPrimaryColor);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): model.branding.secondaryColor
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
