/*
 * Styles the bottom navigation from the model's branding. The card background comes from
 * branding.primaryColor and the image from branding.bottomMenuBranding; both are LiveData,
 * observed in slots 0 and 1. setModel and the LiveData callbacks only set dirty bits, and
 * executeBindings uses those bits to refresh just the affected view. There are no included
 * bindings, so invalidation and pending checks look only at this object's flags.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class MainBottomNavigationBindingImpl extends MainBottomNavigationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this one.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_navigation has no expression and is mapped by id into slot 2; the root card (slot
        // 0) and the image (slot 1) are found through their binding tags.
        sViewsWithIds.put(R.id.bottom_navigation, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public MainBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: card, image, bottom navigation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the primaryColor LiveData and slot 1 for the
        // bottomMenuBranding LiveData.
        super(bindingComponent, root, 2
            , (com.telranor.sso.gui.components.navigation.BottomNavigation) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is in both 0xd and 0xe, so a full invalidate refreshes the card and the
                // image.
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
            // Flag 2 lies in 0xf, 0xe and 0xd, so a new model re-reads branding and updates both
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBrandingBottomMenuBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingBottomMenuBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingBottomMenuBranding, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        android.graphics.drawable.Drawable modelBrandingBottomMenuBrandingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        int modelBrandingPrimaryColorJavaLangObjectNullViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingBottomMenuBranding = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0xf covers every flag; branding is read only here, and 0xe and 0xd are subsets of 0xf,
        // so both blocks below always see it already read.
        if ((dirtyFlags & 0xfL) != 0) {



                if (Model != null) {
                    // read model.branding
                    modelBranding = Model.branding;
                }
        }
        // 0xe covers flags 1, 2 and 3. If only the colour emits, dirty is 0x1 and 0x1 & 0xe is 0,
        // so the image and its observer are left untouched.
        if ((dirtyFlags & 0xeL) != 0) {


                if (modelBranding != null) {
                    // read model.branding.bottomMenuBranding
                    modelBrandingBottomMenuBranding = modelBranding.bottomMenuBranding;
                }
                // Registers even when null, dropping the old observer when the branding chain is
                // broken.
                updateLiveDataRegistration(1, modelBrandingBottomMenuBranding);


                if (modelBrandingBottomMenuBranding != null) {
                    // read model.branding.bottomMenuBranding.getValue()
                    modelBrandingBottomMenuBrandingGetValue = modelBrandingBottomMenuBranding.getValue();
                }
        }
        // 0xd covers flags 0, 2 and 3: a colour change, a new model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.branding.primaryColor.getValue())
                modelBrandingPrimaryColorJavaLangObjectNullViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a missing colour into 0, so with no model, branding, LiveData or
            // value, the card gets colour int 0 instead of throwing on unboxing.
            this.mboundView0.setCardBackgroundColor(modelBrandingPrimaryColorJavaLangObjectNullViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null drawable clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelBrandingBottomMenuBrandingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): model.branding.bottomMenuBranding
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
