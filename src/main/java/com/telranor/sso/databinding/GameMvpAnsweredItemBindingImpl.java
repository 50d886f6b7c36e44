/*
 * Strokes the answer image of game_mvp_answered_item in model.branding.secondaryColor. The
 * constructor maps the layout's 4 views by index and marks everything dirty. setModel or a change
 * to the colour LiveData sets a bit and requests a rebind. executeBindings then takes and clears
 * the bits, looks up the colour again along the model chain, moves the LiveData observation to the
 * current LiveData and applies the stroke. No other layouts are included, so there is no nested
 * binding to forward to.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.BR;

public class GameMvpAnsweredItemBindingImpl extends GameMvpAnsweredItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Slots 2 and 3 are the views exposed by id but never written; slot 0 (the card) and slot
        // 1 (the image) are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_answer, 2);
        sViewsWithIds.put(com.telranor.sso.R.id.item_info, 3);
    }

    public GameMvpAnsweredItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameMvpAnsweredItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the secondaryColor LiveData in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.itemAnswerImage.setTag(null);
        this.itemParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all flag; since 0x4 & 0x7 is not 0, the next pass applies the stroke.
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
            // 0x2 marks the model as changed.
            mDirtyFlags |= 0x2L;
        }
        // 4 is the BR id of the model variable, matching setVariable.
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
        // Only a whole-object change (BR._all) marks the colour dirty.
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
            // The flags are copied and cleared under the lock, so a change during the pass sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingSecondaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColorLiveData = null;

        // 0x7 combines the colour (0x1), the model (0x2) and the all flag (0x4); any of them
        // reruns the lookup.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.secondaryColor
                    modelBrandingSecondaryColorLiveData = modelBranding.secondaryColor;
                }

                // Moves the observation in slot 0 to the current LiveData, or drops it when it is
                // null, so value changes call onFieldChange(0).
                updateLiveDataRegistration(0, modelBrandingSecondaryColorLiveData);


                if (modelBrandingSecondaryColorLiveData != null) {
                    // read model.branding.secondaryColor.getValue()
                    modelBrandingSecondaryColor = modelBrandingSecondaryColorLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox maps a missing colour to 0, so with no model, branding or value the stroke
            // becomes a ColorStateList of 0, which is transparent.
            this.itemAnswerImage.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColor)));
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
