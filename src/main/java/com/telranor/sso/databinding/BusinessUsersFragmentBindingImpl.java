/*
 * Concrete binding for business_users_fragment: it maps the inflated tree into fields, paints the
 * app bar with the primary color from the model's branding, and forwards the model to four nested
 * bindings (search content, branded toolbar, no-data and loader). Pending work is tracked as bits
 * in mDirtyFlags under the object's lock, and requestRebind later runs executeBindings, which
 * snapshots and clears the bits and updates only what their masks cover. The primary color
 * LiveData is observed through slot 0, so a new color value marks the binding dirty and triggers
 * another pass.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class BusinessUsersFragmentBindingImpl extends BusinessUsersFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 binding slots, indexes 0 to 9 of the array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Each entry gives the index of the parent view and the slot its nested binding lands in:
        // index 2 hosts the toolbar in slot 6, and index 3 hosts the search content in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app_branded"},
            new int[] {6},
            new int[] {R.layout.toolbar_app_branded});
        sIncludes.setIncludes(3, 
            new String[] {"business_search_content"},
            new int[] {5},
            new int[] {R.layout.business_search_content});
        // Index 4 hosts two includes side by side, no-data in slot 7 and loader in slot 8, which
        // become mboundView41 and mboundView42.
        sIncludes.setIncludes(4, 
            new String[] {"general_no_data", "general_loader"},
            new int[] {7, 8},
            new int[] {R.layout.general_no_data,
                R.layout.general_loader});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expressions, so it is only located, into slot 9.
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
    @NonNull
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView41;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView42;

    public BusinessUsersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once; the private constructor casts from its array, where slot 0
        // is the root coordinator layout and slot 1 the app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BusinessUsersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots, matching onFieldChange: 0 primary color LiveData, 1 search content, 2
        // toolbar.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.telranor.sso.databinding.BusinessSearchContentBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[6]
            );
        // The app bar gets its background from a binding expression, so its marker tag is cleared
        // like those of the other bound views.
        this.appBarLayout.setTag(null);
        // Links each nested binding to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.businessSearchContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView41 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[7];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[8];
        setContainedBinding(this.mboundView42);
        setContainedBinding(this.toolbarAppBranded);
        // Tags root with this binding so a later bind on the same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies inside both masks (0x19 and 0x18), so the
                // app bar color and all four nested models are refreshed; it replaces any earlier
                // bits.
                mDirtyFlags = 0x10L;
        }
        businessSearchContent.invalidateAll();
        toolbarAppBranded.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any of the four nested bindings has unprocessed changes,
        // checked in the same order executeBindings runs them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (businessSearchContent.hasPendingBindings()) {
            return true;
        }
        if (toolbarAppBranded.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the model, is accepted; any other id returns false.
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
            // Bit 0x8 lies inside both masks, so a new model repaints the app bar and resends the
            // model to every nested binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        businessSearchContent.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        // All four nested bindings share the owner, so their LiveData observers follow the same
        // lifecycle.
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registered slot: 0 primary color, 1 search content, 2 toolbar. A
        // true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBusinessSearchContent((com.telranor.sso.databinding.BusinessSearchContentBinding) object, fieldId);
            case 2 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Bit 0x1 lies only in the 0x19 mask, so a new color value re-reads the LiveData and
        // repaints the app bar without resending the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusinessSearchContent(com.telranor.sso.databinding.BusinessSearchContentBinding BusinessSearchContent, int fieldId) {
        // No mask in executeBindings tests bits 0x2 or 0x4, so these changes only cause a pass
        // that re-executes the nested bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;

        // For example, a new color alone sets 0x1; 0x1 & 0x19 is nonzero so the color is re-read,
        // but 0x1 & 0x18 is zero so the nested setModel calls are skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                // A null model or null branding leaves the LiveData null, and the color value
                // stays null.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }

            // Moves the slot 0 observer to the current primary color LiveData, or removes it when
            // there is none, so a previous model's color stops triggering rebinds.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
            }
        }
        // The int color becomes a ColorDrawable background, so a color of 0 gives a fully
        // transparent app bar.
        if ((dirtyFlags & 0x19L) != 0) {

            // A null color Integer is unboxed to 0 before the converter and background setter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBarLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All four nested bindings get the same model reference; each records the change and
            // updates in the executeBindingsOn calls below.
            this.businessSearchContent.setModel(model);
            this.mboundView41.setModel(model);
            this.mboundView42.setModel(model);
            this.toolbarAppBranded.setModel(model);
        }
        // Nested bindings run synchronously after the app bar update, in the same order that
        // hasPendingBindings checks them.
        executeBindingsOn(businessSearchContent);
        executeBindingsOn(toolbarAppBranded);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
