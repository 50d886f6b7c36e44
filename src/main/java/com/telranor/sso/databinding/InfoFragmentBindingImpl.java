/*
 * Binds the info_fragment layout and colours its app bar from the model's branding. A coordinator
 * root holds an app bar with an included branded toolbar, a frame with an included no-data layout,
 * and a recycler view. Setting the model marks it dirty and schedules a rebind. executeBindings
 * then reads model.branding.primaryColor, observes that LiveData, paints the app bar background
 * with its value, and passes the model to both included bindings. Later colour changes arrive
 * through onFieldChange and repaint only the background.
 */
package com.telranor.sso.databinding;

import androidx.annotation.Nullable;

import com.telranor.sso.gui.base.model.BaseModel;

public class InfoFragmentBindingImpl extends InfoFragmentBinding {


    private static  final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 app bar, 2 frame, 3 and 4 the included bindings, 5 the recycler
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits inside the app bar in slot 1, and its binding goes into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {3},
            new int[] {com.telranor.sso.R.layout.toolbar_app_branded});
        // The no-data include sits inside the frame in slot 2, and its binding goes into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"general_no_data"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.general_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.recycler_view, 5);
    }
    
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.FrameLayout mboundView2;
    /**
     * Binding of the no-data include, held here because the base class has no field for it.
     */
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView21;
    /**
     * Bits: 0x1 primary colour changed, 0x2 toolbar binding changed, 0x4 model set, 0x8 full
     * invalidation; -1 starts with all of them pending.
     */
    private long mDirtyFlags = -1L;

    public InfoFragmentBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields: 0 watches the branding colour LiveData and 1 watches the toolbar
        // binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[3]
            );
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[4];
        // Registers both includes as children of this binding.
        setContainedBinding(this.mboundView21);
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x8 alone, which passes both masks in executeBindings, and invalidates both includes
     * because they keep their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbarAppBranded.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either include still has work pending.
     */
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
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the "model" variable
        if (4 == variableId) {
            setModel((BaseModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x4 so the next pass reads the colour again and passes the model on, notifies
     * listeners of property 4, and then schedules that pass.
     */
    @Override
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so their observers share this lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes observed changes by local field id: 0 is the colour LiveData and 1 is the toolbar
     * binding; other ids report no change.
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
     * A LiveData update arrives as field id 0 and sets 0x1, which only the background step reads.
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
     * Sets 0x2, which neither mask below includes, so a toolbar change leads only to that
     * include's own executeBindingsOn.
     */
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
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
     * Copies and clears the bits under the lock, then acts on the copy outside it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingPrimaryColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor1 = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0xd is 0x1 | 0x4 | 0x8: a colour change, a new model or a full invalidation. After
        // setModel the bits are 0x4, and 0x4 & 0xd is nonzero, so the colour is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read model.branding
                    modelBranding = (model != null) ? model.branding : null;
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor1 = (modelBranding != null) ? modelBranding.primaryColor : null;
                    // Points local field 0 at the current LiveData and drops the observer on any
                    // earlier one, so a replaced branding object is followed; with null, nothing
                    // is observed.
                    updateLiveDataRegistration(0, modelBrandingPrimaryColor1);


                // If the model or branding is null, the colour stays null and is unboxed to 0
                // before it reaches convertColorToDrawable.
                if (modelBrandingPrimaryColor1 != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColor = modelBrandingPrimaryColor1.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A colour value of 0 gives a fully transparent ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBarLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColor)));
        }
        // 0xc is 0x4 | 0x8, so the includes get the model only when it was set or everything was
        // invalidated; after a colour change alone, 0x1 & 0xc is 0.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView21.setModel(model);
            this.toolbarAppBranded.setModel(model);
        }
        // Runs each include's pending bindings after it may have received the model, so both see
        // the new value in the same pass.
        executeBindingsOn(toolbarAppBranded);
        executeBindingsOn(mboundView21);
    }
}
