/*
 * Binds a ticket transfer layout to a BaseModel, coloring its header text from the branding
 * secondary color and tinting its save button from the branding primary color. Two LiveData
 * objects are observed in local slots 0 and 1. Each color change, a new model or a full
 * invalidation sets its own bit in dirtyFlags, and executeBindings uses masks so that a change to
 * one color re-reads and reapplies only that color. setModel, the change callbacks and
 * executeBindings share dirtyFlags under the object's lock.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class TicketOptionTransferBindingImpl extends TicketOptionTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Bits: 0x1 means the primary color changed, 0x2 the secondary color changed, 0x4 a new model
     * was set, and 0x8 a full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Lists only views with an id but no binding expression; slots 0 to 2 are reached by tag.
        viewsWithIds.put(R.id.item_info_labels, 3);
        viewsWithIds.put(R.id.item_info_values, 4);
        viewsWithIds.put(R.id.item_first_name, 5);
        viewsWithIds.put(R.id.item_last_name, 6);
        viewsWithIds.put(R.id.item_email, 7);
    }

    public TicketOptionTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private TicketOptionTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the primary color at local id 0 and the secondary color at 1,
        // matching the onFieldChange cases.
        super(bindingComponent, root, 2,
            (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[7]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // The header and save button carry bindings, so their lookup tags are cleared after
        // capture.
        this.itemHeader.setTag(null);
        this.itemSave.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so this refreshes both colors.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same variable id is then passed to notifyPropertyChanged in setModel.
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
            // A new model sets 0x4, which is in both masks, because either color may now come from
            // a different branding object.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id picks the callback; an id with no case returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // A set 0x1 reruns only the primary path: 0x1 & 0xd is nonzero while 0x1 & 0xe is 0, so
        // the header color is left as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while views are being updated lead to a
            // new pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        int javaLangIntegerSafeUnboxModelBrandingSecondaryColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor = null;
        java.lang.Integer modelBrandingSecondaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Branding is read for any bit, since both color paths below depend on it.
                if (Model != null) {
                    // read Model.branding
                    modelBranding = Model.branding;
                }
            // 0xd is 0x1, 0x4 and 0x8 together: the primary color changed, the model changed, or
            // everything is invalid.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (modelBranding != null) {
                        // read Model.branding.primaryColor
                        ModelBrandingPrimaryColor = modelBranding.primaryColor;
                    }
                    // Null here unregisters slot 0, detaching it from a previous branding's
                    // LiveData.
                    updateLiveDataRegistration(0, ModelBrandingPrimaryColor);


                    if (ModelBrandingPrimaryColor != null) {
                        // read Model.branding.primaryColor.getValue()
                        modelBrandingPrimaryColorGetValue = ModelBrandingPrimaryColor.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together. Example: after only a secondary color change the
            // flags are 0x2, so this block runs and the one above is skipped.
            // ModelBrandingPrimaryColor stays null, but the tint below is also skipped, so the
            // null never reaches the button.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (modelBranding != null) {
                        // read Model.branding.secondaryColor
                        ModelBrandingSecondaryColor = modelBranding.secondaryColor;
                    }
                    // Same as slot 0, but for the secondary color.
                    updateLiveDataRegistration(1, ModelBrandingSecondaryColor);


                    if (ModelBrandingSecondaryColor != null) {
                        // read Model.branding.secondaryColor.getValue()
                        modelBrandingSecondaryColorGetValue = ModelBrandingSecondaryColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.branding.secondaryColor.getValue())
                    javaLangIntegerSafeUnboxModelBrandingSecondaryColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColorGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null secondary color, branding or model gives a text color of 0 through safeUnbox.
            this.itemHeader.setTextColor(javaLangIntegerSafeUnboxModelBrandingSecondaryColorGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The primary color is passed as the LiveData object, possibly null, rather than as an
            // unboxed int.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemSave, ModelBrandingPrimaryColor);
        }
    }
}
