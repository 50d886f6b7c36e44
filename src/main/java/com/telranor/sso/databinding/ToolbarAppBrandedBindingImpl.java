/*
 * Keeps the toolbar image showing the drawable held in model.branding.toolbarBranding. setModel
 * and LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, then walks from model to branding to
 * toolbarBranding. It re-registers the LiveData in observer slot 0 and pushes the LiveData's
 * current value into toolbarImage. Because registration is redone on every pass, a new model or
 * branding moves observation to the new LiveData.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class ToolbarAppBrandedBindingImpl extends ToolbarAppBrandedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by id, and it lands in slot 2 of the array that mapBindings
        // fills. The constructor reads the root from slot 0 and the image from slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolbarAppBrandedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, matching slots 0 to 2 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarAppBrandedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observer slot 0, used for the toolbarBranding LiveData.
        super(bindingComponent, root, 1
            , (com.telranor.sso.gui.components.toolbar.AppToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the image; those tags only served to locate the views
        // while mapping.
        this.mboundView0.setTag(null);
        this.toolbarImage.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // Requests a first pass right away, so the image is set, to null if no model exists yet,
        // before any setModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, the catch-all bit. executeBindings tests the mask 0x7, so this
                // single bit is enough to rerun the whole update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id yields false, telling the caller this binding has no such variable.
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
        // The field is assigned before the flag is set and the rebind is requested, so the pending
        // executeBindings reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id as setVariable, so listeners on the model property learn of the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, for the toolbarBranding LiveData. A change reported for
        // any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingToolbarBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingToolbarBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingToolbarBranding, int fieldId) {
        // Field id 0 stands for the whole value changing. Setting flag 0 and returning true lets
        // the base class schedule a rebind.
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
            // Copying and clearing in one locked block means a change that arrives during the
            // update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        android.graphics.drawable.Drawable modelBrandingToolbarBrandingGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingToolbarBranding = null;

        // A change to the model, the branding LiveData, or its value all lead here. With a null
        // model or branding the chain stops early and the drawable stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.toolbarBranding
                    modelBrandingToolbarBranding = modelBranding.toolbarBranding;
                }
                // Called even with null, so an observer on a previous LiveData is dropped once the
                // model or branding no longer provides one.
                updateLiveDataRegistration(0, modelBrandingToolbarBranding);


                if (modelBrandingToolbarBranding != null) {
                    // read model.branding.toolbarBranding.getValue()
                    modelBrandingToolbarBrandingGetValue = modelBrandingToolbarBranding.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setModel only 0x2 is set, and 0x2 & 0x7 is nonzero, so the image gets
            // the current drawable. A null value clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toolbarImage, modelBrandingToolbarBrandingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.toolbarBranding
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
