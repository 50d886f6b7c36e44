/*
 * Binds the rewards screen's views to a BaseModel. It paints a container background from the
 * branding colour, sets an image from the branding header drawable, and passes the model to the
 * included toolbar and loader bindings. mapBindings fills a 9-slot array that the constructor
 * unpacks into views and included bindings. setModel and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, and its masks
 * make a change to one LiveData redo only the views that depend on it.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardsFragmentBindingImpl extends RewardsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits inside the view at slot 3 and takes slot 5. The loader include
        // sits inside the view at slot 4 and takes slot 6. The constructor reads these same slot
        // numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"toolbar_app"},
            new int[] {5},
            new int[] {com.telranor.sso.R.layout.toolbar_app});
        sIncludes.setIncludes(4, 
            new String[] {"general_loader"},
            new int[] {6},
            new int[] {com.telranor.sso.R.layout.general_loader});
        // The tab layout and view pager only have ids, so they take the last two slots, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.tab_layout, 7);
        sViewsWithIds.put(com.telranor.sso.R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public RewardsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RewardsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: the colour LiveData (0), the toolbar binding (1) and
        // the header drawable LiveData (2).
        super(bindingComponent, root, 3
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The loader binding lives in a field of this class rather than the base class. It is
        // wired like the toolbar: linked as contained, invalidated, and given the lifecycle owner
        // and the model.
        this.generalLoader = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[6];
        setContainedBinding(this.generalLoader);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 lies in every mask of executeBindings, so after this call the next pass redoes both
     * views and passes the model to both includes again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarApp.invalidateAll();
        generalLoader.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has dirty bits or either include still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        if (generalLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4 sets the model; any other id returns false.
     */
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

    /**
     * Bit 0x8 lies in masks 0x19, 0x1c and 0x18. A new model therefore re-reads both LiveData
     * fields, updates both views and is passed to the includes.
     */
    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarApp.setLifecycleOwner(lifecycleOwner);
        generalLoader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each handler sets its own bit and returns true only for field id 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingRewardsHeaderBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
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
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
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
    private boolean onChangeModelBrandingRewardsHeaderBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingRewardsHeaderBranding, int fieldId) {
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

    /**
     * Flags are read and zeroed under the lock, so changes during the pass set bits for the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        android.graphics.drawable.Drawable modelBrandingRewardsHeaderBrandingGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingRewardsHeaderBranding = null;

        // 0x1d is the union of the two inner masks, so the branding object is read once for both.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (model != null) {
                // read model.branding
                modelBranding = model.branding;
            }


            // 0x19 is the colour (0x1), the model (0x8) or full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.primaryColor
                        modelBrandingPrimaryColor = modelBranding.primaryColor;
                    }

                // Registration happens only inside this branch. A pass triggered by the header
                // drawable alone therefore leaves the colour observation in place.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
            }
            // 0x1c is the header drawable (0x4), the model or full invalidation. For example, if
            // only the drawable changes, flags are 0x4: 0x4 & 0x1d and 0x4 & 0x1c are nonzero but
            // 0x4 & 0x19 is zero, so only the image is updated.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.rewardsHeaderBranding
                        modelBrandingRewardsHeaderBranding = modelBranding.rewardsHeaderBranding;
                    }

                updateLiveDataRegistration(2, modelBrandingRewardsHeaderBranding);


                if (modelBrandingRewardsHeaderBranding != null) {
                    // read model.branding.rewardsHeaderBranding.getValue()
                    modelBrandingRewardsHeaderBrandingGetValue = modelBrandingRewardsHeaderBranding.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // A null colour is unboxed to 0 before convertColorToDrawable, as the Converters
            // adapter takes an int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
        // A null model, branding or LiveData value passes null to the image here.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modelBrandingRewardsHeaderBrandingGetValue);
        }
        // Only a new model or a full invalidation (0x18) passes the model to the includes;
        // LiveData changes alone do not.
        if ((dirtyFlags & 0x18L) != 0) {
            this.generalLoader.setModel(model);
            this.toolbarApp.setModel(model);
        }
        // The includes run their pending passes after any model handoff above.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(generalLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): toolbarApp
        flag 2 (0x4L): model.branding.rewardsHeaderBranding
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding generalLoader;
}
