/*
 * Binds the verso content card by locating its thirteen id-tagged views and handing them to the
 * parent; it observes no fields and includes no layouts. A model given to setModel is stored, but
 * no view reads it, so executeBindings only clears the dirty bits. hasPendingBindings stays true
 * from construction until that first pass.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class TicketDetailsVersoContentBindingImpl extends TicketDetailsVersoContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 0 of the 14-slot array is the card root, and slots 1 to 13 are
        // filled by view id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_header_view, 1);
        sViewsWithIds.put(R.id.item_header_bg, 2);
        sViewsWithIds.put(R.id.item_header_data, 3);
        sViewsWithIds.put(R.id.item_banner_view, 4);
        sViewsWithIds.put(R.id.item_top_banner, 5);
        sViewsWithIds.put(R.id.item_body_bg, 6);
        sViewsWithIds.put(R.id.item_back, 7);
        sViewsWithIds.put(R.id.item_username, 8);
        sViewsWithIds.put(R.id.item_additional_info, 9);
        sViewsWithIds.put(R.id.item_divider, 10);
        sViewsWithIds.put(R.id.item_body_data, 11);
        sViewsWithIds.put(R.id.item_bottom_view, 12);
        sViewsWithIds.put(R.id.item_bottom_banner, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public TicketDetailsVersoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TicketDetailsVersoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.divider.MaterialDivider) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.telranor.sso.gui.components.template.TemplateRowContent) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x2 is set here, but any nonzero value makes hasPendingBindings return true until
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only stores the model. No dirty bit, property notification or rebind is requested, so a new
     * model changes no view by itself.
     */
    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expression reads the model, so a pass only resets the bits to zero.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
