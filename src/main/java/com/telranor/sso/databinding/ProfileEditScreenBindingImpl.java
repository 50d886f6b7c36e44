/*
 * Implements the profile edit screen binding by mapping the inflated tree into 9 slots, with two
 * included layouts wired in as child bindings. It keeps a bitmask of dirty flags. setModel,
 * invalidateAll, and LiveData or child change callbacks each set bits under the instance lock and
 * request a rebind. executeBindings then snapshots and clears the mask and recomputes only the
 * views whose bits are set. Branding primaryColor drives the save button tint,
 * profileHeaderBranding drives the header image, and the model is handed to both children before
 * their own pending bindings run.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.BR;

public class ProfileEditScreenBindingImpl extends ProfileEditScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9 slots used by mapBindings below: 0 to 4 are tagged views, 5 and 6 are
        // included bindings, and 7 and 8 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header content layout is included inside the view at slot 1, and its binding is
        // stored at slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"profile_edit_header_content"},
            new int[] {5},
            new int[] {com.telranor.sso.R.layout.profile_edit_header_content});
        // The body content layout is included inside the view at slot 4 (the scroll container),
        // and its binding is stored at slot 6.
        sIncludes.setIncludes(4, 
            new String[] {"profile_edit_content"},
            new int[] {6},
            new int[] {com.telranor.sso.R.layout.profile_edit_content});
        // Views located by resource id rather than by binding tag: the app bar goes to slot 7 and
        // the toolbar to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.app_bar_layout, 7);
        sViewsWithIds.put(com.telranor.sso.R.id.toolbar, 8);
    }
    /**
     * Slots 0, 1, 2 and 4 have no public field: the root coordinator, the header frame, the header
     * image (target of the drawable binding) and the scroll container.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView4;

    public ProfileEditScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileEditScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching the localFieldId cases 0 to 3 handled in onFieldChange;
        // itemSave comes from tagged slot 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.telranor.sso.databinding.ProfileEditContentBinding) bindings[6]
            , (com.telranor.sso.databinding.ProfileEditHeaderContentBinding) bindings[5]
            , (com.telranor.sso.gui.components.toolbar.AppToolbar) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate each view, so the tags are not
        // read again later.
        this.itemSave.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included bindings as children of this one so their updates run as part of
        // this binding's pass.
        setContainedBinding(this.profileEditContent);
        setContainedBinding(this.profileEditHeaderContent);
        // Stores this binding on the root view so a later bind or lookup on the same root finds
        // it.
        setRootTag(root);
        // Schedules the first pass so views get their initial values even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit; every mask tested in executeBindings includes
                // it, so every view is recomputed.
                mDirtyFlags = 0x20L;
        }
        profileEditHeaderContent.invalidateAll();
        profileEditContent.invalidateAll();
        // Children are invalidated first so the coming pass refreshes them as well.
        requestRebind();
    }

    /**
     * Returns true if this binding or either child still has bits to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileEditHeaderContent.hasPendingBindings()) {
            return true;
        }
        if (profileEditContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id setModel notifies with. Any other id leaves the binding unchanged
        // and returns false.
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
        // The field is assigned before the flag is raised, so a pass that sees bit 0x10 reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property observers of this binding that the model changed, using the same id as
        // setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData used inside the included layouts is observed with the
        // same lifecycle.
        profileEditHeaderContent.setLifecycleOwner(lifecycleOwner);
        profileEditContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration; here slot 1 is primaryColor and
        // slot 2 is header branding. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileEditHeaderContent((com.telranor.sso.databinding.ProfileEditHeaderContentBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelBrandingProfileHeaderBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeProfileEditContent((com.telranor.sso.databinding.ProfileEditContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileEditHeaderContent(com.telranor.sso.databinding.ProfileEditHeaderContentBinding ProfileEditHeaderContent, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any other field id returns false and
        // triggers no rebind; the other three handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingProfileHeaderBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingProfileHeaderBranding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileEditContent(com.telranor.sso.databinding.ProfileEditContentBinding ProfileEditContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed atomically, so a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColor1 = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingProfileHeaderBranding = null;
        android.graphics.drawable.Drawable modelBrandingProfileHeaderBrandingGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0x36 is full-invalidate, model, primaryColor and header branding. branding is read only
        // when one of the two branding paths below will need it.
        if ((dirtyFlags & 0x36L) != 0) {



                // read model == null ? null : model.branding
                modelBranding = ((model) != null) ? model.branding : null;


            // 0x32 is full-invalidate, model and primaryColor. For example, if only the
            // primaryColor LiveData fires (0x2), this block and the tint below run, while the 0x34
            // and 0x30 blocks are skipped.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = ((modelBranding) != null) ? modelBranding.primaryColor : null;
                    // Re-points observation slot 1 at the current primaryColor LiveData, so
                    // swapping the model or branding moves the observer to the new object.
                    updateLiveDataRegistration(1, modelBrandingPrimaryColor);
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColor1 = ((modelBrandingPrimaryColor != null) ? modelBrandingPrimaryColor.getValue() : null);
            }
            // 0x34 is full-invalidate, model and header branding. A header-branding change alone
            // (0x4) reruns only this block and the image update.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read model.branding.profileHeaderBranding
                    modelBrandingProfileHeaderBranding = ((modelBranding) != null) ? modelBranding.profileHeaderBranding : null;
                    // Re-points observation slot 2 at the current header branding LiveData.
                    updateLiveDataRegistration(2, modelBrandingProfileHeaderBranding);
                    // read model.branding.profileHeaderBranding.getValue()
                    modelBrandingProfileHeaderBrandingGetValue = ((modelBrandingProfileHeaderBranding != null) ? modelBrandingProfileHeaderBranding.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives the primaryColor LiveData object itself, which is null when model or
            // branding is null.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemSave, modelBrandingPrimaryColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Shows the current Drawable, or null when any link from model to
            // profileHeaderBranding is null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modelBrandingProfileHeaderBrandingGetValue);
        }
        // Children get the model only when the model bit (0x10) or the full-invalidate bit is set.
        // For example, after setModel, dirty is 0x10, so all three blocks above run as well.
        if ((dirtyFlags & 0x30L) != 0) {

            this.profileEditContent.setModel(model);
            this.profileEditHeaderContent.setModel(model);
        }
        // Both children run their pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(profileEditHeaderContent);
        executeBindingsOn(profileEditContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileEditHeaderContent
        flag 1 (0x2L): model.branding.primaryColor
        flag 2 (0x4L): model.branding.profileHeaderBranding
        flag 3 (0x8L): profileEditContent
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
