/*
 * Keeps the image inside the root FrameLayout showing the drawable in model.branding.logoBranding.
 * setModel and changes of that LiveData only set dirty bits and request a rebind. executeBindings
 * takes and clears the bits under the lock, then walks model, branding and logoBranding. It
 * re-registers the LiveData in slot 0 and puts its value on the image. The image is held privately
 * as mboundView1, so only this update path changes it.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarContentLogoBindingImpl extends ToolbarContentLogoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. mapBindings still places the root in slot 0 and the image in
        // slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ToolbarContentLogoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length for slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarContentLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observer slot 0, used for the logoBranding LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // Clears the tags that only served to locate the root and image while mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests a first pass, so the image is set, to null if no model exists, before any
        // setModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough, because executeBindings tests the mask 0x7 and redoes
                // the whole chain for any bit.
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
        // 4 is the generated id of the "model" variable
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
        // The bit is OR-ed in, so a pending LiveData-change bit 0x1 is kept rather than
        // overwritten.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id as setVariable, so listeners on the model property hear of the new
        // model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Changes reported for other slots return false
        // and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingLogoBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingLogoBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingLogoBranding, int fieldId) {
        // Field id 0 means the LiveData's value changed. Flag 0 is set and true tells the base
        // class to schedule a rebind.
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
            // Snapshot and reset happen in one locked block, so a change arriving mid-update sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        android.graphics.drawable.Drawable modelBrandingLogoBrandingGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingLogoBranding = null;

        // Example: a LiveData change leaves 0x1, and 0x1 & 0x7 is nonzero, so the chain is read
        // again. A null model or branding leaves the drawable null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.logoBranding
                    modelBrandingLogoBranding = modelBranding.logoBranding;
                }
                // Passing null drops the observer on any earlier LiveData when the current model
                // offers none.
                updateLiveDataRegistration(0, modelBrandingLogoBranding);


                if (modelBrandingLogoBranding != null) {
                    // read model.branding.logoBranding.getValue()
                    modelBrandingLogoBrandingGetValue = modelBrandingLogoBranding.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null drawable clears the image, so removing the model or branding blanks the logo.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelBrandingLogoBrandingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.logoBranding
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
