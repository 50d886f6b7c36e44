/*
 * Fills the empty-tickets card from the model's branding LiveData. Six views are taken from the
 * root by position, and one LiveData on model.branding is observed. Changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, rereads
 * model.branding.branding, re-registers the observer and hands the LiveData holder to five
 * TicketBiding adapters, one for each view except the card itself.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.telranor.sdk.model.OrganizationBranding;

public class TicketsNoDataContentBindingImpl extends TicketsNoDataContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up only by id, so all six views come
        // from positions 0 to 5.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backgroundImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView illustrationImage;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView descriptionText;
    @NonNull
    private final com.google.android.material.button.MaterialButton actionButton;

    public TicketsNoDataContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the card is slot 0 and the remaining views fill slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketsNoDataContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the branding LiveData handled in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.backgroundImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.illustrationImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.illustrationImage.setTag(null);
        this.titleText = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.titleText.setTag(null);
        this.descriptionText = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.descriptionText.setTag(null);
        this.actionButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Together with 0x2 from setModel and 0x1 from the
                // LiveData, it makes up the 0x7 mask.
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
        // This binding has no nested bindings, so only its own dirty bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 4, the id notified in setModel; any other id returns false.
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
            // 0x2 marks a new model. Because the mask is 0x7, any set bit reruns the whole bind.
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
    private boolean onChangeModelBrandingBranding(androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding> ModelBrandingBranding, int fieldId) {
        // Sets 0x1 only when the change covers all properties; other field ids return false.
        if (fieldId == com.telranor.sso.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together lets changes made during this pass queue up
            // the next one.
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.OrganizationBranding modelBrandingBranding = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        MutableLiveData<OrganizationBranding> brandingBranding = null;

        // Mask 0x7 covers every bit this binding sets, so any pending change rereads the whole
        // path. For example, 0x1 alone from the LiveData is enough.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.branding
                    brandingBranding = modelBranding.branding;
                }
                else {
                    brandingBranding = null;
                }

                // Slot 0 follows whichever LiveData is current; passing null removes the earlier
                // observer.
                updateLiveDataRegistration(0, brandingBranding);


                if (brandingBranding != null) {
                    // read model.branding.branding.getValue()
                    modelBrandingBranding = brandingBranding.getValue();
                }
        }
        // Uses the same mask as above, so the five adapters run whenever the path was reread. Each
        // adapter gets the LiveData holder, which is null when the model or its branding is null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.telranor.sso.gui.base.binding.TicketBiding.setTicketsNoDataBg(this.backgroundImage, brandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketsNoDataIllustration(this.illustrationImage, brandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketsNoDataTitle(this.titleText, brandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketsNoDataDescription(this.descriptionText, brandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketsNoDataButton(this.actionButton, brandingBranding);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
