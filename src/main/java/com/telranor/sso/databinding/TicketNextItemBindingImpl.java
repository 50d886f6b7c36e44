/*
 * Keeps the next-ticket card, its label and a frame background in line with a BaseModel's
 * branding. Two LiveData sources are observed in separate slots, branding in slot 0 and
 * primaryColor in slot 1, and each owns one dirty bit. setModel owns bit 0x4 and invalidateAll
 * owns bit 0x8. executeBindings reads the flags once, re-reads only the branches whose bits are
 * set, sends branding to the unfocused text and background helpers and gives the frame the primary
 * colour as a drawable.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telranor.sdk.model.OrganizationBranding;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModelBranding;

public class TicketNextItemBindingImpl extends TicketNextItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without an expression get slots 3 and 4. Slots 0 to 2 are the card, the frame and
        // the label, which carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_short_data, 3);
        sViewsWithIds.put(R.id.item_options, 4);
    }
    /**
     * Frame at slot 1 whose background follows primaryColor. It is held privately here rather than
     * among the parent's public fields.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public TicketNextItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 are bound views, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TicketNextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, matching the two LiveData slots used in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        this.itemLabel.setTag(null);
        this.itemParent.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. Masks 13 and 14 both include it, so the next pass rebinds both
                // the branding and the colour.
                mDirtyFlags = 0x8L;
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
            // 0x4 is in both masks 13 and 14, so a new model refreshes both branches.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for branding, 1 for
        // primaryColor. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingBranding((androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding>) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingBranding(androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding> ModelBrandingBranding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        switch (fieldId) {
            // A value change of primaryColor sets bit 0x2, which only mask 14 includes, so
            // branding is not re-read.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrganizationBranding modelBrandingBrandingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding> ModelBrandingBranding = null;

        // 15 covers all four bits. modelBranding is read once here and shared by both branches.
        if ((dirtyFlags & 15) != 0) {

                if (Model != null) {
                    // read Model.branding
                    modelBranding = Model.branding;
                }
                // 13 = 0x1 | 0x4 | 0x8: branding changed, a new model or a full invalidate, but
                // not a colour-only change.
                if ((dirtyFlags & 13) != 0) {

                    // read Model.branding.branding
                    ModelBrandingBranding = (modelBranding != null) ? modelBranding.branding : null;
                    updateLiveDataRegistration(0, ModelBrandingBranding);

                    if (ModelBrandingBranding != null) {
                        // read Model.branding.branding.getValue()
                        modelBrandingBrandingGetValue = ModelBrandingBranding.getValue();
                    }
                }
                // 14 = 0x2 | 0x4 | 0x8: colour changed, a new model or a full invalidate. Example:
                // only primaryColor emits, so flags are 0x2. Then 0x2 & 13 is 0 and 0x2 & 14 is 2,
                // so only the frame is redrawn.
                if ((dirtyFlags & 14) != 0) {

                        if (modelBranding != null) {
                            // read Model.branding.primaryColor
                            modelBrandingPrimaryColor = modelBranding.primaryColor;
                        }
                        // Points slot 1 at the current colour LiveData, or stops observing when
                        // the model or branding is null.
                        updateLiveDataRegistration(1, modelBrandingPrimaryColor);

                        if (modelBrandingPrimaryColor != null) {
                            // read Model.branding.primaryColor.getValue()
                            modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                        }
                }
        }
        if ((dirtyFlags & 13) != 0) {
            // Both helpers get the LiveData itself, possibly null, rather than its value.
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketUnFocusChildTxt(this.itemLabel, ModelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketUnFocusChildBg(this.itemParent, ModelBrandingBranding);
        }
        // Uses the same mask 14 as the read above, so whenever this runs the colour value was read
        // in this pass.
        if ((dirtyFlags & 14) != 0) {
            // A null colour value is unboxed as 0 before it goes to the converter.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.branding
        flag 1 (0x2L): model.branding.primaryColor
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
