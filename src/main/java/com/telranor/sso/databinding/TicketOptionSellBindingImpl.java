/*
 * Colours three views of the ticket_option_sell layout from the model's branding primary colour
 * and colours them again whenever that LiveData changes. setModel and LiveData callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and walks model.branding.primaryColor with a null check at each step. It then points
 * the single LiveData watch slot at whatever it found and writes the colour to the views, using 0
 * when the model, branding or colour is missing.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.BR;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class TicketOptionSellBindingImpl extends TicketOptionSellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the 11-entry array that mapBindings fills; slots 0 to 3
        // are not listed because those views carry binding expressions and are found by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_price, 4);
        sViewsWithIds.put(R.id.item_recorded, 5);
        sViewsWithIds.put(R.id.item_min_max, 6);
        sViewsWithIds.put(R.id.item_tickets_container, 7);
        sViewsWithIds.put(R.id.item_bottom_part, 8);
        sViewsWithIds.put(R.id.item_resales_made, 9);
        sViewsWithIds.put(R.id.item_save, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public TicketOptionSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root once and returns the views in slot order, and the private
        // constructor then hands them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TicketOptionSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed value, the primaryColor LiveData in
        // slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that marked the bound views once they have been found; setRootTag then
        // records this binding on the root view.
        this.itemAdjacent.setTag(null);
        this.itemTimeEstimate.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass writes every view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which the 0x7 mask in executeBindings treats
                // as dirty, so a full pass follows.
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
        // 4 is the same id setModel passes to notifyPropertyChanged; any other id is ignored and
        // reported by returning false.
        if (4 == variableId) {
            setModel((BaseModel) variable);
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
            // OR-ing keeps bits already set by a LiveData change, e.g. 0x1 | 0x2 = 0x3, and both
            // are handled in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers the primaryColor LiveData under, so
                // only that slot is handled.
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only a whole-value change counts; the bit set here makes the next executeBindings read
        // the colour again, and returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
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
            // Copying and then zeroing under the lock means a change arriving during this pass
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ModelBrandingPrimaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor = null;
        int colorStroke = 0;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (Model != null) {
                    // read model.branding
                    ModelBranding = Model.branding;
                }


                if (ModelBranding != null) {
                    // read model.branding.primaryColor
                    ModelBrandingPrimaryColor = ModelBranding.primaryColor;
                }
            // Called even with null so the watch moves off a LiveData the model no longer exposes,
            // and onto the new one after setModel.
            updateLiveDataRegistration(0, ModelBrandingPrimaryColor);


            if (ModelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                ModelBrandingPrimaryColorGetValue = ModelBrandingPrimaryColor.getValue();
            }


                // read safeUnbox(model.branding.primaryColor.getValue())
                colorStroke = androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingPrimaryColorGetValue);
        }
        // With only bits 0x1, 0x2 and 0x4 in use, any pending change passes this mask, so all
        // three views are rewritten together.
        if ((dirtyFlags & 0x7L) != 0) {

            com.telranor.sso.gui.base.binding.BaseBinding.setIconTintMode(this.itemAdjacent, ModelBrandingPrimaryColor);
            // Here the safely unboxed value is passed, so a null colour yields colour 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemTimeEstimate, androidx.databinding.adapters.Converters.convertColorToDrawable(colorStroke));
            this.mboundView1.setStrokeColor(colorStroke);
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
