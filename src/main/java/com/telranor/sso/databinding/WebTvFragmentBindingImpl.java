/*
 * Connects the web TV screen's views to a BaseModel, in the same way and with the same dirty-flag
 * scheme as the videos screen binding. The constructor maps seven slots in one pass, and setModel,
 * invalidateAll and the LiveData observer set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes the bits under the lock. It then colors the app bar from
 * model.branding.primaryColor, passes the model to the toolbar, no-data and loader includes, and
 * finally executes those child bindings.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WebTvFragmentBindingImpl extends WebTvFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the coordinator root, 1 the app bar, 2 the frame layout, 3 the toolbar
        // include, 4 and 5 the no-data and loader includes, and 6 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {3},
            new int[] {com.telranor.sso.R.layout.toolbar_app_branded});
        // The no-data and loader includes sit inside the frame layout in slot 2.
        sIncludes.setIncludes(2, 
            new String[] {"general_no_data", "general_loader"},
            new int[] {4, 5},
            new int[] {com.telranor.sso.R.layout.general_no_data,
                com.telranor.sso.R.layout.general_loader});
        sViewsWithIds = new SparseIntArray();
        // recycler_view is found by id and stored in slot 6, which the private constructor passes
        // up as the public recyclerView field.
        sViewsWithIds.put(com.telranor.sso.R.id.recycler_view, 6);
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

    public WebTvFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebTvFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the primary-color LiveData and 1 the toolbar
        // binding.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[3]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tag that mapping used to find this view.
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.generalNoData = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[4];
        setContainedBinding(this.generalNoData);
        this.generalLoader = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[5];
        setContainedBinding(this.generalLoader);
        // toolbarAppBranded was assigned by the parent constructor, so it can be registered as
        // contained only after super returns.
        setContainedBinding(this.toolbarAppBranded);
        // Attaching this binding to the root lets bind on the same view return this instance.
        setRootTag(root);
        // Setting the invalidate-all bit ensures the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both tests in executeBindings, so overwriting the other bits
                // loses nothing.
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
        // Only id 4, the model variable, is accepted. The return value reports whether the id was
        // recognised.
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
        // The new model is stored before its bit is set, so the pass that sees 0x4 reads this
        // value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told about the model change first; the views are updated
        // later, in the scheduled rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        generalNoData.setLifecycleOwner(lifecycleOwner);
        generalLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the color LiveData and field 1 the toolbar binding. Any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Field id 0 is how a LiveData value change is reported.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        // Bit 0x2 falls outside both masks, so it only triggers a pass in which the toolbar's own
        // bindings run.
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
            // Swapping to 0 under the lock means changes that arrive during this pass start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // For example, after setModel the flags are 0x4, and 0x4 & 0xd is 0x4, so the color chain
        // is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null model or branding leaves the color null instead of throwing.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Registering null removes the observer left from a previous model.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null color unboxes to 0, giving a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBarLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
        // Only 0x4 or 0x8 reaches this block, so a color change alone does not resend the model to
        // the includes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.generalNoData.setModel(model);
            this.generalLoader.setModel(model);
            this.toolbarAppBranded.setModel(model);
        }
        // The includes are executed after the model is handed to them, in this same pass.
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
