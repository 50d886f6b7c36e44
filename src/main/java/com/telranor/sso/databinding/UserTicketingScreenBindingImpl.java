/*
 * Binds the ticketing screen's views to a BaseModel. The static tables tell mapBindings where each
 * view and the included info header sit, and the constructor unpacks them from the resulting
 * array. Setters and LiveData callbacks raise bits in mDirtyFlags, and requestRebind leads to
 * executeBindings. executeBindings takes and clears those bits under the lock, reads
 * model.branding.profileHeaderBranding, shows its drawable in brandingImage and forwards the model
 * to the included header. The included header's invalidation, lifecycle owner and pending-binding
 * state are kept in step with this binding.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserTicketingScreenBindingImpl extends UserTicketingScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the view array; index 1, the frame layout, contains the
        // info_header_content layout, whose binding lands at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"info_header_content"},
            new int[] {3},
            new int[] {com.telranor.sso.R.layout.info_header_content});
        // Views found by id rather than by binding tag get the fixed slots 4 to 6 in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.telranor.sso.R.id.toolbar, 5);
        sViewsWithIds.put(com.telranor.sso.R.id.item_container, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView brandingImage;

    public UserTicketingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array of seven views and bindings
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserTicketingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the included header binding and slot 1 the profile
        // header drawable LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.telranor.sso.databinding.InfoHeaderContentBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.telranor.sso.gui.components.toolbar.AppToolbar) bindings[5]
            );
        // Registers the header as a child, so its changes and rebinding are routed through this
        // binding.
        setContainedBinding(this.infoHeaderContent);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that was used to find this view while mapping.
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.brandingImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.brandingImage.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x8 alone is in both masks that
                // executeBindings tests (0xe and 0xc), so one pass refreshes the image and the
                // header model.
                mDirtyFlags = 0x8L;
        }
        infoHeaderContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the included header has its own dirty state.
        if (infoHeaderContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, as the model; any other id returns false, so the caller knows it
        // was not set.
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
            // 0x4 falls in both 0xe and 0xc, so a new model rebinds the image and is also passed
            // to the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its own LiveData observations follow this screen's
        // lifecycle.
        infoHeaderContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoHeaderContent((com.telranor.sso.databinding.InfoHeaderContentBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingProfileHeaderBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * A header change with field id 0 sets 0x1; that bit is in no mask of executeBindings, so it
     * only leads to a pass that ends in executeBindingsOn(infoHeaderContent).
     */
    private boolean onChangeInfoHeaderContent(com.telranor.sso.databinding.InfoHeaderContentBinding InfoHeaderContent, int fieldId) {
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
    /**
     * Called when the observed drawable LiveData emits; it sets 0x2 so that executeBindings
     * re-reads the value.
     */
    private boolean onChangeModelBrandingProfileHeaderBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingProfileHeaderBranding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Snapshot and clear happen inside the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingProfileHeaderBranding = null;
        android.graphics.drawable.Drawable modelBrandingProfileHeaderBrandingGetValue = null;

        // Example: if only the LiveData emitted, dirtyFlags is 0x2; 0x2 & 0xe is nonzero, so the
        // drawable is read again, while 0x2 & 0xc is 0 and the header keeps its current model.
        if ((dirtyFlags & 0xeL) != 0) {



                // A null model or branding leaves the LiveData null; the registration below then
                // drops any earlier observer, and the image is set to null.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.profileHeaderBranding
                    modelBrandingProfileHeaderBranding = modelBranding.profileHeaderBranding;
                }
            // Registering slot 1 on every pass keeps the observer on whichever LiveData the
            // current model exposes.
            updateLiveDataRegistration(1, modelBrandingProfileHeaderBranding);


            if (modelBrandingProfileHeaderBranding != null) {
                // read model.branding.profileHeaderBranding.getValue()
                modelBrandingProfileHeaderBrandingGetValue = modelBrandingProfileHeaderBranding.getValue();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.infoHeaderContent.setModel(model);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.brandingImage, modelBrandingProfileHeaderBrandingGetValue);
        }
        // Runs the header's own pending bindings after the model has been handed to it.
        executeBindingsOn(infoHeaderContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoHeaderContent
        flag 1 (0x2L): model.branding.profileHeaderBranding
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
