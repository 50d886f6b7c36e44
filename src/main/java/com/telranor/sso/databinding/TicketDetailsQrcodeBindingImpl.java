/*
 * Connects the ticket_details_qrcode layout to a BaseModel so that the card's background color
 * follows model.branding.primaryColor. setModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears those bits, walks from model to branding to
 * primaryColor with a null check at each step, re-registers the LiveData observer, and applies the
 * unboxed color to itemCard. When the observed LiveData changes, onFieldChange sets bit 0x1 so the
 * next pass re-reads it.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class TicketDetailsQrcodeBindingImpl extends TicketDetailsQrcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so no include table is built; the 15 id-only views get
        // slots 2 to 16.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_more_info, 2);
        sViewsWithIds.put(R.id.item_date, 3);
        sViewsWithIds.put(R.id.item_scan_anim, 4);
        sViewsWithIds.put(R.id.item_code, 5);
        sViewsWithIds.put(R.id.item_code_status, 6);
        sViewsWithIds.put(R.id.item_code_timer, 7);
        sViewsWithIds.put(R.id.item_info, 8);
        sViewsWithIds.put(R.id.item_team_1_icon, 9);
        sViewsWithIds.put(R.id.item_team_1_name, 10);
        sViewsWithIds.put(R.id.item_team_2_icon, 11);
        sViewsWithIds.put(R.id.item_team_2_name, 12);
        sViewsWithIds.put(R.id.item_label, 13);
        sViewsWithIds.put(R.id.item_action_row_1, 14);
        sViewsWithIds.put(R.id.item_action_row_2, 15);
        sViewsWithIds.put(R.id.item_body_data, 16);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public TicketDetailsQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 for the root, slot 1 for the card, and slots 2 to 16 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TicketDetailsQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used for the primaryColor LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // The card and the root were tagged only so mapBindings could find them; the tags are
        // cleared once the views are held.
        this.itemCard.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, covered by the 0x7 mask in executeBindings.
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
        // Only variable id 4 is handled and it is routed to setModel; other ids return false.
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
            // Flag 0x2 marks the model itself; the LiveData observer is moved in the next
            // executeBindings pass, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field: the LiveData<Integer> observed for the card
                // color.
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the value-change notification; flag 0x1 then makes the next pass
            // re-read the color.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Because the flags are cleared under the lock, a color or model change that arrives
            // mid-pass sets new bits for another pass.
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        int modelBrandingPrimaryColorGetValue = 0;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0x7 covers all three bits, so a model swap, a color change or a full refresh each take
        // this path.
        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.branding
                modelBranding = model.branding;
            }


            if (modelBranding != null) {
                // read model.branding.primaryColor
                modelBrandingPrimaryColor = modelBranding.primaryColor;
            }

            // Passing the current LiveData, or null, moves slot 0's observer to it, so a replaced
            // model stops driving the card color.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


            // safeUnbox turns a null LiveData value into 0.
            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorGetValue = ViewDataBinding.safeUnbox(modelBrandingPrimaryColor.getValue());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model, its branding or the value is null, the color stays 0, which as an ARGB
            // int is fully transparent.
            this.itemCard.setCardBackgroundColor(modelBrandingPrimaryColorGetValue);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
