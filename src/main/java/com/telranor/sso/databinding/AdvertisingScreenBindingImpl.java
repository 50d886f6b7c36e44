/*
 * Shows the drawable held in model.branding.introBranding in the imageSource view of a layout
 * whose root is a ConstraintLayout. Changes reach the view through one long bitmask of dirty
 * flags. setModel, invalidateAll and LiveData updates each set a bit under the object's lock and
 * then ask for a rebind. executeBindings takes and clears the bits, walks the model chain and sets
 * the drawable. The LiveData is registered again on every pass, so replacing the model or its
 * branding moves the observation to the new holder.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class AdvertisingScreenBindingImpl extends AdvertisingScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings gets 3 slots: slot 0 is the root, slot 1 is imageSource and slot 2 is the
        // close_icon view found by its id.
        sViewsWithIds.put(R.id.close_icon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdvertisingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdvertisingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; slot 0 is the
        // introBranding LiveData. The casts follow the superclass parameter order, with
        // bindings[2] first.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags that located these views during mapping, before setRootTag gives the
        // root the binding's own tag.
        this.imageSource.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with all work pending, so the first pass pushes the current model value; with no
        // model yet, that value is a null drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x7 mask in
                // executeBindings.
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
        // 4 is the model variable id. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setModel((BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingIntroBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingIntroBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingIntroBranding, int fieldId) {
        // Only fieldId 0 (a new LiveData value) sets bit 0x1. Returning true tells the base class
        // that this binding needs a rebind.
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
        // Taking a snapshot and clearing it under the lock means a change that arrives during the
        // pass sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingIntroBranding = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        android.graphics.drawable.Drawable modelBrandingIntroBrandingGetValue = null;

        // Any of the three bits reruns the whole chain. For example, flags 0x1 after a LiveData
        // post still read model.branding again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.introBranding
                    modelBrandingIntroBranding = modelBranding.introBranding;
                }
            // This also runs with null, which drops the observer from an earlier LiveData once the
            // chain breaks, for example after setModel(null).
            updateLiveDataRegistration(0, modelBrandingIntroBranding);


            if (modelBrandingIntroBranding != null) {
                // read model.branding.introBranding.getValue()
                modelBrandingIntroBrandingGetValue = modelBrandingIntroBranding.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null anywhere in the chain passes a null drawable, which clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageSource, modelBrandingIntroBrandingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.introBranding
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
