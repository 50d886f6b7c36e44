/*
 * Binds the deals screen. It maps a coordinator layout whose app bar, search container and frame
 * host four included layouts, hands the one BaseModel to every included binding, and paints the
 * app bar with the model's branding primary color. The bits in mDirtyFlags record what changed.
 * executeBindings clears them, pushes the model to the children when the model changed or an
 * invalidation occurred, and recomputes the app bar background when the color or model changed or
 * an invalidation occurred. It then runs each child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to all four children, so the parent and
 * its included layouts stay in step.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.telranor.sso.BR;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class DealsFragmentBindingImpl extends DealsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eleven slots in all. Slots 0 to 3 are the bound containers, 4 to 7 the
        // included layouts and 8 to 10 the views found by id. The count must match the 11 passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The app bar in slot 1 includes the toolbar layout, whose binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {4},
            new int[] {R.layout.toolbar_app_branded});
        // The container in slot 2 includes the search content layout, whose binding lands in slot
        // 5.
        sIncludes.setIncludes(2, 
            new String[] {"deals_search_content"},
            new int[] {5},
            new int[] {R.layout.deals_search_content});
        // The frame in slot 3 includes two layouts: the no-data layout in slot 6 and the loader in
        // slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"general_no_data", "general_loader"},
            new int[] {6, 7},
            new int[] {R.layout.general_no_data, R.layout.general_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.item_search_result, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView31;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView32;

    public DealsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DealsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, matching the cases in onFieldChange: 0 is the search
        // content binding, 1 the primary color LiveData and 2 the toolbar binding.
        super(bindingComponent, root, 3
            , (com.telranor.sso.databinding.DealsSearchContentBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Marks each included binding as contained in this one, so a rebind that a child requests
        // is handed up to this binding and runs in its pass.
        setContainedBinding(this.dealsSearchContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[7];
        setContainedBinding(this.mboundView32);
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit, which lies in both the 0x18 and 0x1a masks, and then
                // invalidates every child, so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        toolbarAppBranded.invalidateAll();
        dealsSearchContent.invalidateAll();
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
        // Returns true if this binding or any included one has work pending. The children are
        // checked only when the local flags are clear.
        if (toolbarAppBranded.hasPendingBindings()) {
            return true;
        }
        if (dealsSearchContent.hasPendingBindings()) {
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
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 lies in both masks, so the next pass pushes the new model to all four children
            // and recomputes the app bar color.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding so that their LiveData observers follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        dealsSearchContent.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the color LiveData registered in executeBindings; fields 0 and 2 are
        // the included search and toolbar bindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDealsSearchContent((com.telranor.sso.databinding.DealsSearchContentBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDealsSearchContent(com.telranor.sso.databinding.DealsSearchContentBinding DealsSearchContent, int fieldId) {
        // Sets 0x1, which is in neither mask. A pass started only by this bit updates none of this
        // layout's own views and just runs the children's bindings at the end.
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
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        // Sets 0x4, which is also outside both masks, so a toolbar change alone only leads to the
        // children's bindings being run.
        if (fieldId == BR._all) {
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
            // Takes and clears the flags under the lock, so a change made during the pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor = null;
        java.lang.Integer ModelBrandingPrimaryColorJavaLangObjectNull = null;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;

        // 0x1a is 0x2, 0x8 and 0x10 combined: a color change, a new model or an invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (Model != null) {
                // read Model.branding
                ModelBranding = Model.branding;
            }


            if (ModelBranding != null) {
                // read Model.branding.primaryColor
                ModelBrandingPrimaryColor = ModelBranding.primaryColor;
            }
            // Moves slot 1's observer to the current color LiveData, or drops it when the model or
            // branding is null.
            updateLiveDataRegistration(1, ModelBrandingPrimaryColor);


            if (ModelBrandingPrimaryColor != null) {
                // read Model.branding.primaryColor.getValue()
                ModelBrandingPrimaryColorJavaLangObjectNull = ModelBrandingPrimaryColor.getValue();
            }
        }
        // 0x18 is 0x8 and 0x10 combined, so a color change alone (0x2) does not push the model to
        // the children again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.dealsSearchContent.setModel(Model);
            this.mboundView31.setModel(Model);
            this.mboundView32.setModel(Model);
            this.toolbarAppBranded.setModel(Model);
        }
        // The app bar gets the unwrapped current value, unlike the item and search bindings, which
        // receive the LiveData itself; it is redrawn each time slot 1's LiveData fires.
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null color is passed on as 0 to the converter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingPrimaryColorJavaLangObjectNull)));
        }
        // Runs each included binding's pending work now, after the setModel calls above, so the
        // children show the new model in this same pass.
        executeBindingsOn(toolbarAppBranded);
        executeBindingsOn(dealsSearchContent);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dealsSearchContent
        flag 1 (0x2L): model.branding.primaryColor
        flag 2 (0x4L): toolbarAppBranded
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
