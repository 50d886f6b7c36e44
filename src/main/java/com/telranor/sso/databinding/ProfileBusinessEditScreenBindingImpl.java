/*
 * Keeps a profile business edit screen in step with its model. It maps the inflated view tree into
 * view fields and two included child bindings, then ties the save button tint and the header image
 * to the model's branding LiveData. setModel and LiveData change notices set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * branches the bits select, passes the model to both children and runs their pending bindings.
 * Local field ids 0 to 3 map to bits 0x1 to 0x8, the model to 0x10 and a full invalidation to
 * 0x20.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class ProfileBusinessEditScreenBindingImpl extends ProfileBusinessEditScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is one slot per entry of the bindings array, 9 in all. Slot 1, the FrameLayout,
        // hosts the header-content layout, whose binding lands at index 5. Slot 4, the
        // NestedScrollView, hosts the edit-content layout at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"profile_business_edit_header_content"},
            new int[] {5},
            new int[] {R.layout.profile_business_edit_header_content});
        sIncludes.setIncludes(4, 
            new String[] {"profile_business_edit_content"},
            new int[] {6},
            new int[] {R.layout.profile_business_edit_content});
        // These views are found by id rather than by tag. The constructor casts index 7 to
        // AppBarLayout and index 8 to AppToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView4;

    public ProfileBusinessEditScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-element array using the two tables above. The
        // private constructor then casts each slot by position, so the indices in both places must
        // stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileBusinessEditScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the localFieldIds 0 to 3
        // handled in onFieldChange. Index 3 is the save button.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.telranor.sso.databinding.ProfileBusinessEditContentBinding) bindings[6]
            , (com.telranor.sso.databinding.ProfileBusinessEditHeaderContentBinding) bindings[5]
            , (com.telranor.sso.gui.components.toolbar.AppToolbar) bindings[8]
            );
        // Each tag is cleared once mapBindings has used it to find the view.
        this.itemSave.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.profileBusinessEditContent);
        setContainedBinding(this.profileBusinessEditHeaderContent);
        setRootTag(root);
        // This call comes last, so the first executeBindings sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask tested in executeBindings (0x35, 0x31, 0x34, 0x30),
                // so the next pass re-reads branding and re-sets both child models. Plain
                // assignment drops earlier bits, which that full pass covers anyway.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their own state is marked pending before the rebind
        // request.
        profileBusinessEditHeaderContent.invalidateAll();
        profileBusinessEditContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while its own bits are set or while either child still has
        // work.
        if (profileBusinessEditHeaderContent.hasPendingBindings()) {
            return true;
        }
        if (profileBusinessEditContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the model, is known. Any other id returns false and changes nothing,
        // and a value of the wrong type fails in the cast.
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
            // Bit 0x10 lies in every executeBindings mask, so a new model re-reads both branding
            // LiveData values and is pushed to both children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileBusinessEditHeaderContent.setLifecycleOwner(lifecycleOwner);
        profileBusinessEditContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations: 0 is the primary-colour LiveData, 2 the
        // header-branding LiveData, and 1 and 3 the included bindings. An unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeProfileBusinessEditHeaderContent((com.telranor.sso.databinding.ProfileBusinessEditHeaderContentBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingProfileHeaderBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeProfileBusinessEditContent((com.telranor.sso.databinding.ProfileBusinessEditContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, sets bit 0x1. Returning true lets
        // ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileBusinessEditHeaderContent(com.telranor.sso.databinding.ProfileBusinessEditHeaderContentBinding ProfileBusinessEditHeaderContent, int fieldId) {
        // Bit 0x2 matches none of the executeBindings masks, so it only keeps hasPendingBindings
        // true until the next pass. The header child is refreshed by executeBindingsOn regardless.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingProfileHeaderBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingProfileHeaderBranding, int fieldId) {
        // Bit 0x4 selects only the 0x34 branch, which reloads the header image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileBusinessEditContent(com.telranor.sso.databinding.ProfileBusinessEditContentBinding ProfileBusinessEditContent, int fieldId) {
        // Like 0x2, bit 0x8 matches no mask, and the content child is refreshed by
        // executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits that another thread sets during
        // this pass stay set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        android.graphics.drawable.Drawable modelBrandingProfileHeaderBrandingGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingProfileHeaderBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        // Mask 0x35 covers bits 0x1, 0x4, 0x10 and 0x20, and any of them needs model.branding,
        // which is read once for both branches. A null model leaves modelBranding null.
        if ((dirtyFlags & 0x35L) != 0) {

                    // read model != null
                    boolean modelJavaLangObjectNull = false;
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        modelBranding = model.branding;
                    }

            // Example: a primary-colour change sets 0x1. Since 0x1 & 0x31 is nonzero this branch
            // runs, while 0x1 & 0x34 and 0x1 & 0x30 are zero, so the image and the child models
            // are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.primaryColor
                        modelBrandingPrimaryColor = modelBranding.primaryColor;
                    }
                    // Local field 0 now follows whatever LiveData branding holds, or none when it
                    // is null. Later value changes then arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                    if (modelBrandingPrimaryColor != null) {
                        // read model.branding.primaryColor.getValue()
                        modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.profileHeaderBranding
                        modelBrandingProfileHeaderBranding = modelBranding.profileHeaderBranding;
                    }
                    // Field 2 is re-pointed the same way, so header-branding changes arrive as
                    // case 2.
                    updateLiveDataRegistration(2, modelBrandingProfileHeaderBranding);


                    if (modelBrandingProfileHeaderBranding != null) {
                        // read model.branding.profileHeaderBranding.getValue()
                        modelBrandingProfileHeaderBrandingGetValue = modelBrandingProfileHeaderBranding.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The LiveData object itself is passed, and it is null whenever model or branding is
            // null.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemSave, modelBrandingPrimaryColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null model, branding, LiveData or value each leads to a null drawable here.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modelBrandingProfileHeaderBrandingGetValue);
        }
        // Only a new model (0x10) or a full invalidation (0x20) re-sets the child models. LiveData
        // changes alone do not.
        if ((dirtyFlags & 0x30L) != 0) {

            this.profileBusinessEditContent.setModel(model);
            this.profileBusinessEditHeaderContent.setModel(model);
        }
        // The children run after their models were set above, so they bind against the current
        // model in the same pass.
        executeBindingsOn(profileBusinessEditHeaderContent);
        executeBindingsOn(profileBusinessEditContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): profileBusinessEditHeaderContent
        flag 2 (0x4L): model.branding.profileHeaderBranding
        flag 3 (0x8L): profileBusinessEditContent
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
