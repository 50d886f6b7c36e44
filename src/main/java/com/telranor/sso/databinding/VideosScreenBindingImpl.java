/*
 * Connects the videos screen's view tree to a BaseModel. The constructor finds every view and
 * included layout in one pass, and executeBindings later pushes model data into them. setModel,
 * invalidateAll and the LiveData observer record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock and uses them to
 * choose what to refresh. It sets the app bar background from model.branding.primaryColor, hands
 * the model to the toolbar, no-data and loader includes, and then runs those child bindings.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideosScreenBindingImpl extends VideosScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the coordinator root, 1 the app bar, 2 the frame layout, 3 to 5 the
        // included bindings and 6 the RecyclerView. The count must match the 7 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits inside the view in slot 1 and its binding lands in slot 3. The
        // next call puts the no-data and loader includes inside slot 2 into slots 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {3},
            new int[] {com.telranor.sso.R.layout.toolbar_app_branded});
        sIncludes.setIncludes(2, 
            new String[] {"general_no_data", "general_loader"},
            new int[] {4, 5},
            new int[] {com.telranor.sso.R.layout.general_no_data,
                com.telranor.sso.R.layout.general_loader});
        sViewsWithIds = new SparseIntArray();
        // The item_videos view has no expression of its own, so it is found by id and stored in
        // slot 6.
        sViewsWithIds.put(com.telranor.sso.R.id.item_videos, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @Nullable
    private final com.telranor.sso.databinding.GeneralNoDataBinding generalNoData;
    @Nullable
    private final com.telranor.sso.databinding.GeneralLoaderBinding generalLoader;

    public VideosScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the slot array that the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideosScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields: 0 is the primary-color LiveData and 1 the
        // toolbar binding, the same ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[3]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping.
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.generalNoData = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[4];
        // Marks the include as owned by this binding, so its rebinds are driven from here.
        setContainedBinding(this.generalNoData);
        this.generalLoader = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[5];
        setContainedBinding(this.generalLoader);
        setContainedBinding(this.toolbarAppBranded);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // object instead of building another.
        setRootTag(root);
        // Starting with the invalidate-all bit makes the first executeBindings refresh everything,
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 is in both masks that executeBindings
                // tests, 0xd and 0xc, so every branch runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        toolbarAppBranded.invalidateAll();
        generalNoData.invalidateAll();
        generalLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include counts as pending work even when this binding's own flags are clear.
        if (toolbarAppBranded.hasPendingBindings()) {
            return true;
        }
        if (generalNoData.hasPendingBindings()) {
            return true;
        }
        if (generalLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the model variable, the same id that setModel reports through
        // notifyPropertyChanged. Any other id returns false.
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
            // Bit 0x4 makes the next pass re-read the color and pass the new model to the
            // includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Each include gets the same owner, so LiveData inside their layouts is observed with this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        generalNoData.setLifecycleOwner(lifecycleOwner);
        generalLoader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the base class that this binding marked itself dirty and needs a
     * rebind. Unknown local field ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with field id 0 and sets bit 0x1, which makes the next pass
     * recompute the app bar background.
     */
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 by itself enters neither mask in executeBindings. It only makes a pass happen, and
     * that pass then runs the toolbar's own bindings through executeBindingsOn.
     */
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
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
        // Flags are copied and reset under the lock. A change that arrives during the pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the color is re-read when the LiveData changed, the model was
        // replaced or everything was invalidated. With only 0x2 set, 0x2 & 0xd is 0 and this block
        // is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // Each step of model.branding.primaryColor is null-checked, so a missing model or
                // branding leaves the LiveData and its value null instead of throwing.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Moves the observer for local field 0 to the current LiveData. Passing null drops
                // the old registration, so a replaced model's color stops triggering rebinds.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Integer into 0, so with no color the background is a
            // ColorDrawable of 0, which is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBarLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
        // 0xc is 0x4 | 0x8: the includes receive the model only when it is replaced or on
        // invalidate-all, not on a color change alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.generalNoData.setModel(model);
            this.generalLoader.setModel(model);
            this.toolbarAppBranded.setModel(model);
        }
        // Children run after this binding's own assignments, so they bind against the model handed
        // to them in this same pass.
        executeBindingsOn(toolbarAppBranded);
        executeBindingsOn(generalNoData);
        executeBindingsOn(generalLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): toolbarAppBranded
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
