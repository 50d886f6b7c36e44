/*
 * Binds one transaction row by tinting the row's image from the model's branding.secondaryColor
 * LiveData. setModel sets a dirty bit and requests a rebind, and a change of the observed colour
 * sets another bit. executeBindings clears the bits, re-reads model.branding.secondaryColor, keeps
 * the LiveData observer on it and passes it to BaseBinding.setTint. The ladder-level item is only
 * stored for the getter; executeBindings does not read it.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserTransactionItemBindingImpl extends UserTransactionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the three text views are found by id and take slots 2 to 4, after
        // the root (0) and the tagged image (1).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_label, 2);
        sViewsWithIds.put(com.telranor.sso.R.id.item_date, 3);
        sViewsWithIds.put(com.telranor.sso.R.id.item_points, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat itemLayout;

    public UserTransactionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the image and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserTransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the secondary colour LiveData; the arguments are
        // taken out of array order, with the date in slot 3, the image in 1, the label in 2 and
        // the points in 4.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.itemImage.setTag(null);
        this.itemLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in mask 0xb, so a full invalidation re-applies the tint.
                mDirtyFlags = 0x8L;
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
        // Id 4 is the model and id 3 the ladder-level item; any other id returns false.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else if (3 == variableId) {
            setLadderLevelsItem((com.telranor.sdk.model.ActionPointsActionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in mask 0xb, so a new model leads to a fresh read of its branding colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLadderLevelsItem(@Nullable com.telranor.sdk.model.ActionPointsActionsItem LadderLevelsItem) {
        // Only stores the item, without setting a dirty bit or requesting a rebind.
        this.mLadderLevelsItem = LadderLevelsItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 when the colour LiveData emits; that bit also matches 0xb, so the image is tinted
     * again.
     */
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;

        // Mask 0xb is 0x1 | 0x2 | 0x8: a colour change, a new model or a full invalidation. With
        // no model or branding the LiveData stays null, and slot 0 is unregistered.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.secondaryColor
                    modelBrandingSecondaryColor = modelBranding.secondaryColor;
                }
            updateLiveDataRegistration(0, modelBrandingSecondaryColor);


            if (modelBrandingSecondaryColor != null) {
                // read model.branding.secondaryColor.getValue()
                modelBrandingSecondaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // setTint receives the LiveData object itself, possibly null, not its current value.
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemImage, modelBrandingSecondaryColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.secondaryColor
        flag 1 (0x2L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
