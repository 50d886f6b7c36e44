/*
 * Binds the transactions screen. The model's branding primary colour becomes backgroundImage's
 * background, its profile header drawable becomes that same view's image, and the model is
 * forwarded to three included bindings: toolbar, loader and no-data. Setters and LiveData
 * callbacks set bits in mDirtyFlags. executeBindings snapshots and clears them, re-reads only the
 * branches whose bits are set, keeps LiveData observers on the current objects and then runs each
 * included binding's pending work. Invalidation, lifecycle owner and pending-binding checks are
 * passed on to all three included bindings.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class UserTransactionsScreenBindingImpl extends UserTransactionsScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the frame layout at index 2 includes toolbar_app (slot 4), and the card at
        // index 3 includes the loader (slot 5) and the no-data view (slot 6).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {R.layout.toolbar_app});
        sIncludes.setIncludes(3, 
            new String[] {"general_loader", "general_no_data"},
            new int[] {5, 6},
            new int[] {R.layout.general_loader,
                R.layout.general_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by id and takes the last slot, 7.
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backgroundImage;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding generalLoader;
    @NonNull
    private final com.telranor.sso.databinding.GeneralNoDataBinding generalNoData;

    public UserTransactionsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserTransactionsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the primary colour LiveData, 1 the toolbar binding and
        // 2 the profile header LiveData, as in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (ToolbarAppBinding) bindings[4]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.backgroundImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.cardView.setTag(null);
        this.generalLoader = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[5];
        // Each included binding is registered as a child, so its rebinding goes through this one.
        setContainedBinding(this.generalLoader);
        this.generalNoData = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[6];
        setContainedBinding(this.generalNoData);
        // toolbarApp is assigned by the super constructor, so it can only be registered after that
        // call.
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask tested in executeBindings (0x1d, 0x19, 0x1c, 0x18), so
                // one invalidation refreshes the background, the image and all three included
                // models.
                mDirtyFlags = 0x10L;
        }
        toolbarApp.invalidateAll();
        generalLoader.invalidateAll();
        generalNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for the screen.
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        if (generalLoader.hasPendingBindings()) {
            return true;
        }
        if (generalNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the model, is accepted; any other id returns false.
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
            // 0x8 is in all four masks, so a new model re-reads both branding values and is passed
            // to the included bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their LiveData observers follow this
        // screen's lifecycle.
        toolbarApp.setLifecycleOwner(lifecycleOwner);
        generalLoader.setLifecycleOwner(lifecycleOwner);
        generalNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarApp((ToolbarAppBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingProfileHeaderBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * The colour LiveData emitted: 0x1 is in 0x19 but not in 0x1c, so only the background is
     * rebuilt.
     */
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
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
     * A toolbar change sets 0x2, which no mask below contains; it only leads to a pass ending in
     * executeBindingsOn(toolbarApp).
     */
    private boolean onChangeToolbarApp(ToolbarAppBinding ToolbarApp, int fieldId) {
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
    /**
     * The drawable LiveData emitted: 0x4 matches 0x1c but not 0x19, so only the image is reset.
     */
    private boolean onChangeModelBrandingProfileHeaderBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingProfileHeaderBranding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Snapshot and clear happen under the lock, so bits set during the pass survive for
            // the next one.
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingProfileHeaderBranding = null;
        android.graphics.drawable.Drawable modelBrandingProfileHeaderBrandingGetValue = null;

        // Example: dirtyFlags 0x4 passes 0x1d and 0x1c but fails 0x19, so only the profile header
        // drawable is re-read, and the slot 0 colour registration is left as it was.
        if ((dirtyFlags & 0x1dL) != 0) {



                // With a null model or branding, the LiveData in each branch entered stays null,
                // and its registration below drops the earlier observer.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.primaryColor
                        modelBrandingPrimaryColor = modelBranding.primaryColor;
                    }
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.profileHeaderBranding
                        modelBrandingProfileHeaderBranding = modelBranding.profileHeaderBranding;
                    }
                updateLiveDataRegistration(2, modelBrandingProfileHeaderBranding);


                if (modelBrandingProfileHeaderBranding != null) {
                    // read model.branding.profileHeaderBranding.getValue()
                    modelBrandingProfileHeaderBrandingGetValue = modelBrandingProfileHeaderBranding.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Background is the primary color; a null Integer is passed to the converter as 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundImage, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Set on the same view as the background, so the drawable is drawn over the colour.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backgroundImage, modelBrandingProfileHeaderBrandingGetValue);
        }
        // Mask 0x18 means only a new model or a full invalidation hands the model on; LiveData
        // emissions do not.
        if ((dirtyFlags & 0x18L) != 0) {
                this.generalLoader.setModel(model);
                this.generalNoData.setModel(model);
                this.toolbarApp.setModel(model);
        }
        // The included bindings flush their pending work after they have received the model.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(generalLoader);
        executeBindingsOn(generalNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): toolbarApp
        flag 2 (0x4L): model.branding.profileHeaderBranding
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
