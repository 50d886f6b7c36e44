/*
 * Binds the social_fragment layout: a coordinator root holding an app bar with an included branded
 * toolbar, a tab layout and a view pager. On each bind it reads model.branding.primaryColor,
 * observes that LiveData and paints the app bar background with its value, and it passes the model
 * to the toolbar binding. Dirty bits track the work: 0x1 for a color change, 0x2 for toolbar
 * binding changes, 0x4 for a new model and 0x8 for a full invalidation. executeBindings copies and
 * clears them under the instance lock and acts only on the masks that matter.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SocialFragmentBindingImpl extends SocialFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 app bar, 2 included toolbar, 3 tab layout, 4 view pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The toolbar include sits under slot 1, the app bar, and its binding lands in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"toolbar_app_branded"},
            new int[] {2},
            new int[] {com.telranor.sso.R.layout.toolbar_app_branded});
        // The tab layout and view pager are found by id and placed in slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.tab_layout, 3);
        sViewsWithIds.put(com.telranor.sso.R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public SocialFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SocialFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the primary color LiveData and id 1 is the toolbar
        // binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        // Runs after super has assigned toolbarAppBranded, so the field is set when it is linked
        // as a child.
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and 0xc masks, so a full invalidation re-reads the
                // color and re-passes the model.
                mDirtyFlags = 0x8L;
        }
        toolbarAppBranded.invalidateAll();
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
        return false;
    }

    @MainThread
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is also what lets the registered LiveData be observed.
        this.toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 arrives as the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only property id 0 sets 0x1. That bit is inside 0xd but not 0xc, so a color change
        // repaints the app bar without resetting the toolbar's model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in neither mask; it only triggers a rebind in which
                    // executeBindingsOn flushes the toolbar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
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

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x4, which both the color mask and the toolbar mask include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel modelProviderValue = mModel;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0xd is 0x1, 0x4 or 0x8. For example, a new color posted to the LiveData gives dirtyFlags
        // 0x1, and 0x1 & 0xd is nonzero, so the color is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read model.branding
                    modelBranding = (modelProviderValue != null) ? modelProviderValue.branding : null;
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = (modelBranding != null) ? modelBranding.primaryColor : null;
                    // Moves the observer for field 0 onto the LiveData now reached through the
                    // model, or drops it when the chain gave null; with no lifecycle owner set,
                    // LiveData changes are not observed.
                    updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                    // A null model, branding or LiveData leaves the color value null.
                    if (modelBrandingPrimaryColor != null) {
                        // read model.branding.primaryColor.getValue()
                        modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                    }
            if((dirtyFlags & 0xdL) != 0) {
                // safeUnbox turns a null color into 0, so a missing color gives a ColorDrawable of
                // 0, which is fully transparent.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBarLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
            }
        }
        // 0xc is 0x4 or 0x8: only a new model or a full invalidation passes the model to the
        // toolbar.
        if ((dirtyFlags & 0xcL) != 0) {

                this.toolbarAppBranded.setModel(modelProviderValue);
        }
        // Flushes the toolbar's own pending changes on every pass.
        executeBindingsOn(toolbarAppBranded);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): toolbarAppBranded
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
