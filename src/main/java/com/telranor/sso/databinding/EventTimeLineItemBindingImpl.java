/*
 * Binds one timeline row to a BaseModel and a Commentary. The constructor maps eight slots, casts
 * them into the parent's views and schedules a first pass. Only the model drives views: setModel,
 * or a change to the model's branding primaryColor LiveData, sets a dirty bit and requests a
 * rebind. executeBindings then reads the color once and applies it to the divider and the minutes
 * text. setCommentary just stores its value.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.Commentary;
import com.telranor.sso.gui.base.model.BaseModel;

public class EventTimeLineItemBindingImpl extends EventTimeLineItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are found by id; slots 1 and 2, the minutes text and the divider, have no
        // id here and carry binding tags instead.
        sViewsWithIds.put(com.telranor.sso.R.id.item_content, 3);
        sViewsWithIds.put(com.telranor.sso.R.id.item_title, 4);
        sViewsWithIds.put(com.telranor.sso.R.id.item_message, 5);
        sViewsWithIds.put(com.telranor.sso.R.id.item_image_parent, 6);
        sViewsWithIds.put(com.telranor.sso.R.id.item_image_source, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public EventTimeLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventTimeLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the primaryColor LiveData registered in executeBindings. Slots are
        // passed in the parent's order: 3 content, 2 divider, 6 image parent, 7 image, 5 message,
        // 1 minutes, 4 title.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Only the two views that receive expressions had binding tags to clear.
        this.itemDivider.setTag(null);
        this.itemMinutes.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the catch-all, and lies within the mask 0xb used in
                // executeBindings, so this forces the color to be re-read.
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
        // 4 is the model and 1 the commentary; any other id is rejected with false.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else if (1 == variableId) {
            setCommentary((com.telranor.sdk.model.Commentary) variable);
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
            // Flag 1 is inside 0xb, so a new model re-reads the color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCommentary(@Nullable Commentary Commentary) {
        // Sets no dirty bit, and flag 2 (0x4) would fall outside the mask 0xb anyway, so the
        // commentary never reaches a view.
        this.mCommentary = Commentary;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed; other ids are ignored.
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
        // Flags are swapped to zero under the lock so that changes arriving mid-pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the mask is not hit, but in that case it is not applied either.
        int modelBrandingPrimaryColorGetValue = 0;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue1 = null;

        // 0xb covers flags 0, 1 and 3: a color update, a new model or a full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Observation follows the current LiveData and is dropped when the chain gives
                // null, so an old model stops triggering rebinds.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue1 = modelBrandingPrimaryColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.primaryColor.getValue())
                modelBrandingPrimaryColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both views get the same value; with no model, branding or color it is 0, which as an
            // ARGB color is fully transparent.
            this.itemDivider.setDividerColor(modelBrandingPrimaryColorGetValue);
            this.itemMinutes.setTextColor(modelBrandingPrimaryColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): model
        flag 2 (0x4L): commentary
        flag 3 (0x8L): null
    flag mapping end*/
}
