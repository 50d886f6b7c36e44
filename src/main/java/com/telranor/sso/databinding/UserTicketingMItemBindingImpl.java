/*
 * Colors a card's action button background and its icon from the model's branding secondary color.
 * setModel and changes in the observed color LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits under the lock, resolves model to branding
 * to secondaryColor with null checks, re-registers the LiveData observer and passes that LiveData
 * to both tint setters.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModelBranding;

public class UserTicketingMItemBindingImpl extends UserTicketingMItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The label is located by ID into slot 3. Only the bound views in slots 1 and 2 are found
        // by tag.
        sViewsWithIds.put(R.id.item_label, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public UserTicketingMItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root card, 1 the icon, 2 the action button, 3 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserTicketingMItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the secondaryColor LiveData, at local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.itemAction.setTag(null);
        this.itemIcon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first bind and replaces the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) alone is enough to make executeBindings redo everything, since it
                // checks the 0x7 mask.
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
        // Id 4 selects the model. Other ids return false.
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
            // Bit 1 (0x2): for example, flags 0x1 become 0x3, and either bit triggers the same
            // full pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Only a whole-value change (field id 0) counts. It sets bit 0 (0x1) and returns true so a
        // rebind is scheduled.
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
            // Clearing under the lock lets changes made during this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
        BaseModelBranding branding = null;
        java.lang.Integer androidxLifecycleMutableLiveDataGetValueModelBrandingSecondaryColorInt = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    branding = model.branding;
                }


                if (branding != null) {
                    // read model.branding.secondaryColor
                    modelBrandingSecondaryColor = branding.secondaryColor;
                }
                // A null here, from a missing model or branding, unregisters any earlier LiveData.
                updateLiveDataRegistration(0, modelBrandingSecondaryColor);


                if (modelBrandingSecondaryColor != null) {
                    // read model.branding.secondaryColor.getValue()
                    androidxLifecycleMutableLiveDataGetValueModelBrandingSecondaryColorInt = modelBrandingSecondaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both setters receive the LiveData object, possibly null, and not its current value.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemAction, modelBrandingSecondaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemIcon, modelBrandingSecondaryColor);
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
