/*
 * Keeps the ticket item card's background in line with a BaseModel's branding LiveData. The
 * constructor maps seven views from the root, hands six of them to the parent's fields and marks
 * everything dirty. After that, setModel, invalidateAll and LiveData changes each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears the flags under the lock,
 * walks Model.branding.branding, moves observation slot 0 to that LiveData and passes it to the
 * focus background helper.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.OrganizationBranding;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModelBranding;

public class TicketItemBindingImpl extends TicketItemBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slot in the bindings array that
        // mapBindings fills. Slot 0 is left for the root card, which does carry an expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_header_view, 1);
        sViewsWithIds.put(R.id.item_header_bg, 2);
        sViewsWithIds.put(R.id.item_header_data, 3);
        sViewsWithIds.put(R.id.item_body_bg, 4);
        sViewsWithIds.put(R.id.item_short_data, 5);
        sViewsWithIds.put(R.id.item_options, 6);
    }

    public TicketItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids listed above at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, and only slot 0, the branding LiveData, uses it. The
        // casts pick views by the slot numbers set in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.telranor.sso.gui.components.template.TemplateRowContent) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            );
        // Clears the layout tag that mapBindings used to locate this bound view.
        this.itemParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag in the mapping below. Mask 7 includes it, so the next
                // executeBindings reruns every expression even when no model is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false, so the caller can tell the
        // value was not consumed.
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
            // Bit 0x2 marks the model dirty. notifyPropertyChanged(4) informs observers of
            // getModel, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingBranding((androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change to the LiveData's value, sets bit 0x1. Returning true signals that
     * a rebind is needed.
     */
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrganizationBranding modelBrandingBrandingGetValue = null;
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding> ModelBrandingBranding = null;

        // 7 = 0x1 | 0x2 | 0x4, so a branding change, a new model or a full invalidate all re-read
        // the chain.
        if ((dirtyFlags & 7) != 0) {

                if (Model != null) {
                    // read Model.branding
                    modelBranding = Model.branding;
                }

                // read Model.branding.branding
                ModelBrandingBranding = (modelBranding != null) ? modelBranding.branding : null;
                // Points observation slot 0 at the current LiveData and drops the previous one.
                // With a null model or branding, observation stops.
                updateLiveDataRegistration(0, ModelBrandingBranding);

                if (ModelBrandingBranding != null) {
                    // read Model.branding.branding.getValue()
                    modelBrandingBrandingGetValue = ModelBrandingBranding.getValue();
                }
        }
        if ((dirtyFlags & 7) != 0) {
            // The helper receives the LiveData itself, which may be null, not its current value.
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusChildBg(this.itemParent, ModelBrandingBranding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.branding
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
