/*
 * Keeps the owner text colour of the ticket_option_sell_item layout in step with the model's
 * branding secondary colour. setModel and the secondaryColor LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, follows
 * model.branding.secondaryColor with null checks, points watch slot 0 at that LiveData and applies
 * the unboxed value to itemOwner. With no model, branding or value, the text colour becomes 0.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.BR;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class TicketOptionSellItemBindingImpl extends TicketOptionSellItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives slot numbers in the 7-entry array that mapBindings fills; slots 0 and 1, the card
        // root and itemOwner, carry binding expressions and are found by tag rather than by id.
        sViewsWithIds.put(R.id.item_info_labels, 2);
        sViewsWithIds.put(R.id.item_info_values, 3);
        sViewsWithIds.put(R.id.item_bank_beneficiary, 4);
        sViewsWithIds.put(R.id.item_bank_iban, 5);
        sViewsWithIds.put(R.id.item_bank_edit, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public TicketOptionSellItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One traversal of root yields all seven views before the private constructor casts them
        // by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TicketOptionSellItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Bound views lose their binding tags once they have been found; setRootTag links this
        // binding to the root.
        this.itemOwner.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; it passes the 0x7 test in executeBindings, so the
                // first pass sets the text colour even with no model.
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
        // 4 matches the id that setModel passes to notifyPropertyChanged; any other id returns
        // false and has no effect.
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
            // Bits are OR-ed so that a pending LiveData change survives: 0x1 | 0x2 gives 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is where executeBindings registers the secondaryColor LiveData.
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Only a whole-value change sets bit 0x1; returning true tells the base class a rebind is
        // needed.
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
            // Taking and zeroing the flags under the lock lets a change that lands during this
            // pass schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ModelBrandingSecondaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor = null;
        int colorItemOwner = 0;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (Model != null) {
                    // read model.branding
                    ModelBranding = Model.branding;
                }


                if (ModelBranding != null) {
                    // read model.branding.secondaryColor
                    ModelBrandingSecondaryColor = ModelBranding.secondaryColor;
                }
            // Passing null drops any earlier watch, so a replaced model no longer drives this
            // view.
            updateLiveDataRegistration(0, ModelBrandingSecondaryColor);


            if (ModelBrandingSecondaryColor != null) {
                // read model.branding.secondaryColor.getValue()
                ModelBrandingSecondaryColorGetValue = ModelBrandingSecondaryColor.getValue();
            }


                // read safeUnbox(model.branding.secondaryColor.getValue())
                colorItemOwner = androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingSecondaryColorGetValue);
        }
        // Only bits 0x1, 0x2 and 0x4 are ever set, so every pending change reaches this write.
        if ((dirtyFlags & 0x7L) != 0) {

            this.itemOwner.setTextColor(colorItemOwner);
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
