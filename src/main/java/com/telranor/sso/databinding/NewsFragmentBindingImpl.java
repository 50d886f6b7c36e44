/*
 * Binds the news fragment layout to a BaseModel. The branding primary color tints the app bar
 * background and the collapsing toolbar scrim, and the model is handed to the no-data and loader
 * includes. The constructor unpacks 11 mapped slots, registers the three included bindings and
 * invalidates everything. setModel sets 0x4, the primaryColor LiveData sets 0x1 and the toolbar
 * child sets 0x2. executeBindings consumes these bits and then runs the pending bindings of the
 * toolbar, no-data and loader children.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewsFragmentBindingImpl extends NewsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 11 slots: 0-3 are tagged views, 4-6 included layouts and 7-10 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The toolbar is included inside slot 2, the CollapsingToolbarLayout, and its binding
        // lands in slot 4.
        sIncludes.setIncludes(2, new java.lang.String[] {"toolbar_app"},
            new int[] {4}, new int[] {com.telranor.sso.R.layout.toolbar_app});
        // The no-data and loader layouts sit inside slot 3, the FrameLayout, and land in slots 5
        // and 6. They are kept in private fields rather than exposed.
        sIncludes.setIncludes(3, new java.lang.String[] {"general_no_data", "general_loader"},
            new int[] {5, 6}, new int[] {com.telranor.sso.R.layout.general_no_data, com.telranor.sso.R.layout.general_loader});
        // The constructor passes these by slot in its own order, with item_categories (slot 9)
        // first and item_highlights (slot 7) second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_highlights, 7);
        sViewsWithIds.put(com.telranor.sso.R.id.item_highlights_indicator, 8);
        sViewsWithIds.put(com.telranor.sso.R.id.item_categories, 9);
        sViewsWithIds.put(com.telranor.sso.R.id.item_news, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView31;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView32;

    public NewsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: 0 is the primaryColor LiveData registered in executeBindings,
        // and 1 is the toolbar binding.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (me.relex.circleindicator.CircleIndicator2) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[5];
        // Contained bindings are invalidated, executed and given the lifecycle owner along with
        // this one.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all flag and is present in both masks 0xd and 0xc, so a full pass
                // runs every branch.
                mDirtyFlags = 0x8L;
        }
        toolbarApp.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included binding is checked only after this binding's own bits are found clear.
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setModel; any other id returns false.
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
        // The field is written before bit 0x4 is set, so the triggered pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the includes can observe their LiveData too.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarApp.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the primaryColor LiveData and field 1 the toolbar binding. Their handlers set
        // 0x1 or 0x2 and return true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
        switch (fieldId) {
            case 0 :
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
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        // 0xd is all (0x8), model (0x4) and primaryColor (0x1). The toolbar bit 0x2 is in no mask,
        // so a toolbar change only marks this binding as pending.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null model or branding leaves the LiveData reference null.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }

                // Registering null drops any earlier observer, and a new LiveData instance is
                // observed as field 0. A later color post therefore sets 0x1 and repeats this
                // branch.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null color passes through the converter to both views as 0, so a missing
            // model or branding leaves the background clear.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
            // The same converted color becomes the scrim, so the collapsed toolbar matches the app
            // bar background.
            this.mboundView2.setContentScrim(androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
        // 0xc is all and model only. A color change alone (0x1) does not hand the model to the
        // includes again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView31.setModel(model);
            this.mboundView32.setModel(model);
        }
        // Children are executed after the model is handed to them above, so they bind the current
        // model.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): toolbarApp
        flag 2 (0x4L): model
        flag 3 (0x8L): all
    */
}
