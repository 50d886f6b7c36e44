/*
 * Keeps the offers button's background tint in step with the model's branding primary color.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, walks model to branding to primaryColor with
 * a null check at each step, points the LiveData observer at the current color holder and hands it
 * to BaseBinding.setBackgroundTint. The constructor maps the layout's views and then calls
 * invalidateAll, so the first pass always runs.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.BR;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.card.MaterialCardView;

public class DealItemBindingImpl extends DealItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the image, name and description are found by id, in slots 2 to 4. The card in slot
        // 0 and the offers button in slot 1 are found by binding tag, which is why mapBindings is
        // asked for five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 2);
        sViewsWithIds.put(R.id.item_name, 3);
        sViewsWithIds.put(R.id.item_description, 4);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public DealItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DealItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the primary color LiveData
        // that executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find the button and the card.
        this.itemOffers.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, leaving only the 0x4 bit. That bit
                // is inside the 0x7 mask, so the next pass rebinds the button whatever the model
                // holds.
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
        // Only variable id 4 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseModel Model) {
        // Stores the model before raising 0x2 and requesting the rebind, so the pass that follows
        // reads the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners that variable id 4 has changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the primary color LiveData registered in executeBindings. Any
                // other id returns false.
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // A LiveData change arrives with BR._all. Setting 0x1 and returning true makes the base
        // class schedule a rebind.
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
            // Takes and clears the flags under the lock. A change made while the views are being
            // updated then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor = null;
        java.lang.Integer ModelBrandingPrimaryColorJavaLangObjectNull = null;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;

        // Any of 0x1, 0x2 or 0x4 hits this mask. For example, setModel with a model whose branding
        // is null sets 0x2: the chain stops at branding, the slot 0 registration is dropped, and
        // the tint call receives null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Model != null) {
                // read Model.branding
                ModelBranding = Model.branding;
            }


            if (ModelBranding != null) {
                // read Model.branding.primaryColor
                ModelBrandingPrimaryColor = ModelBranding.primaryColor;
            }
            // Moves slot 0's observer to the current LiveData, or removes it when the chain gave
            // null, so a replaced model no longer triggers rebinds of this item.
            updateLiveDataRegistration(0, ModelBrandingPrimaryColor);


            if (ModelBrandingPrimaryColor != null) {
                // read Model.branding.primaryColor.getValue()
                ModelBrandingPrimaryColorJavaLangObjectNull = ModelBrandingPrimaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemOffers, ModelBrandingPrimaryColor);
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
