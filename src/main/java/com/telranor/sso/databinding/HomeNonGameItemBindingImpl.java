/*
 * Binds one non-game item layout to a BaseModel. It tints two buttons with the model's branding
 * primary colour and fills one frame's background with its secondary colour. The constructor maps
 * the inflated views into seventeen slots, hands them to the base class, and calls invalidateAll
 * to mark everything dirty and ask for a rebind. setModel and the two LiveData change callbacks
 * set bits in mDirtyFlags. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set, registering the colour LiveData objects as local
 * fields 0 and 1 as it goes.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.BR;
import com.telranor.sso.R;

public class HomeNonGameItemBindingImpl extends HomeNonGameItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_hour, 4);
        sViewsWithIds.put(R.id.item_status, 5);
        sViewsWithIds.put(R.id.item_day, 6);
        sViewsWithIds.put(R.id.item_date, 7);
        sViewsWithIds.put(R.id.item_partner, 8);
        sViewsWithIds.put(R.id.item_background, 9);
        sViewsWithIds.put(R.id.item_gradient, 10);
        sViewsWithIds.put(R.id.item_rsvp_status, 11);
        sViewsWithIds.put(R.id.item_title, 12);
        sViewsWithIds.put(R.id.item_championship_logo, 13);
        sViewsWithIds.put(R.id.item_rsvp_calendar, 14);
        sViewsWithIds.put(R.id.item_restricted_lock, 15);
        sViewsWithIds.put(R.id.item_restricted_unlock, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Dirty bits: 0x1 means the primary colour LiveData changed, 0x2 the secondary colour
     * LiveData, 0x4 a new model, and 0x8 full invalidation. It starts at -1 (all bits set) until
     * the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public HomeNonGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 is the slot count: the four tagged views plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeNonGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the two colour LiveData handled in
        // onFieldChange. Each cast index must match the slot numbers in sViewsWithIds, so a layout
        // change means updating both places.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.telranor.sso.gui.components.restricted.RestrictedLock) bindings[15]
            , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these tagged views.
        this.itemParent.setTag(null);
        this.itemRsvpAction.setTag(null);
        this.itemTickets.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so later lookups of the view's binding return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes the 0xf, 0xd and 0xe tests in
                // executeBindings, so every view is refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any dirty-bit change until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setModel. Any other id returns false so the
        // caller can tell this layout has no such variable. The cast throws ClassCastException for
        // a value that is not a BaseModel.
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
            // Bit 0x4 makes both colour branches in executeBindings run, which moves both LiveData
            // registrations over to the new model's branding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the data binding runtime when an observed LiveData emits. Local id 0 is
        // primaryColor and 1 is secondaryColor, the same ids passed to updateLiveDataRegistration.
        // A true result requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // LiveData changes arrive as BR._all. Only then is bit 0x1 set and true returned; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Same as the primary handler but sets bit 0x2, which only the 0xe mask tests, so only the
        // frame background is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while binding then sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingSecondaryColorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;

        // 0xf covers all four bits. With a null model, modelBranding stays null and the branches
        // below register and pass on null LiveData.
        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                // 0xd = 0x8 | 0x4 | 0x1: full invalidation, a new model, or a primary colour
                // change. For example, a secondary change alone gives 0x2 & 0xd = 0, so the button
                // tint is left alone.
                if ((dirtyFlags & 0xdL) != 0) {


                    if (modelBranding != null) {
                        // read model.branding.primaryColor
                        modelBrandingPrimaryColor = modelBranding.primaryColor;
                    }
                    // Runs even when the LiveData is null, so the observer on an old model's
                    // LiveData is dropped and the new one, if any, is observed under local id 0.
                    updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                    if (modelBrandingPrimaryColor != null) {
                        // read model.branding.primaryColor.getValue()
                        modelBrandingPrimaryColor.getValue();
                    }
                }
                // 0xe = 0x8 | 0x4 | 0x2, so a primary change alone (0x1) skips this block.
                if ((dirtyFlags & 0xeL) != 0) {


                    if (modelBranding != null) {
                        // read model.branding.secondaryColor
                        modelBrandingSecondaryColor = modelBranding.secondaryColor;
                    }
                    updateLiveDataRegistration(1, modelBrandingSecondaryColor);


                    if (modelBrandingSecondaryColor != null) {
                        // read model.branding.secondaryColor.getValue()
                        modelBrandingSecondaryColorGet = modelBrandingSecondaryColor.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The tint helper receives the LiveData object itself, not a value read from it. The
            // same LiveData goes to both buttons.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemRsvpAction, modelBrandingPrimaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemTickets, modelBrandingPrimaryColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null colour value is passed on to convertColorToDrawable as 0, the default of
            // safeUnbox.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColorGet)));
        }
    }
}
